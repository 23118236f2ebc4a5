/*
 * Extends Live with display data: the reservation count, the teacher's nickname, avatar, dan and
 * chat username, and a server time value. None of the extra fields has a default, so each one
 * stays null until its setter runs.
 */
package cn.syveza.hoetom.live.vo;

import cn.syveza.hoetom.live.model.Live;

/**
 * 直播扩展信息
 */
public class LiveVo extends Live {

    //预约人数
    private Integer applyCount;

    //直播教师昵称
    private String teacherNickName;
    //直播教师头像
    private String teacherHeader;
    //直播教师段位
    private Integer teacherDan;
    //直播教师 环信用户名
    private String teacherHxName;

    /**
     * Left null until setServerTime is called; because it is boxed, a caller must check it before
     * unboxing it to long.
     */
    private Long serverTime;

    /**
     * A boxed count, so null means it was never set, which is different from zero reservations.
     */
    public Integer getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(Integer applyCount) {
        this.applyCount = applyCount;
    }

    public String getTeacherNickName() {
        return teacherNickName;
    }

    public void setTeacherNickName(String teacherNickName) {
        this.teacherNickName = teacherNickName;
    }

    public String getTeacherHeader() {
        return teacherHeader;
    }

    public void setTeacherHeader(String teacherHeader) {
        this.teacherHeader = teacherHeader;
    }

    public Integer getTeacherDan() {
        return teacherDan;
    }

    public void setTeacherDan(Integer teacherDan) {
        this.teacherDan = teacherDan;
    }

    public String getTeacherHxName() {
        return teacherHxName;
    }

    public void setTeacherHxName(String teacherHxName) {
        this.teacherHxName = teacherHxName;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }
}
