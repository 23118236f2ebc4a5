/*
 * Fluent request-building contract in which T is the implementing type, so each setter can return
 * it for chaining.
 */
package cn.syveza.common.service;

import android.content.Context;

/**
 * ApiService声明
 * 
 */
public interface ApiService<T extends ApiService> {

	T setContext(Context context);

	T setToken(String token);

	T setUrl(String url);

	T setParam(String key, String value);

	T setCallback(ApiCallback callback);

	void execute();

	void execute(ApiCallback callback);
}
