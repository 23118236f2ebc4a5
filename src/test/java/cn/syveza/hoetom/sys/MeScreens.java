package cn.syveza.hoetom.sys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;

/**
 * What the tests of the profile, wallet and income screens do as a user: open the "我的" tab of the
 * started app, open the screens the app starts, pick a picture in the image picker, tap texts of
 * dialogs, read lists.
 */
public final class MeScreens {

    private MeScreens() {
    }

    /** Taps the "我的" tab of MainActivity and shows it again (as after coming back to it). */
    public static MeFragment openMe(Activity main) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        View tab = find(bar, "我的");
        ((View) tab.getParent()).performClick();
        Accounts.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Accounts.settle();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        throw new AssertionError("no MeFragment");
    }

    /** Taps a view of the fragment and lets the answers arrive. */
    public static void click(Fragment fragment, int id) {
        if (!fragment.getView().findViewById(id).performClick()) {
            throw new AssertionError("view took no click");
        }
        Accounts.settle();
    }

    /** Opens the activity of this type that the app started last (others started are passed over). */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " did not open; toast: " + ShadowToast.getTextOfLatestToast());
            }
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return open(type, intent);
    }

    /** Shows the activity as Android does when it is started with this intent. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Accounts.settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Shows a started activity again, as when the user comes back to it. */
    public static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        Accounts.settle();
    }

    /**
     * Taps the view with this id (which asks for the storage permission, granted here, and opens
     * the image picker), then chooses a new picture in the picker.
     */
    public static void pickImage(Activity activity, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Accounts.click(activity, id);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !ImageGridActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
            throw new AssertionError("the image picker did not open; toast: " + ShadowToast.getTextOfLatestToast());
        }
        ImageItem item = new ImageItem();
        item.path = picture().getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        shadowOf(activity).receiveResult(request.intent, ImagePicker.RESULT_CODE_ITEMS, result);
        Accounts.settle();
    }

    private static File picture() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Taps the text of the dialog shown last (an item of a sheet, a button). */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        find(dialog.getWindow().getDecorView(), text).performClick();
        Accounts.settle();
    }

    /** Taps the view with this id in the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown");
        }
        dialog.findViewById(id).performClick();
        Accounts.settle();
    }

    /** The latest toast once one has this text (answers that come from a worker thread take a moment). */
    public static String toast(String expected) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            if (expected.equals(ShadowToast.getTextOfLatestToast())) {
                break;
            }
            Accounts.settle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the rows the list shows. */
    public static List<String> rows(AdapterView<?> list) {
        List<String> texts = new ArrayList<>();
        if (list.getAdapter() == null) {
            return texts;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = ((Adapter) list.getAdapter()).getView(i, null, list);
            List<String> parts = new ArrayList<>();
            collect(row, parts);
            texts.add(String.join(" ", parts));
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown TextView with exactly this text. */
    public static TextView find(View root, String text) {
        TextView found = search(root, text);
        if (found == null) {
            throw new AssertionError("no text \"" + text + "\" shown");
        }
        return found;
    }

    private static TextView search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a TextView of the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
