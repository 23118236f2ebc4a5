/*
 * Adds a dan range with its display name, an end time, a lesson list and a single enrollment to
 * the room, teacher and status data inherited from HotongoRoomVo. Every field is a nullable box
 * with no checks, so callers must handle values that were never set.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;

import java.util.List;

public class HotongoRoomGkktVo extends HotongoRoomVo{

    // 段位范围
    private Integer danRange;

    // 段位范围名称
    private String danRangeName;

    // 结束时间
    private Long endDate;

    // 版位分布 课程
    private List<HotongoRoomGkktLesson> lessons;

    // 报名
    private HotongoRoomGkktEnroll enroll;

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

    public List<HotongoRoomGkktLesson> getLessons() {
        return lessons;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list show through
     * getLessons.
     */
    public void setLessons(List<HotongoRoomGkktLesson> lessons) {
        this.lessons = lessons;
    }

    public HotongoRoomGkktEnroll getEnroll() {
        return enroll;
    }

    public void setEnroll(HotongoRoomGkktEnroll enroll) {
        this.enroll = enroll;
    }
}
