/*
 * Registers a user by building a JSON body from a RegisterRequest, posting it to user/register
 * through HttpUtil, and handling the reply in an anonymous ResponseCallback. A loading dialog is
 * shown before the request and closed in onFinish. When onSuccess_20000 runs, the returned token
 * and user are written to the two SharedPreferences caches before the IRegistView is notified. The
 * context and view are only set in the constructor, so both must be valid before regist is called.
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
import cn.syveza.hoetom.sys.presenter.IRegistPresenter;
import cn.syveza.hoetom.sys.view.IRegistView;
import cn.syveza.hoetom.sys.vo.RegisterRequest;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * 注册
 */
public class RegistPresenterImpl implements IRegistPresenter {

    /**
     * Used for the loading dialog, HttpUtil, toasts and both preference caches.
     */
    private Context mContext;
    private IRegistView registView;

    public RegistPresenterImpl(Context context,IRegistView view) {
        mContext = context;
        registView=view;
    }

    @Override
    public void regist(RegisterRequest request) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        json.put("phoneNumber",request.getPhoneNumber());
        json.put("password",request.getPassword());
        json.put("loginType",request.getLoginType());
        if (StrUtil.isNotEmpty(request.getThirdId())){

        }
        // loginType decides which fields are added to phoneNumber, password and loginType. Any
        // value but 3 adds the SMS code and its message id. Values 1 and 2 also add the profile
        // fields and thirdId. Example: loginType 2 sends phoneNumber, password, loginType,
        // smsCode, smsMessageSid, userNickName, userHeader, userSex, thirdId and thirdQqId, while
        // loginType 3 sends only the first three.
        if (request.getLoginType() != 3){
            json.put("smsCode",request.getSmsCode());
            json.put("smsMessageSid",request.getSmsMessageSid());
            if (request.getLoginType()==1||request.getLoginType()==2){
                json.put("userNickName",request.getUserNickName());
                json.put("userHeader",request.getUserHeader());
                json.put("userSex",request.getUserSex());
                json.put("thirdId",request.getThirdId());
                // The same thirdId value is also stored under a second key: thirdWechatId for type
                // 1, and thirdQqId otherwise, which inside this branch can only be type 2.
                if (request.getLoginType()==1){
                    json.put("thirdWechatId",request.getThirdId());
                }else{
                    json.put("thirdQqId",request.getThirdId());
                }
            }
        }
        HttpUtil.setContext(mContext).post("user/register", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // resultData is read as a JSON object whose token and user entries are taken with
                // getString, so the user is cached as JSON text rather than as a typed object.
                JSONObject resultJson = JSONObject.parseObject(commonResult.getResultData());
                TokenSharedPreferenceUtil.saveToken(mContext,resultJson.getString("token"));
                UserSharedPreferenceUtil.saveUser(mContext,resultJson.getString("user"));
                // The view is told last, so anything it does on success can already read the saved
                // token and user.
                registView.registSuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
