/*
 * Carries a user's profile data: id, nickname, avatar, sex, level, role, real name, birthday,
 * signature, and Alipay and WeChat authorization values. It is assembled through
 * UserRequest.Builder, whose chained setters collect values until build() passes the builder to
 * the constructor that copies all eleven of them. Once built, the object offers only getters, so
 * its contents are fixed at build time. Unlike RegisterRequest, it does not implement
 * Serializable.
 */
package cn.syveza.hoetom.sys.vo;

public class UserRequest {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 昵称
     */
    private String userNickName;
    /**
     * 头像
     */
    private String userHeader;
    /**
     * 性别
     */
    private Integer userSex;

    /**
     * 用户等级
     */
    private Integer userLevel;

    /**
     * 用户角色
     */
    private Integer userRole;
    /**
     * 真实姓名
     */
    private String userRealName;

    /**
     * 生日
     */
    private String birthday;
    /**
     * 签名
     */
    private String userSign;
    /**
     * 支付宝授权
     */
    private String alipayAuth;
    /**
     * 微信授权
     */
    private String wechatAuth;


    /**
     * Copies each builder value without checks or defaults. Fields whose setter was never called
     * stay null, including userId, so callers reading the getters must allow for null Long,
     * Integer and String values. The constructor is public, so it can also be called directly with
     * a Builder.
     */
    public UserRequest(Builder builder) {
        this.userId = builder.userId;
        this.userNickName = builder.userNickName;
        this.userHeader = builder.userHeader;
        this.userSex = builder.userSex;
        this.userLevel = builder.userLevel;
        this.userRole = builder.userRole;
        this.userRealName = builder.userRealName;
        this.birthday = builder.birthday;
        this.userSign = builder.userSign;
        this.alipayAuth = builder.alipayAuth;
        this.wechatAuth = builder.wechatAuth;
    }

    public Long getUserId() {
        return userId;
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

    public Integer getUserLevel() {
        return userLevel;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getAlipayAuth() {
        return alipayAuth;
    }

    public String getWechatAuth() {
        return wechatAuth;
    }

    /**
     * Collects values through chained setters that return this builder. A repeated call for the
     * same field overwrites the earlier value. One builder can be reused: later changes do not
     * reach objects already built.
     */
    public static class Builder {
        private Long userId;
        private String userNickName;
        private String userHeader;
        private Integer userSex;
        private Integer userLevel;
        private Integer userRole;
        private String userRealName;
        private String birthday;
        private String userSign;
        private String alipayAuth;
        private String wechatAuth;

        public Builder userId(Long userId) {
            this.userId = userId;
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

        public Builder userLevel(Integer userLevel) {
            this.userLevel = userLevel;
            return this;
        }

        public Builder userRole(Integer userRole) {
            this.userRole = userRole;
            return this;
        }

        public Builder userRealName(String userRealName) {
            this.userRealName = userRealName;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder userSign(String userSign) {
            this.userSign = userSign;
            return this;
        }

        public Builder alipayAuth(String alipayAuth) {
            this.alipayAuth = alipayAuth;
            return this;
        }

        public Builder wechatAuth(String wechatAuth) {
            this.wechatAuth = wechatAuth;
            return this;
        }

        /**
         * Returns a fresh UserRequest on every call, holding a copy of the builder's current
         * values.
         */
        public UserRequest build() {
            return new UserRequest(this);
        }


    }
}
