/*
 * Logs out of the chat SDK first, then of the server, and clears the locally stored token, user
 * and settings. The server call runs whether the chat logout succeeds or fails. The local data is
 * removed in onFinish, so it goes even when the server answers with an error. cleanExpireData is a
 * static shortcut that clears the same local data and logs out of the chat SDK without contacting
 * the server.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.common.util.LogUtil;
import cn.syveza.hoetom.sys.presenter.ILogoutPresenter;
import cn.syveza.hoetom.sys.view.ILogoutView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class LogoutPresenterImpl implements ILogoutPresenter {

    private String TAG = "LogoutPresenterImpl";
    private Context mContext;

    private ILogoutView logoutView;

    public LogoutPresenterImpl(Context mContext, ILogoutView logoutView) {
        this.mContext = mContext;
        this.logoutView = logoutView;
    }

    @Override
    public void logout() {
        // The server logout starts only from inside these callbacks, so it follows the chat
        // logout's result instead of running alongside it.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                logoutServer();
            }

            @Override
            public void onError(int i, String s) {
                //直接退出
                logoutServer();
                LogUtil.e(TAG, "退出失败：" + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * This needs no presenter instance or view. It removes the stored token, user and settings for
     * the given context, then starts a chat logout whose result is ignored.
     */
    public static void cleanExpireData(Context context) {
        TokenSharedPreferenceUtil.removeToken(context);
        UserSharedPreferenceUtil.removeUser(context);
        SettingSharedPreferenceUtil.removeAll(context);
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    private void logoutServer() {
        // The body is an empty JSON object, so the server receives no fields.
        HttpUtil.setContext(mContext).post("login/logout", new JSONObject(), this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The view hears of success only on 20000. Local data is cleared in onFinish
                // whatever the result code.
                logoutView.logoutSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                // Because this runs in onFinish and not in onSuccess_20000, a 10000 or 30000 reply
                // still removes the local token, user and settings.
                TokenSharedPreferenceUtil.removeToken(mContext);
                UserSharedPreferenceUtil.removeUser(mContext);
                SettingSharedPreferenceUtil.removeAll(mContext);
                BaseActivity.dissMissDialog();
            }
        });
    }
}
