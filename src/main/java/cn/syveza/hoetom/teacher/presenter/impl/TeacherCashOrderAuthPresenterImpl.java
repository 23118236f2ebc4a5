/*
 * Posts an empty JSON body to the teacherCashOrder/alipayAuth endpoint through HttpNewUtil and
 * passes the "info" string from the response data to the view. A loading dialog is shown before
 * the request and hidden in the onFinish callback. The presenter keeps only the context and view
 * given at construction, so one instance can issue repeated bind requests.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderAuthPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderAuthView;

import com.alibaba.fastjson.JSONObject;

public class TeacherCashOrderAuthPresenterImpl implements ITeacherCashOrderAuthPresenter {

	private Context mContext;
	private ITeacherCashOrderAuthView teacherCashOrderAuthView;

	public TeacherCashOrderAuthPresenterImpl(Context mContext,
			ITeacherCashOrderAuthView teacherCashOrderAuthView) {
		this.mContext = mContext;
        this.teacherCashOrderAuthView = teacherCashOrderAuthView;
	}
	@Override
	public void bindAlipay() {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		HttpNewUtil.setContext(mContext).post("teacherCashOrder/alipayAuth", jsonObject, this, new ResponseNewCallback() {
			@Override
			public void onSuccess_200(CommonNewResult result) {
				// The data payload is parsed as a generic JSON object and only its "info" field is
				// read; fastjson's getString yields null if that key is absent, so the view may
				// receive null.
				JSONObject jsonObject = JSONObject.parseObject(result.getData());
				teacherCashOrderAuthView.successBindAlipay(jsonObject.getString("info"));
			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
			}
		});
	}
}
