/*
 * Sends GET, JSON POST and multipart image upload requests through OkGo to addresses built by
 * Urls.getUrlNew, adding the cached token as a "token" header. It keeps one shared instance, and
 * setContext must run first because it sets the static Context used for the token, toasts and
 * screen changes. Responses are read from a wrapper whose "result" field holds a CommonResult, and
 * its resultCode picks between a toast and the caller's success or error methods. Compared with
 * HttpNewUtil, it uses different codes and handles an HTTP 401 by clearing data and opening
 * LoginActivity directly, without a dialog.
 */
package cn.syveza.hoetom.common.util;

import android.content.Context;

import cn.syveza.common.http.urls.Urls;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.net.ConnectException;

/**
 * http请求工具类
 *
 */
public class HttpUtil {

    /**
     * Lazily created in setContext; volatile so the double-checked locking there hands other
     * threads a fully built instance.
     */
    private static volatile HttpUtil instance;

    /**
     * Overwritten on every setContext call; each request uses whatever Context was passed last.
     */
    private static Context mContext;

    private CommonDialog commonDialog;

    public static HttpUtil setContext(Context context) {
        HttpUtil.mContext = context;
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * get请求
     *
     * @param url
     * @param tag
     * @param callback
     */
    public void get(String url, Object tag, ResponseCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        // No query parameters are sent; anything the server needs must already be in url.
        OkGo.<String>get(Urls.getUrlNew(url))
                .tag(tag)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An HTTP 401 goes to deal401 before the body is read, so the caller's
                        // result methods are not called for it.
                        if(response.getRawResponse().code() == 401){
                            deal401();
                        }else {
                            // The body is parsed twice: first as a generic object to take the
                            // "result" field as a string, then that string as CommonResult. A body
                            // like {"result":{"resultCode":20000,...}} therefore reaches
                            // onSuccess_20000.
                            CommonResult result = JSONObject.parseObject(JSONObject.parseObject(response.body()).getString("result"), CommonResult.class);
                            Integer reultCode = result.getResultCode();
                            // 10000 only shows a toast, and 20000 goes to onSuccess_20000. 30000
                            // goes to onError_30000 with no toast, and 40000 shows the server's
                            // resultMeg and then calls onError_40000. Any other code triggers
                            // neither a toast nor a callback.
                            if (10000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (20000 == reultCode) {
                                callback.onSuccess_20000(result);
                            } else if (30000 == reultCode) {
                                callback.onError_30000(result);
                            } else if (40000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                                callback.onError_40000(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only an exception whose class is exactly ConnectException gets the
                        // network message; every other failure, subclasses included, gets the
                        // generic one.
                        if (ConnectException.class.equals(response.getException().getClass())) {
                            ToastUtil.getInstance(mContext).shortToast("网络异常，请检查网路设置");
                        } else {
                            ToastUtil.getInstance(mContext).shortToast("服务异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // For a 401, a 10000 code or an unknown code, this is the caller's only
                        // notification.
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
    public void post(String url, JSONObject params, Object tag, ResponseCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        OkGo.<String>post(Urls.getUrlNew(url))
                .tag(tag)
                .upJson(params.toJSONString())
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.getRawResponse().code() == 401){
                            deal401();
                        }else {
                            CommonResult result = JSONObject.parseObject(JSONObject.parseObject(response.body()).getString("result"), CommonResult.class);
                            Integer reultCode = result.getResultCode();
                            if (10000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (20000 == reultCode) {
                                callback.onSuccess_20000(result);
                            } else if (30000 == reultCode) {
                                callback.onError_30000(result);
                            } else if (40000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                                callback.onError_40000(result);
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
        // Every 401 from get or post runs all three steps: a toast, cleanExpireData without
        // checking for a token, then a jump to LoginActivity. Repeated 401s therefore repeat the
        // toast and the jump.
        ToastUtil.getInstance(mContext).shortToast("token失效，请重新登陆");
        LogoutPresenterImpl.cleanExpireData(mContext);
        // Uses the IntentUtils of cn.syveza.common.utils, not the class of that name in this
        // package.
        cn.syveza.common.utils.IntentUtils.startActivity(mContext, LoginActivity.class);
    }



    public void downLoad(String url,Object tag){

    }

    /**
     * 上传图片
     *
     * @param url
     * @param file
     * @param tag
     * @param callback
     */
    public void uploadPic(String url, File file, Object tag, ResponseCallback callback) {
        //从本地缓存取出token
        String token = TokenSharedPreferenceUtil.getToken(mContext);
        OkGo.<String>post(Urls.getUrlNew(url))
                .tag(tag)
                .isMultipart(true)
                .params("file", file)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.getRawResponse().code() == 401){
                            // This path handles an HTTP 401 differently from get and post: it only
                            // opens LoginActivity, with no toast and no call to cleanExpireData.
                            cn.syveza.common.utils.IntentUtils.startActivity(mContext, LoginActivity.class);
                        }else {
                            CommonResult result = JSONObject.parseObject(JSONObject.parseObject(response.body()).getString("result"), CommonResult.class);
                            Integer reultCode = result.getResultCode();
                            if (10000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast("传递参数有误");
                            } else if (20000 == reultCode) {
                                callback.onSuccess_20000(result);
                            } else if (30000 == reultCode) {
                                callback.onError_30000(result);
                            } else if (40000 == reultCode) {
                                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                                callback.onError_40000(result);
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
                    public void uploadProgress(Progress progress) {
                        // Each progress update from OkGo is handed to the caller unchanged.
                        callback.uploadProgress(progress);
                    }

                    @Override
                    public void onFinish() {
                        callback.onFinish();
                    }
                });
    }

}
