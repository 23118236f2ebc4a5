/*
 * Fetches one page of cash orders for the current user. The request carries the page number, the
 * page size and the user id read from UserSharedPreferenceUtil. On a 200 response, the data
 * payload is parsed into a TeacherCashOrderPageParam and handed to the view. In onFinish, the
 * loading dialog is hidden and the view's own onFinish is called, so the view hears about
 * completion separately from successListPage.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderListPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderListView;
import cn.syveza.hoetom.teacher.vo.TeacherCashOrderPageParam;

import com.alibaba.fastjson.JSONObject;

public class TeacherCashOrderListPresenterImpl implements ITeacherCashOrderListPresenter {

	private Context mContext;
	private ITeacherCashOrderListView orderListView;

	public TeacherCashOrderListPresenterImpl(Context mContext, ITeacherCashOrderListView orderListView) {
		this.mContext = mContext;
		this.orderListView = orderListView;
	}
	
	@Override
	public void listPage(int current, int size) {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("current", current);
		jsonObject.put("size", size);
		// The teacher id is not a parameter but the stored user id, so every page requested here
		// is limited to that user's orders.
		jsonObject.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));

		HttpNewUtil.setContext(mContext).post("teacherCashOrder/listPageByTeacherId", jsonObject, this, new ResponseNewCallback() {

			@Override
			public void onSuccess_200(CommonNewResult result) {
				TeacherCashOrderPageParam param = JSONObject.parseObject(result.getData(), TeacherCashOrderPageParam.class);
				orderListView.successListPage(param);
			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
				orderListView.onFinish();
			}
		});
	}
}
