package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.confirm;
import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.pickDate;
import static cn.syveza.hoetom.room.RoomUi.rowTexts;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapInDialog;
import static cn.syveza.hoetom.room.RoomUi.tapInRow;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.common.views.Go.MaitchTileView;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.hx.match.MatchMessageSenderService;
import cn.syveza.hoetom.common.hx.match.model.MsgType207;
import cn.syveza.hoetom.common.hx.match.model.MsgType210;
import cn.syveza.hoetom.room.activity.MatchDetailActivity;
import cn.syveza.hoetom.room.activity.MatchEditActivity;
import cn.syveza.hoetom.room.activity.MatchLessonEnrollActivity;
import cn.syveza.hoetom.room.activity.MatchListActivity;
import cn.syveza.hoetom.room.activity.MatchPlayActivity;

/**
 * Playing a match: the seeded match "少儿积分赛" (room 190, group g190) of teacher 13800000002,
 * whose first round (lesson 191) pairs student 13800000003 (black) with the teacher (white, pair
 * 342). The teacher moves the round to the coming minute; the student enters the game, which
 * starts when the countdown ends, plays a stone, gets the teacher's answer (message 207, as the
 * teacher's app sends it), comments (214) and agrees to the teacher's request to count (210), and,
 * after more than ten seconds over it, to the server's count.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayTest {

    @Test
    public void studentPlaysTheRound() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000002", "123456");
        tap(main, R.id.ll_goto_match);
        MatchListActivity list = follow(MatchListActivity.class);
        tapRow(list, R.id.lv_match, 0);
        MatchDetailActivity detail = follow(MatchDetailActivity.class);
        tap(detail, R.id.ll_bottom);
        MatchEditActivity edit = follow(MatchEditActivity.class);
        tapInRow(edit, R.id.lv_room_lesson_list, 0, R.id.btn_lesson);
        tapInDialog("修改");
        tap(edit, R.id.rl_lesson_time);
        pickDate(System.currentTimeMillis() + 60_000);
        tap(edit, R.id.btn_lesson_save);
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        assertTrue(edit.isFinishing());
        Accounts.logOut();

        Accounts.logIn("13800000003", "123456");
        GroupMessages messages = GroupMessages.listen();
        MatchDetailActivity seen = RoomUi.show(MatchDetailActivity.class, detail.getIntent());
        assertEquals("已报名", text(seen, R.id.tv_bottom));
        tapRow(seen, R.id.lv_lessons, 0);
        MatchLessonEnrollActivity round = follow(MatchLessonEnrollActivity.class);
        assertEquals("进入棋局", text(round, R.id.tv_bottom));
        tap(round, R.id.ll_bottom);
        MatchPlayActivity play = follow(MatchPlayActivity.class);
        assertEquals(1, messages.await(205).getIntValue("inOrLeave"));
        assertEquals("在线", text(play, R.id.tv_b_on_off_line));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        Accounts.settle();
        assertEquals("对弈开始", toast());
        assertEquals("进行中", text(play, R.id.tv_game_status));

        MaitchTileView board = play.findViewById(R.id.tileView);
        board.measure(View.MeasureSpec.makeMeasureSpec(570, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(570, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 570, 570);
        // Stones are placed in two steps (the setting starts on): the point, then the OK.
        touch(board, 15 + 30 * 3, 15 + 30 * 3);
        tap(play, R.id.tv_lazi_ok);
        JSONObject move = messages.await(207);
        assertEquals("(;B[dd])", move.getString("steps"));

        MatchMessageSenderService.sendMsgType207(new MsgType207("g190", 190L, 191L, 342L, 2L,
                "(;B[dd];W[pp])", 0, 1200, 1200, 3, 3));
        messages.clear();
        messages.await(207);
        assertEquals(2, board.getBoard().getValue(15, 15));

        type(play, R.id.et_comment, "请多指教");
        tap(play, R.id.tv_comment_send);
        assertEquals("请多指教", messages.await(214).getString("commentContent"));
        assertTrue(rowTexts(play, R.id.lv_message_list, 0).contains("请多指教"));

        // The teacher asks for the count; the server counts the two stones with 7.5 for white.
        MatchMessageSenderService.sendMsgType210(new MsgType210("g190", 190L, 191L, 342L, 2L));
        messages.await(210);
        assertEquals("对方申请点目，是否同意?", text(play, R.id.tv_draw_dianmu_title));
        tap(play, R.id.btn_draw_dianmu_agree);
        assertEquals("白胜7.5目,你是否同意?", text(play, R.id.tv_draw_dianmu_title));
        // The student takes longer than the ten seconds of the request to read the count: having
        // agreed to count, no refusal (211) is sent and the count stays on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Accounts.settle();
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_draw_dianmu_show).getVisibility());
        assertTrue(messages.of(211).isEmpty());
        tap(play, R.id.btn_draw_dianmu_agree);
        JSONObject result = messages.await(213);
        assertEquals(2L, result.getLongValue("gameWinId"));
        assertEquals("白胜7.5目", text(play, R.id.tv_match_play_result));
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Accounts.settle();
    }
}
