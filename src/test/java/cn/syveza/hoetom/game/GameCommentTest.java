package cn.syveza.hoetom.game;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.vo.GameCommentVo;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Around a game's board: comments (an empty text is refused, a text and a voice comment recorded
 * with the held button are kept by the server, a tap on the voice comment fetches it to be
 * played) and watchers (a user who taps a student's game on its page watches it, counted on the
 * teacher's board until leaving).
 */
@RunWith(RobolectricTestRunner.class)
public class GameCommentTest {

    private static final byte[] SOUND = {'#', '!', 'A', 'M', 'R', '\n', 60, 8, 85, 0};

    @Test
    public void textAndVoiceCommentsAndAWatcher() throws Exception {
        Activity main = AppLauncher.launch();
        GameUi.deviceInUse(main);
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        String name = "评论" + teacher.getUserId();
        GameUi.createGame(main, name, false, student);
        tap(GameUi.openGame(main, name), R.id.tv_btn);
        Activity board = GameUi.next();

        tap(board, R.id.iv_comment);
        tap(board, R.id.play_game_tv_send);
        assertEquals("评论内容不能为空", GameUi.toast());
        ((EditText) board.findViewById(R.id.comment_ed)).setText("这手好棋");
        tap(board, R.id.play_game_tv_send);
        assertTrue(GameUi.rows(board.findViewById(R.id.comment_listview)).contains("这手好棋"));

        tap(board, R.id.comment_img_go_audio);
        assertEquals(View.VISIBLE, board.findViewById(R.id.comment_rl_audio).getVisibility());
        record(board.findViewById(R.id.comment_recorder_addButton));

        // Opened again, the comments come from the server: the text and the voice.
        tap(board, R.id.play_game_image_comment_close);
        tap(board, R.id.iv_comment);
        assertEquals("全部评论(2)", text(board, R.id.play_game_tv_comment_count));
        ListView comments = board.findViewById(R.id.comment_listview);
        int voice = -1;
        for (int i = 0; i < comments.getCount(); i++) {
            if (((GameCommentVo) comments.getAdapter().getItem(i)).getType() == 1) {
                voice = i;
            }
        }
        comments.performItemClick(comments.getAdapter().getView(voice, null, comments), voice, voice);
        Accounts.settle();
        String fetched = ((GameCommentVo) comments.getAdapter().getItem(voice)).getFilePathLocal();
        assertArrayEquals(SOUND, Files.readAllBytes(new File(fetched).toPath()));

        Accounts.logOut();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity page = GameUi.openGame(main, name);
        ListView games = page.findViewById(R.id.lv_list);
        games.performItemClick(games.getAdapter().getView(0, null, games), 0, 0);
        Accounts.settle();
        Activity watching = GameUi.next();
        assertEquals("观战人数:1", text(board, R.id.tv_game_play_result));
        tap(watching, R.id.rl_back);
        assertTrue(watching.isFinishing());
        assertEquals("观战人数:0", text(board, R.id.tv_game_play_result));
    }

    /** Holds the record button for two seconds; the test device's recorder gets SOUND from its microphone. */
    private static void record(View button) throws Exception {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Field file = button.getClass().getDeclaredField("mFile");
        file.setAccessible(true);
        Files.write(((File) file.get(button)).toPath(), SOUND);
        SystemClock.sleep(2000);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Accounts.settle();
    }
}
