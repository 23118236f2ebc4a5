/*
 * Serializable request for one reward paid to a teacher: who pays, which teacher, how much, in
 * which room, by what payment way and with what note. The only constructor takes all six values,
 * and each setter can still replace one later.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 打赏老师
 */
public class TeacherReward implements Serializable {

    /**
     * Explicit serial version, so serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Long userId;//打赏人
    private Long teacherId;//老师
    /**
     * An Integer, so amounts carry no fractional part in this class; its unit is set by the
     * caller.
     */
    private Integer money;//金额
    private Long roomId;//房间编号
    private Integer payType;//支付方式
    private String description;//描述

    /**
     * There is no no-argument constructor, so every instance starts with all six values given
     * here, any of which may be null.
     */
    public TeacherReward(Long userId, Long teacherId, Integer money, Long roomId, Integer payType, String description) {
        this.userId = userId;
        this.teacherId = teacherId;
        this.money = money;
        this.roomId = roomId;
        this.payType = payType;
        this.description = description;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
