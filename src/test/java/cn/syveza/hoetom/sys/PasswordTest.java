/*
 * Robolectric tests that drive the password screens against the stub server, each one reading back
 * the sms code the stub server recorded for a phone and typing it into the form. One test goes
 * from the me tab through the login screen to the forget-password screen, resets the password, and
 * checks that only the new one now works. Another checks the refusals for an unregistered phone
 * and for a password that is too short. The last follows an sms login of a phone with no account
 * into setting its password, then logs in again with that password.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.activity.BindPasswordActivity;
import cn.syveza.hoetom.sys.activity.ForgetPasswordActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.QuickLoginActivity;
import cn.syveza.hoetom.sys.activity.RoleSelectActivity;
import cn.syveza.stubserver.StubServer;

/**
 * Job 5: a forgotten password is reset with an sms code (ForgetPasswordActivity); a phone number
 * without an account that logs in with an sms code sets its password (BindPasswordActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void newProcess() {
        // Runs before every test, so the tests below start logged out and sign up their own fresh
        // accounts.
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // signUp returns the new student's phone without logging in, so the me tab still shows the
        // login button.
        String phone = Accounts.signUp(Accounts.STUDENT);
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.btn_login);
        Activity login = Screens.follow(LoginActivity.class);
        Screens.tap(login, R.id.tv_forget_password);
        // Tapping forget password closes the login screen instead of stacking on it, which is why
        // the check afterwards opens a new LoginActivity with show.
        assertTrue(login.isFinishing());
        Activity forget = Screens.follow(ForgetPasswordActivity.class);
        Screens.type(forget, R.id.et_phone_number, phone);
        // The code must be sent before lastSmsCode is read; the next test shows a phone that was
        // never sent one has no code at all.
        Screens.tap(forget, R.id.tv_send_sms_code);
        Screens.type(forget, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        Screens.type(forget, R.id.et_password, "new123");
        Screens.tap(forget, R.id.btn_reset_password);
        assertTrue(forget.isFinishing());

        // The old Accounts.PASSWORD must now get the wrong phone-or-password toast, and logging in
        // with "new123" must succeed.
        Activity again = Screens.show(LoginActivity.class);
        Screens.type(again, R.id.et_phone_number, phone);
        Screens.type(again, R.id.et_password, Accounts.PASSWORD);
        assertEquals("手机号或密码错误", Screens.tapForToast(again, R.id.btn_login));
        Accounts.logIn(phone, "new123");
    }

    @Test
    public void resetIsRefusedForAnUnknownPhoneAndAShortPassword() {
        Activity forget = Screens.show(ForgetPasswordActivity.class);
        String unknown = Accounts.newPhoneNumber();
        Screens.type(forget, R.id.et_phone_number, unknown);
        // An unregistered phone is refused before any sms goes out, so the stub server holds no
        // code for it.
        assertEquals("该手机号未注册", Screens.tapForToast(forget, R.id.tv_send_sms_code));
        assertNull(StubServer.lastSmsCode(unknown));

        String phone = Accounts.signUp(Accounts.STUDENT);
        Screens.type(forget, R.id.et_phone_number, phone);
        Screens.tap(forget, R.id.tv_send_sms_code);
        Screens.type(forget, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        // "new12" has five characters, one under the 6 to 12 range the toast names, so the screen
        // stays open.
        Screens.type(forget, R.id.et_password, "new12");
        assertEquals("请输入6-12位密码", Screens.tapForToast(forget, R.id.btn_reset_password));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void aNewPhoneLoggingInWithAnSmsCodeSetsItsPassword() {
        // A phone with no account makes the sms login hand on to BindPasswordActivity instead of
        // logging straight in.
        String phone = Accounts.newPhoneNumber();
        Activity quick = Screens.show(QuickLoginActivity.class);
        Screens.type(quick, R.id.et_phone_number, phone);
        Screens.tap(quick, R.id.tv_send_sms_code);
        Screens.type(quick, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        Screens.tap(quick, R.id.btn_login);
        assertTrue(quick.isFinishing());
        Activity bind = Screens.follow(BindPasswordActivity.class);
        assertEquals(phone, Screens.text(bind, R.id.tv_phone_number));
        // "abc" (three characters) is refused by the same 6 to 12 rule, while "pass1234" (eight)
        // is accepted, logs the user in and leads to role selection.
        Screens.type(bind, R.id.et_password, "abc");
        assertEquals("请输入6-12位密码", Screens.tapForToast(bind, R.id.btn_ok));
        Screens.type(bind, R.id.et_password, "pass1234");
        Screens.tap(bind, R.id.btn_ok);
        Screens.follow(RoleSelectActivity.class);
        assertTrue(LoginUtil.isLogin(bind));
        assertEquals(phone, UserSharedPreferenceUtil.getUser(bind).getPhoneNumber());

        // Logging out and in again with the chosen password shows that the server stored it.
        Accounts.logOut();
        Accounts.logIn(phone, "pass1234");
    }
}
