/*
 * Extends the HotongoRoom record with teacher display data, a current time, and enroll-expiry and
 * payment flags. It is the shared base of the Gkkt, Match and Qjjj room views. A field added here
 * therefore appears in all of those views and in their page classes.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.room.model.HotongoRoom;

public class HotongoRoomVo extends HotongoRoom {

    // 老师名称
    private String teacherName;

    // 老师段位
    private Integer teacherDan;

    // 老师段位名称
    private String teacherDanName;

    // 老师头像
    private String teacherPic;

    // 老师环信id
    private String teacherHxName;

    // 当前时间
    private Long currentTime;

    // 报名是否结束 0 未结束 1 结束
    private Integer enrollExpireStatus;

    // 支付状态 0 未支付 1 已支付
    private Integer payStatus;


    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public Integer getTeacherDan() {
        return teacherDan;
    }

    public void setTeacherDan(Integer teacherDan) {
        this.teacherDan = teacherDan;
    }

    public String getTeacherDanName() {
        return teacherDanName;
    }

    public void setTeacherDanName(String teacherDanName) {
        this.teacherDanName = teacherDanName;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    /**
     * Nothing fills this field automatically, unlike MatchPlayVo's serverTime. It stays null until
     * a caller sets it.
     */
    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public Integer getEnrollExpireStatus() {
        return enrollExpireStatus;
    }

    /**
     * Accepts any Integer, including null, and does not enforce the 0/1 meaning. The same holds
     * for setPayStatus.
     */
    public void setEnrollExpireStatus(Integer enrollExpireStatus) {
        this.enrollExpireStatus = enrollExpireStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getTeacherHxName() {
        return teacherHxName;
    }

    public void setTeacherHxName(String teacherHxName) {
        this.teacherHxName = teacherHxName;
    }
}
