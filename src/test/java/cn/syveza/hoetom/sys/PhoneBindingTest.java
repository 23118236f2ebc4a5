/*
 * Robolectric tests of phone binding against the stub server. The first test walks the whole
 * change-phone chain from the me tab, picking up each screen the previous one starts, and then
 * returns to the binding screen to see the new number. The second opens single screens directly to
 * check a wrong old-phone code and an attempt to take another account's phone. The third builds
 * the intent a third-party sign-in hands to BindPhoneNumberAndPwdActivity, and checks binding to
 * an existing phone, a refused second WeChat binding, and a QQ sign-up of a new phone. Confirm
 * dialogs are answered through confirm.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.BindNewPhoneNumberAndPwdActivity;
import cn.syveza.hoetom.sys.activity.BindPhoneNumberAndPwdActivity;
import cn.syveza.hoetom.sys.activity.BindingActivity;
import cn.syveza.hoetom.sys.activity.BindingOldPhoneActivity;
import cn.syveza.hoetom.sys.activity.CheckOldPhoneNumberActivity;
import cn.syveza.hoetom.sys.activity.RoleSelectActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.stubserver.StubServer;

/**
 * Job 6: change the bound phone number (BindingActivity -> BindingOldPhoneActivity ->
 * CheckOldPhoneNumberActivity -> BindNewPhoneNumberAndPwdActivity), and the phone binding of a
 * WeChat or QQ sign-in (BindPhoneNumberAndPwdActivity, opened as LoginActivity opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest {

    @Before
    public void newProcess() {
        // Runs before every test, so each test signs up and logs in its own accounts.
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void changeTheBoundPhoneFromMeTab() {
        // signUpAndLogIn returns the logged-in user, and every screen in the chain must show this
        // user's phone.
        SysUser user = Accounts.signUpAndLogIn(Accounts.STUDENT);
        String phone = user.getPhoneNumber();
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.ll_me_bind);
        Activity binding = Screens.follow(BindingActivity.class);
        assertEquals(phone, Screens.text(binding, R.id.tv_binding_phone));
        // The number must sit inside the rl_my_phone row, so the tap on that row below is a tap on
        // the row that shows it.
        assertEquals(binding.findViewById(R.id.rl_my_phone), binding.findViewById(R.id.tv_binding_phone).getParent());
        Screens.tap(binding, R.id.rl_my_phone);
        Activity old = Screens.follow(BindingOldPhoneActivity.class);
        assertEquals(phone, Screens.text(old, R.id.tv_binding_phone));
        Screens.tap(old, R.id.btn_change_phone);
        Activity check = Screens.follow(CheckOldPhoneNumberActivity.class);
        assertEquals(phone, Screens.text(check, R.id.tv_phone_number));
        Screens.tap(check, R.id.tv_send_sms_code);
        Screens.type(check, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        Screens.tap(check, R.id.btn_ok);
        // Passing the old-phone check closes that screen and opens the new-phone screen.
        assertTrue(check.isFinishing());

        Activity bindNew = Screens.follow(BindNewPhoneNumberAndPwdActivity.class);
        // Coming from the old-phone check, the new-phone screen asks for no password, only a phone
        // and its sms code.
        assertFalse(bindNew.findViewById(R.id.et_password).isShown());
        String newPhone = Accounts.newPhoneNumber();
        Screens.type(bindNew, R.id.et_phone_number, newPhone);
        Screens.tap(bindNew, R.id.tv_send_sms_code);
        Screens.type(bindNew, R.id.et_sms_code, StubServer.lastSmsCode(newPhone));
        Screens.tap(bindNew, R.id.btn_ok);
        assertTrue(bindNew.isFinishing());
        // The cached user holds the new number as soon as the bind succeeds, and the binding
        // screen must show it once it is returned to.
        assertEquals(newPhone, UserSharedPreferenceUtil.getUser(bindNew).getPhoneNumber());
        Screens.returnTo(binding);
        assertEquals(newPhone, Screens.text(binding, R.id.tv_binding_phone));

        Accounts.logOut();
        // Logging in with the new number and the unchanged password shows the server moved the
        // account to that number.
        Accounts.logIn(newPhone, Accounts.PASSWORD);
    }

    @Test
    public void theOldPhonesCodeIsCheckedAndAnotherAccountsPhoneIsNotTaken() {
        // others is a teacher's phone, used below as a number already bound to another account.
        String others = Accounts.signUp(Accounts.TEACHER);
        SysUser user = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity check = Screens.show(CheckOldPhoneNumberActivity.class);
        Screens.tap(check, R.id.tv_send_sms_code);
        String code = StubServer.lastSmsCode(user.getPhoneNumber());
        // Types a six-digit code sure to differ from the real one: if the sent code is "000000" it
        // types "000001", otherwise "000000".
        Screens.type(check, R.id.et_sms_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", Screens.tapForToast(check, R.id.btn_ok));
        // A wrong code starts no next screen.
        assertNull(Screens.nextStarted());

        Bundle bundle = new Bundle();
        bundle.putInt("fromFlag", 2);
        // The screen is opened directly with its extras nested in a Bundle, as withBundle builds
        // them.
        Activity bindNew = Screens.show(BindNewPhoneNumberAndPwdActivity.class, withBundle(BindNewPhoneNumberAndPwdActivity.class, bundle));
        Screens.type(bindNew, R.id.et_phone_number, others);
        Screens.tap(bindNew, R.id.tv_send_sms_code);
        // Asking for a code for a phone that already has an account first shows the bind question,
        // and confirming it relabels the OK button "绑定此手机账号" (bind this phone account).
        confirm("此手机号已经存在，是否要绑定");
        assertEquals("绑定此手机账号", Screens.text(bindNew, R.id.btn_ok));
        Screens.type(bindNew, R.id.et_sms_code, StubServer.lastSmsCode(others));
        // The server then refuses because the phone belongs to another account, so the screen
        // stays open and the cached user keeps its own phone.
        assertEquals("该手机号已绑定其他账号", Screens.tapForToast(bindNew, R.id.btn_ok));
        assertFalse(bindNew.isFinishing());
        assertEquals(user.getPhoneNumber(), UserSharedPreferenceUtil.getUser(bindNew).getPhoneNumber());
    }

    @Test
    public void aWeChatSignInIsBoundToAnExistingPhoneAndAQqSignInSignsUpANewOne() {
        String phone = Accounts.signUp(Accounts.STUDENT);
        // loginType 1 gives the WeChat nick name in thirdPartyBinding, and the phone typed below
        // already has an account.
        Activity bind = Screens.show(BindPhoneNumberAndPwdActivity.class, thirdPartyBinding(1, "wx-open-1"));
        Screens.type(bind, R.id.et_phone_number, phone);
        Screens.tap(bind, R.id.tv_send_sms_code);
        confirm("此手机号已经存在，是否要绑定");
        // Binding to an existing account needs only the sms code, so the password field stays
        // hidden.
        assertFalse(bind.findViewById(R.id.et_password).isShown());
        Screens.type(bind, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        Screens.tap(bind, R.id.btn_ok);
        assertTrue(bind.isFinishing());
        SysUser bound = UserSharedPreferenceUtil.getUser(bind);
        assertEquals(phone, bound.getPhoneNumber());
        // The third id handed in ends up as the bound user's WeChat id.
        assertEquals("wx-open-1", bound.getThirdWechatId());

        // A second WeChat account for the same phone: the server refuses and the screen asks for a
        // password of a new account instead.
        Activity second = Screens.show(BindPhoneNumberAndPwdActivity.class, thirdPartyBinding(1, "wx-open-2"));
        Screens.type(second, R.id.et_phone_number, phone);
        Screens.tap(second, R.id.tv_send_sms_code);
        confirm("此手机号已经存在，是否要绑定");
        Screens.type(second, R.id.et_sms_code, StubServer.lastSmsCode(phone));
        assertEquals("该账号已绑定", Screens.tapForToast(second, R.id.btn_ok));
        // After the refusal the password field appears and the button reads "下一步" (next).
        assertTrue(second.findViewById(R.id.et_password).isShown());
        assertEquals("下一步", Screens.text(second, R.id.btn_ok));

        String newPhone = Accounts.newPhoneNumber();
        // loginType 2 is the QQ case, and the new phone has no account, so the code plus a
        // password sign one up, leading to role selection with the nick name "QQ用户" taken from the
        // intent.
        Activity qq = Screens.show(BindPhoneNumberAndPwdActivity.class, thirdPartyBinding(2, "qq-open-1"));
        Screens.type(qq, R.id.et_phone_number, newPhone);
        Screens.tap(qq, R.id.tv_send_sms_code);
        Screens.type(qq, R.id.et_sms_code, StubServer.lastSmsCode(newPhone));
        Screens.type(qq, R.id.et_password, Accounts.PASSWORD);
        Screens.tap(qq, R.id.btn_ok);
        Screens.follow(RoleSelectActivity.class);
        SysUser made = UserSharedPreferenceUtil.getUser(qq);
        assertEquals(newPhone, made.getPhoneNumber());
        assertEquals("qq-open-1", made.getThirdQqId());
        assertEquals("QQ用户", made.getUserNickName());
    }

    /** What LoginActivity hands on after a sign-in whose account has no phone number yet. */
    private static Intent thirdPartyBinding(int loginType, String thirdId) {
        // Only the third id, nick name and sex 0 are set, and no phone number; a loginType of 1
        // gives the WeChat name, any other value the QQ name.
        SysUser user = new SysUser();
        user.setThirdId(thirdId);
        user.setUserNickName(loginType == 1 ? "微信用户" : "QQ用户");
        user.setUserSex(0);
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        bundle.putSerializable("user", user);
        return withBundle(BindPhoneNumberAndPwdActivity.class, bundle);
    }

    private static Intent withBundle(Class<?> type, Bundle bundle) {
        // The screens opened here read their extras from one Bundle stored under the key "bundle",
        // not from top-level extras.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("bundle", bundle);
    }

    /** The shown confirm dialog has this text; its OK button is tapped. */
    private static void confirm(String content) {
        // getLatestDialog returns the most recently shown dialog, so confirm has to follow right
        // after the tap that shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(content, ((TextView) dialog.findViewById(R.id.tv_common_dialog_content)).getText().toString());
        dialog.findViewById(R.id.btn_common_dialog_save).performClick();
        // Settling here lets what the OK tap started run before the caller checks the screen.
        Accounts.settle();
    }
}
