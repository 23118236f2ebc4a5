/*
 * Serializable description of one lesson of a course: title, start time, status, order number and
 * creation time. Instances compare by start time alone, which lets a list of sections be sorted
 * into lesson order.
 */
package cn.syveza.hoetom.course.model;

import java.io.Serializable;

/**
 * 课程章节
 * Sections order by start time, so Collections.sort keeps an edited course in time order.
 */
public class CourseSection implements Serializable, Comparable<CourseSection> {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private Long courseId;//课程id
    private String sectionTitle;//章节标题
    private Long startTime;//上课时间
    private Integer sectionStatus;//状态 1进行中 2已结束 3未开始, 新建的为0
    private Integer sectionSort;//序号
    private Long createTime;//创建时间

    /**
     * Needed so the object can be built empty and filled through its setters.
     */
    public CourseSection() {
    }

    /**
     * Builds a section on the client before it is saved, so id and createTime stay null.
     */
    public CourseSection(Long courseId, String sectionTitle, Long startTime, Integer sectionStatus, Integer sectionSort) {
        this.courseId = courseId;
        this.sectionTitle = sectionTitle;
        this.startTime = startTime;
        this.sectionStatus = sectionStatus;
        this.sectionSort = sectionSort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getSectionStatus() {
        return sectionStatus;
    }

    public void setSectionStatus(Integer sectionStatus) {
        this.sectionStatus = sectionStatus;
    }

    public Integer getSectionSort() {
        return sectionSort;
    }

    public void setSectionSort(Integer sectionSort) {
        this.sectionSort = sectionSort;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int compareTo(CourseSection other) {
        // Compares start times only; both must be non-null, or this throws NullPointerException.
        // For start times 1000 and 2000 the result is negative, so the earlier section sorts
        // first. Equal start times give 0, and Collections.sort, being stable, keeps such sections
        // in their current order.
        return startTime.compareTo(other.startTime);
    }
}
