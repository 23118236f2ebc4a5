/*
 * Course record extended with request-only values: section data as a JSON string, the logged-in
 * user's id and a query type.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.course.model.Course;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CourseParam extends Course {

    private String courseSectionJson;

    private Long loginUserId;

    private Integer queryType;
}
