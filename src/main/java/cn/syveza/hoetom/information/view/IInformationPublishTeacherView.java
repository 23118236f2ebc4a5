/*
 * Callback contract handing a view the fastjson JSONObject produced by a teacher-list load.
 */
package cn.syveza.hoetom.information.view;

import com.alibaba.fastjson.JSONObject;

public interface IInformationPublishTeacherView {
    void listTeacherSuccess(JSONObject jsonObject);
}
