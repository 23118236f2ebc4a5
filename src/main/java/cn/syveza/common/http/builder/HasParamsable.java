/*
 * Builder contract for adding request parameters, either as a whole map or as one key-value pair.
 */
package cn.syveza.common.http.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);

    OkHttpRequestBuilder addParams(String key, String val);
}
