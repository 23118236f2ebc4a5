/*
 * Sends every request as a form POST through OkHttpUtil to the address Urls resolves from mUrl,
 * after adding a token. It turns each reply into an ApiJsonResult for the callback and then resets
 * the instance.
 */
package cn.syveza.common.service;

import android.content.Context;

import cn.syveza.common.http.OkHttpUtil;
import cn.syveza.common.http.builder.PostFormBuilder;
import cn.syveza.common.http.callback.StringCallback;
import cn.syveza.common.http.urls.Urls;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.StringUtils;

import okhttp3.Call;

/**
 * 普通的网络类型请求服务
 * 
 *
 */
public class ApiDefaultService extends ApiBaseService {

	public ApiDefaultService() {
	}

	public ApiDefaultService(Context context) {
		setContext(context);
	}

	/**
	 * 所有的请求都通过这个函数进行
	 */
	@Override
	protected void request() {

		// token
		if (!mParams.containsKey("token")) {
			// An explicitly set token param wins. Otherwise mToken is used, and only when that is
			// empty is the token stored in SPUtils used, and only if it is non-empty.
			if (StringUtils.isEmpty(mToken)) {
				String token = (String) SPUtils.get(mContext, "token", "");
				if (!StringUtils.isEmpty(token)) {
					mParams.put("token", token);
				}
			} else {
				mParams.put("token", mToken);
			}
		}

		((PostFormBuilder) OkHttpUtil.setContext(this.mContext).post().url(Urls.getUrl(mUrl))).params(mParams).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				if (mCallback != null) {
					mCallback.onFailure(new ApiException(e));
				}
				reset();
			}

			@Override
			public void onResponse(String response, int id) {
				// A result is built for every reply, so onSucceed also fires for business
				// failures, and callers must check isSucceed().
				ApiResult result = new ApiJsonResult(response);
				if (mCallback != null) {
					mCallback.onSucceed(result);
				}
				reset();
			}
		});
	}
}
