/*
 * Resets a forgotten password by phone number. dealSendSmsCode validates the phone and asks the
 * SMS presenter to send a code. The presenter answers through sendSmsCodeSuccess, which stores the
 * returned SmsCodeResponse in smsCode and starts the resend countdown. dealResetPassword checks
 * the phone, the typed code and the new password against that stored response. Only then does it
 * ask the reset presenter to act, and resetPasswordSuccess closes the screen. The view fields are
 * filled by ForgetPasswordActivity_ViewBinding before these methods run.
 */
package cn.syveza.hoetom.sys.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.presenter.IForgetPasswordPresenter;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.ForgetPasswordPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.IForgetPasswordView;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.hutool.core.util.StrUtil;

public class ForgetPasswordActivity extends BaseActivity implements ISmsCodeView, IForgetPasswordView {

    EditText etPhoneNumber;

    EditText etSmsCode;

    TextView tvSendSmsCode;

    EditText etPassword;

    CheckBox eyeBtn;

    private ISmsCodePresenter smsCodePresenter;

    /**
     * Holds the last response given to sendSmsCodeSuccess. It stays null until a code has been
     * sent, and while it is null checkSmsCode rejects every reset attempt.
     */
    private SmsCodeResponse smsCode;

    private IForgetPasswordPresenter forgetPasswordPresenter;

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitle() {

        BaseTitle title = BaseTitle.getTitleUtil(this,mView);
        title.TitleName("");
    }

    @Override
    protected void initData() {

        this.initPresenter();
    }

    /**
     * Each presenter is created once and reused; the null checks stop a repeated initData from
     * replacing one.
     */
    private void initPresenter() {

        if(smsCodePresenter == null){
            smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
        }

        if(forgetPasswordPresenter == null){
            forgetPasswordPresenter = new ForgetPasswordPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

        // When checked, the password shows as plain text; when unchecked, it is masked again.
        eyeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_reset_password:
                this.dealResetPassword();
                break;
            case R.id.tv_send_sms_code:
                this.dealSendSmsCode();
                break;
            default:
                break;
        }
    }

    /**
     * 处理发送验证码
     */
    private void dealSendSmsCode() {

        String phoneNumber = etPhoneNumber.getText().toString();
        boolean check = this.checkPhoneNumber(phoneNumber);
        if(check){
            // The second argument, 2, is passed to the presenter unchanged.
            smsCodePresenter.sendSmsCode(phoneNumber, 2);
        }
    }

    private boolean checkPhoneNumber(String phoneNumber) {

        if(StrUtil.isEmpty(phoneNumber)){
            ToastUtil.getInstance(mContext).shortToast("请输入手机号");
            return false;
        }

        boolean verityPhoneNumber = RegUtil.verityPhoneNumber(phoneNumber);
        if(!verityPhoneNumber){
            ToastUtil.getInstance(mContext).shortToast("请输入有效的手机号");
            return false;
        }

        return true;
    }

    @Override
    public void sendSmsCodeSuccess(SmsCodeResponse smsCode) {

        this.smsCode = smsCode;
        // The countdown starts only once the presenter reports a successful send, not when the
        // label is tapped.
        new CountDownTimerUtils(tvSendSmsCode, "秒后可重新发送", "获取验证码", 60000L, 1000L, null).start();
    }

    /**
     * 处理重置密码
     */
    private void dealResetPassword() {

        String phoneNumber = etPhoneNumber.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        String password = etPassword.getText().toString();

        // All three checks run even if an earlier one fails, so a single tap can show several
        // toasts. The reset is sent only when all three pass, and that also ensures smsCode is
        // non-null before getSmsMessageSid is read.
        boolean checkPhone = this.checkPhoneNumber(phoneNumber);
        boolean checkSmsCode = this.checkSmsCode(phoneNumber, smsCode);
        boolean checkPassword = this.checkNewPassword(password);
        if(checkPhone && checkSmsCode && checkPassword){
            forgetPasswordPresenter.resetPassword(phoneNumber, smsCode, password, this.smsCode.getSmsMessageSid());
        }
    }

    /**
     * The typed code is compared locally with the stored response. It fails with its own toast if
     * it is empty, if no code has been sent, if the phone differs from the number the code went
     * to, or if the code itself differs. For example, if a code is sent to one number and the
     * phone field is then edited, the check fails with the mismatch toast.
     */
    private boolean checkSmsCode(String phoneNumber, String smsCode) {

        if(StrUtil.isEmpty(smsCode)){
            ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
            return false;
        }

        if(this.smsCode == null){
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }

        if(!phoneNumber.equals(this.smsCode.getPhoneNumber())){
            ToastUtil.getInstance(mContext).shortToast("手机号和验证码不一致");
            return false;
        }

        if(!smsCode.equals(this.smsCode.getSmsCode())){
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }

        return true;
    }

    /**
     * Accepts lengths from 6 to 12 inclusive: a 5-character password fails, 6 or 12 characters
     * pass, and 13 fails.
     */
    private boolean checkNewPassword(String newPassword) {

        if(StrUtil.isEmpty(newPassword)){
            ToastUtil.getInstance(mContext).shortToast("密码不能为空");
            return false;
        }

        if(newPassword.length() < 6 || newPassword.length() > 12){
            ToastUtil.getInstance(mContext).shortToast("请输入6-12位密码");
            return false;
        }

        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.sys_forget_password;
    }

    @Override
    public void resetPasswordSuccess() {

        this.finish();
    }

}
