/*
 * Sends an edited Teacher to teacher/updateTeacher by turning the entity into the JSONObject that
 * HttpNewUtil.post expects. On a 200 response, the view is only told the update succeeded and
 * nothing from the response is read. The loading dialog shown first is hidden in onFinish.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherUpdatePresenter;
import cn.syveza.hoetom.teacher.view.ITeacherUpdateView;

import com.alibaba.fastjson.JSONObject;

public class TeacherUpdatePresenterImpl implements ITeacherUpdatePresenter {

	private Context mContext;
	private ITeacherUpdateView teacherUpdateView;

	public TeacherUpdatePresenterImpl(Context mContext, ITeacherUpdateView teacherUpdateView) {
		this.mContext = mContext;
		this.teacherUpdateView = teacherUpdateView;
	}

	@Override
	public void updateTeacher(Teacher entity) {
		BaseActivity.showLodingDialog(mContext);
		// The round trip through a JSON string converts the entity into a JSONObject. Under
		// fastjson's default settings, fields that are null are left out of the string, so unset
		// properties of the entity are not sent.
		JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(entity));
		HttpNewUtil.setContext(mContext).post("teacher/updateTeacher", data, this, new ResponseNewCallback() {

            @Override
            public void onSuccess_200(CommonNewResult result) {
                teacherUpdateView.successUpdate();
            }

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
			}
		});
	}
}
