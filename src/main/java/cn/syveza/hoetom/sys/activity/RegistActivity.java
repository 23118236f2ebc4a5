/*
 * Registers a new account with a phone number, SMS code and password. Sending a code validates the
 * number and asks the SMS presenter; on success the response is kept and the send text counts down
 * 60 seconds. Registering checks the number, the code against the kept response, and a 6–12
 * character password, then requires the agreement checkbox. It then builds a RegisterRequest that
 * carries the kept message sid, and success closes this screen and opens role selection.
 */
package cn.syveza.hoetom.sys.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.presenter.IRegistPresenter;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.RegistPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.IRegistView;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.syveza.hoetom.sys.vo.RegisterRequest;
import cn.hutool.core.util.StrUtil;

/**
 * 注册界面
 */
public class RegistActivity extends BaseActivity implements ISmsCodeView, IRegistView {

    EditText etPhoneNumber;
    TextView tvSendSmsCode;
    EditText etSmsCode;
    EditText etPassword;
    CheckBox eyeBtn;
    CheckBox cbProtocol;

    // 发送验证码
    private ISmsCodePresenter smsCodePresenter;
    private IRegistPresenter registPresenter;

    /**
     * Null until sendSmsCodeSuccess runs. dealRegist reads its sid only after checkSmsCode has
     * rejected a null value.
     */
    private SmsCodeResponse smsCode;

    /**
     * Mirrors the agreement checkbox through the listener in initEvent.
     */
    private boolean cbProtocolVal = true;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        // Empty title text and no bottom divider.
        titleUtil.TitleName("");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        initPresenter();
    }

    private void initPresenter() {
        if (smsCodePresenter == null) {
            smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
        }
        if (registPresenter == null) {
            registPresenter = new RegistPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        eyeBtn.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Checked shows the password as plain text; unchecked masks it.
            TransformationMethod transform = isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
            etPassword.setTransformationMethod(transform);
        });
        cbProtocol.setOnCheckedChangeListener((compoundButton, flag) -> {
            this.cbProtocolVal = flag;
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_protocol:
                IntentUtils.startActivity(mContext, PrivacyActivity.class);
                break;
            case R.id.tv_send_sms_code:
                dealSendSmsCode();
                break;
            case R.id.btn_regist:
                dealRegist();
                break;
        }
    }

    private void dealSendSmsCode() {
        String phoneNumber = etPhoneNumber.getText().toString();
        if (!checkPhoneNumber(phoneNumber)) {
            return;
        }
        smsCodePresenter.sendSmsCode(phoneNumber, 1);
    }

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

    private void dealRegist() {
        String phoneNumber = etPhoneNumber.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        String password = etPassword.getText().toString();
        // All three checks run before their results are combined, so one tap can raise a toast
        // from each failing check.
        boolean checkResult1 = checkPhoneNumber(phoneNumber);
        boolean checkResult2 = checkSmsCode(phoneNumber, smsCode);
        boolean checkResult3 = checkNewPassword(password);
        if (checkResult1 && checkResult2 && checkResult3) {
            // The agreement is checked only after every field check has passed.
            if (!cbProtocolVal) {
                ToastUtil.getInstance(mContext).shortToast("登录需同意隐私协议");
                return;
            }
            RegisterRequest registerRequest = new RegisterRequest.Builder()
                    .loginType(0)
                    .phoneNumber(phoneNumber)
                    .password(password)
                    .smsCode(smsCode)
                    .smsMessageSid(this.smsCode.getSmsMessageSid())
                    .build();
            registPresenter.regist(registerRequest);
        }
    }

    private boolean checkSmsCode(String phoneNumber, String smsCode) {
        if (StrUtil.isEmpty(smsCode)) {
            ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
            return false;
        }
        if (this.smsCode == null) {
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }

        // The code must belong to the number typed now. If a code is sent to one number and the
        // field is then edited, registration is rejected here.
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

    private boolean checkNewPassword(String password) {
        if (StrUtil.isEmpty(password)) {
            ToastUtil.getInstance(mContext).shortToast("密码不能为空");
            return false;
        } else if (password.length() < 6 || password.length() > 12) {
            ToastUtil.getInstance(mContext).shortToast("请输入6-12位密码");
            return false;
        }
        return true;
    }

    @Override
    public void sendSmsCodeSuccess(SmsCodeResponse smsCode) {
        this.smsCode = smsCode;
        // 60000 ms total with 1000 ms ticks gives 60 ticks, after which the text returns to
        // "获取验证码". Each new send replaces the kept response.
        new CountDownTimerUtils(tvSendSmsCode, "秒后可重新发送", "获取验证码", 60000, 1000, null)
                .start();
    }

    @Override
    public void registSuccess() {
        // Finishes before opening role selection, so back navigation does not return to
        // registration.
        finish();
        IntentUtils.startActivity(mContext, RoleSelectActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.sys_register;
    }
}
