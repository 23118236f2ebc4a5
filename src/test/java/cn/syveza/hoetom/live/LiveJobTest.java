/*
 * Robolectric tests of live classes. The long test plays a teacher and a student in one app,
 * switching accounts with logOut and logIn while both room activities stay alive, so the student's
 * room reacts to what is done in the teacher's room. It walks through creation, reservation, the
 * start countdown, a move, handing the student the word, and ending the class. Two short tests
 * call BoardStep directly and check its student move lists, written as SGF-style points.
 */
package cn.syveza.hoetom.live;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.model.BoardStep;
import cn.syveza.hoetom.game.GameUi;
import cn.syveza.hoetom.live.activity.LiveCreateActivity;
import cn.syveza.hoetom.live.activity.LiveMeActivity;
import cn.syveza.hoetom.live.activity.LivePlayActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Live games: a teacher creates a live starting in a few minutes (name and a time to come are
 * required), finds it in the list of lives and in "我的直播"; a student reserves it and enters its
 * room; the teacher enters and starts it once its time comes, the student sees the teacher's
 * stones, is given the word (the conference) and leaves when the teacher ends the class.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobTest {

    @Test
    public void aTeacherCreatesAndGivesALiveThatAStudentReservesAndWatches() {
        AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        // An empty bundle in the intent opens the create screen for a new live.
        Activity create = AppLauncher.open(LiveCreateActivity.class, LiveUi.intent(LiveCreateActivity.class, new Bundle()));
        tap(create, R.id.tv_btn_ok);
        assertEquals("请输入名称", GameUi.toast());
        String title = "直播" + teacher.getUserId();
        ((EditText) create.findViewById(R.id.et_live_name)).setText(title);
        tap(create, R.id.tv_btn_ok);
        // A name with no time picked is refused because the time is in the past.
        assertEquals("选择的时间已过期", GameUi.toast());
        tap(create, R.id.rl_live_time);
        Calendar soon = Calendar.getInstance();
        // Three minutes ahead is far enough in the future to be saved, and soon enough that idling
        // four minutes later passes the start time.
        soon.add(Calendar.MINUTE, 3);
        GameUi.pickDate(soon);
        tap(create, R.id.tv_btn_ok);
        assertTrue(create.isFinishing());

        Bundle mine = new Bundle();
        // The userId extra makes LiveMeActivity list this teacher's lives.
        mine.putLong("userId", teacher.getUserId());
        Activity lives = AppLauncher.open(LiveMeActivity.class, LiveUi.intent(LiveMeActivity.class, mine));
        assertTrue(GameUi.rows(lives.findViewById(R.id.lv_live_list)).contains(title));

        Accounts.logOut();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity page = LiveUi.openLive(title);
        assertEquals("立即预约", text(page, R.id.tv_btn));
        tap(page, R.id.tv_btn);
        GameUi.confirm();
        // The reservation goes through the confirmation dialog, and then the rank shows one
        // reservation.
        assertEquals("已预约1人", text(page, R.id.tv_rank));
        assertEquals("进入直播室", text(page, R.id.tv_btn));
        tap(page, R.id.tv_btn);
        Activity studentRoom = GameUi.next();
        assertEquals(LivePlayActivity.class, studentRoom.getClass());
        // Before the live starts, the student's room shows the countdown.
        assertEquals(View.VISIBLE, studentRoom.findViewById(R.id.rl_count_down).getVisibility());

        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        tap(LiveUi.openLive(title), R.id.tv_btn);
        Activity teacherRoom = GameUi.next();
        // The start button stays hidden until the start time is reached.
        assertFalse(teacherRoom.findViewById(R.id.btn_count_down_start).isShown());
        // Four idle minutes pass the three-minute start time, so the start button can be used.
        AppLauncher.idle(Duration.ofMinutes(4));
        tap(teacherRoom, R.id.btn_count_down_start);
        // Starting in the teacher's room hides the countdown in the student's room.
        assertEquals(View.GONE, studentRoom.findViewById(R.id.rl_count_down).getVisibility());

        // Black first: the teacher's stone shows on the student's board.
        GameUi.tapBoard(teacherRoom, 3, 3);
        // A value of 1 at point (3, 3) is the black stone the teacher placed.
        assertEquals(1, ((TileView) studentRoom.findViewById(R.id.tileView)).getBoard().getValue(3, 3));

        // The student raises a hand; the teacher gives the student the word.
        tap(studentRoom, R.id.iv_apply_hands);
        RecyclerView members = teacherRoom.findViewById(R.id.pg_student);
        // The first member's cell is created and bound straight from the adapter, so its views can
        // be read and clicked without laying out the RecyclerView.
        RecyclerView.ViewHolder cell = members.getAdapter().createViewHolder(members, 0);
        members.getAdapter().bindViewHolder(cell, 0);
        assertEquals(student.getUserNickName(), ((android.widget.TextView) cell.itemView.findViewById(R.id.tv_student_name)).getText().toString());
        assertEquals(View.VISIBLE, cell.itemView.findViewById(R.id.iv_apply_speak).getVisibility());
        // The raised hand shows for the teacher, but the student's middle buttons stay hidden
        // until the word is given.
        assertEquals(View.GONE, studentRoom.findViewById(R.id.ll_middle_btn).getVisibility());
        cell.itemView.performClick();
        Accounts.settle();
        // Selecting the member's cell makes the teacher's button read "发言".
        assertEquals("发言", text(teacherRoom, R.id.btn_student_speak));
        tap(teacherRoom, R.id.btn_student_speak);
        assertEquals(View.VISIBLE, studentRoom.findViewById(R.id.ll_middle_btn).getVisibility());

        tap(teacherRoom, R.id.iv_end_course);
        GameUi.confirm();
        assertTrue(teacherRoom.isFinishing());
        // Ending the class closes both rooms, and the student is told by toast.
        assertTrue(studentRoom.isFinishing());
        assertEquals("下课了", GameUi.toast());
    }

    @Test
    public void aStudentsTryMovesLeaveTheStudentsMovesAlone() {
        BoardStep step = new BoardStep();
        step.addStudentSteps(3, 3, 1);
        // addStudentSteps also adds the move to the try list, so the list holds 1.
        assertEquals(1, step.getStudentTrySteps().size());
        step.addStudentTrySteps(15, 15, 2);
        assertEquals(2, step.getStudentTrySteps().size());
        // addStudentTrySteps adds only to the try list, so the student moves stay a single black
        // stone at (3, 3), written "dd".
        assertEquals(Arrays.asList("B[dd]"), step.getStudentSteps());
    }

    @Test
    public void aClearedStudentBoardTakesNewHandicapStones() {
        BoardStep step = new BoardStep();
        step.addStudentBw(3, 3, 1);
        step.addStudentBw(15, 15, 1);
        step.clearStudent();
        step.addStudentBw(3, 15, 1);
        // clearStudent drops both earlier stones, so only the new one at (3, 15), written "dp",
        // remains, and the count is 1.
        assertEquals(Arrays.asList("B[dp]"), step.getStudentSteps());
        assertEquals(1, step.getStudentRzCount());
    }
}
