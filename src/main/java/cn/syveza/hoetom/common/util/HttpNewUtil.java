/*
 * Sends GET, JSON POST and multipart upload requests through OkGo to addresses built by
 * Urls.getIntefaceUrlNew, each carrying the locally cached token in a "token" header. One instance
 * is shared, and setContext must be called first because it supplies the Context used for the
 * token lookup, toasts and dialogs. Each response callback turns an HTTP 401 into deal401, which
 * clears expired login data and offers a re-login dialog. Otherwise it parses the body as
 * CommonNewResult and hands only code 200 to the caller's success method, showing a toast for the
 * other known codes. Network failures become toasts, and the finish event is passed on to the
 * caller.
 */
package cn.syveza.hoetom.common.util;

import android.content.Context;
import android.view.View;

import cn.syveza.common.http.urls.Urls;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.net.ConnectException;
import java.util.Map;

/**
 * http请求工具类(新)
 *
 */
public class HttpNewUtil {

    /**
     * Created lazily by setContext; volatile so the double-checked locking there publishes a fully
     * built object to other threads.
     */
    private static volatile HttpNewUtil instance;

    /**
     * Replaced on every setContext call, so later requests, toasts and dialogs use the most
     * recently passed Context.
     */
    private static Context mContext;

    /**
     * Built on the first HTTP 401 with the Context current at that moment, then reused even if
     * setContext later passes a different Context.
     */
    private CommonDialog commonDialog;

    public static HttpNewUtil setContext(Context context) {
        mContext = context;
        if (instance == null) {
            synchronized (HttpNewUtil.class) {
                if (instance == null) {
                    instance = new HttpNewUtil();
                }
            }
        }
        return instance;
    }

    /**
     * get请求
     *
     * @param url
     * @param params
     * @param tag
     * @param callback
     */
    public void get(String url, Map<String, String> params, Object tag, ResponseNewCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        // Params go out as query parameters of the GET. The token is read when the request is
        // built, so a token saved afterwards does not affect a request already sent.
        OkGo.<String>get(Urls.getIntefaceUrlNew(url))
                .tag(tag)
                .params(params)
                .headers("token", token)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw HTTP status is checked before the body, so a 401 from the server
                        // is never parsed as CommonNewResult.
                        if(response.getRawResponse().code() == 401){
                            deal401();
                        }else {
                            CommonNewResult result = JSONObject.parseObject(response.body(), CommonNewResult.class);
                            Integer code = result.getCode();
                            // Only code 200 reaches the caller's success method. 300, 401, 403,
                            // 404 and 500 just show a toast, and any other code is dropped without
                            // a toast, so the caller then hears only onFinish.
                            if (200 == code) {
                                callback.onSuccess_200(result);
                            } else if (300 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (401 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (403 == code) {
                                ToastUtil.getInstance(mContext).shortToast("没有相关权限");
                            } else if (404 == code) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (500 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The exception's exact class is compared, so a subclass of
                        // ConnectException falls into the generic 服务异常 toast.
                        if (ConnectException.class.equals(response.getException().getClass())) {
                            ToastUtil.getInstance(mContext).shortToast("网络异常，请检查网路设置");
                        } else {
                            ToastUtil.getInstance(mContext).shortToast("服务异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The caller's only notice for a 401, a non-200 code or a network error,
                        // since none of those paths call it otherwise.
                        callback.onFinish();
                    }
                });
    }

    /**
     * post请求
     *
     * @param url
     * @param params
     * @param tag
     * @param callback
     */
    public void post(String url, JSONObject params, Object tag, ResponseNewCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        // The JSONObject is serialized with toJSONString and sent as a JSON body, so params must
        // not be null; response handling matches get.
        OkGo.<String>post(Urls.getIntefaceUrlNew(url))
                .tag(tag)
                .upJson(params.toJSONString())
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.getRawResponse().code() == 401) {
                            deal401();
                        } else {
                            CommonNewResult result = JSONObject.parseObject(response.body(), CommonNewResult.class);
                            Integer code = result.getCode();
                            if (200 == code) {
                                callback.onSuccess_200(result);
                            } else if (300 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (401 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (403 == code) {
                                ToastUtil.getInstance(mContext).shortToast("没有相关权限");
                            } else if (404 == code) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (500 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ConnectException.class.equals(response.getException().getClass())) {
                            ToastUtil.getInstance(mContext).shortToast("网络异常，请检查网路设置");
                        } else {
                            ToastUtil.getInstance(mContext).shortToast("服务异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

    /**
     * 处理token过期
     */
    private void deal401() {
        // Clearing happens on every 401, whether or not the dialog is shown afterwards.
        cleanData();
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        // Guarded by CommonDialog's getCount(), so the prompt is configured and shown only when
        // that count is below 1; the cancel listener calls descCount().
        if (commonDialog.getCount() < 1) {
            commonDialog.setTitleAndContent("提示", "登录状态失效，请重新登录");
            commonDialog.setOkBtnName("重新登录");
            commonDialog.setOkBtnClickListener((v) -> {
                commonDialog.hide();
                // The fully qualified name selects the IntentUtils of the cn.syveza.common.utils
                // package, not the one in this package.
                cn.syveza.common.utils.IntentUtils.startActivity(mContext, LoginActivity.class);
            });
            commonDialog.setCancelBtnClickListener((v) -> {
                commonDialog.descCount();
            });
            commonDialog.show();
            // Hiding the cancel button after show leaves the OK button, which hides the dialog and
            // opens LoginActivity, as the way out.
            commonDialog.showOrHideCancelBtn(View.GONE);
        }

    }

    private void cleanData() {
        // cleanExpireData runs only when a non-empty token is cached; with no token, nothing is
        // cleared.
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        if (StrUtil.isNotEmpty(token)) {
            LogoutPresenterImpl.cleanExpireData(mContext);
        }
    }

    public void downLoad(String url,Object tag){

    }

    /**
     * 上传视频
     *
     * @param url
     * @param roomId
     * @param file
     * @param tag
     * @param callback
     */
    public void uploadLessonVideo(String url, Long roomId, File file, Object tag, ResponseNewCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        // Sent as multipart form data with fields roomId (as a long) and file; OkGo reports upload
        // progress through uploadProgress below.
        OkGo.<String>post(Urls.getIntefaceUrlNew(url))
                .tag(tag)
                .isMultipart(true)
                .params("roomId", roomId.longValue())
                .params("file", file)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.getRawResponse().code() == 401){
                            deal401();
                        }else {
                            CommonNewResult result = JSONObject.parseObject(response.body(), CommonNewResult.class);
                            Integer code = result.getCode();
                            if (200 == code) {
                                callback.onSuccess_200(result);
                            } else if (300 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (401 == code) {
                                ToastUtil.getInstance(mContext).shortToast("服务端错误");
                            } else if (403 == code) {
                                ToastUtil.getInstance(mContext).shortToast("没有相关权限");
                            } else if (404 == code) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (500 == code) {
                                // Unlike get and post, a 500 here shows the server's own message
                                // instead of a fixed text.
                                ToastUtil.getInstance(mContext).shortToast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Each progress update from OkGo is passed straight to the caller's
                        // callback.
                        callback.uploadProgress(progress);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (ConnectException.class.equals(response.getException().getClass())) {
                            ToastUtil.getInstance(mContext).shortToast("网络异常，请检查网路设置");
                        } else {
                            ToastUtil.getInstance(mContext).shortToast("服务异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

}
