package cn.syveza.hoetom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.RegistActivity;
import cn.syveza.hoetom.sys.activity.RoleSelectActivity;
import cn.syveza.hoetom.sys.activity.SettingActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.stubserver.StubServer;

/**
 * Accounts for tests, made and used through the app's own screens against the server stand-in, as
 * a new user does: LoginActivity's "注册" opens RegistActivity (phone number, sms code, password),
 * which opens RoleSelectActivity (teacher or student); LoginActivity then logs in with phone number
 * and password (server and IM); SettingActivity logs out.
 *
 * <pre>
 *   SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);   // logged in from here on
 *   Accounts.logOut();
 *   SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
 *   Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
 * </pre>
 *
 * Each call opens its screens itself, so it can be used before or after AppLauncher.launch(); the
 * activities started up to the end of a call are taken off the started-activities queue.
 */
public final class Accounts {

    /** userRole values of RoleSelectActivity. */
    public static final int TEACHER = 1;
    public static final int STUDENT = 2;

    /** The password every account made here has (6-12 characters, as RegistActivity asks). */
    public static final String PASSWORD = "abc123";

    private Accounts() {
    }

    /** Signs up a new account with this role and logs it in; returns the logged-in user. */
    public static SysUser signUpAndLogIn(int role) {
        return logIn(signUp(role), PASSWORD);
    }

    /**
     * Signs up a new phone number with the password PASSWORD and picks the role; returns the phone
     * number. The app then holds the account's token and user (but, as after the app's own sign-up,
     * is not logged in to the IM service: use logIn for that).
     */
    public static String signUp(int role) {
        StubServer.start();
        String phone = newPhoneNumber();
        Activity login = show(LoginActivity.class, intent(LoginActivity.class));
        click(login, R.id.tv_register);
        Activity regist = followTo(RegistActivity.class);
        type(regist, R.id.et_phone_number, phone);
        click(regist, R.id.tv_send_sms_code);
        String code = StubServer.lastSmsCode(phone);
        if (code == null) {
            throw new AssertionError("no sms code was sent to " + phone + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
        type(regist, R.id.et_sms_code, code);
        type(regist, R.id.et_password, PASSWORD);
        click(regist, R.id.btn_regist);
        Activity roleSelect = followTo(RoleSelectActivity.class);
        click(roleSelect, role == TEACHER ? R.id.iv_teacher : R.id.iv_student);
        click(roleSelect, R.id.btn_role_next);
        SysUser user = UserSharedPreferenceUtil.getUser(roleSelect);
        if (user == null || user.getUserRole() == null || user.getUserRole() != role) {
            throw new AssertionError("sign-up of " + phone + " did not keep role " + role + "; toast: "
                    + ShadowToast.getTextOfLatestToast());
        }
        // RoleSelectActivity goes on to the profile editor of the role; the account is made.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return phone;
    }

    /**
     * Logs in with phone number and password on LoginActivity (tapping "登录" once more, as a user
     * would, when the IM service still had another account logged in); returns the logged-in user.
     */
    public static SysUser logIn(String phone, String password) {
        StubServer.start();
        Activity login = show(LoginActivity.class, intent(LoginActivity.class));
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_password, password);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        // The IM service answers on its own thread, after the server; a refusal shows a toast.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        if (!login.isFinishing() && "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast())) {
            // Another account was still logged in to the IM service; the app logged it out: try again.
            click(login, R.id.btn_login);
            waitFor(login::isFinishing);
        }
        SysUser user = UserSharedPreferenceUtil.getUser(login);
        if (!login.isFinishing() || !LoginUtil.isLogin(login) || !phone.equals(user.getPhoneNumber())) {
            throw new AssertionError("log in of " + phone + " failed; toast: " + ShadowToast.getTextOfLatestToast());
        }
        return user;
    }

    /** Logs out with SettingActivity's "退出帐户". */
    public static void logOut() {
        Activity setting = show(SettingActivity.class, intent(SettingActivity.class));
        click(setting, R.id.tv_logout);
        // The server is told after the IM service, which answers on its own thread.
        waitFor(setting::isFinishing);
        if (LoginUtil.isLogin(setting)) {
            throw new AssertionError("log out failed; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A phone number of the form RegUtil accepts that no account of this run has yet. */
    public static String newPhoneNumber() {
        return "139" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Creates and shows the activity as Android does when the app starts it. */
    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the activity of this type that the app started (other started ones are passed over). */
    private static <T extends Activity> T followTo(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " did not open; toast: " + ShadowToast.getTextOfLatestToast());
            }
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return show(type, intent);
    }

    /** Taps a view of the activity and lets the main thread and the server's answers run (settle). */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            throw new AssertionError("view " + activity.getResources().getResourceEntryName(id) + " took no click");
        }
        settle();
    }

    /** Types the text into the activity's edit box. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Settles until the condition holds, for up to ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Runs the main thread's due work until no HTTP call is under way and nothing more is posted for
     * a moment (the answers of the server and the IM service arrive on other threads and are
     * posted to the main thread). Quicker than AppLauncher.idle; does not advance the clock.
     */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            looper.idle();
            boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = busy || !looper.isIdle() ? 0 : quiet + 1;
        }
        looper.idle();
    }
}
