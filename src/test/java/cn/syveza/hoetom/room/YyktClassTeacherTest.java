package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.confirm;
import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.hx.yykt.YyktGroupMessageSend;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktListActivity;
import cn.syveza.hoetom.room.activity.YyktPlayActivity;

/**
 * The class itself, on the teacher's side: the seeded class "周末网课 · 初级班" (room 160, lesson
 * 161, group g160) of its teacher 13800000001. Entering opens the voice conference and invites the
 * students; a student coming online (message 102, as the student's app sends it) joins the list
 * and gets the board (104), as it does whenever the board page reports a change; the teacher gives
 * that student the word (107), starts the class early (100, lesson status 1) and ends it (100
 * status 2).
 */
@RunWith(RobolectricTestRunner.class)
public class YyktClassTeacherTest {

    @Test
    public void teacherRunsTheClass() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000001", "123456");
        GroupMessages messages = GroupMessages.listen();
        tap(main, R.id.ll_goto_yykt);
        YyktListActivity list = follow(YyktListActivity.class);
        tapRow(list, R.id.lv_yykt, 0);
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        assertEquals("编辑课程", text(detail, R.id.tv_bottom));
        tapRow(detail, R.id.lv_lessons, 0);
        YyktPlayActivity play = follow(YyktPlayActivity.class);
        assertEquals("第1讲 死活基础", text(play, R.id.tv_classroom_name));
        assertEquals("在线", text(play, R.id.tv_teacher_on_or_off));
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_start_course).getVisibility());
        JSONObject invite = messages.await(103);
        assertNotNull("no invitation to the conference", invite);
        assertNotNull(invite.getString("conferenceId"));

        messages.clear();
        YyktGroupMessageSend.sendMsgTypeYykt102(new MsgTypeYykt102("g160", 160L, 161L, 3L, "小明",
                "/seed/student1.png", "s3", 10, 0), null);
        assertNotNull("the board is not sent to the student", messages.await(104));
        assertEquals("1", text(play, R.id.tv_students_count));
        assertEquals(0, messages.await(101).getIntValue("status"));
        assertEquals(3L, messages.await(103).getLongValue("studentId"));

        // The board page reports each change of the board (it calls jsCallLazi); the students get it.
        messages.clear();
        play.jsCallLazi("(;AP[hotongo]SZ[19];B[pd])", "{m:1}", 1);
        assertEquals("(;AP[hotongo]SZ[19];B[pd])", messages.await(104).getString("sgf"));

        RecyclerView students = play.findViewById(R.id.pg_student);
        students.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        students.layout(0, 0, 720, 200);
        students.findViewHolderForAdapterPosition(0).itemView.performClick();
        Accounts.settle();
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_student_pop).getVisibility());
        assertEquals("发言", text(play, R.id.btn_student_speak));
        tap(play, R.id.btn_student_speak);
        JSONObject speaker = messages.await(107);
        assertEquals(3L, speaker.getLongValue("studentId"));
        assertEquals(1, speaker.getIntValue("status"));

        tap(play, R.id.ll_start_course);
        tap(play, R.id.btn_count_down_start);
        confirm();
        assertEquals(1, messages.await(100).getIntValue("status"));
        assertEquals(View.VISIBLE, play.findViewById(R.id.ll_end_course).getVisibility());

        messages.clear();
        tap(play, R.id.ll_end_course);
        confirm();
        assertEquals(2, messages.await(100).getIntValue("status"));
        assertTrue(play.isFinishing());
    }
}
