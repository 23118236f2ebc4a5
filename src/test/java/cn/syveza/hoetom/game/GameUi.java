package cn.syveza.hoetom.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.activity.GameCreateActivity;
import cn.syveza.hoetom.game.activity.GameStudentListActivity;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * What the game and live tests do on the screens: taps (each lets the answers of the server and
 * the IM service arrive), the publish dialog, the date wheels, the board, texts shown.
 */
public final class GameUi {

    private GameUi() {
    }

    public static void tap(Activity activity, int id) {
        Accounts.click(activity, id);
    }

    /** The text of a TextView of the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the activity the app started last. */
    public static Activity next() {
        Activity activity = AppLauncher.follow();
        Accounts.settle();
        return activity;
    }

    /**
     * The phone as the app expects it of a device in use: the app's task runs in the foreground
     * (the app's incoming-call receiver asks for it), recording and storage are allowed, and
     * sound files play.
     */
    public static void deviceInUse(Activity main) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, main.getClass());
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Any sound file plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Taps the TextView showing this text in the view tree. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null || !view.performClick()) {
            throw new AssertionError("no \"" + text + "\" to tap");
        }
        Accounts.settle();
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

    /** Taps the confirm button of the app's confirmation dialog shown last. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_common_dialog_save).performClick();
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

    /** The publish button of the main screen, then the dialog's "指导棋": the create screen. */
    public static Activity openCreate(Activity main) {
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        Accounts.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.ll_btn_mszd).performClick());
        Accounts.settle();
        return next();
    }

    /** Sets the date wheels of the date dialog shown last and confirms it. */
    public static void pickDate(Calendar date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(date.get(Calendar.YEAR));
        wheels.get(1).setValue(date.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(date.get(Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(date.get(Calendar.HOUR_OF_DAY));
        wheels.get(4).setValue(date.get(Calendar.MINUTE));
        tapText(dialog.getWindow().getDecorView(), "确定");
    }

    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static Calendar nextYear() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, 1);
        return date;
    }

    /**
     * Creates a game from the publish dialog, a year ahead, named name: bidding or standard, and
     * for the student (picked on GameStudentListActivity) when one is given.
     */
    public static void createGame(Activity main, String name, boolean bidding, SysUser student) {
        Activity create = openCreate(main);
        if (bidding) {
            tap(create, R.id.rl_game_bidding_status);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "竞价模式");
        }
        if (student != null) {
            tap(create, R.id.ll_student);
            pickStudent(create, student);
        }
        tap(create, R.id.rl_game_time);
        pickDate(nextYear());
        ((EditText) create.findViewById(R.id.et_game_name)).setText(name);
        tap(create, R.id.tv_btn_ok);
        assertTrue("the create screen closes; toast: " + toast(), create.isFinishing());
    }

    /** The student row of a create screen: the list of students, tap the student, back with the pick. */
    public static void pickStudent(Activity create, SysUser student) {
        tap(create, create instanceof GameCreateActivity ? R.id.rl_game_student : R.id.rl_live_student);
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        Activity list = AppLauncher.open(GameStudentListActivity.class, request.intent);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListView students = list.findViewById(R.id.lv_game_student_list);
        for (int i = 0; i < students.getCount(); i++) {
            if (student.getUserNickName().equals(((SysUser) students.getAdapter().getItem(i)).getUserNickName())) {
                students.performItemClick(students.getAdapter().getView(i, null, students), i, i);
                ShadowActivity picked = shadowOf(list);
                assertTrue(list.isFinishing());
                shadowOf(create).receiveResult(request.intent, picked.getResultCode(), picked.getResultIntent());
                Accounts.settle();
                return;
            }
        }
        throw new AssertionError(student.getUserNickName() + " is not among the students");
    }

    /** Home tab, "指导棋", then the game of that name in the list: its page. */
    public static Activity openGame(Activity main, String name) {
        tab(main, "首页");
        tap(main, R.id.ll_mszd);
        Activity list = next();
        ListView games = list.findViewById(R.id.lv_game_list);
        for (int i = 0; i < games.getCount(); i++) {
            if (name.equals(((GameVo) games.getAdapter().getItem(i)).getGameName())) {
                games.performItemClick(games.getAdapter().getView(i, null, games), i, i);
                Accounts.settle();
                return next();
            }
        }
        throw new AssertionError("no game " + name + " in the list");
    }

    /** A tap on the point (x, y) of the board view (laid out 380 px wide: a point every 20 px). */
    public static void tapBoard(Activity activity, int x, int y) {
        View board = activity.findViewById(R.id.tileView);
        int spec = View.MeasureSpec.makeMeasureSpec(380, View.MeasureSpec.EXACTLY);
        board.measure(spec, spec);
        board.layout(0, 0, 380, 380);
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10 + 20 * x, 10 + 20 * y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + 20 * x, 10 + 20 * y, 0));
        Accounts.settle();
    }

    /** The texts the list view shows for its rows. */
    public static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
