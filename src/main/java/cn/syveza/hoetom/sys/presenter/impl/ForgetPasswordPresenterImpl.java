/*
 * Sends a password-reset request made of a phone number, an SMS code, the new password and the SMS
 * message id, and reports the outcome to the view. The loading dialog opens before the post and is
 * closed in onFinish. Only a 20000 result reaches the view. 10000 and 30000 messages are toasted,
 * and 40000 is ignored here.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IForgetPasswordPresenter;
import cn.syveza.hoetom.sys.view.IForgetPasswordView;

import com.alibaba.fastjson.JSONObject;

public class ForgetPasswordPresenterImpl implements IForgetPasswordPresenter {

    private Context mContext;

    private IForgetPasswordView forgetPasswordView;

    public ForgetPasswordPresenterImpl(Context mContext, IForgetPasswordView forgetPasswordView) {
        this.mContext = mContext;
        this.forgetPasswordView = forgetPasswordView;
    }

    @Override
    public void resetPassword(String phoneNumber, String smsCode, String password, String smsMessageSid) {
        BaseActivity.showLodingDialog(mContext);
        // All four values go into the body unchanged under fixed keys, and none of them is checked
        // here.
        JSONObject object = new JSONObject();
        object.put("phoneNumber", phoneNumber);
        object.put("smsCode", smsCode);
        object.put("password", password);
        object.put("smsMessageSid", smsMessageSid);
        HttpUtil.setContext(mContext).post("user/resetPassword", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The view gets no data back, only the signal that the reset succeeded.
                forgetPasswordView.resetPasswordSuccess();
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
                // Closes the dialog opened before the post, since none of the result handlers
                // closes it.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
