package cn.syveza.hoetom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import cn.syveza.common.msg.MessageCenter;

import cn.syveza.hoetom.welcome.WelcomeActivity;
import cn.syveza.stubserver.StubServer;

/**
 * Starts the app as a user does, under Robolectric, against the server stand-in: the Application
 * from the manifest, the launcher (a first launch records the version and opens the main screen at
 * once), then the screen it opens. Also follows started activities and reads what a screen shows.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /** Launches the app from its launcher and returns the screen reached after the splash. */
    public static Activity launch() {
        StubServer.start();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(Duration.ofSeconds(6));
        return follow();
    }

    /**
     * Robolectric runs the tests of a class with one class loader but gives each test a new
     * Application, so a singleton that kept the first test's context (MessageCenter, with its
     * database and the logged-in user's id) would serve later tests with that test's data. Call it
     * first in each test (@Before) to have it made anew for this test's Application, as the app's
     * start makes it in a new process.
     */
    public static void newProcess() {
        ReflectionHelpers.setStaticField(MessageCenter.class, "mInstance", null);
        MessageCenter.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Creates and shows the activity the app started last, as Android would. */
    public static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(Duration.ofSeconds(2));
        return controller.get();
    }

    /** Advances the clock, then lets the main thread run its posted work and the server's answers arrive. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        Accounts.settle();
    }

    /** The texts of the shown TextViews (buttons and edit boxes included), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window at 720x1280 into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
