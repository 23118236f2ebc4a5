/*
 * Receives the asynchronous outcome of a request: either a parsed result or a wrapped exception.
 */
package cn.syveza.common.service;

/**
 * api方法回调，用于返回异步调用结果
 * 
 */
public interface ApiCallback {

	void onSucceed(ApiResult result);

	void onFailure(ApiException exception);
}
