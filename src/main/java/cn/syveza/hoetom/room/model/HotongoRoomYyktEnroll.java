/*
 * Serializable record of one student's Yykt enrollment in a room, with the same fields as the
 * other enrollment records: identity, phone, rank, gender, avatar and payment way and state. No
 * field has a default, so each reads null until set.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 语音课堂报名
 */
public class HotongoRoomYyktEnroll implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键编号
    private Long roomId;//房间编号
    /**
     * Links the entry to a student by id; the name, phone and avatar beside it are stored copies
     * for display.
     */
    private Long studentId;//学生编号
    private String realName;//姓名
    /**
     * Kept as text, so the digits stay exactly as entered, leading zeros included.
     */
    private String phoneNumber;//手机号
    private Integer dan;//段位
    /**
     * The Integer codes for gender are not defined in this class.
     */
    private Integer gender;//性别
    private String avatarUrl;//头像
    /**
     * Only codes 1 and 2 are named; any other value passes through unchecked.
     */
    private Integer payType;//支付方式 1线下 2线上
    /**
     * Readers must handle null as well as 0 and 1, because the field starts unset.
     */
    private Integer payStatus;//支付状态 0未支付 1已支付

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getDan() {
        return dan;
    }

    public void setDan(Integer dan) {
        this.dan = dan;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }
}
