/*
 * Drives the professional-games job through the screens of the running app under Robolectric. One
 * test signs up a student, opens a seeded game through three list screens, and steps the board
 * back and forward. It then posts a text comment and a recorded voice comment, plays the voice
 * from a downloaded file, and collects the game into a new folder. openSeededGame is called twice,
 * so the second visit can show the collected state the app kept. The media shadows, the
 * permissions and the audio folder are set up inside the test, so its steps must run in this
 * order.
 */
package cn.syveza.hoetom.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import cn.syveza.common.framework.Mark;
import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.SportListActivity;
import cn.syveza.hoetom.manual.RecordUi;
import cn.syveza.hoetom.manual.activity.ManualParentActivity;
import cn.syveza.hoetom.sport.activity.SportActivity;
import cn.syveza.hoetom.sport.activity.SportPlayActivity;
import cn.syveza.hoetom.sport.activity.SportTwoActivity;
import cn.syveza.hoetom.sys.activity.MeChessManualActivity;
import cn.syveza.hoetom.sys.activity.MyCollectionChessManualActivity;

/**
 * Job 3, professional games: the collections "棋谱浏览" (SportListActivity, which no screen of the
 * built program opens, so it is opened as the job's first screen), a player, a game played back
 * on the board, a text and a voice comment that later visits show and play, and the collection of
 * the game into a folder of the user's records.
 */
@RunWith(RobolectricTestRunner.class)
public class SportTest {

    @Test
    public void gameIsPlayedBackCommentedInTextAndVoiceAndCollected() throws Exception {
        // Starts the app and signs up a student first; every later comment and collection step
        // acts as this user.
        RecordUi.launchAndSignUp(Accounts.STUDENT);
        SportPlayActivity play = openSeededGame();
        // The game opens at its last move: the counter reads 12 of 12 and the board holds 12
        // stones, so stepping forward once more only raises the last-move toast.
        assertEquals("12手/12", RecordUi.text(play, R.id.tv_game_step_count));
        assertTrue(RecordUi.texts(play).containsAll(Arrays.asList("B+2", "本因坊秀策", "井上因硕", "黑贴0目")));
        TileView board = play.findViewById(R.id.tileView);
        assertEquals(12, board.getBoard().getCount());
        assertEquals("已经是最后一手", RecordUi.tapForToast(play, R.id.iv_up_down_down_one));
        // Jumping to the start empties the board (0 of 12), and one step forward then places
        // exactly one stone, so the counter and the stone count move together.
        RecordUi.tap(play, R.id.iv_up_down_up_start);
        assertEquals("0手/12", RecordUi.text(play, R.id.tv_game_step_count));
        assertEquals(0, board.getBoard().getCount());
        RecordUi.tap(play, R.id.iv_up_down_down_one);
        assertEquals("1手/12", RecordUi.text(play, R.id.tv_game_step_count));
        assertEquals(1, board.getBoard().getCount());

        // A text comment.
        RecordUi.tap(play, R.id.iv_comment);
        // The comment panel must be shown before typing, and sending with the field empty is
        // refused by a toast and posts nothing, so the count only reaches 1 after the typed text
        // is sent.
        assertEquals(View.VISIBLE, play.findViewById(R.id.rl_play_game_comment).getVisibility());
        assertEquals("评论内容不能为空", RecordUi.tapForToast(play, R.id.play_game_tv_send));
        RecordUi.type(play, R.id.comment_ed, "妙手");
        RecordUi.tap(play, R.id.play_game_tv_send);
        assertEquals("全部评论(1)", RecordUi.text(play, R.id.play_game_tv_comment_count));

        // A voice comment: the user allows the microphone and holds the button while speaking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Switching the input to voice reveals the recorder panel that holds the press-to-talk
        // button speak uses.
        RecordUi.tap(play, R.id.comment_img_go_audio);
        assertEquals(View.VISIBLE, play.findViewById(R.id.comment_rl_audio).getVisibility());
        // speak holds the button, writes these bytes as the recording, waits and releases; posting
        // that recording is what moves the count to 2, and the same bytes are compared again after
        // the download below.
        speak(play.findViewById(R.id.comment_recorder_addButton), "#!AMR\n voice".getBytes("UTF-8"));
        assertEquals("全部评论(2)", RecordUi.text(play, R.id.play_game_tv_comment_count));

        // Another visit shows both comments from the server; the voice one plays.
        RecordUi.tap(play, R.id.play_game_image_comment_close);
        RecordUi.tap(play, R.id.iv_comment);
        ListView comments = play.findViewById(R.id.comment_listview);
        assertEquals("全部评论(2)", RecordUi.text(play, R.id.play_game_tv_comment_count));
        assertTrue(RecordUi.rows(comments), RecordUi.rows(comments).contains("妙手"));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records each MediaPlayer the app creates, and the provider gives any data
        // source a 1000 ms duration with no preparation delay, so the tapped row's player can
        // reach STARTED.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The test does not fix the order of the two comments: if row 0 holds the text comment,
        // the voice is row 1, otherwise it is row 0; a text row first gives voiceRow 1.
        int voiceRow = RecordUi.textsOf(comments.getAdapter().getView(0, null, comments)).contains("妙手") ? 1 : 0;
        RecordUi.tapRow(comments, voiceRow);
        // A short wait lets the download finish and the player be created and started before the
        // players are counted.
        RecordUi.wait(100);
        assertEquals(1, players.size());
        ShadowMediaPlayer shadowPlayer = shadowOf(players.get(0));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowPlayer.getState());
        // It plays the voice downloaded from the server into the app's folder of voices.
        File[] downloaded = new File(Mark.dirPathAudios).listFiles();
        // Exactly one file in the audio folder, holding the bytes speak wrote, shows the voice
        // went to the server and came back whole; the player's source must be that file.
        assertEquals(1, downloaded.length);
        assertEquals("#!AMR\n voice", new String(Files.readAllBytes(downloaded[0].toPath()), "UTF-8"));
        assertEquals(DataSource.toDataSource(Mark.dirPathAudios + downloaded[0].getName()), shadowPlayer.getDataSource());
        RecordUi.tap(play, R.id.play_game_image_comment_close);

        // Collection into a new folder of the user's records.
        RecordUi.tap(play, R.id.tv_collection);
        // Tapping collect shows a confirm dialog, and saving there starts the folder list for a
        // result; a folder named by the typed text is created and picked as row 0.
        Dialog confirm = ShadowDialog.getLatestDialog();
        RecordUi.tap(confirm.findViewById(R.id.btn_common_dialog_save));
        ManualParentActivity folders = RecordUi.followForResult(play, ManualParentActivity.class);
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "名局");
        RecordUi.tap(folders, R.id.btn_close_ok);
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        // Going back hands the chosen folder to the game screen, which then labels the button as
        // collected and answers a second tap with an already-collected toast instead of collecting
        // again.
        RecordUi.back(folders, play);
        assertEquals("已收藏", RecordUi.text(play, R.id.tv_collection));
        assertEquals("此棋谱已收藏", RecordUi.tapForToast(play, R.id.tv_collection));

        // The game is finished and opened afresh through the lists, so the collected label must
        // come from state that outlives the finished activity.
        play.finish();
        SportPlayActivity again = openSeededGame();
        assertEquals("已收藏", RecordUi.text(again, R.id.tv_collection));
        // The folder now holds the game.
        ManualParentActivity mine = RecordUi.show(ManualParentActivity.class);
        assertTrue(RecordUi.rows(mine, R.id.lv_manual_parent_list),
                RecordUi.rows(mine, R.id.lv_manual_parent_list).contains("名局 1份棋谱"));
        // "我的棋谱 > 收藏" lists it (MeChessManualActivity: no screen of the built program opens it).
        Activity me = RecordUi.show(MeChessManualActivity.class);
        // The collection entry opens the list of collected records, whose first row must start
        // with the game's title.
        RecordUi.tap(me, R.id.rl_collection);
        Activity collected = RecordUi.follow(MyCollectionChessManualActivity.class);
        assertTrue(RecordUi.rows(collected, R.id.my_uplaodchess_listview),
                RecordUi.rows(collected, R.id.my_uplaodchess_listview).startsWith("耳赤之局"));
    }

    /** 棋谱浏览 > 古谱 > 本因坊秀策 > 耳赤之局. */
    private static SportPlayActivity openSeededGame() {
        Activity ones = RecordUi.show(SportListActivity.class);
        // The joined row texts are passed as the assertion message, so a failure prints what the
        // list actually showed before row 0 is tapped.
        assertTrue(RecordUi.rows(ones, R.id.lv_teacher_list), RecordUi.rows(ones, R.id.lv_teacher_list).contains("古谱 1份棋谱"));
        RecordUi.tapRow(ones, R.id.lv_teacher_list, 0);
        // follow picks up the screen the row tap started; each level is checked for its seeded
        // text before going one level deeper.
        Activity twos = RecordUi.follow(SportTwoActivity.class);
        assertTrue(RecordUi.texts(twos).contains("古谱"));
        RecordUi.tapRow(twos, R.id.lv_sport_two_list, 0);
        Activity games = RecordUi.follow(SportActivity.class);
        assertTrue(RecordUi.rows(games, R.id.lv_sport_list), RecordUi.rows(games, R.id.lv_sport_list).contains("耳赤之局"));
        RecordUi.tapRow(games, R.id.lv_sport_list, 0);
        return RecordUi.follow(SportPlayActivity.class);
    }

    /**
     * Holds the voice button while the microphone records these bytes into the recorder's output
     * file (the recorder stand-in of the test runtime writes none), then lets go.
     */
    private static void speak(View button, byte[] sound) throws Exception {
        // Both events share this down time, so the release belongs to the same gesture as the
        // press.
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The recorder is read by reflection from the button's private field; after the press it
        // must exist and be recording, or the bytes written below would never be uploaded.
        Field recorder = AudioRecorderButton.class.getDeclaredField("mRecorder");
        recorder.setAccessible(true);
        assertNotNull("nothing is being recorded", recorder.get(button));
        ShadowMediaRecorder microphone = shadowOf((MediaRecorder) recorder.get(button));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, microphone.getState());
        // The bytes go to the path the app gave the recorder, so whatever the app reads after
        // release is this content.
        try (FileOutputStream out = new FileOutputStream(microphone.getOutputPath())) {
            out.write(sound);
        }
        // SystemClock.sleep moves the runtime's uptime clock on by 1500 ms, so the release event
        // carries a time 1.5 s after the press.
        SystemClock.sleep(1500);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // settle lets the upload and the refreshed comment count arrive before the caller asserts
        // on them.
        Accounts.settle();
    }
}
