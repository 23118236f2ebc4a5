package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 发送短信验证码的返回
 * userId is set when the phone number already belongs to an account, and is null otherwise.
 */
public class SmsCodeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phoneNumber;//手机号
    private String smsCode;//验证码
    private String smsMessageSid;//短信id
    private Long userId;//手机号已注册的用户id

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsMessageSid() {
        return smsMessageSid;
    }

    public void setSmsMessageSid(String smsMessageSid) {
        this.smsMessageSid = smsMessageSid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
