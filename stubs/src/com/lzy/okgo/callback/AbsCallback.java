/*
 * Stand-in for com.lzy.okgo.callback.AbsCallback (OkGo 3.x, not served here): the callback the
 * OkGo replacement reports to; every method but convertResponse runs on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /**
     * Runs on OkHttp's thread and turns the raw response into the body handed to onSuccess.
     */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }
}
