/*
 * Callback that receives top-listed course data as one fastjson object.
 */
package cn.syveza.hoetom.course.view;

import com.alibaba.fastjson.JSONObject;

public interface ICourseView {

    void listTop(JSONObject data);

}
