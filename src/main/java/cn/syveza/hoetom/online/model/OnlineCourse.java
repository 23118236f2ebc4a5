/*
 * Serializable data holder for one course: identity, teacher, unlock count, prices, status flags,
 * duration, enrolment counts, description and content location. Every field has a reference or
 * boxed type with a plain getter and setter, so each one is null until it is set. No method
 * validates or converts values, and setters store the reference they receive. Callers must
 * therefore check the Integer and Long fields for null before unboxing them into primitives.
 */
package cn.syveza.hoetom.online.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 课程
 *
 */
public class OnlineCourse implements Serializable {


    /**
     * The fixed value keeps the serialization identifier from being computed from the class shape.
     * Serialized data stays readable after fields are added, and fields missing from that data are
     * left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private Long id;
    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 老师ID
     */
    private Long teacherId;
    /**
     * 老师名称
     */
    private String teacherName;
    /**
     * 解锁数量
     */
    private Integer unlockCount;
    /**
     * 老师段位
     */
    private Integer teacherDan;
    /**
     * 老师段位名称
     */
    private String teacherDanName;

    /**
     * 课程老价格
     */
    private BigDecimal courseOldPrice;
    /**
     * 课程新价格
     */
    private BigDecimal courseNewPrice;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 置顶
     */
    private Integer topStatus;
    /**
     * 上架
     */
    private Integer putawayStatus;
    /**
     * 课程Url
     */
    private String courseUrl;
    /**
     * 课程时长
     */
    private Long courseTime;
    /**
     * 课程报名人数
     */
    private Integer courseRegistNum;
    /**
     * 课程剩余名额
     */
    private Integer courseRemainNum;

    /**
     * 课程描述
     */
    private String content;
    /**
     * 内容类型
     */
    private Integer contentType;
    /**
     * 内容地址
     */
    private String contentUrl;
    /**
     * 视频首图
     */
    private String videoPic;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * The price is a BigDecimal, so compare prices with compareTo rather than equals. equals also
     * compares scale, which makes 2.0 and 2.00 unequal.
     */
    public BigDecimal getCourseOldPrice() {
        return courseOldPrice;
    }

    public void setCourseOldPrice(BigDecimal courseOldPrice) {
        this.courseOldPrice = courseOldPrice;
    }

    public BigDecimal getCourseNewPrice() {
        return courseNewPrice;
    }

    public void setCourseNewPrice(BigDecimal courseNewPrice) {
        this.courseNewPrice = courseNewPrice;
    }

    /**
     * Date is mutable, and the getter returns the stored instance, so changing the returned value
     * changes this course too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The status codes are plain Integers, and this class does not define their meanings.
     */
    public Integer getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(Integer topStatus) {
        this.topStatus = topStatus;
    }

    public Integer getPutawayStatus() {
        return putawayStatus;
    }

    public void setPutawayStatus(Integer putawayStatus) {
        this.putawayStatus = putawayStatus;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public Long getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(Long courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * Unboxing a count that was never set, for example int n = getCourseRegistNum(), throws
     * NullPointerException.
     */
    public Integer getCourseRegistNum() {
        return courseRegistNum;
    }

    public void setCourseRegistNum(Integer courseRegistNum) {
        this.courseRegistNum = courseRegistNum;
    }

    /**
     * Like the registration count, this may be null and is not checked against any other value
     * here.
     */
    public Integer getCourseRemainNum() {
        return courseRemainNum;
    }

    public void setCourseRemainNum(Integer courseRemainNum) {
        this.courseRemainNum = courseRemainNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * The teacher rank is stored both as a numeric code and as a display name in teacherDanName.
     * The two are set separately, and nothing keeps them in step.
     */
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

    /**
     * Boxed Integer, so it is null rather than 0 when it is missing.
     */
    public Integer getUnlockCount() {
        return unlockCount;
    }

    public void setUnlockCount(Integer unlockCount) {
        this.unlockCount = unlockCount;
    }
}
