/*
 * Covers sign-up by phone and SMS code. It runs the full path from the 我的 tab through login,
 * registration and role choice, then the registration form's refusals, a second sign-up with a
 * used phone, and the role screen's gating. Each test starts from a fresh app process with the
 * stub server running. The code is read back with StubServer.lastSmsCode. Refusals are read from
 * the latest toast, and Screens.tapForToast clears older toasts first, so a stale toast cannot
 * match.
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
import cn.syveza.hoetom.sys.activity.EditStudentInfoActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.RegistActivity;
import cn.syveza.hoetom.sys.activity.RoleSelectActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.stubserver.StubServer;

/** Job 1: sign up with an sms code from the "我的" tab, pick a role; then "我的" shows the user. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void newUserSignsUpFromMeTabAndMeShowsTheUser() {
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.btn_login);
        Activity login = Screens.follow(LoginActivity.class);
        Screens.tap(login, R.id.tv_register);
        Activity regist = Screens.follow(RegistActivity.class);

        String phone = Accounts.newPhoneNumber();
        Screens.type(regist, R.id.et_phone_number, phone);
        Screens.tap(regist, R.id.tv_send_sms_code);
        // The code exists only after the send tap, so it must be read after that tap.
        String code = StubServer.lastSmsCode(phone);
        Screens.type(regist, R.id.et_sms_code, code);
        Screens.type(regist, R.id.et_password, Accounts.PASSWORD);
        Screens.tap(regist, R.id.btn_regist);
        // Registering leads straight to the role screen; by then the user is logged in and the
        // registration screen is finishing.
        Activity role = Screens.follow(RoleSelectActivity.class);
        assertTrue(regist.isFinishing());
        assertTrue(LoginUtil.isLogin(role));

        Screens.tap(role, R.id.iv_student);
        Screens.tap(role, R.id.btn_role_next);
        Screens.follow(EditStudentInfoActivity.class);
        // The stored user is read only after the student editor opened, so the chosen role is
        // already saved.
        SysUser user = UserSharedPreferenceUtil.getUser(role);
        assertEquals(phone, user.getPhoneNumber());
        assertEquals(Integer.valueOf(Accounts.STUDENT), user.getUserRole());

        // Pausing and resuming main, as on a real return, must make the 我的 tab show the user's
        // nickname and hide the login button.
        Screens.returnTo(main);
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains(user.getUserNickName()));
        assertFalse(main.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void signUpFormRefusesWhatTheCodeChecks() {
        Activity regist = Screens.show(RegistActivity.class);
        // The send button checks an empty phone first, then rejects this 11-digit number as
        // invalid.
        assertEquals("请输入手机号", Screens.tapForToast(regist, R.id.tv_send_sms_code));
        Screens.type(regist, R.id.et_phone_number, "12345678901");
        assertEquals("请输入有效的手机号", Screens.tapForToast(regist, R.id.tv_send_sms_code));

        String phone = Accounts.newPhoneNumber();
        Screens.type(regist, R.id.et_phone_number, phone);
        Screens.type(regist, R.id.et_password, Accounts.PASSWORD);
        // Before any code was sent, both an empty code and a typed code are refused.
        assertEquals("验证码不能为空", Screens.tapForToast(regist, R.id.btn_regist));
        Screens.type(regist, R.id.et_sms_code, "000000");
        assertEquals("验证码错误", Screens.tapForToast(regist, R.id.btn_regist));

        Screens.tap(regist, R.id.tv_send_sms_code);
        String code = StubServer.lastSmsCode(phone);
        // Picks a code sure to differ from the sent one: 000001 if the server sent 000000,
        // otherwise 000000.
        Screens.type(regist, R.id.et_sms_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", Screens.tapForToast(regist, R.id.btn_regist));
        Screens.type(regist, R.id.et_sms_code, code);
        // The right code with another phone is refused, so a code only counts for the phone it was
        // sent to.
        Screens.type(regist, R.id.et_phone_number, Accounts.newPhoneNumber());
        assertEquals("手机号和验证码不一致", Screens.tapForToast(regist, R.id.btn_regist));
        Screens.type(regist, R.id.et_phone_number, phone);
        // "abc12" has 5 characters and "abc123456789x" has 13, each just outside the accepted
        // range of 6 to 12.
        Screens.type(regist, R.id.et_password, "abc12");
        assertEquals("请输入6-12位密码", Screens.tapForToast(regist, R.id.btn_regist));
        Screens.type(regist, R.id.et_password, "abc123456789x");
        assertEquals("请输入6-12位密码", Screens.tapForToast(regist, R.id.btn_regist));
        Screens.type(regist, R.id.et_password, Accounts.PASSWORD);
        ((android.widget.CheckBox) regist.findViewById(R.id.cb_protocol)).setChecked(true);
        ((android.widget.CheckBox) regist.findViewById(R.id.cb_protocol)).setChecked(false);
        // The protocol box was checked and then cleared, so the refusal comes from a cleared box
        // rather than from its starting state.
        assertEquals("登录需同意隐私协议", Screens.tapForToast(regist, R.id.btn_regist));
        // After all these refusals, no screen was started and no one is logged in.
        assertNull(Screens.nextStarted());
        assertFalse(LoginUtil.isLogin(regist));
    }

    @Test
    public void aSignedUpPhoneGetsNoSecondAccount() {
        // signUp returns the phone it registered; reusing that phone must refuse the send tap, and
        // the server must record no code for it.
        String phone = Accounts.signUp(Accounts.TEACHER);
        Activity regist = Screens.show(RegistActivity.class);
        Screens.type(regist, R.id.et_phone_number, phone);
        assertEquals("该手机号已注册", Screens.tapForToast(regist, R.id.tv_send_sms_code));
        assertNull(StubServer.lastSmsCode(phone));
    }

    @Test
    public void roleScreenGoesOnOnlyWithARoleAndATeacherGetsTheTeacherEditor() {
        Accounts.signUp(Accounts.STUDENT);
        Activity role = Screens.show(RoleSelectActivity.class);
        // Next has no click listener until a role is chosen.
        assertFalse(role.findViewById(R.id.btn_role_next).performClick());
        Screens.tap(role, R.id.iv_student);
        // Tapping teacher after student replaces the choice, so the stored role becomes TEACHER
        // and the teacher editor opens.
        Screens.tap(role, R.id.iv_teacher);
        Screens.tap(role, R.id.btn_role_next);
        Screens.follow(cn.syveza.hoetom.sys.activity.EditTeacherInfoActivity.class);
        assertEquals(Integer.valueOf(Accounts.TEACHER), UserSharedPreferenceUtil.getUser(role).getUserRole());
    }
}
