/*
 * Screen that sets a password for a phone number passed in the intent and registers with it.
 * initData reads and displays the number and creates the register presenter once. An OK tap checks
 * the password length, builds a RegisterRequest with login type 3, the number and the password,
 * and hands it to the presenter. registSuccess closes this screen and opens role selection.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.presenter.IRegistPresenter;
import cn.syveza.hoetom.sys.presenter.impl.RegistPresenterImpl;
import cn.syveza.hoetom.sys.view.IRegistView;
import cn.syveza.hoetom.sys.vo.RegisterRequest;
import cn.hutool.core.util.StrUtil;

/**
 * <p>
 * 绑定密码
 * </p>
 */
public class BindPasswordActivity extends BaseActivity implements IRegistView {
	@Override
	public void initTitle() {
		BaseTitle.getTitleUtil(this, mView).TitleName("");
	}

	@Override
	protected void initData() {
		initBundle();
		initPresenter();
	}

	private void initBundle() {
		Bundle bundle = IntentUtils.getBundle(this);
		// The number comes only from the bundle and is shown read-only; it is sent as given,
		// without format checks here.
		phoneNumber = bundle.getString("phoneNumber");
		tvPhoneNumber.setText(phoneNumber);
	}

	private void initPresenter() {
		if (null == registPresenter) {
			registPresenter = new RegistPresenterImpl(mContext, this);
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
			// 注册
			case R.id.btn_ok:
				dealRegist();
				break;
			default:
				break;
		}
	}

	private void dealRegist() {
		String password = etPassword.getText().toString();
		// A password failing the 6 to 12 length rule stops registration with a toast.
		if (!checkNewPassword(password)) {
			return;
		}

		// Login type 3 is passed through unchanged alongside the number and the typed password.
		RegisterRequest registerRequest = new RegisterRequest.Builder()
				.loginType(3)
				.phoneNumber(phoneNumber)
				.password(password).build();

		registPresenter.regist(registerRequest);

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
	public void registSuccess() {
		// finish only marks this screen to close, so the following call still starts role
		// selection on top.
		finish();
		IntentUtils.startActivity(mContext,RoleSelectActivity.class);
	}

	@Override
	public int getLayout() {
		return R.layout.sys_quick_password_bind;
	}

	private IRegistPresenter registPresenter;
	@BindView(R.id.tv_phone_number)
	TextView tvPhoneNumber;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.cb_eye_btn)
	CheckBox eyeBtn;
	private String phoneNumber;

}
