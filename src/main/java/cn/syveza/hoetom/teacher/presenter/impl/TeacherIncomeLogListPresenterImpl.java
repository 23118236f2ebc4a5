/*
 * Fetches one page of income log entries for the current user. The request carries the page
 * number, the page size and the stored user id as teacherId, and it is posted to
 * teacherIncomeLog/listPage. On a 200 response, the data payload becomes a
 * TeacherIncomeLogPageParam for the view. In onFinish, the dialog is hidden and the view's
 * onFinish is called, the same flow the cash order list uses.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.presenter.ITeacherIncomeLogListPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherIncomeLogListView;
import cn.syveza.hoetom.teacher.vo.TeacherIncomeLogPageParam;

import com.alibaba.fastjson.JSONObject;

public class TeacherIncomeLogListPresenterImpl implements ITeacherIncomeLogListPresenter {

	private Context mContext;
	private ITeacherIncomeLogListView incomeLogListView;

	public TeacherIncomeLogListPresenterImpl(Context mContext, ITeacherIncomeLogListView incomeLogListView) {
		this.mContext = mContext;
		this.incomeLogListView = incomeLogListView;
	}
	
	@Override
	public void listPage(int current, int size) {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("current", current);
		jsonObject.put("size", size);
		// The teacher filter always comes from the stored user id, so callers cannot request
		// another teacher's income log through this method.
		jsonObject.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));

		HttpNewUtil.setContext(mContext).post("teacherIncomeLog/listPage", jsonObject, this, new ResponseNewCallback() {

			@Override
			public void onSuccess_200(CommonNewResult result) {
				TeacherIncomeLogPageParam param = JSONObject.parseObject(result.getData(), TeacherIncomeLogPageParam.class);
				incomeLogListView.successListPage(param);
			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
				incomeLogListView.onFinish();
			}
		});
	}
}
