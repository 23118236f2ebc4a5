package cn.syveza.hoetom.room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;

/** What the class room tests do on the screens: taps, dialogs, date wheels, started activities. */
final class RoomUi {

    private RoomUi() {
    }

    /** Taps the view of the activity (or of its shown dialog) and lets the answers arrive. */
    static void tap(Activity activity, int id) {
        Accounts.click(activity, id);
    }

    static void type(Activity activity, int id, String text) {
        Accounts.type(activity, id, text);
    }

    /** Taps the publish button in the middle of the main screen's tab bar, then the dialog's entry. */
    static void publish(Activity main, int entryId) {
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        Accounts.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View entry = dialog.findViewById(entryId);
        if (entry.getVisibility() != View.VISIBLE || !entry.performClick()) {
            throw new AssertionError("the publish dialog offers no " + main.getResources().getResourceEntryName(entryId));
        }
        Accounts.settle();
    }

    /** Taps the tab of the main screen's bottom bar that carries this title. */
    static void tab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        View tab = find(bar, title);
        while (tab != null && !tab.isClickable() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        if (tab == null || !tab.performClick()) {
            throw new AssertionError("no tab " + title);
        }
        Accounts.settle();
    }

    /** Taps the shown text in the latest dialog (an action sheet row, a dialog button). */
    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is shown to tap " + text + "; toast: " + toast());
        }
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("the dialog shows no " + text + ": " + texts(dialog.getWindow().getDecorView()));
        }
        view.performClick();
        Accounts.settle();
    }

    /** Types the text into the edit box of the shown dialog. */
    static void typeInDialog(int id, String text) {
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /** Taps the OK button of the shown CommonDialog. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog to confirm; toast: " + toast());
        }
        dialog.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
    }

    /** In the shown date dialog, turns the year wheel one year on and confirms. */
    static void pickNextYear() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        tapInDialog("确定");
    }

    /** In the shown date dialog, turns the wheels to this time (to the minute) and confirms. */
    static void pickDate(long millis) {
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.setTimeInMillis(millis);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(time.get(java.util.Calendar.YEAR));
        wheels.get(1).setValue(time.get(java.util.Calendar.MONTH) + 1);
        wheels.get(2).setValue(time.get(java.util.Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(time.get(java.util.Calendar.HOUR_OF_DAY));
        wheels.get(4).setValue(time.get(java.util.Calendar.MINUTE));
        tapInDialog("确定");
    }

    /** Taps row i of the list view as a user does. */
    static void tapRow(Activity activity, int listId, int i) {
        AbsListView list = activity.findViewById(listId);
        if (list.getAdapter() == null || list.getAdapter().getCount() <= i) {
            throw new AssertionError("the list has no row " + i + "; toast: " + toast());
        }
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Accounts.settle();
    }

    /** Taps the view of row i of the list (a row's own button). */
    static void tapInRow(Activity activity, int listId, int i, int viewId) {
        AbsListView list = activity.findViewById(listId);
        list.getAdapter().getView(i, null, list).findViewById(viewId).performClick();
        Accounts.settle();
    }

    static int rows(Activity activity, int listId) {
        AbsListView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The texts of row i of the list, as the adapter shows it. */
    static List<String> rowTexts(Activity activity, int listId, int i) {
        AbsListView list = activity.findViewById(listId);
        return texts(list.getAdapter().getView(i, null, list));
    }

    /** Creates and shows the activity as Android does when the app starts it. */
    static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Accounts.settle();
        return activity;
    }

    /** The activity of this type that the app started (others started before it are passed over). */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " did not open; toast: " + toast());
            }
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return show(type, intent);
    }

    /** The class name of the activity the app started next, or null. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity activity) {
        return AppLauncher.visibleTexts(activity);
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pickers(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
