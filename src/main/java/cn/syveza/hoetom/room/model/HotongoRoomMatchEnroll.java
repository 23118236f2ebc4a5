/*
 * Serializable record of one student's entry into a room's match: who entered, their rank and
 * avatar, and how and whether the entry was paid. Beside these stored values it holds two
 * primitive flags that the player-picking screen turns on and off. Because those flags are
 * primitives they can never be null, unlike the wrapper fields, which stay null until a setter
 * runs.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 赛事报名
 * allocationStatus and selectStatus are kept on the client only, for picking the players of a
 * game; both start false.
 */
public class HotongoRoomMatchEnroll implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键编号
    private Long roomId;//房间编号
    private Long studentId;//学生编号
    private String realName;//姓名
    /**
     * Integer rather than int, so a student with no rank recorded reads as null.
     */
    private Integer dan;//段位
    private String avatarUrl;//头像
    /**
     * Only the two codes named here are defined by this class; any other value passes through
     * unchecked.
     */
    private Integer payType;//支付方式 1线下 2线上
    private Integer payStatus;//支付状态 0未支付 1已支付
    private boolean allocationStatus = false;//是否已分配对局
    private boolean selectStatus = false;//是否选中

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

    public Integer getDan() {
        return dan;
    }

    public void setDan(Integer dan) {
        this.dan = dan;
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

    /**
     * Uses the get prefix even though the field is a primitive boolean, so bean-style tools see a
     * property named allocationStatus, as they do for the other fields.
     */
    public boolean getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(boolean allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    /**
     * Pairs with setSelectStatus to mark a row while players are being chosen; nothing else in
     * this class reads it.
     */
    public boolean getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
