/*
 * Turns the url, tag, params, headers and id gathered by the shared builder into a GET request.
 */
package cn.syveza.common.http.builder;

import cn.syveza.common.http.request.GetRequest;
import cn.syveza.common.http.request.OkHttpRequest;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder>
{
    @Override
    public OkHttpRequest build()
    {
        return new GetRequest(url, tag, params, headers, id);
    }
}
