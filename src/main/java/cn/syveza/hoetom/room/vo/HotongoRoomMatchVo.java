/*
 * Extends HotongoRoomVo with the same dan range, end time, lessons and single enrollment as the
 * Gkkt and Qjjj views. It also adds three game settings: a daily game count, the move at which
 * byo-yomi starts and the byo-yomi length. These three settings mirror the same-named fields of
 * HotongoRoomSaveParam.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLesson;

import java.util.List;

public class HotongoRoomMatchVo extends HotongoRoomVo{
    // 段位范围
    private Integer danRange;

    // 段位范围名称
    private String danRangeName;

    // 结束时间
    private Long endDate;

    // 每日对局数量
    private Integer gameLength;

    // 第几步秒读
    private Integer gameSecondsNumber;

    // 秒读时长
    private Integer gameSecondsLength;

    // 版位分布 课程
    private List<HotongoRoomMatchLesson> lessons;

    // 报名
    private HotongoRoomMatchEnroll enroll;

    public Integer getDanRange() {
        return danRange;
    }

    public void setDanRange(Integer danRange) {
        this.danRange = danRange;
    }

    public String getDanRangeName() {
        return danRangeName;
    }

    public void setDanRangeName(String danRangeName) {
        this.danRangeName = danRangeName;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Integer getGameLength() {
        return gameLength;
    }

    public void setGameLength(Integer gameLength) {
        this.gameLength = gameLength;
    }

    public Integer getGameSecondsNumber() {
        return gameSecondsNumber;
    }

    /**
     * Stored as given. Nothing here checks the value against gameLength or rejects zero or
     * negative values, and the same holds for setGameSecondsLength.
     */
    public void setGameSecondsNumber(Integer gameSecondsNumber) {
        this.gameSecondsNumber = gameSecondsNumber;
    }

    public Integer getGameSecondsLength() {
        return gameSecondsLength;
    }

    public void setGameSecondsLength(Integer gameSecondsLength) {
        this.gameSecondsLength = gameSecondsLength;
    }

    public List<HotongoRoomMatchLesson> getLessons() {
        return lessons;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list after this call are visible
     * through getLessons.
     */
    public void setLessons(List<HotongoRoomMatchLesson> lessons) {
        this.lessons = lessons;
    }

    public HotongoRoomMatchEnroll getEnroll() {
        return enroll;
    }

    /**
     * Holds one enrollment; it stays null when none is set, so readers must test for null before
     * use.
     */
    public void setEnroll(HotongoRoomMatchEnroll enroll) {
        this.enroll = enroll;
    }
}
