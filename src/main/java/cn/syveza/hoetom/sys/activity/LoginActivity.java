/*
 * Login screen offering phone-and-password login and WeChat or QQ login through ShareSDK. Clicks
 * arrive in onClick. Phone login validates the input and asks loginPresenter to log in.
 * Third-party login either reuses a stored authorization or calls showUser, whose result comes
 * back in onComplete, and both paths end in loginPresenter.thirdLogin. The server callbacks keep
 * token and user in fields and start a second login through hxLoginPresenter. loginHxSuccess then
 * saves both and closes the screen, so a login counts as complete only after both steps succeed.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.RegUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IHxLoginPresenter;
import cn.syveza.hoetom.sys.presenter.ILoginPresenter;
import cn.syveza.hoetom.sys.presenter.impl.HxLoginPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.LoginPresenterImpl;
import cn.syveza.hoetom.sys.view.IHxLoginView;
import cn.syveza.hoetom.sys.view.ILoginView;
import cn.hutool.core.util.StrUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * <p>
 * 功能描述：登录
 * <p>
 */

public class LoginActivity extends BaseActivity implements ILoginView, IHxLoginView, PlatformActionListener {
    /**
     * Assigned by LoginActivity_ViewBinding before initEvent runs, and set back to null by its
     * unbind.
     */
    EditText etPhoneNumber;
    EditText etPassword;
    CheckBox eyeBtn;

    CheckBox cbProtocol;

    /**
     * Follows the protocol checkbox through the listener set in initEvent and starts as true. Both
     * login paths refuse to proceed while it is false.
     */
    private boolean cbProtocolVal = true;

    private ILoginPresenter loginPresenter;
    private IHxLoginPresenter hxLoginPresenter;

    /**
     * 1 for WeChat and 2 for QQ. It is set in dealThirdLogin and read again in the asynchronous
     * onComplete and thirdLoginSuccess callbacks.
     */
    private Integer loginType; // 第三方登录类型
    /**
     * user and token carry the server's login result across to loginHxSuccess, which persists
     * them.
     */
    private SysUser user;
    private String token;
    private String key_401;

    @Override
    public int getLayout() {
        return R.layout.sys_login;
    }

    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("");
        title.hideBottomLine();
    }

    @Override
    protected void initData() {
        initPresenter();
    }


    /**
     * The null checks create each presenter once per activity instance, even if initData runs
     * again.
     */
    private void initPresenter() {
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenterImpl(mContext, this);
        }
        if (hxLoginPresenter == null) {
            hxLoginPresenter = new HxLoginPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initEvent() {
        // Swaps the password field's transformation, so checked shows the password as plain text
        // and unchecked masks it.
        eyeBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //若为选中状态，则显示明文--否则暗文
            TransformationMethod method = isChecked ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance();
            etPassword.setTransformationMethod(method);
        });

        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> cbProtocolVal = isChecked);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Forget-password and register close this screen before starting the next one, and quick
        // login starts first and then closes; either way the login screen leaves the back stack.
        switch (view.getId()) {
            case R.id.tv_forget_password:
                finish();
                IntentUtils.startActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.tv_register:     // 注册
                finish();
                IntentUtils.startActivity(this, RegistActivity.class);
                break;
            case R.id.btn_login:    // 登录
                dealPhoneLogin();
                break;
            case R.id.tv_quick_login:   // 快捷登录
                IntentUtils.startActivity(mContext, QuickLoginActivity.class);
                finish();
                break;
            case R.id.iv_wx_login: // 微信登录
                dealThirdLogin(1);
                break;
            case R.id.iv_qq_login: // qq登录
                dealThirdLogin(2);
                break;
            case R.id.tv_protocol:
                IntentUtils.startActivity(mContext, PrivacyActivity.class);
                break;
        }
    }


    /**
     * Checks run in a fixed order: empty number, number format by RegUtil, empty password, then
     * protocol consent. The first failure shows a toast and returns without calling the presenter.
     */
    private void dealPhoneLogin() {
        String number = etPhoneNumber.getText().toString();
        String password = etPassword.getText().toString();

        if (StrUtil.isEmpty(number)) {
            ToastUtil.getInstance(mContext).shortToast("请输入手机号");
            return;
        } else if (!RegUtil.verityPhoneNumber(number)) {
            ToastUtil.getInstance(mContext).shortToast("手机号不合法");
            return;
        } else if (StrUtil.isEmpty(password)) {
            ToastUtil.getInstance(mContext).shortToast("请输入密码");
            return;
        } else if (!cbProtocolVal) {
            ToastUtil.getInstance(mContext).shortToast("登录需同意隐私协议");
            return;
        }
        loginPresenter.phoneNumberAndPasswordLogin(number, password);
    }


    /**
     * Called from onClick with 1 for WeChat and 2 for QQ; the value is stored in loginType for the
     * later callbacks.
     */
    private void dealThirdLogin(int type) {
        if (!cbProtocolVal) {
            ToastUtil.getInstance(mContext).shortToast("登录需同意隐私协议");
            return;
        }
        loginType = type;
        Platform platform = null;
        if (type == 1) {    // 微信登录
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else if (type == 2) {    // QQ登录
            platform = ShareSDK.getPlatform(QQ.NAME);
        }
        // 已授权则直接登录
        if (platform.isAuthValid()) {
            String userId;
            if (loginType == 1) {
                userId = (String) platform.getDb().get("unionid");
            } else {
                userId = platform.getDb().getUserId();
            }
            fillUserInfo(platform, userId);
            loginPresenter.thirdLogin(userId, type);

        } else {
            // Without a stored authorization, this activity is registered as the listener, so
            // showUser's outcome arrives in onComplete, onError or onCancel. When the client app
            // is missing, a toast is shown but showUser is still called.
            platform.SSOSetting(false);
            platform.setPlatformActionListener(this);
            if (!platform.isClientValid()) { // 客户端未安装
                if (type == 1) {
                    ToastUtil.getInstance(mContext).shortToast("微信未安装");
                } else if (type == 2) {
                    ToastUtil.getInstance(mContext).shortToast("QQ未安装");
                }
            }
            platform.showUser(null);
        }
    }


    /**
     * Each call replaces user with a freshly filled object. An empty gender or
     * "m" maps to 0; any other non-empty value maps to 1.
     */
    private void fillUserInfo(Platform platform, String userId) {
        user = new SysUser();
        user.setUserNickName(platform.getDb().getUserName());
        user.setUserHeader(platform.getDb().getUserIcon());
        user.setThirdId(userId);
        String gender = platform.getDb().getUserGender();
        int g = 0;
        if (StrUtil.isNotEmpty(gender) && !"m".equals(gender)) {
            g = 1;
        }
        user.setUserSex(g);
    }


    /**
     * 登录成功，获取token
     *
     * @param jsonObject
     */
    @Override
    public void loginSuccess(JSONObject jsonObject) {
        // The token comes from the "token" key, and the user is parsed from the JSON string under
        // "user". That user's Hx name and password start the second login; nothing is saved until
        // it succeeds.
        token = jsonObject.getString("token");
        user = JSONObject.parseObject(jsonObject.getString("user"), SysUser.class);
        hxLoginPresenter.loginHx(user.getUserHxName(), user.getUserHxPasswod());
    }

    @Override
    public void quickLoginSuccess(JSONObject jsonObject) {

    }


    /**
     * 第三方登录成功
     *
     * @param jsonObject
     */
    @Override
    public void thirdLoginSuccess(JSONObject jsonObject) {
        Integer flag = jsonObject.getInteger("flag");
        // Flag 0 logs in the same way as loginSuccess. Any other flag passes loginType and the
        // user built by fillUserInfo to the phone-binding screen.
        if (flag == 0) { // 已经绑定
            token = jsonObject.getString("token");
            user = JSONObject.parseObject(jsonObject.getString("user"), SysUser.class);
            hxLoginPresenter.loginHx(user.getUserHxName(), user.getUserHxPasswod());
        } else { // 未绑定手机号
            finish();
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", loginType.intValue());
            bundle.putSerializable("user", user);
            IntentUtils.startActivity(mContext, BindPhoneNumberAndPwdActivity.class, bundle);
        }
    }


    @Override
    public void loginHxSuccess() {
        // Persisting only here means a failed Hx login leaves no token or user saved.
        TokenSharedPreferenceUtil.saveToken(mContext, token);
        UserSharedPreferenceUtil.saveUser(mContext, user.userToJson());
        finish();
    }

    @Override
    public void loginHxFail() {
        // Posting to the UI thread lets the toast show whichever thread delivers the failure.
        runOnUiThread(() -> ToastUtil.getInstance(mContext).shortToast("登录失败，请重试"));
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Runs on the UI thread and repeats the stored-authorization branch of dealThirdLogin. It
        // then removes the platform account, so the next tap authorizes again through showUser.
        runOnUiThread(() -> {
            String userId;
            if (loginType == 1) {
                userId = (String) platform.getDb().get("unionid");
            } else {
                userId = platform.getDb().getUserId();
            }

            fillUserInfo(platform, userId);

            loginPresenter.thirdLogin(userId, loginType);
            platform.removeAccount(true);
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        // Error and cancel also drop the platform account; no message is shown to the user.
        platform.removeAccount(true);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        platform.removeAccount(true);
    }

}
