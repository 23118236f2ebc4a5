/*
 * Drives the match screens of a launched app as the seeded teacher and compares the toast each
 * refusal leaves with the expected message. publishFor taps the edit screen's publish button and
 * returns the toast. Each step fills only the field just refused, so the edit screen's checks are
 * met one at a time in the order it applies them; reordering the steps changes which message
 * appears. The second half reuses the same process and main activity to reach a seeded round, then
 * fills each side of a pair through choose, which feeds the selection screen's result back by
 * hand.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.pickDate;
import static cn.syveza.hoetom.room.RoomUi.pickNextYear;
import static cn.syveza.hoetom.room.RoomUi.publish;
import static cn.syveza.hoetom.room.RoomUi.rows;
import static cn.syveza.hoetom.room.RoomUi.show;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapInDialog;
import static cn.syveza.hoetom.room.RoomUi.tapInRow;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.MatchDetailActivity;
import cn.syveza.hoetom.room.activity.MatchEditActivity;
import cn.syveza.hoetom.room.activity.MatchEnrollListSelectActivity;
import cn.syveza.hoetom.room.activity.MatchLessonEnrollActivity;
import cn.syveza.hoetom.room.activity.MatchListActivity;

/**
 * The rules matches rest on, for the seeded teacher 13800000002: the edit screen refuses a match
 * without name, whole-number clocks and size, future end date or round, and a round without
 * title or future time; the manual pairing for the second round of the seeded match "少儿积分赛"
 * (student 13800000003 enrolled) refuses a missing side and one player on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {

    @Test
    public void refusals() {
        // The main activity returned here stays alive for the whole test and is used again later
        // to reach the match list.
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000002", "123456");
        publish(main, R.id.ll_btn_match);
        // follow picks up the edit screen that the publish tap started; the rest of the first half
        // works on this one instance.
        MatchEditActivity edit = follow(MatchEditActivity.class);
        assertEquals("请输入比赛名称", publishFor(edit));
        type(edit, R.id.et_room_name, "新春杯");
        assertEquals("请输入标准时长", publishFor(edit));
        // The value is written in characters rather than digits, so the field is present but not a
        // whole number, which gives the parse refusal instead of the missing-value one.
        type(edit, R.id.et_game_length, "二十");
        assertEquals("标准时长必须是整数", publishFor(edit));
        type(edit, R.id.et_game_length, "20");
        assertEquals("请输入读秒次数", publishFor(edit));
        type(edit, R.id.et_game_seconds_number, "3");
        assertEquals("请输入读秒时长", publishFor(edit));
        // A unit suffix after the digits makes the value fail the whole-number check in the same
        // way as the characters did for the standard length.
        type(edit, R.id.et_game_seconds_length, "30秒");
        assertEquals("读秒时长必须是整数", publishFor(edit));
        type(edit, R.id.et_game_seconds_length, "30");
        assertEquals("请输入报名人数", publishFor(edit));
        type(edit, R.id.et_room_number, "16");
        // All number fields are now filled but no end date has been picked, so the date check is
        // the next one to fail.
        assertEquals("报名截至时间应大于当前", publishFor(edit));
        tap(edit, R.id.rl_end_date);
        // A date a year ahead passes the future check, which brings the at-least-one-round rule
        // forward.
        pickNextYear();
        assertEquals("至少需要创建1个比赛轮次", publishFor(edit));
        // The bottom bar opens the round form on the same edit screen; saving it with nothing
        // typed shows the title refusal.
        tap(edit, R.id.ll_bottom);
        tap(edit, R.id.btn_lesson_save);
        assertEquals("请输入标题", toast());
        type(edit, R.id.et_lesson_name, "第一轮");
        // No time has been picked for this round (no round-time tap comes before the save), so its
        // time check fails even though the title is set.
        tap(edit, R.id.btn_lesson_save);
        assertEquals("请选择正确的时间", toast());

        // The edit screen is left unpublished, so the list holds only the seeded data and its
        // first row is the seeded match.
        tap(main, R.id.ll_goto_match);
        MatchListActivity list = follow(MatchListActivity.class);
        tapRow(list, R.id.lv_match, 0);
        MatchDetailActivity detail = follow(MatchDetailActivity.class);
        // The second round, which has no pairs yet.
        tapRow(detail, R.id.lv_lessons, 1);
        MatchLessonEnrollActivity round = follow(MatchLessonEnrollActivity.class);
        tap(round, R.id.ll_bottom);
        // The manual option shows the pairing panel inside the round screen rather than starting
        // another screen, which the visibility check confirms.
        tapInDialog("手动分配一对执黑/白者");
        assertEquals(View.VISIBLE, round.findViewById(R.id.rl_match_lesson_enroll_select).getVisibility());
        // With neither side chosen, the black side is reported, so black is checked before white.
        tap(round, R.id.btn_save);
        assertEquals("执黑者不能为空", toast());
        choose(round, R.id.rl_s_b_user);
        // The chosen name on the black side shows the selection result reached the round screen
        // before white is tried.
        assertEquals("赵小明", text(round, R.id.tv_s_b_user));
        tap(round, R.id.btn_save);
        assertEquals("执白者不能为空", toast());
        choose(round, R.id.rl_s_w_user);
        tap(round, R.id.btn_save);
        // choose always picks the second row, so the same student now holds both sides and only
        // the same-person rule is left to fail.
        assertEquals("执黑者和执白者不能是同个人", toast());
    }

    /**
     * The edit screen keeps what was entered: the back key asks before leaving, a round whose menu
     * was closed with 取消 stays when the next round is added, and a fee too large for a whole
     * number is refused.
     */
    @Test
    public void editScreenKeepsEntries() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000002", "123456");
        publish(main, R.id.ll_btn_match);
        MatchEditActivity edit = follow(MatchEditActivity.class);
        // A down event followed by an up event makes one full back press; the edit screen handles
        // it by asking, so it must not be finishing afterwards.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Accounts.settle();
        assertFalse(edit.isFinishing());
        // getLatestDialog returns the dialog shown most recently, which here is the leave
        // confirmation raised by the back press.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(RoomUi.texts(ask.getWindow().getDecorView()).contains("修改的内容还未发布，确定要离开？"));
        // Cancelling keeps this edit screen open, so the entries typed next go into the same
        // instance.
        ask.findViewById(R.id.btn_common_dialog_cancel).performClick();

        type(edit, R.id.et_room_name, "新春杯");
        type(edit, R.id.et_game_length, "20");
        type(edit, R.id.et_game_seconds_number, "3");
        type(edit, R.id.et_game_seconds_length, "30");
        type(edit, R.id.et_room_number, "16");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第一轮");
        tap(edit, R.id.rl_lesson_time);
        // 24 * 3600_000L is one day in milliseconds (86,400,000), so the round time is a day ahead
        // and passes the future-time check.
        pickDate(System.currentTimeMillis() + 24 * 3600_000L);
        tap(edit, R.id.btn_lesson_save);
        // Opens the first round's own menu from its row button; choosing 取消 closes it, and the row
        // count after the second round shows the first one was kept.
        tapInRow(edit, R.id.lv_room_lesson_list, 0, R.id.btn_lesson);
        tapInDialog("取消");
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第二轮");
        tap(edit, R.id.rl_lesson_time);
        // 48 hours ahead places the second round a day after the first.
        pickDate(System.currentTimeMillis() + 48 * 3600_000L);
        tap(edit, R.id.btn_lesson_save);
        assertEquals(2, rows(edit, R.id.lv_room_lesson_list));

        // 99999999999 is all digits but larger than Integer.MAX_VALUE (2,147,483,647), so a
        // whole-number parse of the fee fails and the fee refusal is shown even though every other
        // field is valid.
        type(edit, R.id.et_room_price, "99999999999");
        assertEquals("报名费必须是整数", publishFor(edit));
    }

    /**
     * Taps the title bar's right button, which publishes, and returns the toast read right after,
     * so callers can compare it to the refusal they expect.
     */
    private static String publishFor(MatchEditActivity edit) {
        tap(edit, R.id.rightBtn_text_title_base);
        return toast();
    }

    /** Opens the player selection for one side and picks the enrolled student (the row after the teacher's). */
    private static void choose(MatchLessonEnrollActivity round, int sideId) {
        tap(round, sideId);
        // Robolectric only records the started activity, so the selection screen is started here
        // from the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(round).getNextStartedActivityForResult();
        MatchEnrollListSelectActivity select = show(MatchEnrollListSelectActivity.class, asked.intent);
        tapRow(select, R.id.lv_match_enroll, 1);
        // The title bar's right button confirms the selected row and sets the selection screen's
        // result.
        tap(select, R.id.rightBtn_text_title_base);
        ShadowActivity chosen = shadowOf(select);
        // Hands the selection screen's result code and intent to the round screen as returning
        // from it would; settle then lets the round screen update before the caller checks the
        // side's name.
        shadowOf(round).receiveResult(asked.intent, chosen.getResultCode(), chosen.getResultIntent());
        Accounts.settle();
    }
}
