/*
 * Serializable link between one student and one course by their ids; a student in two courses
 * needs two such objects.
 */
package cn.syveza.hoetom.course.model;

import java.io.Serializable;

/**
 * 课程成员
 */
public class CourseMember implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long courseId;//课程id
    private Long studentId;//学生id

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }
}
