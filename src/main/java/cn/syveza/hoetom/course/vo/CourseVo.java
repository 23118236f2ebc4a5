/*
 * Course extended with teacher display details, start, end and server times and a picture link,
 * and convertible to a fastjson object.
 */
package cn.syveza.hoetom.course.vo;

import cn.syveza.hoetom.course.model.Course;

import com.alibaba.fastjson.JSONObject;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CourseVo extends Course {
    private String teacherNickName;
    private String teacherHeader;
    private String teacherHxName;
    /**
     * 讲师段位
     */
    private Integer teacherDan;

    private Long startTime;
    private Long endTime;
    private Long serverTime;

    private String picUrl;

    /**
     * Uses fastjson's bean conversion, which reads the getters of this class and of Course; a bean
     * converts to a JSONObject, so the cast holds.
     */
    public JSONObject courseToJson() {
        return (JSONObject) JSONObject.toJSON(this);
    }
}
