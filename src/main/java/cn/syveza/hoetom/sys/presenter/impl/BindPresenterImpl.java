/*
 * Posts a phone-number binding for the locally stored user, with the SMS code and message id from
 * an earlier SMS request. On success it replaces the stored user with the server's copy. A loading
 * dialog is shown before the request and closed in onFinish. Results 10000 and 30000 show the
 * server message as a toast, and 40000 is ignored. No token is written, so the stored session
 * token is left as it was.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.presenter.IBindPresenter;
import cn.syveza.hoetom.sys.view.IBindView;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class BindPresenterImpl implements IBindPresenter {

    private Context mContext;
    private IBindView bindView;

    public BindPresenterImpl(Context context,IBindView bindView){
        this.mContext = context;
        this.bindView = bindView;
    }

    @Override
    public void bindPhoneNumber(String phoneNumber, String password, String smsCode, SmsCodeResponse smsCodeResponse) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("phoneNumber",phoneNumber);
        // The user id is read from UserSharedPreferenceUtil, so this binds the phone number to
        // whichever user was last saved locally.
        object.put("userId",UserSharedPreferenceUtil.getUserId(mContext));
        object.put("smsCode",smsCode);
        object.put("smsMessageSid",smsCodeResponse.getSmsMessageSid());
        // StrUtil.isNotEmpty is false for both null and "", so an empty password leaves the field
        // out of the body rather than sending a blank value.
        if(StrUtil.isNotEmpty(password)){
            object.put("password",password);
        }
        HttpUtil.setContext(mContext).post("user/bindPhoneNumber", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // The server's user replaces the cached copy before bindSuccess, so the view sees
                // the bound phone number when it is notified.
                UserSharedPreferenceUtil.saveUser(mContext,object.getString("user"));
                bindView.bindSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

        });
    }

}
