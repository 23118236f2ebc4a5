/*
 * Asks the server to send an SMS verification code. sendSmsCode shows the loading dialog, posts
 * phoneNumber and codeType to sms/sendSms, and leaves onFinish to close the dialog. When
 * onSuccess_20000 runs, resultData is bound to SmsCodeResponse and handed to the ISmsCodeView. The
 * 10000 and 30000 handlers show the server's message as a short toast.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.view.ISmsCodeView;

import com.alibaba.fastjson.JSONObject;

public class SmsCodePresenterImpl implements ISmsCodePresenter {

    private Context mContext;
    private ISmsCodeView smsCodeView;

    public SmsCodePresenterImpl(Context context,ISmsCodeView view) {
        mContext = context;
        smsCodeView=view;
    }

    @Override
    public void sendSmsCode(String phoneNumber, Integer codeType) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // Both values are passed through unchecked; no format or range test is made on the phone
        // number or code type here.
        json.put("phoneNumber",phoneNumber);
        json.put("codeType",codeType);
        HttpUtil.setContext(mContext).post("sms/sendSms", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson fills SmsCodeResponse by matching JSON keys to its properties, and the
                // whole object goes to the view unchanged.
                SmsCodeResponse response = JSONObject.parseObject(commonResult.getResultData(),SmsCodeResponse.class);
                smsCodeView.sendSmsCodeSuccess(response);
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
                // Closing the dialog here means it is shown and hidden once per request.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
