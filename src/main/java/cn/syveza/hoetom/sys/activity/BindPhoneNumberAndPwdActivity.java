/*
 * Lets a user who signed in with a third-party account attach a phone number. dealSendSmsCode
 * validates the number and asks smsCodePresenter for a code. sendSmsCodeSuccess stores the
 * returned SmsCodeResponse in smsCode, starts the resend countdown and, when the response names an
 * existing user, offers a dialog to bind that account. The OK button then branches on that stored
 * response: with no user id it checks phone, code and password and registers through
 * registPresenter; otherwise it checks phone and code and calls bindExistUserPresenter. Because
 * smsCode drives every step, a code must be requested before OK does anything.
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

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IBindExistUserPresenter;
import cn.syveza.hoetom.sys.presenter.IRegistPresenter;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.BindExistUserPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.RegistPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.IBindExistUserView;
import cn.syveza.hoetom.sys.view.IRegistView;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.syveza.hoetom.sys.vo.RegisterRequest;
import cn.hutool.core.util.StrUtil;

/**
 * 三方登录后绑定手机号（新手机号注册并设置密码，已存在的手机号直接绑定）
 */
public class BindPhoneNumberAndPwdActivity extends BaseActivity implements ISmsCodeView, IRegistView, IBindExistUserView {

    /**
     * Package-visible view fields that BindPhoneNumberAndPwdActivity_ViewBinding assigns from the
     * layout and sets back to null on unbind.
     */
    EditText etPhoneNumber;
    EditText etSmsCode;
    TextView tvSendSmsCode;
    EditText etPassword;
    CheckBox eyeBtn;
    Button btnOk;
    RelativeLayout rlPassword;

    private ISmsCodePresenter smsCodePresenter;
    private IRegistPresenter registPresenter;
    private IBindExistUserPresenter bindExistUserPresenter;

    /**
     * loginType and user come from the launching bundle; user is the third-party profile whose
     * nickname, header, sex and thirdId are copied into the registration request.
     */
    private Integer loginType;
    /**
     * Latest successful code response. Its userId picks register or bind, and its phone number and
     * code are what typed input is compared against. Each successful send replaces it.
     */
    private SmsCodeResponse smsCode;
    private SysUser user;

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("");
    }

    @Override
    public int getLayout() {
        return R.layout.sys_phone_password_bind;
    }

    @Override
    protected void initData() {
        // The bundle is read first so that loginType and user are set before any presenter call
        // can pass them on.
        initBundle();
        initPresenter();
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle.getInt returns 0 when the key is absent.
        loginType = bundle.getInt("loginType");
        user = (SysUser) bundle.getSerializable("user");
    }

    private void initPresenter() {
        // The null checks stop a repeated initData call from replacing presenters that are already
        // built.
        if (smsCodePresenter == null) {
            smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
        }
        if (registPresenter == null) {
            registPresenter = new RegistPresenterImpl(mContext, this);
        }
        if (bindExistUserPresenter == null) {
            bindExistUserPresenter = new BindExistUserPresenterImpl(mContext, this);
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
    public void onClick(View v) {
        // After super.onClick, the view id is dispatched; these two ids are the views the binding
        // class routes to this method.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_send_sms_code:
                dealSendSmsCode();
                break;
            case R.id.btn_ok:
                dealBtnOk();
                break;
        }
    }

    private void dealBtnOk() {
        // Without a stored response there is nothing to decide register versus bind from, so the
        // user is told to fetch a code first.
        if (smsCode == null) {
            ToastUtil.getInstance(mContext).shortToast("请获取验证码");
            return;
        }

        if (smsCode.getUserId() == null) { //新手机号 注册+绑定
            // userId is also null after the user declines the bind dialog or after
            // bindErrorExistThird, so both of those cases land here and need a password.
            dealRegist();
        } else { //老手机号  绑定
            doBind();
        }
    }

    /**
     * 绑定老用户
     */
    private void doBind() {
        String phoneNumber = etPhoneNumber.getText().toString();
        // This local smsCode is the typed code and shadows the field; this.smsCode below is the
        // stored server response.
        String smsCode = etSmsCode.getText().toString();

        // Each check shows its own toast and stops at the first failure. No password is checked
        // here because accepting the bind dialog hides the password row.
        if (!checkPhoneNumber(phoneNumber)) {
            return;
        }

        if (!checkSmsCode(phoneNumber, smsCode)) {
            return;
        }

        // The typed code and the stored response both go to the presenter, along with loginType
        // and the third-party user.
        bindExistUserPresenter.bindExistUser(phoneNumber, smsCode, this.smsCode, loginType, user);
    }

    /**
     * 发送手机验证码
     */
    private void dealSendSmsCode() {
        String phoneNumber = etPhoneNumber.getText().toString();

        if (!checkPhoneNumber(phoneNumber)) {
            return;
        }

        // Only the number format is checked here; the stored response and the countdown are set
        // only when the presenter calls back sendSmsCodeSuccess.
        smsCodePresenter.sendSmsCode(phoneNumber, 4);
    }

    /**
     * 检查手机号
     */
    private boolean checkPhoneNumber(String phoneNumber) {
        // The empty check runs first, so RegUtil never sees an empty string; each failure shows a
        // different toast.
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
        // Stored before anything else, so later checks compare against this newest response and a
        // code from an earlier send no longer matches.
        this.smsCode = smsCode;
        // Restarted on each successful send, with a total of 60 * 1000 = 60000 ms and a tick of
        // 1000 ms, which gives 60 ticks on the send view.
        CountDownTimerUtils c = new CountDownTimerUtils(
                tvSendSmsCode,
                "秒后可重新发送",
                "获取验证码",
                60 * 1000,
                1000,
                null
        );
        c.start();

        // Only a response that names an existing user opens the bind dialog; a new number goes
        // straight on to the register form.
        if (this.smsCode.getUserId() != null) { //老用户
            dealExistUser();
        }
    }

    /**
     * Built lazily and then reused, so repeated sends for existing numbers set up the same dialog
     * again rather than creating new ones.
     */
    private CommonDialog commonDialog;

    /**
     * 当前手机号已经存在，决定是否要绑定
     */
    private void dealExistUser() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }

        commonDialog.setTitleAndContent("提示", "此手机号已经存在，是否要绑定");
        commonDialog.setBtnName("绑定", "不绑定");

        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting hides the password row and relabels the button. smsCode keeps its
                // userId, so the next OK takes the bind path.
                commonDialog.hide();
                runOnUiThread(()->{
                    rlPassword.setVisibility(View.GONE);
                    btnOk.setText("绑定此手机账号");
                });
            }
        });

        commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.hide();
                // Declining clears userId on the stored response, so OK registers the number as a
                // new account, which needs a password.
                smsCode.setUserId(null);
            }
        });

        commonDialog.show();
    }

    private void dealRegist() {

        String phoneNumber = etPhoneNumber.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        String password = etPassword.getText().toString();

        // All three checks run even when an earlier one fails, so several toasts can appear in a
        // row. Registration starts only when all pass.
        boolean phoneNumberResult = checkPhoneNumber(phoneNumber);
        boolean isOkSmsCode = checkSmsCode(phoneNumber, smsCode);
        boolean passwordResult = checkNewPassword(password);

        if (phoneNumberResult && isOkSmsCode && passwordResult) {
            // smsMessageSid comes from the stored response; nickname, header, sex and thirdId come
            // from the bundle's user.
            RegisterRequest registerRequest = new RegisterRequest.Builder()
                    .loginType(loginType)
                    .phoneNumber(phoneNumber)
                    .password(password)
                    .smsCode(smsCode)
                    .smsMessageSid(this.smsCode.getSmsMessageSid())
                    .userNickName(user.getUserNickName())
                    .userHeader(user.getUserHeader())
                    .userSex(user.getUserSex())
                    .thirdId(user.getThirdId())
                    .build();
            registPresenter.regist(registerRequest);
        }
    }

    private boolean checkSmsCode(String phoneNumber, String smsCode) {
        if (StrUtil.isEmpty(smsCode)) {
            ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
            return false;
        }

        if (this.smsCode == null) { // 未获取验证码
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }
        // The typed number must equal the one the code was sent to, so editing the number after
        // sending fails here.
        if (!phoneNumber.equals(this.smsCode.getPhoneNumber())) {
            ToastUtil.getInstance(mContext).shortToast("手机号和验证码不一致");
            return false;
        }
        // The typed code is compared locally with the code carried in the response, as an exact
        // string match.
        if (!smsCode.equals(this.smsCode.getSmsCode())) {
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }

        return true;
    }

    /**
     * 检查密码
     */
    private boolean checkNewPassword(String newPassword) {
        if (StrUtil.isEmpty(newPassword)) {
            ToastUtil.getInstance(mContext).shortToast("密码不能为空");
            return false;
        }

        // The length bounds are inclusive: 6 and 12 characters pass, while 5 or 13 fail.
        if (newPassword.length() < 6 || newPassword.length() > 12) {
            ToastUtil.getInstance(mContext).shortToast("请输入6-12位密码");
            return false;
        }
        return true;
    }

    @Override
    public void registSuccess() {
        // Finishing first means going back from role selection does not return to this form.
        finish();
        IntentUtils.startActivity(mContext, RoleSelectActivity.class);
    }

    @Override
    public void bindSuccess() {
        finish();
    }

    @Override
    public void bindErrorExistThird(int loginType) {
        // 绑定失败，清除已存在用户标记，改为输入密码走注册流程
        this.smsCode.setUserId(null);
        // Shows the password row again and restores the register label, matching the cleared
        // userId, so the next OK registers.
        rlPassword.setVisibility(View.VISIBLE);
        btnOk.setText("下一步");
    }
}
