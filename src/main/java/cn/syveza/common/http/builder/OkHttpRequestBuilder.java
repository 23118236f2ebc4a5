/*
 * Collects what a request needs; the self type T lets url() return the concrete builder, so calls
 * chain. Unset fields stay null, and id stays 0.
 */
package cn.syveza.common.http.builder;

import java.util.Map;

import cn.syveza.common.http.request.OkHttpRequest;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder>
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    public T url(String url)
    {
        this.url = url;
        return (T) this;
    }

    public abstract OkHttpRequest build();
}
