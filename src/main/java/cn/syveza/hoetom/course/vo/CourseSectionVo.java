/*
 * Course section extended with teacher display details and a timestamp.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.course.model.CourseSection;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CourseSectionVo extends CourseSection {
    private Long teacherId;
    private String teacherNickName;
    private String teacherHeader;
    private String teacherHxName;
    /**
     * 讲师段位
     */
    private Integer teacherDan;

    /**
     * Holds epoch milliseconds taken when this object is constructed, unless a setter later
     * overwrites it.
     */
    private Long serverTime = System.currentTimeMillis();
}
