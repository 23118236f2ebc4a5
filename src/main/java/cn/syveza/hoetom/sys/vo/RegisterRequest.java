/*
 * Carries the data of one registration: phone number, password, SMS code with its message id, and
 * the third-party id, nickname, avatar, sex and registration type. Callers fill a
 * RegisterRequest.Builder through its chained setters and call build(), which hands the builder to
 * the constructor that copies its values. The object exposes getters and no setters, and it
 * implements Serializable, so its nine String and Integer fields travel with it when serialized.
 */
package cn.syveza.hoetom.sys.vo;

import java.io.Serializable;

public class RegisterRequest implements Serializable {
    /**
     * 电话号码
     */
    private String phoneNumber;

    /**
     * 密码
     */
    private String password;

    /**
     * 验证码
     */
    private String smsCode;

    /**
     * 唯一标识
     */
    private String smsMessageSid;

    /**
     * 第三方id
     */
    private String thirdId;

    /**
     * 第三方昵称
     */
    private String userNickName;
    /**
     * 第三方头像
     */
    private String userHeader;
    /**
     * 第三方性别
     */
    private Integer userSex;
    /**
     * 注册方式
     */
    private Integer loginType;

    /**
     * Copies the builder's nine values as they stand. A setter that was never called leaves its
     * field null, because no defaults or checks are applied here. Being public, the constructor
     * can also be called directly with a Builder instead of through build().
     */
    public RegisterRequest(Builder builder) {
        this.phoneNumber = builder.phoneNumber;
        this.password = builder.password;
        this.smsCode = builder.smsCode;
        this.smsMessageSid = builder.smsMessageSid;
        this.thirdId = builder.thirdId;
        this.userNickName = builder.userNickName;
        this.userHeader = builder.userHeader;
        this.userSex = builder.userSex;
        this.loginType = builder.loginType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSmsMessageSid() {
        return smsMessageSid;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public Integer getLoginType() {
        return loginType;
    }

    /**
     * Mutable staging object: each setter stores one value and returns this same builder so calls
     * can chain, and calling a setter twice keeps only the later value.
     */
    public static class Builder {
        private String phoneNumber;
        private String password;
        private String smsCode;
        private String smsMessageSid;
        private String thirdId;
        private String userNickName;
        private String userHeader;
        private Integer userSex;
        private Integer loginType;

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder smsCode(String smsCode) {
            this.smsCode = smsCode;
            return this;
        }

        public Builder smsMessageSid(String smsMessageSid) {
            this.smsMessageSid = smsMessageSid;
            return this;
        }

        public Builder thirdId(String thirdId) {
            this.thirdId = thirdId;
            return this;
        }

        public Builder userNickName(String userNickName) {
            this.userNickName = userNickName;
            return this;
        }

        public Builder userHeader(String userHeader) {
            this.userHeader = userHeader;
            return this;
        }

        public Builder userSex(Integer userSex) {
            this.userSex = userSex;
            return this;
        }

        public Builder loginType(Integer loginType) {
            this.loginType = loginType;
            return this;
        }

        /**
         * Creates a new RegisterRequest on every call, so one builder can produce several
         * requests. Values are copied at build time, so setting the builder afterwards does not
         * change requests already built.
         */
        public RegisterRequest build() {
            return new RegisterRequest(this);
        }
    }
}
