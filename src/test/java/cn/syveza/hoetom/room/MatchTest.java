/*
 * Runs one whole match flow in a single process, switching accounts by logging out and in while
 * the main activity from launch stays open. Both accounts come from sign-up, and their returned
 * users give the phone number for logging back in and the nicknames to look for in rows. The
 * teacher's later view of the match is started from the first detail screen's intent, so the same
 * match is reopened after the account switch. The pairing part starts the selection screen from
 * the recorded intent, then feeds its result back to the round screen.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.confirm;
import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.pickDate;
import static cn.syveza.hoetom.room.RoomUi.pickNextYear;
import static cn.syveza.hoetom.room.RoomUi.publish;
import static cn.syveza.hoetom.room.RoomUi.rowTexts;
import static cn.syveza.hoetom.room.RoomUi.rows;
import static cn.syveza.hoetom.room.RoomUi.show;
import static cn.syveza.hoetom.room.RoomUi.tab;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapInDialog;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.MatchDetailActivity;
import cn.syveza.hoetom.room.activity.MatchEditActivity;
import cn.syveza.hoetom.room.activity.MatchEnrollListActivity;
import cn.syveza.hoetom.room.activity.MatchEnrollListSelectActivity;
import cn.syveza.hoetom.room.activity.MatchLessonEnrollActivity;
import cn.syveza.hoetom.room.activity.MatchListActivity;
import cn.syveza.hoetom.room.activity.MatchMeListActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Matches from the start: a new teacher publishes a match with one round, a new student finds it
 * on the home screen, enrols (free) and sees it under "mine"; the teacher sees the enrolment, is
 * refused a random pairing of everyone while one student is enrolled, and pairs the student with
 * the teacher on the selection screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @Test
    public void teacherPublishesStudentEnrolsTeacherPairs() {
        Activity main = AppLauncher.launch();
        // The returned user is kept for its phone number and nickname, used after the student's
        // part.
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);

        publish(main, R.id.ll_btn_match);
        MatchEditActivity edit = follow(MatchEditActivity.class);
        type(edit, R.id.et_room_name, "周末对弈赛");
        type(edit, R.id.et_game_length, "20");
        type(edit, R.id.et_game_seconds_number, "3");
        type(edit, R.id.et_game_seconds_length, "30");
        type(edit, R.id.et_room_number, "8");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第一轮");
        tap(edit, R.id.rl_lesson_time);
        pickDate(System.currentTimeMillis() + 24 * 3600_000L);
        tap(edit, R.id.btn_lesson_save);
        tap(edit, R.id.rightBtn_text_title_base);
        // Publishing asks for confirmation; the detail screen starts only after confirm answers
        // it.
        confirm();
        MatchDetailActivity detail = follow(MatchDetailActivity.class);
        assertEquals("周末对弈赛", text(detail, R.id.tv_room_name));
        assertEquals("标准时长：20分钟", text(detail, R.id.tv_game_length));
        // The count is enrolments over the size typed above: none yet, out of 8.
        assertEquals("报名人数：0/8", text(detail, R.id.tv_enroll_count));
        assertEquals("编辑课程", text(detail, R.id.tv_bottom));
        Accounts.logOut();

        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        tap(main, R.id.ll_goto_match);
        MatchListActivity list = follow(MatchListActivity.class);
        // The match just published is expected as the first row of the list.
        assertTrue(rowTexts(list, R.id.lv_match, 0).contains("周末对弈赛"));
        tapRow(list, R.id.lv_match, 0);
        MatchDetailActivity seen = follow(MatchDetailActivity.class);
        assertEquals("立即报名", text(seen, R.id.tv_bottom));
        // No fee was typed on the edit screen, so enrolling needs no payment step and the label
        // and count change right away.
        tap(seen, R.id.ll_bottom);
        assertEquals("已报名", text(seen, R.id.tv_bottom));
        assertEquals("报名人数：1/8", text(seen, R.id.tv_enroll_count));
        tab(main, "我的");
        tap(main, R.id.ll_me_match);
        MatchMeListActivity mine = follow(MatchMeListActivity.class);
        // The new student has enrolled in this match only, so the personal list holds exactly one
        // row.
        assertEquals(1, rows(mine, R.id.lv_match_list));
        assertTrue(rowTexts(mine, R.id.lv_match_list, 0).contains("周末对弈赛"));
        Accounts.logOut();

        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        // show starts the detail screen again with the first detail screen's intent, so the
        // teacher sees the same match that was just enrolled in.
        MatchDetailActivity own = show(MatchDetailActivity.class, detail.getIntent());
        tap(own, R.id.btn_stus_or_follow);
        MatchEnrollListActivity enrolled = follow(MatchEnrollListActivity.class);
        assertEquals(1, rows(enrolled, R.id.lv_match_enroll));
        assertTrue(rowTexts(enrolled, R.id.lv_match_enroll, 0).contains(student.getUserNickName()));

        tapRow(own, R.id.lv_lessons, 0);
        MatchLessonEnrollActivity round = follow(MatchLessonEnrollActivity.class);
        assertEquals("添加对弈双方", text(round, R.id.tv_bottom));
        tap(round, R.id.ll_bottom);
        // Pairing everyone at random needs more than one enrolment; with only the student
        // enrolled, confirming yields the refusal toast.
        tapInDialog("随机分配全部报名者");
        confirm();
        assertEquals("只有一个报名者，请手动选择分配", toast());

        tap(round, R.id.ll_bottom);
        tapInDialog("随机分配一对执黑/白者");
        // The single-pair option starts the selection screen for a result; Robolectric only
        // records it, so the test starts it from that intent.
        ShadowActivity.IntentForResult asked = shadowOf(round).getNextStartedActivityForResult();
        MatchEnrollListSelectActivity select = show(MatchEnrollListSelectActivity.class, asked.intent);
        // The teacher is the first row, the enrolled student the second.
        assertEquals(2, rows(select, R.id.lv_match_enroll));
        // Only one row is selected, so confirming is refused and the screen stays open.
        tapRow(select, R.id.lv_match_enroll, 0);
        tap(select, R.id.rightBtn_text_title_base);
        assertEquals("必须选择对弈双方", toast());
        tapRow(select, R.id.lv_match_enroll, 1);
        tap(select, R.id.rightBtn_text_title_base);
        // With both rows selected the screen accepts the choice and finishes, which means its
        // result is now set.
        assertTrue(select.isFinishing());
        ShadowActivity chosen = shadowOf(select);
        // The result is handed back to the round screen as returning from the selection would, and
        // settle lets the round list refresh.
        shadowOf(round).receiveResult(asked.intent, chosen.getResultCode(), chosen.getResultIntent());
        Accounts.settle();
        assertEquals(1, rows(round, R.id.lv_lesson_enroll));
        // The single pair row is expected to hold both nicknames and the not-started state.
        List<String> pair = rowTexts(round, R.id.lv_lesson_enroll, 0);
        assertTrue(pair.contains(teacher.getUserNickName()));
        assertTrue(pair.contains(student.getUserNickName()));
        assertTrue(pair.contains("未开始"));
    }
}
