/*
 * Declares three login paths: phone and password, phone with an SMS code and message id, and a
 * third-party id with a login type.
 */
package cn.syveza.hoetom.sys.presenter;

/**
 * 账号密码登陆
 */
public interface ILoginPresenter {

    void phoneNumberAndPasswordLogin(String phoneNumber, String password);

    /**
     * 快捷登陆
     */
    void quickLogin(String phoneNumber,String smsCode,String smsMessageSid);

    /**
     * 三方登陆
     */
    void thirdLogin(String thirdId, Integer loginType);

}
