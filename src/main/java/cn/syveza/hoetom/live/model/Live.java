/*
 * Carries one live session's settings and state as a Serializable bean of boxed fields with plain
 * getters and setters. toJson turns the whole bean into a fastjson JSONObject by writing it to a
 * JSON string and then parsing that string back.
 */
package cn.syveza.hoetom.live.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 直播
 */
public class Live implements Serializable {

    /**
     * Pinned at 1 so that Java serialization keeps accepting stored or sent instances across
     * compatible field changes; a different value makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private Long teacherId;//老师id
    private String liveTitle;//直播标题
    /**
     * Every numeric field is boxed, so an unset value reads as null, and unboxing it into an int
     * or long throws NullPointerException.
     */
    private Integer liveCost;//费用
    private Integer liveNumber;//人数
    private Long startTime;//开始时间
    private String password;//密码
    private Integer liveType;//直播类型
    private Integer reservationStatus;//是否可预约
    private String studentIdStr;//指定学生id
    private Integer liveStatus;//直播状态
    private String groupId;//环信群组id

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public Integer getLiveCost() {
        return liveCost;
    }

    public void setLiveCost(Integer liveCost) {
        this.liveCost = liveCost;
    }

    public Integer getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(Integer liveNumber) {
        this.liveNumber = liveNumber;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getLiveType() {
        return liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public Integer getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(Integer reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public String getStudentIdStr() {
        return studentIdStr;
    }

    public void setStudentIdStr(String studentIdStr) {
        this.studentIdStr = studentIdStr;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Builds a new JSONObject on each call, so later edits to the result never reach this bean,
     * and edits to the bean never reach the result.
     */
    public JSONObject toJson() {
        // fastjson reads the public getters, so the keys are property names such as liveTitle and
        // groupId. Under its default settings a property whose value is null is left out instead
        // of written as null.
        String jsonStr = JSONObject.toJSONString(this);
        return JSONObject.parseObject(jsonStr);
    }
}
