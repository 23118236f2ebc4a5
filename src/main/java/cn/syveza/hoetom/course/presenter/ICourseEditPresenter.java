/*
 * Contract for saving a new course, or updating one, from a JSON object.
 */
package cn.syveza.hoetom.course.presenter;

import com.alibaba.fastjson.JSONObject;

public interface ICourseEditPresenter {

    void saveCourse(JSONObject courseParam);

    void updateCourse(JSONObject courseParam);
}
