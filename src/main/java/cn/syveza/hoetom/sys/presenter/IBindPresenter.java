/*
 * Declares one call that binds a phone number, with an optional password, using an SMS code.
 */
package cn.syveza.hoetom.sys.presenter;

import cn.syveza.hoetom.sys.model.SmsCodeResponse;

/**
 * 绑定手机号
 */
public interface IBindPresenter {

    void bindPhoneNumber(String phoneNumber, String password, String smsCode, SmsCodeResponse smsCodeResponse);

}
