/*
 * Game record extended with the hosting teacher's display data (nickname, header, dan, Hx name),
 * an application flag and count, a server time and an enrolment object. Each of these is exposed
 * through plain getters and setters.
 */
package cn.syveza.hoetom.game.vo;

import cn.syveza.hoetom.game.model.Game;
import cn.syveza.hoetom.game.model.GameStudent;

/**
 *  description: 比赛+老师+报名状态
 *
 */
@SuppressWarnings("WeakerAccess")
public class GameVo extends Game {

    /**
     * The teacher fields have no defaults, so the strings and the boxed dan stay null until they
     * are set.
     */
    private String teacherNickName;
    private String teacherHeader;
    private Integer teacherDan;
    private String teacherHxName;
    //是否能报名
    private Integer canApply;
    //报名人数
    private Integer applyCount;

    /**
     * Defaults to System.currentTimeMillis() at construction, which is milliseconds on the device
     * clock, so getServerTime is never null before any set. setServerTime replaces this value, for
     * example with one supplied by a response.
     */
    private Long serverTime = System.currentTimeMillis();

    //报名对象
    private GameStudent enroll;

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

    public Integer getCanApply() {
        return canApply;
    }

    public void setCanApply(Integer canApply) {
        this.canApply = canApply;
    }

    public Integer getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(Integer applyCount) {
        this.applyCount = applyCount;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public GameStudent getEnroll() {
        return enroll;
    }

    public void setEnroll(GameStudent enroll) {
        this.enroll = enroll;
    }
}
