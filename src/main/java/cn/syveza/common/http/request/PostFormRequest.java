/*
 * Sends params as a url-encoded form body in a POST request.
 */
package cn.syveza.common.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormRequest extends OkHttpRequest
{
    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody()
    {
        FormBody.Builder builder = new FormBody.Builder();
        // Null params give an empty form, so a POST is still sent.
        if (params != null)
        {
            for (Map.Entry<String, String> param : params.entrySet())
            {
                // A pair with a null value is left out of the form rather than sent empty.
                if (param.getValue() != null)
                {
                    builder.add(param.getKey(), param.getValue());
                }
            }
        }
        return builder.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody)
    {
        // The shared builder already carries url, tag and headers from the constructor.
        return builder.post(requestBody).build();
    }
}
