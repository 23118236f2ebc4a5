/*
 * Submits a cash order for the stored user id with the given amount and cash type, posting it to
 * teacherCashOrder/saveCashOrder via HttpNewUtil. On a 200 callback the view is only told that the
 * save succeeded, and no response data is read. The loading dialog shown at the start is hidden in
 * onFinish.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderSavePresenter;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderSaveView;

import com.alibaba.fastjson.JSONObject;

public class TeacherCashOrderSavePresenterImpl implements ITeacherCashOrderSavePresenter {

	private Context mContext;
	private ITeacherCashOrderSaveView cashOrderSaveView;

	public TeacherCashOrderSavePresenterImpl(Context mContext,
			ITeacherCashOrderSaveView cashOrderSaveView) {
		this.mContext = mContext;
		this.cashOrderSaveView = cashOrderSaveView;
	}
	@Override
	public void saveCashOrder(double amount, int cashType) {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));
		// No rounding or range check is applied before sending, so an amount such as 10.005 or a
		// negative value goes into the body exactly as passed.
		jsonObject.put("amount", amount);
		jsonObject.put("cashType", cashType);
		HttpNewUtil.setContext(mContext).post("teacherCashOrder/saveCashOrder", jsonObject, this, new ResponseNewCallback() {
			@Override
			public void onSuccess_200(CommonNewResult result) {
				cashOrderSaveView.successSaveCashOrder();
			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
			}
		});
	}
}
