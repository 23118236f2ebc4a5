/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the callback
 * of an operation without a value (login, logout, send, join group).
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
