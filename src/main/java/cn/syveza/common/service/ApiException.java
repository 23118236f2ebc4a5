/*
 * Checked exception for API failures; the Throwable form wraps network errors from the HTTP call.
 */
package cn.syveza.common.service;

/**
 * api方法异常
 * 
 */
public class ApiException extends Exception {

	public ApiException() {
		super();
	}

	public ApiException(String message) {
		super(message);
	}

	public ApiException(Throwable throwable) {
		super(throwable);
	}
}
