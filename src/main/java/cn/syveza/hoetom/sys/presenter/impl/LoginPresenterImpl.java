/*
 * Offers three ways to log in to the server, each posting a JSON body to its own login endpoint:
 * phone and password, a third-party id with a login type, and phone with an SMS code. All three
 * show the loading dialog and then post. On a 20000 result they parse the result data into a
 * JSONObject and pass it to the matching view method. A success flag held by each request keeps
 * onFinish from closing the dialog after a successful login. Messages from 10000 and 30000 replies
 * are toasted.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ILoginPresenter;
import cn.syveza.hoetom.sys.view.ILoginView;

import com.alibaba.fastjson.JSONObject;

public class LoginPresenterImpl implements ILoginPresenter {

    private Context mContext;

    private ILoginView loginView;

    public LoginPresenterImpl(Context mContext, ILoginView loginView) {
        this.mContext = mContext;
        this.loginView = loginView;
    }

    @Override
    public void phoneNumberAndPasswordLogin(String phoneNumber, String password) {
        // onFinish dismisses the dialog on every outcome but success (HttpUtil answers 10000 and
        // network faults itself and then calls only onFinish). After success it stays open.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("phoneNumber", phoneNumber);
        object.put("password", password);
        HttpUtil.setContext(mContext).post("login/loginByPhoneNumber", object, this, new ResponseCallback() {
            // The flag belongs to this one anonymous callback, so each login request starts at
            // false and is not affected by any earlier call.
            private boolean success;

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // Example: a 20000 reply sets this, so onFinish sees true and leaves the dialog
                // open. A 30000 reply never sets it, so onFinish closes the dialog.
                success = true;
                // The result data is parsed as a generic JSON object, and reading its fields is
                // left to the view.
                JSONObject object = JSONObject.parseObject(result.getResultData());
                loginView.loginSuccess(object);
            }

            @Override
            public void onError_30000(CommonResult result) {
                // Unlike the other two logins, this handler closes the dialog itself before
                // toasting. onFinish also dismisses it, because success is still false.
                BaseActivity.dissMissDialog();
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {
                BaseActivity.dissMissDialog();
            }

            @Override
            public void onFinish() {
                if (!success) {
                    BaseActivity.dissMissDialog();
                }
            }
        });
    }

    @Override
    public void thirdLogin(String openId, Integer type) {
        // As in the phone login, onFinish dismisses the dialog unless the login succeeded. After
        // success the view or a later step has to close it.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // openId is sent under the key thirdId and type under loginType, both as given.
        object.put("thirdId", openId);
        object.put("loginType", type);
        HttpUtil.setContext(mContext).post("login/loginByThird", object, this, new ResponseCallback() {
            private boolean success;

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                success = true;
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // The parsed data goes to thirdLoginSuccess, a separate view callback from the
                // phone login.
                loginView.thirdLoginSuccess(object);
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            // A 40000 reply does nothing here apart from onFinish closing the dialog.
            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                if (!success) {
                    BaseActivity.dissMissDialog();
                }
            }
        });
    }

    @Override
    public void quickLogin(String phoneNumber, String smsCode, String smsMessageSid) {
        // As in thirdLogin, the dialog stays open only after success. phoneNumber, smsCode and
        // smsMessageSid are sent exactly as given.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("phoneNumber", phoneNumber);
        object.put("smsCode", smsCode);
        object.put("smsMessageSid", smsMessageSid);
        HttpUtil.setContext(mContext).post("login/loginByQuick", object, this, new ResponseCallback() {
            private boolean success;

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                success = true;
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // The parsed data goes to quickLoginSuccess. The flag works the same way as in the
                // two logins above.
                loginView.quickLoginSuccess(object);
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
                // A failed or error reply closes the dialog here, and a successful one does not.
                if (!success) {
                    BaseActivity.dissMissDialog();
                }
            }
        });
    }
}
