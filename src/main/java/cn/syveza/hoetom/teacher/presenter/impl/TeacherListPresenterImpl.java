/*
 * Requests one page of teachers from teacher/listPage, with an optional keyword filter. No user id
 * is added, so the listing is not tied to the stored user. On a 200 response, the data becomes a
 * TeacherPageParam for the view. In onFinish, the loading dialog is hidden and the view's onFinish
 * is called.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.presenter.ITeacherListPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherListView;
import cn.syveza.hoetom.teacher.vo.TeacherPageParam;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class TeacherListPresenterImpl implements ITeacherListPresenter {

	private Context mContext;
	private ITeacherListView listView;

	public TeacherListPresenterImpl(Context mContext, ITeacherListView listView) {
		this.mContext = mContext;
		this.listView = listView;
	}
	
	@Override
	public void listPage(int current, int size, String keyword) {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("current", current);
		jsonObject.put("size", size);
		// StrUtil.isNotEmpty is false for null and "", so in those cases the keyword key is left
		// out rather than sent empty. A string of spaces is still sent, because this check does
		// not trim.
		if (StrUtil.isNotEmpty(keyword)) {
			jsonObject.put("keyword", keyword);
		}

		HttpNewUtil.setContext(mContext).post("teacher/listPage", jsonObject, this, new ResponseNewCallback() {

			@Override
			public void onSuccess_200(CommonNewResult result) {
				TeacherPageParam param = JSONObject.parseObject(result.getData(), TeacherPageParam.class);
				listView.successListPage(param);
			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
				listView.onFinish();
			}
		});
	}
}
