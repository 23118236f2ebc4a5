package cn.syveza.hoetom.room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;

/** Steps of the open class (Gkkt) and game commentary (Qjjj) room tests, done on the app's screens. */
final class ClassRooms {

    private ClassRooms() {
    }

    /** Taps the tab of the main screen's bottom bar that carries this title. */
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

    /**
     * Brings the main screen back to the front, as when the user returns to it from the screens
     * opened over it (log-in, log-out): Android pauses and resumes it, and its tabs reload.
     */
    static void backTo(Activity main) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Accounts.settle();
    }

    /** The position of the first row of the list whose texts include this text. */
    static int row(Activity activity, int listId, String text) {
        for (int i = 0; i < RoomUi.rows(activity, listId); i++) {
            if (RoomUi.rowTexts(activity, listId, i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text + "; toast: " + RoomUi.toast());
    }

    /** Taps the row of the list that shows this text. */
    static void tapRow(Activity activity, int listId, String text) {
        RoomUi.tapRow(activity, listId, row(activity, listId, text));
    }

    /**
     * Publishes a room from the main screen's publish dialog (entry entryId) as the logged-in
     * teacher: its name, the level range "10-6级", the price and one lesson; returns the room's
     * page that opens after publishing.
     */
    static <D extends Activity> D publish(Activity main, int entryId, Class<? extends Activity> editType,
                                          Class<D> detailType, String name, String price, String lesson) {
        return publish(main, entryId, editType, detailType, name, price, lesson, "");
    }

    /** As publish, with the password students must give to enrol. */
    static <D extends Activity> D publish(Activity main, int entryId, Class<? extends Activity> editType,
                                          Class<D> detailType, String name, String price, String lesson,
                                          String password) {
        RoomUi.publish(main, entryId);
        Activity edit = RoomUi.follow(editType);
        RoomUi.type(edit, R.id.et_room_name, name);
        RoomUi.type(edit, R.id.et_password, password);
        RoomUi.tap(edit, R.id.tv_dan_range);
        RoomUi.tapInDialog("10-6级");
        RoomUi.type(edit, R.id.et_room_price, price);
        RoomUi.tap(edit, R.id.ll_bottom);
        RoomUi.type(edit, R.id.et_lesson_name, lesson);
        RoomUi.tap(edit, R.id.btn_lesson_save);
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        RoomUi.confirm();
        return RoomUi.follow(detailType);
    }

    /** A file of the MP4 form whose movie header says it lasts this many seconds. */
    static File mp4(String name, int seconds) throws IOException {
        ByteBuffer mvhd = ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000);
        ByteBuffer file = ByteBuffer.allocate(24 + 8 + 108);
        file.putInt(24).put("ftyp".getBytes()).put("isom".getBytes()).putInt(0x200).put("isomiso2".getBytes());
        file.putInt(8 + 108).put("moov".getBytes()).put(mvhd.array());
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(out.toPath(), file.array());
        return out;
    }

    /** Answers the file chooser the screen opened last with this file, as a file manager does. */
    static void pick(Activity activity, File file) {
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        if (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.intent.getAction())) {
            throw new AssertionError("no file chooser was opened; toast: " + RoomUi.toast());
        }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Accounts.settle();
    }

    /** Scrolls the list in the refresh layout to its last row and drags it up, as a user pulls for more. */
    static void pullUp(Activity activity, int layoutId) {
        ViewGroup layout = activity.findViewById(layoutId);
        android.widget.AbsListView content = (android.widget.AbsListView) layout.getChildAt(0);
        content.setSelection(content.getCount() - 1);
        Accounts.settle();
        long now = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        Accounts.settle();
    }

    /** Types into the shown dialog's password box and taps its OK button. */
    static void givePassword(String password) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no password is asked for; toast: " + RoomUi.toast());
        }
        ((android.widget.EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
    }

    /** Fails unless the screen shows each of these texts. */
    static void assertShows(Activity activity, String... texts) {
        java.util.List<String> shown = RoomUi.texts(activity);
        for (String text : texts) {
            if (!shown.contains(text)) {
                throw new AssertionError(activity.getClass().getSimpleName() + " does not show " + text + " but "
                        + shown + "; toast: " + RoomUi.toast());
            }
        }
    }

    /** The intent the screen started for a result last (null when none). */
    static Intent startedForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }
}
