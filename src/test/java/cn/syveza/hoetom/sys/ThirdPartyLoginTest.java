/*
 * Exercises the WeChat and QQ buttons on the login, quick-login and binding screens under
 * Robolectric. The first test walks from 我的 to login and quick login and checks both screens stay
 * open after the refusals. The second test signs up and logs in a student, opens the binding
 * screen from 我的, and checks the bound states still read 未绑定 after a pause and resume. Each test
 * starts from a fresh process with the stub server running.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.activity.BindingActivity;
import cn.syveza.hoetom.sys.activity.BindingQQActivity;
import cn.syveza.hoetom.sys.activity.BindingWechatActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.QuickLoginActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Job 4: WeChat and QQ sign-in and binding. The sign-in service's stand-in has no client app and
 * refuses every sign-in: the screens say the client is missing and nothing is logged in or bound.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void weChatAndQqSignInAreRefusedOnTheLoginScreens() {
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.btn_login);
        Activity login = Screens.follow(LoginActivity.class);
        // tapForToast clears earlier toasts, so each assertion sees only the toast from its own
        // tap.
        assertEquals("微信未安装", Screens.tapForToast(login, R.id.iv_wx_login));
        assertEquals("QQ未安装", Screens.tapForToast(login, R.id.iv_qq_login));
        assertFalse(login.isFinishing());
        Screens.tap(login, R.id.tv_quick_login);
        Activity quick = Screens.follow(QuickLoginActivity.class);
        assertEquals("微信未安装", Screens.tapForToast(quick, R.id.iv_wx_login));
        assertEquals("QQ未安装", Screens.tapForToast(quick, R.id.iv_qq_login));
        assertFalse(quick.isFinishing());
        // follow takes each started intent off the queue, so null here means no screen was started
        // after QuickLoginActivity.
        assertNull(Screens.nextStarted());
        assertFalse(LoginUtil.isLogin(quick));
    }

    @Test
    public void bindingScreensShowNothingBoundAndBindingIsRefused() {
        // signUpAndLogIn returns the user whose phone the binding screen must show.
        SysUser user = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.ll_me_bind);
        Activity binding = Screens.follow(BindingActivity.class);
        assertEquals(user.getPhoneNumber(), Screens.text(binding, R.id.tv_binding_phone));
        assertEquals("未绑定", Screens.text(binding, R.id.tv_binding_qq));
        assertEquals("未绑定", Screens.text(binding, R.id.tv_binding_wx));

        Screens.tap(binding, R.id.rl_my_qq);
        Activity qq = Screens.follow(BindingQQActivity.class);
        assertEquals("绑定QQ", Screens.text(qq, R.id.btn_qq));
        assertEquals("QQ未安装", Screens.tapForToast(qq, R.id.btn_qq));
        // The button keeps its bind label after the refusal.
        assertEquals("绑定QQ", Screens.text(qq, R.id.btn_qq));

        Screens.tap(binding, R.id.rl_my_wx);
        Activity wechat = Screens.follow(BindingWechatActivity.class);
        assertEquals("绑定微信", Screens.text(wechat, R.id.btn_wechat));
        assertEquals("微信未安装", Screens.tapForToast(wechat, R.id.btn_wechat));
        assertEquals("绑定微信", Screens.text(wechat, R.id.btn_wechat));

        // Pausing and resuming binding, as on a real return, must still leave both rows at 未绑定.
        Screens.returnTo(binding);
        assertEquals("未绑定", Screens.text(binding, R.id.tv_binding_qq));
        assertEquals("未绑定", Screens.text(binding, R.id.tv_binding_wx));
    }
}
