/*
 * Extends the user bean with a teacher's own record: id, name, avatar, level, income and the
 * payout account ids. These are separate fields from the inherited ones, so a Teacher carries both
 * sets and userToJson writes both.
 */
package cn.syveza.hoetom.teacher.model;

import cn.syveza.hoetom.sys.model.SysUser;

/**
 * 老师: a user with the teacher's own record (the teacher's page hands it to the chat as its user).
 */
public class Teacher extends SysUser {

    private static final long serialVersionUID = 1L;

    /**
     * Not the same field as the inherited userId; setting one leaves the other unchanged.
     */
    private Long id;//主键
    /**
     * Separate from userRealName in SysUser; the two can hold different values.
     */
    private String realName;//姓名
    private String avatarUrl;//头像
    /**
     * Separate from userLevel; only this field is set by setDan.
     */
    private Integer dan;//段位
    /**
     * Separate from the inherited inComes, though both are Doubles.
     */
    private Double income;//收益
    private String alipayUid;//支付宝授权用户id
    private String wechatUid;//微信授权用户id

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getDan() {
        return dan;
    }

    public void setDan(Integer dan) {
        this.dan = dan;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public String getAlipayUid() {
        return alipayUid;
    }

    public void setAlipayUid(String alipayUid) {
        this.alipayUid = alipayUid;
    }

    public String getWechatUid() {
        return wechatUid;
    }

    public void setWechatUid(String wechatUid) {
        this.wechatUid = wechatUid;
    }
}
