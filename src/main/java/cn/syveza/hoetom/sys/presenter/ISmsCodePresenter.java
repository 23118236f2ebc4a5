package cn.syveza.hoetom.sys.presenter;

/**
 * 短信验证码
 */
public interface ISmsCodePresenter {

    /**
     * 发送短信验证码
     */
    void sendSmsCode(String phoneNumber,Integer smsCodeType);

}
