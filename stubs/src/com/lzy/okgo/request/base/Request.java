/*
 * Stand-in for com.lzy.okgo.request.base.Request (OkGo 3.x, not served here): collects url, tag,
 * headers and params, builds the OkHttp request and runs it, delivering the callbacks on the main
 * thread. A status of 404 or 500 and above is an error; any other answer, 401 included, goes to
 * onSuccess with its raw response.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.RequestBody;

/**
 * Offers no cache modes, no retries and no common headers or params, all of which OkGo's Request
 * has.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected Headers.Builder headers = new Headers.Builder();
    protected Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                params(param.getKey(), param.getValue());
            }
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    protected abstract RequestBody generateRequestBody(AbsCallback<T> callback);

    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    /**
     * Never calls onStart, while OkGo calls the callback's onStart on the main thread before it
     * makes the call.
     */
    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request request = generateRequest(generateRequestBody(callback));
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                int code = rawResponse.code();
                if (code == 404 || code >= 500) {
                    rawResponse.close();
                    deliver(callback, Response.<T>error(call, rawResponse,
                            new IOException("network error! http response code is 404 or 5xx!")));
                    return;
                }
                try {
                    T body = callback.convertResponse(rawResponse);
                    deliver(callback, Response.success(body, call, rawResponse));
                } catch (Throwable throwable) {
                    deliver(callback, Response.<T>error(call, rawResponse, throwable));
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
