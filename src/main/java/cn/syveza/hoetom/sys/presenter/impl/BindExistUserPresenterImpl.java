/*
 * Posts a request that links a third-party profile to a phone number verified by SMS, and on
 * success stores the returned token and user locally. The constructor keeps the context and the
 * view. Each call shows a loading dialog, sends one JSON body to user/bindUser through HttpUtil,
 * and the onFinish callback closes the dialog. Outcomes are split by result code: 10000 and 30000
 * show the server message as a toast, 20000 saves the credentials and then notifies the view, and
 * 40000 is ignored.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IBindExistUserPresenter;
import cn.syveza.hoetom.sys.view.IBindExistUserView;

import com.alibaba.fastjson.JSONObject;

public class BindExistUserPresenterImpl implements IBindExistUserPresenter {

    private Context mContext;
    private IBindExistUserView bindExistUserView;

    public BindExistUserPresenterImpl(Context context, IBindExistUserView bindExistUserView) {
        this.mContext = context;
        this.bindExistUserView = bindExistUserView;
    }

    @Override
    public void bindExistUser(String phoneNumber, String smsCode, SmsCodeResponse smsCodeResponse, Integer loginType, SysUser thirdUser) {
        // smsCodeResponse and thirdUser are dereferenced without checks, so both must be non-null.
        // The userId sent comes from the SMS response, not from local storage as in the
        // phone-binding presenter.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("phoneNumber", phoneNumber);
        object.put("userId", smsCodeResponse.getUserId());
        object.put("loginType", loginType);
        object.put("thirdId", thirdUser.getThirdId());
        object.put("smsCode", smsCode);
        object.put("smsMessageSid", smsCodeResponse.getSmsMessageSid());
        object.put("userNickName", thirdUser.getUserNickName());
        object.put("userHeader", thirdUser.getUserHeader());
        object.put("userSex", thirdUser.getUserSex());
        HttpUtil.setContext(mContext).post("user/bindUser", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The token and the user are both saved before bindSuccess runs, so the view is
                // told only after the new session is stored.
                JSONObject object = JSONObject.parseObject(result.getResultData());
                TokenSharedPreferenceUtil.saveToken(mContext, object.getString("token"));
                UserSharedPreferenceUtil.saveUser(mContext, object.getString("user"));
                bindExistUserView.bindSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // Only flags 2 and 3 are passed to the view through bindErrorExistThird. Any other
                // flag, say 1, leads only to the toast below, which is shown for every 30000
                // result.
                int flag = object.getInteger("flag");
                if (flag == 2 || flag == 3) {
                    bindExistUserView.bindErrorExistThird(flag);
                }
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }

            // A 40000 result gives no toast and no view call; closing the dialog is left to
            // onFinish.
            @Override
            public void onError_40000(CommonResult result) {

            }

        });
    }

}
