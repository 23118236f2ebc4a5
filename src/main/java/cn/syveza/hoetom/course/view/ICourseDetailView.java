/*
 * Callback that receives one course's details as a single fastjson object.
 */
package cn.syveza.hoetom.course.view;

import com.alibaba.fastjson.JSONObject;

public interface ICourseDetailView {
    void detail(JSONObject detail);
}
