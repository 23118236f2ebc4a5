/*
 * View object that adds Yykt fields on top of the shared room view: a rank range with its display
 * name, an end time, the lesson list, the course sections and the current enrollment. It holds
 * what the getters return and does no work of its own.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.course.model.CourseSection;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomYyktLesson;

import java.util.List;

/**
 * Adds range, end date, lessons, the course sections shown as the lesson list and one enrollment
 * to the shared room view.
 */
public class HotongoRoomYyktVo extends HotongoRoomVo {

    /**
     * The numeric range and its name are set apart, and nothing here keeps them in step.
     */
    private Integer danRange;//段位范围
    private String danRangeName;//段位范围名称
    /**
     * A Long whose unit this class does not fix.
     */
    private Long endDate;//结束时间
    private List<HotongoRoomYyktLesson> lessons;//课程
    private List<CourseSection> sections;//课程章节
    /**
     * A single entry, not a list, so this view carries at most one enrollment.
     */
    private HotongoRoomYyktEnroll enroll;//报名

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

    public List<HotongoRoomYyktLesson> getLessons() {
        return lessons;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes to that list show through this
     * getter.
     */
    public void setLessons(List<HotongoRoomYyktLesson> lessons) {
        this.lessons = lessons;
    }

    public List<CourseSection> getSections() {
        return sections;
    }

    /**
     * Stores the reference as given; passing null leaves getSections returning null.
     */
    public void setSections(List<CourseSection> sections) {
        this.sections = sections;
    }

    public HotongoRoomYyktEnroll getEnroll() {
        return enroll;
    }

    public void setEnroll(HotongoRoomYyktEnroll enroll) {
        this.enroll = enroll;
    }
}
