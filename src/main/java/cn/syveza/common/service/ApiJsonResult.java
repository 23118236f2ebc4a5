/*
 * Parses a reply of the form {"result":{"resultCode","resultMeg","resultData"}} as soon as the
 * text is set. It keeps the code and message and, when the code is "20000", keeps the data both as
 * text and as a JSONObject. The typed getters read keys from that JSONObject and fall back to "",
 * 0, 0.0, 0L or false when no data object was built. getObject instead converts the data text
 * directly through JsonUtils.
 */
package cn.syveza.common.service;

import cn.syveza.common.utils.JsonUtils;
import cn.syveza.common.utils.StringUtils;

import org.json.JSONObject;

/**
 * json数据的处理类
 * 
 */
public class ApiJsonResult implements ApiResult {

	private String mResult;

	private String mCode;

	private String mMessage;

	private String mData;

	private JSONObject mJSONData;

	private boolean mSucceed = false;

	public ApiJsonResult() {
	}

	public ApiJsonResult(String result) {
		setResult(result);
	}

	@Override
	public boolean isSucceed() {
		return this.mSucceed;
	}

	public void setResult(String result) {
		this.mResult = result;
		parseJSON(result);
	}

	public String getResult() {
		return this.mResult;
	}

	public String getCode() {
		return this.mCode;
	}

	public void setCode(String code) {
		this.mCode = code;
	}

	public String getMessage() {
		return this.mMessage;
	}

	public void setMessage(String message) {
		this.mMessage = message;
	}

	public String getData() {
		return this.mData;
	}

	public void setData(String data) {
		this.mData = data;
	}

	public String getStrintValue(String key) {
		return ensureData() ? this.mJSONData.optString(key) : "";
	}

	public int getIntValue(String key) {
		return ensureData() ? this.mJSONData.optInt(key) : 0;
	}

	@Override
	public Double getDoubleValue(String key) {
		return ensureData() ? this.mJSONData.optDouble(key) : 0.0;
	}

	public long getLongValue(String key) {
		return ensureData() ? this.mJSONData.optLong(key) : 0L;
	}

	public boolean getBooleanValue(String key) {
		return ensureData() ? mJSONData.optBoolean(key) : false;
	}

	@Override
	public <T> T getObject(Class<T> clazz) {
		return JsonUtils.getObject(mData, clazz);
	}

	/**
	 * 确定data有数据
	 * 
	 * @return true 有值，false 无
	 */
	private boolean ensureData() {
		// False whenever mJSONData was not built, as after a failed code, a parse error or empty
		// resultData, so the getters return their defaults.
		return !(StringUtils.isEmpty(mData) || mJSONData == null);
	}

	/**
	 * 解析json
	 * 
	 * @param result
	 *            json文本
	 */
	protected void parseJSON(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			// A missing "result" object leaves md null; the exception that follows is caught and
			// marks the reply failed.
			JSONObject md = obj.optJSONObject("result");
			mCode = md.optString("resultCode");
			mMessage = md.optString("resultMeg");
			// The code and message are stored before this check, so they stay readable for
			// non-"20000" replies.
			if ("20000".equals(mCode)) {
				mSucceed = true;
				// get throws when resultData is absent, and new JSONObject throws when the data is
				// not an object (for example an array). Both cases end in the catch, which resets
				// mSucceed to false.
				mData = md.get("resultData").toString();
				if (!StringUtils.isEmpty(mData)) {
					mJSONData = new JSONObject(mData);
				} else {
					mJSONData = null;
				}
			} else {
				mSucceed = false;
			}
		} catch (Exception e) {
			mSucceed = false;
		}
	}

	public String toString() {
		return this.mResult;
	}
}
