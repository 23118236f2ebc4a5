package cn.syveza.hoetom.manual;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;
import cn.syveza.stubserver.StubServer;

/**
 * What the tests of records, tournaments, professional games, problems and videos do on
 * the screens: start the app, log in, open screens the app starts (also for a result and back),
 * tap views, list rows and title buttons, read texts and toasts.
 */
public final class RecordUi {

    private RecordUi() {
    }

    /** Starts the app as a user does; returns the main screen. */
    public static Activity launch() {
        Activity main = AppLauncher.launch();
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("the start reached " + main.getClass().getSimpleName());
        }
        return main;
    }

    /** Starts the app, signs up a new account of the role on the login screens and returns to the main screen. */
    public static Activity launchAndSignUp(int role) {
        Activity main = launch();
        Accounts.signUpAndLogIn(role);
        returnTo(main);
        return main;
    }

    /** The user is back on this screen after the screens opened over it closed. */
    public static void returnTo(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        Accounts.settle();
    }

    /** Taps the publish button of the main screen's tab bar and then the dialog's button of this id. */
    public static void publish(Activity main, int buttonId) {
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        Accounts.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("the publish dialog did not show; toast: " + toast());
        }
        View button = dialog.findViewById(buttonId);
        if (button.getVisibility() != View.VISIBLE || !button.performClick()) {
            throw new AssertionError("publish button not shown or took no click");
        }
        Accounts.settle();
    }

    /** Taps the tab of the main screen's bottom bar that carries this title. */
    public static void tab(Activity main, String title) {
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

    /** Creates and shows the activity as Android does when the app starts it. */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        StubServer.start();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Accounts.settle();
        return activity;
    }

    public static <T extends Activity> T show(Class<T> type) {
        return show(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity the app started next, which must be of this type, created and shown. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " did not open; toast: " + toast());
        }
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + intent.getComponent().getClassName()
                    + " opened; toast: " + toast());
        }
        return show(type, intent);
    }

    /** The screen this caller started for a result, which must be of this type, created and shown. */
    public static <T extends Activity> T followForResult(Activity caller, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        if (started == null) {
            throw new AssertionError(type.getSimpleName() + " was not opened for a result; toast: " + toast());
        }
        if (!type.getName().equals(started.intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + started.intent.getComponent().getClassName());
        }
        // The same start is also in the application's list of started activities.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return show(type, started.intent);
    }

    /** Hands the result the finished screen set back to the caller that opened it for a result. */
    public static void back(Activity finished, Activity caller) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not close; toast: " + toast());
        }
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        Accounts.settle();
    }

    /**
     * The user picks this file in the file manager the screen opened (a chooser for an SGF file,
     * started for a result): the screen gets the file's address back.
     */
    public static void pickFile(Activity activity, java.io.File file) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || !Intent.ACTION_CHOOSER.equals(started.intent.getAction())) {
            throw new AssertionError("no file chooser was opened; toast: " + toast());
        }
        Intent get = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (!Intent.ACTION_GET_CONTENT.equals(get.getAction())) {
            throw new AssertionError("the chooser does not pick a file: " + get);
        }
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        Accounts.settle();
    }

    /**
     * The user answers the permission dialog the screen asked for last (allows or denies all it
     * asked); the system hands the answer to the screen. Returns the permissions asked.
     */
    public static java.util.List<String> answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission was asked for");
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Accounts.settle();
        return java.util.Arrays.asList(request.requestedPermissions);
    }

    /** Taps the view of this id. */
    public static void tap(Activity activity, int id) {
        Accounts.click(activity, id);
    }

    /** Taps the view. */
    public static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("view took no click");
        }
        Accounts.settle();
    }

    public static void type(Activity activity, int id, String text) {
        Accounts.type(activity, id, text);
    }

    /** Taps the text button on the right of the screen's title bar. */
    public static void tapTitleText(Activity activity) {
        tap(activity.findViewById(R.id.rightBtn_text_title_base));
    }

    /** Taps the image button on the right of the screen's title bar. */
    public static void tapTitleButton(Activity activity) {
        tap(activity.findViewById(R.id.rightBtn_RL_title_base));
    }

    /** Taps the row of the list at this position. */
    public static void tapRow(ListView list, int position) {
        if (list.getAdapter() == null || list.getAdapter().getCount() <= position) {
            throw new AssertionError("the list has no row " + position);
        }
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        Accounts.settle();
    }

    public static void tapRow(Activity activity, int listId, int position) {
        tapRow((ListView) activity.findViewById(listId), position);
    }

    /** The texts of the list's rows, as the adapter shows them. */
    public static String rows(ListView list) {
        StringBuilder texts = new StringBuilder();
        if (list.getAdapter() == null) {
            return "";
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.append(textsOf(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return texts.toString();
    }

    public static String rows(Activity activity, int listId) {
        return rows((ListView) activity.findViewById(listId));
    }

    /** The texts of the view and its children. */
    public static String textsOf(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString().trim();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the view and returns the toast shown since (or null). */
    public static String tapForToast(Activity activity, int id) {
        ShadowToast.reset();
        tap(activity, id);
        return toast();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static List<String> texts(Activity activity) {
        return AppLauncher.visibleTexts(activity);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the main thread run until the condition holds (work of other threads is posted to it), at most 10 s. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            android.os.SystemClock.sleep(50);
            wait(0);
        }
    }

    /** Lets the main thread's clock run on by this many milliseconds (posted delays fire). */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        Accounts.settle();
    }
}
