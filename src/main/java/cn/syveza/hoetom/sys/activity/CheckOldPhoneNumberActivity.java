/*
 * Verifies by SMS code the phone number stored in the cached user. A tap on the send link asks the
 * presenter for a code of type 5. On success, the returned SmsCodeResponse is kept and a 60-second
 * countdown starts on the link. A tap on OK compares the typed code locally with that kept
 * response. If it matches, this screen closes and BindNewPhoneNumberAndPwdActivity opens.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.hutool.core.util.StrUtil;

public class CheckOldPhoneNumberActivity extends BaseActivity implements ISmsCodeView {

	TextView tvPhoneNumber;
	EditText etSmsCode;
	TextView tvSendSmsCode;
	Button btnOk;

	private ISmsCodePresenter smsCodePresenter;

	private SysUser user;

	/**
	 * Last response from a successful send. It is null until then, which makes any entered code
	 * fail, and each later send replaces it.
	 */
	private SmsCodeResponse smsCode;

	@Override
	public int getLayout() {
		return R.layout.sys_check_phone_bind;
	}

	@Override
	public void initTitle() {
		BaseTitle.getTitleUtil(this, mView).TitleName("更换手机号");
	}

	@Override
	protected void initData() {
		user = UserSharedPreferenceUtil.getUser(mContext);
		tvPhoneNumber.setText(user.getPhoneNumber());
		initPresenter();
	}

	private void initPresenter() {
		if (smsCodePresenter == null) {
			smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
		}
	}

	@Override
	protected void initEvent() {

	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.btn_ok:
				dealNext();
				break;
			case R.id.tv_send_sms_code:
				dealSendSmsCode();
				break;
		}
	}

	private void dealNext() {
		String phoneNumber = user.getPhoneNumber();
		String smsCode = etSmsCode.getText().toString();
		if (checkPhoneNumber(phoneNumber)) {
			if (checkSmsCode(phoneNumber, smsCode)) {
				// Finishing first keeps this screen out of the back stack. fromFlag 2 goes to the
				// next screen in the extras bundle.
				finish();
				Bundle bundle = new Bundle();
				bundle.putInt("fromFlag",2);
				IntentUtils.startActivity(mContext,BindNewPhoneNumberAndPwdActivity.class, bundle);
			}
		}
	}

	private void dealSendSmsCode() {
		String phoneNumber = user.getPhoneNumber();
		if (checkPhoneNumber(phoneNumber)) {
			// 5: SMS code type for verifying the old phone number
			smsCodePresenter.sendSmsCode(phoneNumber, 5);
		}
	}

	/**
	 * The number comes from the cached user, not from input, so these toasts appear only when the
	 * stored number is empty or fails RegUtil.verityPhoneNumber.
	 */
	private boolean checkPhoneNumber(String phoneNumber) {
		if (StrUtil.isEmpty(phoneNumber)) {
			ToastUtil.getInstance(mContext).shortToast("请输入手机号");
			return false;
		}

		if (!RegUtil.verityPhoneNumber(phoneNumber)) {
			ToastUtil.getInstance(mContext).shortToast("请输入有效的手机号");
			return false;
		}
		return true;
	}

	@Override
	public void sendSmsCodeSuccess(SmsCodeResponse smsCode) {
		this.smsCode = smsCode;
		// A 60000 ms total with 1000 ms ticks gives 60 steps on the send link, using the given
		// texts for the counting and finished states.
		new CountDownTimerUtils(tvSendSmsCode, "秒后可重新发送", "获取验证码", 60000L, 1000L, null).start();
	}

	/**
	 * The checks run in order: empty input, no code sent yet, response for a different number,
	 * wrong code. Example: if the kept response holds phone P and code 1234 and the cached number
	 * is P, typing 1234 passes all four, while typing 1235 fails only the last.
	 */
	private boolean checkSmsCode(String phoneNumber, String smsCode) {
		if (StrUtil.isEmpty(smsCode)) {
			ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
			return false;
		}
		if (this.smsCode == null) {
			ToastUtil.getInstance(mContext).shortToast("验证码错误");
			return false;
		}
		if (!phoneNumber.equals(this.smsCode.getPhoneNumber())) {
			ToastUtil.getInstance(mContext).shortToast("手机号和验证码不一致");
			return false;
		}
		if (!smsCode.equals(this.smsCode.getSmsCode())) {
			ToastUtil.getInstance(mContext).shortToast("验证码错误");
			return false;
		}
		return true;
	}
}
