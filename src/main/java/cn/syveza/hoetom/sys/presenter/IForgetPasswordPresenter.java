/*
 * Declares one password reset from a phone number, an SMS code and a repeated password.
 */
package cn.syveza.hoetom.sys.presenter;

/**
 * 忘记密码
 */
public interface IForgetPasswordPresenter {

    void resetPassword(String phoneNumber, String smsCode, String password, String repeatPassword);

}
