/*
 * Serializable holder for one course as the server sends it, with a boxed field per value so an
 * absent one stays null rather than becoming zero.
 */
package cn.syveza.hoetom.course.model;

import java.io.Serializable;

/**
 * 课程
 */
public class Course implements Serializable {

    /**
     * Java serialization compares this value on read; a Course stream written with a different
     * value fails to load.
     */
    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private Long teacherId;//讲师id
    private String courseTitle;//课程标题
    private Integer courseDan;//适合水平
    /**
     * Several ids share one string, for example "3,7" names tags 3 and 7, so it must be split to
     * get single ids.
     */
    private String courseTag;//标签id, 逗号分隔
    private Integer courseCost;//费用(金币)
    private Integer courseNumber;//课时数
    private Integer reservationNumber;//预约人数
    /**
     * A String, unlike the numeric ids above, because it is the chat group's own id.
     */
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

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public Integer getCourseDan() {
        return courseDan;
    }

    public void setCourseDan(Integer courseDan) {
        this.courseDan = courseDan;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public Integer getCourseCost() {
        return courseCost;
    }

    public void setCourseCost(Integer courseCost) {
        this.courseCost = courseCost;
    }

    public Integer getCourseNumber() {
        return courseNumber;
    }

    public void setCourseNumber(Integer courseNumber) {
        this.courseNumber = courseNumber;
    }

    public Integer getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(Integer reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
