/*
 * Page of courses that also carries query filters: a dan requirement, a tag and a query type.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.common.page.Page;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CoursePageVo extends Page<CourseVo> {
    /**
     * 课程段位要求
     */
    private Integer courseDan;
    /**
     * 课程标签
     */

    private String courseTag;

    private Integer queryType;
}
