/*
 * Robolectric tests of sms quick login. The first goes from the me tab through LoginActivity to
 * QuickLoginActivity and logs in a signed-up student with the code the stub server recorded. It
 * then checks the cached user, the logged-in flag, the chat client's current user and the nick
 * name on the me tab. The second taps through the form's checks one at a time, reading each
 * refusal from its toast, and ends by checking that nothing was started, logged in or sent again.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.QuickLoginActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.stubserver.StubServer;

/** Job 3: quick log in with an sms code (QuickLoginActivity), from the "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    @Before
    public void newProcess() {
        // Runs before every test, so each test starts logged out, as the first one asserts.
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void quickLogInWithAnSmsCodeFromMeTab() {
        String phone = Accounts.signUp(Accounts.STUDENT);
        Activity main = Screens.launchToMe();
        assertFalse(LoginUtil.isLogin(main));
        Screens.tap(main, R.id.btn_login);
        Activity login = Screens.follow(LoginActivity.class);
        Screens.tap(login, R.id.tv_quick_login);
        // Choosing quick login closes the login screen.
        assertTrue(login.isFinishing());
        Activity quick = Screens.follow(QuickLoginActivity.class);
        Screens.type(quick, R.id.et_phone_number, phone);
        Screens.tap(quick, R.id.tv_send_sms_code);
        Screens.type(quick, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        Screens.tap(quick, R.id.btn_login);
        // Here the test waits for the screen to finish instead of asserting isFinishing at once as
        // after the other taps.
        Screens.waitUntilFinishing(quick);
        SysUser user = UserSharedPreferenceUtil.getUser(quick);
        assertEquals(phone, user.getPhoneNumber());
        assertTrue(LoginUtil.isLogin(quick));
        // The chat client's current user must be the hx name of the user who just logged in.
        assertEquals(user.getUserHxName(), EMClient.getInstance().getCurrentUser());
        Screens.returnTo(main);
        assertTrue(Screens.texts(main).contains(user.getUserNickName()));
    }

    @Test
    public void quickLoginFormRefusesWhatTheCodeChecks() {
        String phone = Accounts.newPhoneNumber();
        Activity quick = Screens.show(QuickLoginActivity.class);
        assertEquals("请输入手机号", Screens.tapForToast(quick, R.id.tv_send_sms_code));
        // An eleven-digit number starting with 2 is refused as not a valid phone.
        Screens.type(quick, R.id.et_phone_number, "23900000000");
        assertEquals("请输入有效的手机号", Screens.tapForToast(quick, R.id.btn_login));
        Screens.type(quick, R.id.et_phone_number, phone);
        assertEquals("验证码不能为空", Screens.tapForToast(quick, R.id.btn_login));
        // A code that was never sent is refused as wrong.
        Screens.type(quick, R.id.et_sms_code, "123456");
        assertEquals("验证码错误", Screens.tapForToast(quick, R.id.btn_login));
        Screens.tap(quick, R.id.tv_send_sms_code);
        String code = StubServer.lastSmsCode(phone);
        Screens.type(quick, R.id.et_sms_code, code);
        // The right code typed with a different phone is refused as not matching that phone.
        Screens.type(quick, R.id.et_phone_number, Accounts.newPhoneNumber());
        assertEquals("手机号和验证码不一致", Screens.tapForToast(quick, R.id.btn_login));
        Screens.type(quick, R.id.et_phone_number, phone);
        ((CheckBox) quick.findViewById(R.id.cb_protocol)).setChecked(true);
        ((CheckBox) quick.findViewById(R.id.cb_protocol)).setChecked(false);
        assertEquals("登录需同意隐私协议", Screens.tapForToast(quick, R.id.btn_login));
        // None of the refused taps sent another code: the last code is unchanged, no screen was
        // started, and no one is logged in.
        assertEquals(code, StubServer.lastSmsCode(phone));
        assertNull(Screens.nextStarted());
        assertFalse(LoginUtil.isLogin(quick));
    }
}
