/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the callback
 * of an operation that yields a value (join chat room, conference, publish, subscribe).
 */
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
