/*
 * Drives a login screen offering SMS-code login and WeChat or QQ login through ShareSDK, acting as
 * the view callback for three presenters. SMS login sends a code and keeps the returned
 * SmsCodeResponse. It then checks the typed phone and code against that response locally and asks
 * the login presenter to log in with the response's sid. Third-party login reads an id from an
 * already authorized platform or from the authorization callback, fills a provisional SysUser and
 * calls the third-party login. Both success paths meet in doAfterSuccess: flag 0 stores token and
 * user and starts an HX login whose success persists them, and any other flag routes to a binding
 * screen.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.CountDownTimerUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SmsCodeResponse;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IHxLoginPresenter;
import cn.syveza.hoetom.sys.presenter.ILoginPresenter;
import cn.syveza.hoetom.sys.presenter.ISmsCodePresenter;
import cn.syveza.hoetom.sys.presenter.impl.HxLoginPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.LoginPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.SmsCodePresenterImpl;
import cn.syveza.hoetom.sys.view.IHxLoginView;
import cn.syveza.hoetom.sys.view.ILoginView;
import cn.syveza.hoetom.sys.view.ISmsCodeView;
import cn.hutool.core.util.StrUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

public class QuickLoginActivity extends BaseActivity implements ISmsCodeView, ILoginView, IHxLoginView, PlatformActionListener {

    /**
     * Filled by QuickLoginActivity_ViewBinding and set back to null when it unbinds, so they are
     * usable only between those two points.
     */
    EditText etPhoneNumber;
    EditText etSmsCode;
    TextView tvSendSmsCode;
    CheckBox cbProtocol;

    /**
     * Mirrors the protocol checkbox through the listener set in initEvent, and both login paths
     * stop with a toast while it is false. It starts true before any checkbox change is seen.
     */
    private boolean cbProtocolVal = true;

    private ISmsCodePresenter smsCodePresenter;

    private ILoginPresenter loginPresenter;

    /**
     * Last response from sendSmsCodeSuccess; null until a code has been sent and replaced on each
     * send, so only the latest code and phone number pass checkSmsCode.
     */
    private SmsCodeResponse smsCode;

    private IHxLoginPresenter hxLoginPresenter;

    /**
     * token and user are written by doAfterSuccess and read by loginHxSuccess, so the HX login
     * must complete after them; user is also filled earlier by fillUserInfo on the third-party
     * path.
     */
    private String token;

    private SysUser user;

    /**
     * Platform picked in dealThirdLogin, 1 for WeChat and 2 for QQ, kept so the asynchronous
     * onComplete knows which id to read and which type to send.
     */
    private Integer loginType;

    @Override
    public int getLayout() {
        return R.layout.sys_quick_login;
    }

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("");

        baseTitle.hideBottomLine();
    }

    @Override
    protected void initData() {
        initPresenter();
    }

    /**
     * Creates each presenter only when absent, so calling initData again keeps the existing
     * instances.
     */
    private void initPresenter() {
        if(smsCodePresenter == null) {
            smsCodePresenter = new SmsCodePresenterImpl(mContext, this);
        }
        if(loginPresenter == null) {
            loginPresenter = new LoginPresenterImpl(mContext, this);
        }
        if(hxLoginPresenter == null) {
            hxLoginPresenter = new HxLoginPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        // Closes this screen on every resume while a login already exists.
        if(LoginUtil.isLogin(mContext)) {
            finish();
        }
        super.onResume();
    }

    @Override
    protected void initEvent() {
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> cbProtocolVal = isChecked);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Ids come from the click listeners attached in QuickLoginActivity_ViewBinding, and an id
        // not listed does nothing. Passing 1 or 2 to dealThirdLogin selects WeChat or QQ.
        switch (view.getId()) {
            case R.id.tv_send_sms_code:
                dealSendSmsCode();
                break;
            case R.id.btn_login:
                dealQuickLogin();
                break;
            case R.id.tv_protocol:
                IntentUtils.startActivity(mContext, PrivacyActivity.class);
                break;
            case R.id.tv_quick_login:
                finish();
                IntentUtils.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.tv_forget_password:
                finish();
                IntentUtils.startActivity(mContext, ForgetPasswordActivity.class);
                break;
            case R.id.iv_wx_login:
                dealThirdLogin(1);
                break;
            case R.id.iv_qq_login:
                dealThirdLogin(2);
                break;
            case R.id.tv_register:
                finish();
                IntentUtils.startActivity(mContext, RegistActivity.class);
                break;
        }
    }

    /**
     * Checks run in order: phone format, then the code against the stored response, then protocol
     * consent, and any failure shows a toast and stops. smsCode cannot be null at the presenter
     * call because checkSmsCode rejects null first.
     */
    private void dealQuickLogin() {
        String phoneNumber = etPhoneNumber.getText().toString();
        String inputSmsCode = etSmsCode.getText().toString();
        if(!checkPhoneNumber(phoneNumber)) {
            return;
        }
        if(!checkSmsCode(phoneNumber, inputSmsCode)) {
            return;
        }
        if(!cbProtocolVal) {
            ToastUtil.getInstance(mContext).shortToast("登录需同意隐私协议");
            return;
        }
        loginPresenter.quickLogin(phoneNumber, inputSmsCode, smsCode.getSmsMessageSid());
    }

    private void dealSendSmsCode() {
        String phoneNumber = etPhoneNumber.getText().toString();
        if(!checkPhoneNumber(phoneNumber)) {
            return;
        }
        // Only the phone format is checked here; the code response comes back through
        // sendSmsCodeSuccess.
        smsCodePresenter.sendSmsCode(phoneNumber, 6);
    }

    /**
     * Empty input and input rejected by RegUtil each get their own toast and return false.
     */
    private boolean checkPhoneNumber(String phoneNumber) {
        if(StrUtil.isEmpty(phoneNumber)) {
            ToastUtil.getInstance(mContext).shortToast("请输入手机号");
            return false;
        }
        if(!RegUtil.verityPhoneNumber(phoneNumber)) {
            ToastUtil.getInstance(mContext).shortToast("请输入有效的手机号");
            return false;
        }
        return true;
    }

    /**
     * All checks are local: a code must have been sent, the phone must equal the one it was sent
     * to, and the typed code must equal the returned code by exact string equality. For example,
     * sending to one number and then editing the phone field fails the third check even when the
     * code is right.
     */
    private boolean checkSmsCode(String phoneNumber, String inputSmsCode) {
        if(StrUtil.isEmpty(inputSmsCode)) {
            ToastUtil.getInstance(mContext).shortToast("验证码不能为空");
            return false;
        }
        if(smsCode == null) {
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }
        if(!phoneNumber.equals(smsCode.getPhoneNumber())) {
            ToastUtil.getInstance(mContext).shortToast("手机号和验证码不一致");
            return false;
        }
        if(!inputSmsCode.equals(smsCode.getSmsCode())) {
            ToastUtil.getInstance(mContext).shortToast("验证码错误");
            return false;
        }
        return true;
    }

    @Override
    public void sendSmsCodeSuccess(SmsCodeResponse smsCode) {
        this.smsCode = smsCode;
        // Counts down on the send button for 60 * 1000 = 60000 ms, ticking every 1000 ms, which
        // gives 60 ticks.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvSendSmsCode, "秒后可重新发送", "获取验证码", 60 * 1000L, 1000L, null);
        countDownTimerUtils.start();
    }

    private void dealThirdLogin(int type) {
        if(!cbProtocolVal) {
            ToastUtil.getInstance(mContext).shortToast("登录需同意隐私协议");
            return;
        }
        //判断是否已经授权
        loginType = type;
        Platform platform = null;
        if(type == 1) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if(type == 2) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        }
        // With valid authorization the id is read at once, the unionid entry of the platform db
        // for WeChat and the user id for QQ, exactly as onComplete does.
        if(platform.isAuthValid()) {
            //已经授权，直接登录
            String  id = "";
            if(loginType == 1) {
                id = platform.getDb().get("unionid");
            } else {
                id = platform.getDb().getUserId();
            }
            fillUserInfo(platform, id);

            loginPresenter.thirdLogin(id, type);
        } else {
            // Without it, this activity becomes the listener and showUser starts authorization,
            // whose result returns through onComplete, onError or onCancel.
            platform.SSOSetting(false);
            platform.setPlatformActionListener(this);
            // 判断指定平台是否可用
            if(!platform.isClientValid()){
                if(type == 1) {
                    ToastUtil.getInstance(mContext).shortToast("微信未安装");
                } else if(type == 2) {
                    ToastUtil.getInstance(mContext).shortToast("QQ未安装");
                }
            }
            platform.showUser(null);
        }
    }

    /**
     * Builds a provisional user from the platform profile. Sex is 0 for a null or empty gender or
     * for "m" and 1 for anything else, so "f" gives 1. This user is what the binding screen
     * receives when the server flag is not 0.
     */
    private void fillUserInfo(Platform platform, String id) {
        user = new SysUser();
        user.setUserNickName(platform.getDb().getUserName());
        user.setUserHeader(platform.getDb().getUserIcon());
        user.setThirdId(id);
        String userGender = platform.getDb().getUserGender();
        int sex = 0;
        if(StrUtil.isNotEmpty(userGender) && !"m".equals(userGender)) {
            sex = 1;
        }
        user.setUserSex(sex);
    }

    @Override
    public void loginSuccess(JSONObject jsonObject) {

    }

    @Override
    public void loginHxSuccess() {
        // Persists the token and user set by doAfterSuccess, and only once the HX login has
        // succeeded.
        TokenSharedPreferenceUtil.saveToken(mContext, token);
        UserSharedPreferenceUtil.saveUser(mContext, user.userToJson());
        finish();
    }

    @Override
    public void loginHxFail() {
        // Posted through runOnUiThread so the toast is shown on the UI thread whichever thread
        // makes this callback.
        runOnUiThread(()->{
            ToastUtil.getInstance(mContext).shortToast("登录失败，请重试");
        });
    }

    @Override
    public void thirdLoginSuccess(JSONObject jsonObject) {
        // Here 1 means the third-party path, not WeChat; the platform itself is still held in
        // loginType.
        doAfterSuccess(jsonObject, 1);
    }

    @Override
    public void quickLoginSuccess(JSONObject jsonObject) {
        doAfterSuccess(jsonObject, 2);
    }

    /**
     * A flag of 0 replaces token and user with the server's values and starts the HX login. Any
     * other flag closes this screen and opens a binding screen: type 1 passes loginType and the
     * user from fillUserInfo, and type 2 passes the typed phone number. The flag must be present,
     * since unboxing a missing value throws NullPointerException.
     */
    public void doAfterSuccess(JSONObject jsonObject, int type) {
        int flag = jsonObject.getInteger("flag");
        if(flag == 0) {
            token = jsonObject.getString("token");
            user = JSONObject.parseObject(jsonObject.getString("user"), SysUser.class);
            //登录hx im
            hxLoginPresenter.loginHx(user.getUserHxName(), user.getUserHxPasswod());
        } else {
            finish();
            if(type == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("loginType", loginType);
                bundle.putSerializable("user", user);
                IntentUtils.startActivity(mContext, BindPhoneNumberAndPwdActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", etPhoneNumber.getText().toString());
                IntentUtils.startActivity(mContext, BindPasswordActivity.class, bundle);
            }
        }
    }

    //平台授权成功回调，授权后的用户信息(OpenId等)在此方法中获取
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Handled on the UI thread. The id is read as in dealThirdLogin, and the platform's
        // authorization is removed after thirdLogin is called, so the next attempt authorizes
        // again.
        runOnUiThread(()->{
            String id = "";
            if(loginType == 1) {
                id = platform.getDb().get("unionid");
            } else {
                id = platform.getDb().getUserId();
            }
            fillUserInfo(platform, id);

            loginPresenter.thirdLogin(id, loginType);
            platform.removeAccount(true);
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Failed or cancelled authorization only clears the platform account and shows no message.
        platform.removeAccount(true);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        platform.removeAccount(true);
    }
}
