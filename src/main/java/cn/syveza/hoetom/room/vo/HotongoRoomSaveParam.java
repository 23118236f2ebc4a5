/*
 * Carries the input for saving a room: the HotongoRoom fields plus the dan range, end time and
 * match game settings. Unlike the view classes, it extends HotongoRoom directly. It therefore has
 * no teacher or status fields, no dan range name and no enrollment.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.room.model.HotongoRoom;

public class HotongoRoomSaveParam extends HotongoRoom {

    // 段位范围
    private Integer danRange;

    // 结束时间
    private Long endDate;

    // 每日对局数量
    private Integer gameLength;

    // 第几步秒读
    private Integer gameSecondsNumber;

    // 秒读时长
    private Integer gameSecondsLength;

    // 版位分布 课程
    private String lessonJson;

    public Integer getDanRange() {
        return danRange;
    }

    public void setDanRange(Integer danRange) {
        this.danRange = danRange;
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

    public void setGameSecondsNumber(Integer gameSecondsNumber) {
        this.gameSecondsNumber = gameSecondsNumber;
    }

    public Integer getGameSecondsLength() {
        return gameSecondsLength;
    }

    public void setGameSecondsLength(Integer gameSecondsLength) {
        this.gameSecondsLength = gameSecondsLength;
    }

    public String getLessonJson() {
        return lessonJson;
    }

    /**
     * Lessons arrive as raw text. Nothing in this class parses or validates that text, so a
     * malformed value passes through unchanged.
     */
    public void setLessonJson(String lessonJson) {
        this.lessonJson = lessonJson;
    }
}
