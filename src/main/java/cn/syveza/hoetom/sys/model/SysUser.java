/*
 * Carries the profile, account and balance data of one user as a serializable bean; each field has
 * a plain getter and setter and no setter checks or converts its value. userToJson turns the whole
 * object into a JSON string through fastjson and its getters, and Teacher extends this class, so a
 * Teacher's own fields go into the same JSON.
 */
package cn.syveza.hoetom.sys.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 用户信息实体类
 * The logged-in user is kept in preferences as the JSON of this class (userToJson), and the
 * server's "user" objects are parsed into it.
 */
public class SysUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an id that was never set stays null instead of 0.
     */
    private Long userId;//用户id
    private String userNickName;//昵称
    private String userHeader;//头像
    private String userHxName;//环信用户名
    /**
     * The JSON key follows the getter name, so it is spelled userHxPasswod there too; renaming the
     * getter changes the stored key.
     */
    private String userHxPasswod;//环信密码
    /**
     * Only 0 and 1 are named; any other Integer or null is held as given.
     */
    private Integer userSex;//性别 0男 1女
    private Integer userLevel;//段位
    private Integer userRole;//用户角色 1老师
    private String userRealName;//真实姓名
    private String userSign;//签名
    /**
     * Kept as text; the yyyy-MM-dd form is a convention only, since nothing here parses or checks
     * it.
     */
    private String birthday;//生日 yyyy-MM-dd
    private String phoneNumber;//手机号
    private String thirdId;//第三方登录id
    private String thirdQqId;//QQ绑定id
    private String thirdWechatId;//微信绑定id
    /**
     * Whole coins in an Integer, unlike inComes, which is a Double.
     */
    private Integer userConcin;//金币余额
    private Double inComes;//收益
    private String alipayAuth;//支付宝授权
    private String wechatAuth;//微信授权
    /**
     * Only the value 1 has a named meaning here.
     */
    private Integer realAuthentication;//实名认证 1已认证
    /**
     * Its codes are not named here; SysTeacherAuth's own status field uses 0 for pending and 1 for
     * passed.
     */
    private Integer authStatus;//老师认证状态
    private Integer fansCount;//粉丝数
    private Integer attentionCount;//关注数

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserHxName() {
        return userHxName;
    }

    public void setUserHxName(String userHxName) {
        this.userHxName = userHxName;
    }

    public String getUserHxPasswod() {
        return userHxPasswod;
    }

    public void setUserHxPasswod(String userHxPasswod) {
        this.userHxPasswod = userHxPasswod;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdQqId() {
        return thirdQqId;
    }

    public void setThirdQqId(String thirdQqId) {
        this.thirdQqId = thirdQqId;
    }

    public String getThirdWechatId() {
        return thirdWechatId;
    }

    public void setThirdWechatId(String thirdWechatId) {
        this.thirdWechatId = thirdWechatId;
    }

    public Integer getUserConcin() {
        return userConcin;
    }

    public void setUserConcin(Integer userConcin) {
        this.userConcin = userConcin;
    }

    public Double getInComes() {
        return inComes;
    }

    public void setInComes(Double inComes) {
        this.inComes = inComes;
    }

    public String getAlipayAuth() {
        return alipayAuth;
    }

    public void setAlipayAuth(String alipayAuth) {
        this.alipayAuth = alipayAuth;
    }

    public String getWechatAuth() {
        return wechatAuth;
    }

    public void setWechatAuth(String wechatAuth) {
        this.wechatAuth = wechatAuth;
    }

    public Integer getRealAuthentication() {
        return realAuthentication;
    }

    public void setRealAuthentication(Integer realAuthentication) {
        this.realAuthentication = realAuthentication;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(Integer attentionCount) {
        this.attentionCount = attentionCount;
    }

    /**
     * The JSON that UserSharedPreferenceUtil.saveUser stores; fastjson leaves null fields out.
     */
    public String userToJson() {
        // toJSONString(this) walks the getters of the runtime class, so a Teacher instance also
        // writes id, dan, income and its other fields, and key names follow the getter names, such
        // as inComes.
        return JSONObject.toJSONString(this);
    }
}
