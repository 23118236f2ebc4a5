/*
 * Holds one request's parts and shapes them into an OkHttp Request: the constructor sets url, tag
 * and headers on a per-request builder, and subclasses add the body and method when
 * generateRequest runs.
 */
package cn.syveza.common.http.request;

import java.util.Map;

import cn.syveza.common.http.OkHttpUtil;
import cn.syveza.common.http.callback.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequest
{
    protected String url;
    protected Object tag;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected int id;

    protected Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id)
    {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;

        if (url == null)
        {
            // A null url fails here, before it reaches the OkHttp builder.
            throw new IllegalArgumentException("url can not be null.");
        }
        builder.url(url).tag(tag);
        if (headers != null)
        {
            for (Map.Entry<String, String> header : headers.entrySet())
            {
                // header() replaces any earlier value of the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    public Request generateRequest()
    {
        // Body first, because buildRequest attaches it to the method.
        return buildRequest(buildRequestBody());
    }

    public int getId()
    {
        return id;
    }

    public void execute(Callback callback)
    {
        // Asynchronous; returns before any callback runs.
        OkHttpUtil.execute(this, callback);
    }
}
