package cn.syveza.hoetom.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;

/**
 * What the tests of the home tab, courses, teachers, online courses and news do on the screens:
 * taps, dialogs, date wheels, list rows, started activities, fragments shown in the started app.
 */
public final class CourseUi {

    private CourseUi() {
    }

    /**
     * Taps the screen's own view of this id (not a list row's or grid cell's view that shares the
     * id) and lets the main thread and the server's answers run.
     */
    public static void tap(Activity activity, int id) {
        View view = screenView(activity.getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("the screen shows no " + activity.getResources().getResourceEntryName(id));
        }
        if (!view.performClick()) {
            throw new AssertionError("view " + activity.getResources().getResourceEntryName(id) + " took no click");
        }
        Accounts.settle();
    }

    /** The view of this id outside list rows and grid cells, or null. */
    public static View screenView(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)
                && !(view instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = screenView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(View view) {
        if (!view.performClick()) {
            throw new AssertionError("the view took no click");
        }
        Accounts.settle();
    }

    public static void type(Activity activity, int id, String text) {
        Accounts.type(activity, id, text);
    }

    /** Taps the shown text in the latest dialog (an action sheet row, a dialog button). */
    public static void tapInDialog(String text) {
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

    /** Taps the OK button of the shown CommonDialog. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog to confirm; toast: " + toast());
        }
        dialog.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
    }

    /** In the shown date dialog, turns the year wheel some years on and confirms. */
    public static void pickYearsOn(int years) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + years);
        tapInDialog("确定");
    }

    /** Taps row i of the list view as a user does. */
    public static void tapRow(Activity activity, int listId, int i) {
        tapRow((ListView) activity.findViewById(listId), i);
    }

    public static void tapRow(ListView list, int i) {
        if (list.getAdapter() == null || list.getAdapter().getCount() <= i) {
            throw new AssertionError("the list has no row " + i + "; toast: " + toast());
        }
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Accounts.settle();
    }

    /** Taps item i of the recycler view as a user does (the adapter binds its tap to the item). */
    public static void tapItem(android.support.v7.widget.RecyclerView list, int i) {
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.getItemCount() <= i) {
            throw new AssertionError("the grid has no item " + i + "; toast: " + toast());
        }
        View item = item(list, i);
        if (!item.performClick()) {
            throw new AssertionError("item " + i + " took no click");
        }
        Accounts.settle();
    }

    /** Item i of the recycler view as its adapter shows it. */
    @SuppressWarnings("unchecked")
    public static View item(android.support.v7.widget.RecyclerView list, int i) {
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The index of the first item of the recycler view that shows this text, or -1. */
    public static int itemWith(android.support.v7.widget.RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (texts(item(list, i)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The texts of all rows of the list, as its adapter shows them. */
    public static List<String> rowTexts(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The index of the first row of the list that shows this text, or -1. */
    public static int rowWith(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    public static int rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Creates and shows the activity as Android does when the app starts it. */
    public static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Accounts.settle();
        return activity;
    }

    /** Opens a screen of the started app with the bundle the app's IntentUtils hands on. */
    public static <T extends Activity> T open(Class<T> type, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        return show(type, intent);
    }

    /** Shows the fragment over the content of the host activity and lets it load. */
    public static <F extends Fragment> F showFragment(FragmentActivity host, F fragment) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        Accounts.settle();
        return fragment;
    }

    /** The activity of this type that the app started (others started before it are passed over). */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = started(type);
        return show(type, intent);
    }

    /** The intent of the activity of this type that the app started, passing over others. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new AssertionError(type.getSimpleName() + " did not open; toast: " + toast());
            }
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The class name of the activity the app started next, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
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
