package cn.syveza.hoetom.sys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;
import cn.syveza.stubserver.StubServer;

/** What the account tests do on the screens: tabs, taps, started activities, shown texts. */
final class Screens {

    private Screens() {
    }

    /**
     * Starts the server stand-in of this JVM; while another JVM on this machine holds its ports,
     * waits for them (up to five minutes).
     */
    static void serverUp() {
        long end = System.currentTimeMillis() + 300000;
        while (true) {
            try {
                StubServer.start();
                return;
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    /** Starts the app as a user does and opens the "我的" tab of the main screen. */
    static Activity launchToMe() {
        Activity main = AppLauncher.launch();
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("the start reached " + main.getClass().getSimpleName());
        }
        tab(main, "我的");
        return main;
    }

    /**
     * The user is back on this screen after the screens opened over it closed: it is paused and
     * resumed as Android does (its fragments with it).
     */
    static void returnTo(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        Accounts.settle();
    }

    /** Taps the tab of the bottom bar that carries this title. */
    static void tab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 1
                    && ((ViewGroup) tab).getChildAt(1) instanceof TextView
                    && title.equals(((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString())) {
                tab.performClick();
                Accounts.settle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static void tap(Activity activity, int id) {
        Accounts.click(activity, id);
    }

    static void type(Activity activity, int id, String text) {
        Accounts.type(activity, id, text);
    }

    /** Creates and shows the activity as Android does when the app starts it. */
    static <T extends Activity> T show(Class<T> type, Intent intent) {
        StubServer.start();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Accounts.settle();
        return activity;
    }

    static <T extends Activity> T show(Class<T> type) {
        return show(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity the app started next, which must be of this type, created and shown. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextScreen();
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " did not open; toast: " + toast());
        }
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + intent.getComponent().getClassName()
                    + " opened; toast: " + toast());
        }
        return show(type, intent);
    }

    /** The next started activity of the app, passing over the system's (the permission request). */
    private static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The activity the app started next, or null. */
    static String nextStarted() {
        Intent intent = nextScreen();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits until the activity closes itself (the IM service answers on its own thread). */
    static void waitUntilFinishing(Activity activity) {
        if (!Accounts.waitFor(activity::isFinishing)) {
            throw new AssertionError(activity.getClass().getSimpleName() + " stays open; toast: " + toast());
        }
    }

    /** Taps the view and returns the toast shown since (or null). */
    static String tapForToast(Activity activity, int id) {
        ShadowToast.reset();
        tap(activity, id);
        return toast();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(Activity activity) {
        return AppLauncher.visibleTexts(activity);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
