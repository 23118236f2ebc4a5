/*
 * Declares one call that links a third-party user to a phone number verified by SMS.
 */
package cn.syveza.hoetom.sys.presenter;

import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;

public interface IBindExistUserPresenter {

    void bindExistUser(String phoneNumber, String smsCode, SmsCodeResponse smsCodeResponse, Integer loginType, SysUser thirdUser);

}
