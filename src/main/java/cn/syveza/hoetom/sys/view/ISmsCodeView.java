/*
 * Receives the SmsCodeResponse after an SMS code has been sent.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.model.SmsCodeResponse;

public interface ISmsCodeView {

    void sendSmsCodeSuccess(SmsCodeResponse smsCodeResponse);
}
