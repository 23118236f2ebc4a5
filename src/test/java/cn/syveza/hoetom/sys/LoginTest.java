/*
 * Exercises login and logout through the screens and the IM client. Before every test, a new app
 * process and a running server are set up, and accounts are signed up through Accounts. Later
 * tests swap OkGo's OkHttpClient for one whose interceptor returns a canned JSON body or throws.
 * This covers result codes and network errors the server never produces. Each of these tests
 * restores the original client in finally, so later requests reach the server again.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.SettingActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.stubserver.StubServer;

/**
 * Job 2: log in by phone number and password (server and IM), log out in the settings; a token the
 * server no longer knows (HTTP 401) sends the user back to LoginActivity. HttpUtil's result codes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void newProcess() {
        // Each test begins from a new process and a running server, so no login or session is
        // meant to carry over from the test before.
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void logInFromMeTabThenLogOutInSettings() {
        String phone = Accounts.signUp(Accounts.STUDENT);
        Activity main = Screens.launchToMe();
        // Signing up leaves the account on the server, but the app launched afterwards starts
        // logged out.
        assertFalse(LoginUtil.isLogin(main));
        Screens.tap(main, R.id.btn_login);
        Activity login = Screens.follow(LoginActivity.class);
        Screens.type(login, R.id.et_phone_number, phone);
        Screens.type(login, R.id.et_password, Accounts.PASSWORD);
        Screens.tap(login, R.id.btn_login);
        // Login is complete once the login screen finishes; the stored user must match the phone,
        // and the IM client's current user must be that user's IM name, so both logins happened.
        Screens.waitUntilFinishing(login);
        SysUser user = UserSharedPreferenceUtil.getUser(login);
        assertEquals(phone, user.getPhoneNumber());
        assertTrue(LoginUtil.isLogin(login));
        assertEquals(user.getUserHxName(), EMClient.getInstance().getCurrentUser());
        // Returning to the main screen shows the profile tab again, which must now display the
        // nickname.
        Screens.returnTo(main);
        assertTrue(Screens.texts(main).contains(user.getUserNickName()));

        Screens.tap(main, R.id.ll_me_set);
        Activity setting = Screens.follow(SettingActivity.class);
        assertEquals("退出帐户", Screens.text(setting, R.id.tv_logout));
        // Logging out finishes settings, clears the stored login and the IM user, and the profile
        // tab goes back to the login button without the nickname.
        Screens.tap(setting, R.id.tv_logout);
        Screens.waitUntilFinishing(setting);
        assertFalse(LoginUtil.isLogin(setting));
        assertNull(EMClient.getInstance().getCurrentUser());
        Screens.returnTo(main);
        assertTrue(main.findViewById(R.id.btn_login).isShown());
        assertFalse(Screens.texts(main).contains(user.getUserNickName()));
    }

    @Test
    public void loginFormRefusesWhatTheCodeChecksAndTheServerRefusesAWrongPassword() {
        String phone = Accounts.signUp(Accounts.STUDENT);
        Accounts.logOut();
        Activity login = Screens.show(LoginActivity.class);
        assertEquals("请输入手机号", Screens.tapForToast(login, R.id.btn_login));
        // A ten-digit number is refused as invalid before any request; the real number then moves
        // the check on to the password.
        Screens.type(login, R.id.et_phone_number, "1390000000");
        assertEquals("手机号不合法", Screens.tapForToast(login, R.id.btn_login));
        Screens.type(login, R.id.et_phone_number, phone);
        assertEquals("请输入密码", Screens.tapForToast(login, R.id.btn_login));
        Screens.type(login, R.id.et_password, "wrong1");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(false);
        assertEquals("登录需同意隐私协议", Screens.tapForToast(login, R.id.btn_login));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        assertEquals("手机号或密码错误", Screens.tapForToast(login, R.id.btn_login));
        // After the server refuses, the loading dialog is closed, the screen stays open and no
        // login is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin(login));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsTheUserToLogIn() {
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity main = Screens.launchToMe();
        // The server restarts and forgets its sessions; the app's next request answers 401.
        StubServer.stop();
        Screens.serverUp();
        Screens.returnTo(main);
        // The 401 is answered with a toast, the stored login is cleared, and the IM user is
        // cleared later (hence the wait); the login screen is started, and follow must find it.
        assertEquals("token失效，请重新登陆", Screens.toast());
        assertFalse(LoginUtil.isLogin(main));
        assertTrue(Accounts.waitFor(() -> EMClient.getInstance().getCurrentUser() == null));
        Screens.follow(LoginActivity.class);
    }

    @Test
    public void anImLoginLeftOpenFailsOnceThenTheNextTryLogsIn() {
        // The student's IM session is left open; a teacher's login then fails once with a retry
        // toast that arrives later, so it is waited for, and a second tap succeeds and stores the
        // teacher.
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        String other = Accounts.signUp(Accounts.TEACHER);
        Activity login = Screens.show(LoginActivity.class);
        Screens.type(login, R.id.et_phone_number, other);
        Screens.type(login, R.id.et_password, Accounts.PASSWORD);
        Screens.tap(login, R.id.btn_login);
        assertTrue(Accounts.waitFor(() -> "登录失败，请重试".equals(Screens.toast())));
        assertFalse(login.isFinishing());
        Screens.tap(login, R.id.btn_login);
        Screens.waitUntilFinishing(login);
        assertEquals(other, UserSharedPreferenceUtil.getUser(login).getPhoneNumber());
    }

    /** HttpUtil on the result codes the server stand-in never answers with, and on a lost connection. */
    @Test
    public void httpUtilShowsItsOwnTextFor10000TheServersFor40000AndTheNetworksFault() throws Exception {
        Activity login = Screens.show(LoginActivity.class);
        // A new phone number makes the form pass its own checks, so the tap sends a request, whose
        // answer comes from the swapped client.
        Screens.type(login, R.id.et_phone_number, Accounts.newPhoneNumber());
        Screens.type(login, R.id.et_password, Accounts.PASSWORD);
        // The original client is kept so finally can put it back even when an assertion fails.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            // Code 10000 gets the app's own parameter-error text and ignores resultMeg, while
            // 40000 shows the server's resultMeg as it is.
            answer(client, "{\"result\":{\"resultCode\":10000,\"resultMeg\":\"bad field\",\"resultData\":null}}");
            assertEquals("传递参数有误", Screens.tapForToast(login, R.id.btn_login));
            answer(client, "{\"result\":{\"resultCode\":40000,\"resultMeg\":\"系统繁忙\",\"resultData\":null}}");
            assertEquals("系统繁忙", Screens.tapForToast(login, R.id.btn_login));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // A ConnectException is shown as a network error, while the plain IOException below is
            // shown as a service error.
            fail(client, new ConnectException("refused"));
            assertEquals("网络异常，请检查网路设置", Screens.tapForToast(login, R.id.btn_login));
            fail(client, new IOException("reset"));
            assertEquals("服务异常", Screens.tapForToast(login, R.id.btn_login));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        // None of these answers logs the user in: the screen stays open and no token is stored.
        assertFalse(login.isFinishing());
        assertNull(TokenSharedPreferenceUtil.getToken(login));
    }

    /** A login the server refuses with 10000, or that the network fails, closes the loading dialog. */
    @Test
    public void aLoginThatFailsWithoutAServerErrorCallbackClosesTheLoadingDialog() {
        Activity login = Screens.show(LoginActivity.class);
        Screens.type(login, R.id.et_phone_number, Accounts.newPhoneNumber());
        Screens.type(login, R.id.et_password, Accounts.PASSWORD);
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            answer(client, "{\"result\":{\"resultCode\":10000,\"resultMeg\":\"bad field\",\"resultData\":null}}");
            assertEquals("传递参数有误", Screens.tapForToast(login, R.id.btn_login));
            // After both the 10000 answer and the refused connection, the loading dialog must be
            // closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            fail(client, new ConnectException("refused"));
            assertEquals("网络异常，请检查网路设置", Screens.tapForToast(login, R.id.btn_login));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    /**
     * The interceptor answers every request with 200 and this JSON without touching the network;
     * building from the passed original client replaces any earlier answer or fail instead of
     * stacking interceptors.
     */
    private static void answer(OkHttpClient client, String json) {
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()).build());
    }

    /** Makes every OkGo request fail with this fault; the caller restores the client. */
    public static void fail(OkHttpClient client, IOException fault) {
        // The same exception object is thrown for every request; since the builder starts from the
        // passed client, this replaces rather than adds to an earlier answer.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw fault;
        }).build());
    }
}
