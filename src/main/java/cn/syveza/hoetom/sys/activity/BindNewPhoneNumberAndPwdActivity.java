/*
 * Screen for binding a phone number, optionally with a new password. The intent's fromFlag decides
 * whether the password row is shown. Tapping send validates the number and asks the SMS presenter
 * for a code. The response is kept in smsCode and starts a 60-second countdown, and if it carries
 * a user id, a dialog offers to bind that existing account. Tapping OK checks the password (when
 * shown), the number and the typed code against the stored response before calling the bind
 * presenter. bindSuccess closes the screen.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IBindPresenter;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.BindPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.IBindView;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.hutool.core.util.StrUtil;

/**
 * 手机号/密码变更
 */
public class BindNewPhoneNumberAndPwdActivity extends BaseActivity implements ISmsCodeView, IBindView {
	@Override
	public void initTitle() {
		BaseTitle.getTitleUtil(this, mView).TitleName("");
	}

	@Override
	protected void initData() {
		initBundle();
		initPresenter();
		// Only fromFlag 1 shows the password row; any other value hides it, and dealBtnOk then
		// skips password checks.
		rlPassword.setVisibility(fromFlag==1?View.VISIBLE:View.GONE);
	}

	private void initBundle() {
		Bundle bundle = IntentUtils.getBundle(this);
		// getInt yields 0 when the key is absent, so a missing flag behaves like a non-1 value and
		// hides the password row.
		fromFlag = bundle.getInt("fromFlag");
		user = UserSharedPreferenceUtil.getUser(mContext);
	}

	private void initPresenter() {
		// Presenters are created once and reused if initData runs again.
		if (null == smsCodePresenter) {
			smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
		}
		if (null == bindPresenter) {
			bindPresenter = new BindPresenterImpl(mContext, this);
		}
	}

	@Override
	protected void initEvent() {
		// Checked shows the password as plain text; unchecked masks it again.
		eyeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			// 获取验证码
			case R.id.tv_send_sms_code:
				dealSendSmsCode();
				break;
			case R.id.btn_ok:
				dealBtnOk();
				break;
			default:
				break;
		}
	}

	private void dealBtnOk() {
		String phoneNumber = etPhoneNumber.getText().toString();
		String code = etSmsCode.getText().toString();
		String newPassword = etPassword.getText().toString();
		// 输入密码
		boolean needPassword = fromFlag==1 && rlPassword.getVisibility() == View.VISIBLE;
		if (needPassword && !checkNewPassword(newPassword)) {
			return;
		}
		// Validation order is password, then phone, then code, and each failure stops with its own
		// toast; the stored smsCode response goes to the presenter along with the typed values.
		if (checkPhoneNumber(phoneNumber)) {
			if (checkSmsCode(phoneNumber,code)) {
				bindPresenter.bindPhoneNumber(phoneNumber, needPassword ? newPassword : null, code, smsCode);
			}
		}
	}

	/**
	 * 发送短信验证码
	 */
	private void dealSendSmsCode(){
		String phoneNumber = etPhoneNumber.getText().toString();
		if (checkPhoneNumber(phoneNumber)) {
			// The second argument 4 is passed through to the presenter unchanged.
			smsCodePresenter.sendSmsCode(phoneNumber,4);
		}
	}

	/**
	 * 验证手机号码
	 * @param phoneNumber
	 * @return boolean true 有效
	 */
	private boolean checkPhoneNumber(String phoneNumber) {
		if (StrUtil.isEmpty(phoneNumber)) {
			ToastUtil.getInstance(mContext).shortToast("请输入手机号");
			return false;
		} else if (!RegUtil.verityPhoneNumber(phoneNumber)) {
			ToastUtil.getInstance(mContext).shortToast("请输入有效的手机号");
			return false;
		}
		return true;
	}

	@Override
	public void sendSmsCodeSuccess(SmsCodeResponse response) {
		// Kept so checkSmsCode can compare later input against this number and code; until a send
		// succeeds it stays null.
		smsCode = response;
		// 验证码倒计时方法
		CountDownTimerUtils timerUtils = new CountDownTimerUtils(tvSendSmsCode,"秒后可重新发送", "获取验证码",60*1000, 1000, null);
		timerUtils.start();

		// A non-null user id in the response means the number already has an account, so the user
		// is asked whether to bind it.
		if (smsCode.getUserId() != null) {
			dealExistUser();
		}
	}

	/**
	 * 处理手机号存在的用户
	 */
	private void dealExistUser() {
		// The dialog is created once and reused; listeners and texts are reset on every call.
		if (null == commonDialog) {
			commonDialog = new CommonDialog(mContext);
		}
		commonDialog.setTitleAndContent("提示", "此手机号已经存在，是否要绑定");
		commonDialog.setBtnName("绑定", "不绑定");
		commonDialog.setOkBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commonDialog.hide();
				// Confirming hides the password row and relabels the OK button, which turns
				// needPassword false for the next OK tap.
				runOnUiThread(()->{
					rlPassword.setVisibility(View.GONE);
					btnOk.setText("绑定此手机账号");
				});
			}
		});
		// Declining only closes the dialog and leaves the password row as it was.
		commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commonDialog.hide();
			}
		});
		commonDialog.show();
	}

	/**
	 * 验证手机号码、短信验证码
	 * @param phoneNumber
	 * @param code
	 * @return boolean true 有效
	 */
	private boolean checkSmsCode(String phoneNumber,String code) {
		if (StrUtil.isEmpty(code)) {
			ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
			return false;
		} else if (smsCode == null) {
			ToastUtil.getInstance(mContext).shortToast("验证码错误");
			return false;
		} else if (!phoneNumber.equals(smsCode.getPhoneNumber())) {
			ToastUtil.getInstance(mContext).shortToast("手机号和验证码不一致");
			return false;
		} else if (!code.equals(smsCode.getSmsCode())) {
			ToastUtil.getInstance(mContext).shortToast("验证码错误");
			return false;
		}
		return true;
	}

	/**
	 * 验证新密码是否可用
	 * @param newPassword
	 * @return 是否可用
	 */
	private boolean checkNewPassword(String newPassword) {
		if (StrUtil.isEmpty(newPassword)) {
			ToastUtil.getInstance(mContext).shortToast("密码不能为空");
			return false;
		} else if (newPassword.length() < 6 || newPassword.length() > 12) {
			ToastUtil.getInstance(mContext).shortToast("请输入6-12位密码");
			return false;
		}
		return true;
	}

	@Override
	public void bindSuccess() {
		// Closing the screen is the only reaction to a successful bind.
		finish();
	}

	@Override
	public int getLayout() {
		return R.layout.sys_phone_password_bind;
	}

	private ISmsCodePresenter smsCodePresenter;

	private IBindPresenter bindPresenter;

	private CommonDialog commonDialog;

	@BindView(R.id.et_phone_number)
	EditText etPhoneNumber;
	@BindView(R.id.et_sms_code)
	EditText etSmsCode;
	@BindView(R.id.tv_send_sms_code)
	TextView tvSendSmsCode;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.cb_eye_btn)
	CheckBox eyeBtn;
	@BindView(R.id.btn_ok)
	Button btnOk;
	@BindView(R.id.rl_password)
	RelativeLayout rlPassword;

	/**
	 * Last successful SMS response; null means no code was obtained yet, which checkSmsCode
	 * reports as a wrong code.
	 */
	private SmsCodeResponse smsCode;

	private SysUser user;
	/**
	 * Read from the intent bundle in initBundle; 1 shows the password row.
	 */
	private Integer fromFlag;
}
