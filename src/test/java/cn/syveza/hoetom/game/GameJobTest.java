package cn.syveza.hoetom.game;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.activity.GameCreateActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GamePlayActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Games against teachers, from the start: a teacher creates a game from the publish dialog, a
 * student finds it in the list of games, reserves it and enters it, the teacher enters and starts
 * it, and a move of the teacher reaches the student's board.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    @Test
    public void aTeacherCreatesAGameAndAStudentReservesAndPlaysIt() {
        Activity main = AppLauncher.launch();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);

        Activity create = GameUi.openCreate(main);
        assertEquals(GameCreateActivity.class, create.getClass());
        // The start time offered is now, which is over once the form is sent.
        tap(create, R.id.tv_btn_ok);
        assertEquals("选择的时间已过期", GameUi.toast());
        assertFalse(create.isFinishing());
        tap(create, R.id.rl_game_time);
        GameUi.pickDate(GameUi.nextYear());
        String name = text(create, R.id.et_game_name);
        tap(create, R.id.tv_btn_ok);
        assertTrue(create.isFinishing());

        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        Activity page = GameUi.openGame(main, name);
        assertEquals(GameNoBiddingDetailActivity.class, page.getClass());
        assertEquals("立即预约", text(page, R.id.tv_btn));
        tap(page, R.id.tv_btn);
        tap(page, R.id.btn_reservation_ok);
        assertEquals("已预约1人", text(page, R.id.tv_rank));
        assertEquals("进入棋局", text(page, R.id.tv_btn));
        tap(page, R.id.tv_btn);
        Activity studentBoard = GameUi.next();
        assertEquals(GamePlayActivity.class, studentBoard.getClass());
        assertEquals("未开始", text(studentBoard, R.id.tv_game_status));
        assertEquals("让2子", text(studentBoard, R.id.tv_game_let_number));

        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        page = GameUi.openGame(main, name);
        assertEquals("进入棋局", text(page, R.id.tv_btn));
        tap(page, R.id.tv_btn);
        Activity teacherBoard = GameUi.next();
        tap(teacherBoard, R.id.btn_count_down_start);
        assertEquals("进行中", text(teacherBoard, R.id.tv_game_status));
        assertEquals("进行中", text(studentBoard, R.id.tv_game_status));

        // White (the teacher) moves after the two handicap stones: a tap shows the stone, OK plays it.
        GameUi.tapBoard(teacherBoard, 2, 2);
        tap(teacherBoard, R.id.tv_lazi_ok);
        assertEquals("1手/1", text(teacherBoard, R.id.tv_game_step_count));
        assertEquals("1手/1", text(studentBoard, R.id.tv_game_step_count));
    }
}
