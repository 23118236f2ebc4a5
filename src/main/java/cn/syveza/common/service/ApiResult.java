/*
 * Read-only view of a parsed API reply: the success flag, raw text, code, message and typed
 * lookups into its data.
 */
package cn.syveza.common.service;

/**
 * 通用来源数据的处理，能够便捷的将字符串转成各种类型
 * 
 */
public interface ApiResult {

	boolean isSucceed();

	String getResult();

	String getData();

	String getStrintValue(String key);

	int getIntValue(String key);

	Double getDoubleValue(String key);

	long getLongValue(String key);

	boolean getBooleanValue(String key);

	String getCode();

	String getMessage();

	<T> T getObject(Class<T> clazz);
}
