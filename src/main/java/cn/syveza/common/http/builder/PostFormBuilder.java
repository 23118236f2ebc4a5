/*
 * Collects form fields and builds a PostFormRequest from them.
 */
package cn.syveza.common.http.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.syveza.common.http.request.OkHttpRequest;
import cn.syveza.common.http.request.PostFormRequest;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable
{
    @Override
    public OkHttpRequest build()
    {
        return new PostFormRequest(url, tag, params, headers, id);
    }

    @Override
    public PostFormBuilder params(Map<String, String> params)
    {
        // Keeps the caller's map itself, so later addParams calls write into that map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val)
    {
        if (this.params == null)
        {
            // Created on first use; LinkedHashMap keeps fields in the order added, and a repeated
            // key replaces the earlier value.
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
