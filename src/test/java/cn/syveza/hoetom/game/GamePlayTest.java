package cn.syveza.hoetom.game;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Playing a game against a teacher, both boards open: the teacher asks to count, the student
 * agrees to the count the server makes and to its result; the teacher replays the game, which
 * calls the student through the IM service (paused and ended with the replay), and tries a
 * variation, kept as a branch that can be shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

    @Test
    public void countingThenAReplayWithACallAndABranch() {
        Activity main = AppLauncher.launch();
        GameUi.deviceInUse(main);
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        String name = "对局" + teacher.getUserId();
        GameUi.createGame(main, name, false, student);

        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        tap(GameUi.openGame(main, name), R.id.tv_btn);
        Activity studentBoard = GameUi.next();
        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        tap(GameUi.openGame(main, name), R.id.tv_btn);
        Activity teacherBoard = GameUi.next();
        tap(teacherBoard, R.id.btn_count_down_start);

        tap(teacherBoard, R.id.tv_dimu_apply);
        assertEquals("对方申请点目，是否同意?", text(studentBoard, R.id.tv_dialog_title_1));
        tap(studentBoard, R.id.btn_dialog_agree);
        // The server counts by area: the two handicap stones hold the whole empty board.
        assertEquals("黑胜361目,你是否同意?", text(studentBoard, R.id.tv_dialog_title_1));
        tap(studentBoard, R.id.btn_dialog_agree);
        assertEquals("对弈结束", text(studentBoard, R.id.tv_game_status));
        assertEquals("对弈结束", text(teacherBoard, R.id.tv_game_status));
        assertEquals("黑胜361目", text(teacherBoard, R.id.tv_game_play_result));

        tap(teacherBoard, R.id.iv_replay_start);
        assertEquals("复盘中", text(studentBoard, R.id.tv_game_status));
        // The teacher's board asks every 10 seconds who is there, and calls the student who answers.
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        for (long end = System.currentTimeMillis() + 25000; audio.getMode() != AudioManager.MODE_IN_COMMUNICATION
                && System.currentTimeMillis() < end; ) {
            Accounts.settle();
        }
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        tap(studentBoard, R.id.comment_img_go_audio);
        assertEquals("正在实时语音中，不能进行此项操作", GameUi.toast());
        tap(studentBoard, R.id.iv_audio);
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());

        tap(teacherBoard, R.id.iv_try_start);
        GameUi.tapBoard(teacherBoard, 2, 2);
        tap(teacherBoard, R.id.iv_try_end);
        tap(teacherBoard, R.id.iv_branch);
        GridView branches = teacherBoard.findViewById(R.id.gridview_list_branch);
        assertEquals(1, branches.getCount());
        branches.getAdapter().getView(0, null, branches).performClick();
        Accounts.settle();
        assertEquals("分支:1-2", text(teacherBoard, R.id.tv_game_play_result));

        tap(teacherBoard, R.id.iv_replay_end);
        GameUi.confirm();
        assertEquals("复盘结束", text(teacherBoard, R.id.tv_game_status));
        assertEquals("复盘结束", text(studentBoard, R.id.tv_game_status));
    }
}
