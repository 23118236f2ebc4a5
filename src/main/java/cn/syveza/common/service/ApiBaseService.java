/*
 * Holds the state of one API request and lets callers set it by chaining, since each setter stores
 * a value and returns this. Both execute variants set mExecuted and pass control to the subclass's
 * request(); execute(callback) first replaces any earlier callback. ApiDefaultService calls
 * reset() once a request completes, which clears the params and callback so the instance can be
 * reused, while context, token and URL are kept.
 */
package cn.syveza.common.service;

import android.content.Context;

import cn.syveza.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 基础api service
 * 
 */
public abstract class ApiBaseService implements ApiService {

	protected Context mContext;

	protected String mToken;

	protected String mUrl;

	protected Map<String, String> mParams = new HashMap<>();

	protected ApiCallback mCallback;

	protected boolean mExecuted = false;

	@Override
	public ApiBaseService setContext(Context context) {
		mContext = context;
		return this;
	}

	@Override
	public ApiBaseService setToken(String token) {
		mToken = token;
		return this;
	}

	@Override
	public ApiBaseService setUrl(String url) {
		mUrl = url;
		return this;
	}

	@Override
	public ApiBaseService setParam(String key, String value) {
		// Params build up across calls until reset(), and a repeated key overwrites the earlier
		// value.
		mParams.put(key, value);
		return this;
	}

	@Override
	public ApiBaseService setCallback(ApiCallback callback) {
		mCallback = callback;
		return this;
	}

	@Override
	public void execute() {
		mExecuted = true;
		request();
	}

	@Override
	public void execute(ApiCallback callback) {
		mExecuted = true;
		mCallback = callback;
		request();
	}

	/**
	 * 重置数据
	 */
	protected void reset() {
		mParams.clear();
		mCallback = null;
		mExecuted = false;
	}

	/**
	 * 实际请求api
	 */
	protected abstract void request();

	/**
	 * 执行前判断参数是否满足，是则执行，否则不执行
	 * 
	 * @return true 满足，false 不满足
	 */
	protected boolean isSatisfy() {
		return !StringUtils.isEmpty(mUrl);
	}
}
