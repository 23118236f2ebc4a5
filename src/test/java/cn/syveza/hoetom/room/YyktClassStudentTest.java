/*
 * Follows one student through a running class in a single test: after logging in, it walks from
 * the home screen through the class list and the class detail to the play screen using the RoomUi
 * helpers, then takes turns between group messages sent with YyktGroupMessageSend as the teacher's
 * side would send them and taps on the play screen. A GroupMessages listener, started right after
 * logging in, collects the group traffic, and each await asks for a message by its number. The
 * steps depend on their order: the hand goes up before the word is given, and the end of the class
 * comes last because it finishes the play screen.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.hx.yykt.YyktGroupMessageSend;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt100;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt101;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt107;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktListActivity;
import cn.syveza.hoetom.room.activity.YyktPlayActivity;

/**
 * The class itself, on a student's side: the seeded student 13800000003, enrolled in the seeded
 * class "周末网课 · 初级班" (room 160, lesson 161, group g160). The teacher's messages come as the
 * teacher's app sends them: online (101), the word and the board for this student (107), the end
 * of the class (100). The student raises a hand (106), comments (108) and tries to reward the
 * teacher, which the empty balance and the unpaid payment service refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class YyktClassStudentTest {

    @Test
    public void studentTakesPartInTheClass() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000003", "123456");
        // Listening starts before the class is entered, so the online message (102) that entering
        // sends is caught.
        GroupMessages messages = GroupMessages.listen();
        tap(main, R.id.ll_goto_yykt);
        YyktListActivity list = follow(YyktListActivity.class);
        tapRow(list, R.id.lv_yykt, 0);
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        // The seeded enrolment shows as "已报名"; without it, tapping the lesson would be refused
        // with a toast rather than opening YyktPlayActivity.
        assertEquals("已报名", text(detail, R.id.tv_bottom));
        tapRow(detail, R.id.lv_lessons, 0);
        YyktPlayActivity play = follow(YyktPlayActivity.class);
        // Entering sends 102 for student 3 with status 0; leaving at the end of the class sends it
        // again with status 1.
        JSONObject online = messages.await(102);
        assertEquals(3L, online.getLongValue("studentId"));
        assertEquals(0, online.getIntValue("status"));
        // A student starts with the tab area and the start button hidden; the tab area appears
        // only once the word is given.
        assertEquals(View.GONE, play.findViewById(R.id.rl_tab).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.ll_start_course).getVisibility());

        YyktGroupMessageSend.sendMsgTypeYykt101(new MsgTypeYykt101("g160", 160L, 161L, 0, 1L), null);
        messages.await(101);
        assertEquals("在线", text(play, R.id.tv_teacher_on_or_off));

        // Raising the hand sends 106 with status 1 and swaps the raise button (ll_jushou) for the
        // lower button (ll_fangxia).
        tap(play, R.id.ll_jushou);
        assertEquals(1, messages.await(106).getIntValue("status"));
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_fangxia).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.ll_jushou).getVisibility());

        // Message 107 names student 3 with status 1, so it gives this student the word, which
        // shows the tab area and the undo button.
        YyktGroupMessageSend.sendMsgTypeYykt107(new MsgTypeYykt107("g160", 160L, 161L, 3L, 1), null);
        messages.await(107);
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_tab).getVisibility());
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_undo).getVisibility());

        // The comment goes out as 108 carrying the typed text in "content", and it also appears in
        // the first row of the message list.
        tap(play, R.id.ll_tab_comment);
        type(play, R.id.et_comment, "老师好");
        tap(play, R.id.tv_comment_send);
        assertEquals("老师好", messages.await(108).getString("content"));
        assertTrue(RoomUi.rowTexts(play, R.id.lv_message_list, 0).contains("老师好"));

        // Cleared so that the count of 108 messages below counts only what the reward attempts
        // send.
        messages.clear();
        tap(play, R.id.ll_dashang);
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_pay_dialog).getVisibility());
        tap(play, R.id.ll_balance);
        tap(play, R.id.btn_ok_pay);
        // With an empty balance the balance way is refused by toast; the Alipay way leaves the pay
        // dialog open and sends no 108.
        assertEquals("账户余额不足,请选择其他打赏方式", toast());
        tap(play, R.id.ll_alipay);
        tap(play, R.id.btn_ok_pay);
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertEquals("no reward is told while unpaid", 0, messages.of(108).size());

        // Status 2 ends the class: the student sees "下课了", the play screen finishes and the
        // offline 102 (status 1) follows.
        YyktGroupMessageSend.sendMsgTypeYykt100(new MsgTypeYykt100("g160", 160L, 161L, 2), null);
        messages.await(100);
        assertEquals("下课了", toast());
        assertTrue(play.isFinishing());
        assertEquals(1, messages.await(102).getIntValue("status"));
    }
}
