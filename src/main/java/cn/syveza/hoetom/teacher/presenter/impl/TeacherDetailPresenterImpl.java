/*
 * Loads a user's detail record through the older HttpUtil client and ResponseCallback, whose
 * callbacks are keyed by result codes. On code 20000, the result data's "user" field is mapped to
 * a SysUser and handed to the view. Codes 10000 and 30000 show the server's message as a short
 * toast. The loading dialog shown before the request is hidden in onFinish.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.teacher.presenter.ITeacherDetailPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherDetailView;

import com.alibaba.fastjson.JSONObject;

public class TeacherDetailPresenterImpl implements ITeacherDetailPresenter {

	private Context mContext;
	private ITeacherDetailView userDetailView;

	public TeacherDetailPresenterImpl(Context mContext,
			ITeacherDetailView userDetailView) {
		this.mContext = mContext;
		this.userDetailView = userDetailView;
	}
	@Override
	public void detail(Long userId) {
		BaseActivity.showLodingDialog(mContext);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userId);
		HttpUtil.setContext(mContext).post("user/detail", jsonObject, this, new ResponseCallback() {
			@Override
			public void onError_10000(CommonResult result) {
				ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
			}

			@Override
			public void onSuccess_20000(CommonResult result) {
				// The result data is nested, with the user record under the "user" key, so it is
				// parsed twice: first as a generic object, then that field into SysUser.
				JSONObject object = JSONObject.parseObject(result.getResultData());
				SysUser entity = JSONObject.parseObject(object.getString("user"), SysUser.class);
				userDetailView.detailSuccess(entity);
			}

			@Override
			public void onError_30000(CommonResult result) {
				ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
			}

			// Code 40000 produces no toast and no view call from this presenter.
			@Override
			public void onError_40000(CommonResult result) {

			}

			@Override
			public void onFinish() {
				BaseActivity.dissMissDialog();
			}
		});
	}
}
