/*
 * Drives the record screens of the app under Robolectric as a freshly signed-up student, and
 * checks what lists, toasts, counters and result intents show. Each test writes the shared SGF
 * text to external storage when it needs a file. It then steps from screen to screen through the
 * RecordUi helpers: tap a view by id, follow the activity that opens, and read rows or texts back.
 * The first test carries one file through upload, folder listing, playback and both pick flows.
 * The second pages the folder list. The third chooses the folder before the file.
 */
package cn.syveza.hoetom.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.LocalKifuUtil;
import cn.syveza.hoetom.manual.activity.ManualActivity;
import cn.syveza.hoetom.manual.activity.ManualParentActivity;
import cn.syveza.hoetom.manual.activity.ManualPlayActivity;
import cn.syveza.hoetom.manual.activity.ManualSelectActivity;
import cn.syveza.hoetom.manual.activity.ManualSelectLocalActivity;
import cn.syveza.hoetom.manual.activity.ManualSelectParentActivity;
import cn.syveza.hoetom.manual.activity.MyManualParentActivity;
import cn.syveza.hoetom.sys.activity.ChessManualUploadActivity;
import cn.syveza.hoetom.sys.activity.MeChessManualActivity;
import cn.syveza.hoetom.sys.activity.MyUploadChessManualActivity;

/**
 * Job 1, the shared records: an SGF file uploaded from "我的棋谱 > 上传" (MeChessManualActivity,
 * which no screen of the built program opens, so it is opened as the job's first screen) into a
 * folder shows in "我的上传" and in the folder (MyManualParentActivity, likewise opened
 * directly), plays back move by move, and is picked from the folders (ManualSelectParentActivity,
 * as the class screens open it for their board); an SGF file on the device is picked from
 * "本地棋谱".
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRecordsTest {

    /**
     * The main line has six moves: four before the variations, then the first variation's two. The
     * second variation's single move is not counted, which is why playback expects 6; RE and KM
     * are the source of the result and komi texts asserted on the play screen.
     */
    static final String SGF = "(;GM[1]FF[4]SZ[19]PB[张三]PW[李四]BR[九段]WR[八段]KM[7.5]RE[B+R]"
            + ";B[pd];W[dp];B[pp];W[dd](;B[fq];W[cn])(;B[qq]))";

    @Test
    public void uploadedRecordIsListedPlayedBackAndPicked() throws Exception {
        // The uploads list is asserted empty straight after this, so the account must hold no
        // records yet.
        RecordUi.launchAndSignUp(Accounts.STUDENT);
        // Granted on the shadow application before the file is written, so the upload screen may
        // read it when it is picked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(Environment.getExternalStorageDirectory(), "final.sgf");
        // Written as UTF-8 so the player names read back intact; the file name is also what the
        // uploads row and the local list are matched against later.
        Files.write(file.toPath(), SGF.getBytes(StandardCharsets.UTF_8));

        Activity me = RecordUi.show(MeChessManualActivity.class);
        RecordUi.tap(me, R.id.rl_upload);
        MyUploadChessManualActivity uploads = RecordUi.follow(MyUploadChessManualActivity.class);
        // An empty list reads as the empty string; after the upload the same list must start with
        // the file's name.
        assertEquals("", RecordUi.rows(uploads, R.id.my_uplaodchess_listview));
        RecordUi.tapTitleButton(uploads);
        ChessManualUploadActivity upload = RecordUi.follow(ChessManualUploadActivity.class);
        RecordUi.tap(upload, R.id.btn_upload);
        RecordUi.pickFile(upload, file);
        // The server reads the players from the file; the name defaults to them.
        assertEquals("张三VS李四", RecordUi.text(upload, R.id.et_manual_name));
        // With a file picked but no folder chosen, the upload is refused with this toast and
        // nothing is sent.
        assertEquals("请选择要保存的文件夹", tapUploadForToast(upload));
        RecordUi.tap(upload, R.id.rl_manual_parent);
        // Opened for a result, so tapping a folder row returns it to the upload screen instead of
        // opening the folder.
        ManualParentActivity folders = RecordUi.followForResult(upload, ManualParentActivity.class);
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "决赛");
        RecordUi.tap(folders, R.id.btn_close_ok);
        // The folder just made is row 0, and it is the only one this account has.
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        RecordUi.back(folders, upload);
        assertEquals("决赛", RecordUi.text(upload, R.id.tv_manual_parent));
        // The second tap succeeds now that both the file and the folder are set, and the screen
        // finishes itself.
        assertEquals("上传成功,请到我的棋谱查看", tapUploadForToast(upload));
        assertTrue(upload.isFinishing());
        // Back on the uploads list, which must show the new row on its return for the next
        // assertion to hold.
        RecordUi.returnTo(uploads);
        assertTrue(RecordUi.rows(uploads, R.id.my_uplaodchess_listview),
                RecordUi.rows(uploads, R.id.my_uplaodchess_listview).startsWith("final"));

        // The folder holds the record, which plays back (main line only: 6 moves).
        MyManualParentActivity mine = RecordUi.show(MyManualParentActivity.class);
        // The folder row carries its name and its record count, here one.
        assertTrue(RecordUi.rows(mine, R.id.lv_manual_parent_list),
                RecordUi.rows(mine, R.id.lv_manual_parent_list).contains("决赛 1份棋谱"));
        RecordUi.tapRow(mine, R.id.lv_manual_parent_list, 0);
        ManualActivity records = RecordUi.follow(ManualActivity.class);
        assertTrue(RecordUi.rows(records, R.id.lv_sport_list), RecordUi.rows(records, R.id.lv_sport_list).contains("张三VS李四"));
        RecordUi.tapRow(records, R.id.lv_sport_list, 0);
        ManualPlayActivity play = RecordUi.follow(ManualPlayActivity.class);
        // The record opens at its last main-line move, so the counter reads 6 of 6 before any
        // button is used.
        assertTrue(RecordUi.texts(play).toString(), RecordUi.texts(play).containsAll(
                Arrays.asList("黑中盘胜", "张三", "九段", "李四", "八段", "黑贴7.5目", "6手/6")));
        TileView board = play.findViewById(R.id.tileView);
        // Six, as many as the main-line moves; the second variation's move is not on the board.
        assertEquals(6, board.getBoard().getCount());
        // Going back ten from move 6 stops at move 0 rather than going below it.
        RecordUi.tap(play, R.id.iv_up_down_up_ten);
        assertEquals("0手/6", RecordUi.text(play, R.id.tv_game_step_count));
        // At move 0 one more step back only toasts, and the counter stays at 0.
        assertEquals("已经是第一手", RecordUi.tapForToast(play, R.id.iv_up_down_up_one));
        RecordUi.tap(play, R.id.iv_manual_auto_start);
        // The first automatic move comes after a second.
        RecordUi.waitUntil(() -> !RecordUi.text(play, R.id.tv_game_step_count).startsWith("0"));
        // Stopped right after the first step, so exactly one move has been played.
        assertEquals("1手/6", RecordUi.text(play, R.id.tv_game_step_count));
        RecordUi.tap(play, R.id.iv_manual_auto_stop);
        // The end button jumps straight to the last main-line move.
        RecordUi.tap(play, R.id.iv_up_down_down_end);
        assertEquals("6手/6", RecordUi.text(play, R.id.tv_game_step_count));

        // A class screen's board picks a record of the user's folders ...
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ManualSelectParentActivity.class)
                .putExtra("userId", UserSharedPreferenceUtil.getUserId(RuntimeEnvironment.getApplication()));
        ManualSelectParentActivity pickFolder = RecordUi.show(ManualSelectParentActivity.class, pick);
        RecordUi.tapRow(pickFolder, R.id.lv_manual_parent_list, 0);
        ManualSelectActivity pickRecord = RecordUi.followForResult(pickFolder, ManualSelectActivity.class);
        RecordUi.tapRow(pickRecord, R.id.lv_sport_list, 0);
        RecordUi.back(pickRecord, pickFolder);
        assertTrue(pickFolder.isFinishing());
        // The pick flow ends with result code 501, and the picked record's id is in the result
        // intent.
        assertEquals(501, shadowOf(pickFolder).getResultCode());
        long manualId = shadowOf(pickFolder).getResultIntent().getLongExtra("manualId", -1);
        // The extra defaults to -1 when absent, so a positive value shows an id was actually sent.
        assertTrue(manualId > 0);

        // ... or an SGF file on the device (its storage is mounted).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ManualSelectLocalActivity local = RecordUi.show(ManualSelectLocalActivity.class);
        ListView found = local.findViewById(R.id.lv_manual_local_list);
        // The adapter is only set once the scan is done, so the wait is for the adapter itself
        // rather than for rows.
        RecordUi.waitUntil(() -> found.getAdapter() != null);
        assertTrue(RecordUi.rows(local, R.id.lv_manual_local_list), RecordUi.rows(local, R.id.lv_manual_local_list).contains("final.sgf"));
        RecordUi.tapRow(local, R.id.lv_manual_local_list, 0);
        // A local pick ends with result code 502 and the file's absolute path instead of a record
        // id.
        assertEquals(502, shadowOf(local).getResultCode());
        String path = shadowOf(local).getResultIntent().getStringExtra("absolutePath");
        assertEquals(file.getAbsolutePath(), path);
        // The returned path parses back to the same black player as the file that was written.
        assertEquals("张三", LocalKifuUtil.getLocalOneKifu(path).getBlackUser());
    }

    @Test
    public void foldersShowOnceAfterTheNextPageAndANewFolder() {
        RecordUi.launchAndSignUp(Accounts.STUDENT);
        ManualParentActivity folders = RecordUi.show(ManualParentActivity.class);
        // Eleven folders, one more than a page holds, so exactly one folder sits on the second
        // page.
        for (int i = 1; i <= 11; i++) {
            newFolder(folders, "文件夹" + i);
        }
        ListView list = folders.findViewById(R.id.lv_manual_parent_list);
        assertEquals("a page holds ten folders", 10, list.getAdapter().getCount());
        // Only the pull loads the second page; before it the adapter holds the first ten.
        pullUp(folders.findViewById(R.id.sl_manual_parent_list_page), list);
        assertEquals(11, list.getAdapter().getCount());

        // A folder made with both pages shown: the newest come first, each once.
        newFolder(folders, "文件夹12");
        List<String> rows = Arrays.asList(RecordUi.rows(list).split("\n"));
        assertTrue(rows.toString(), rows.get(0).startsWith("文件夹12"));
        // A set of the rows is as large as the list only when no row appears twice.
        assertEquals(rows.toString(), new HashSet<>(rows).size(), rows.size());
    }

    /** Makes a folder from the title's create button. */
    private static void newFolder(Activity folders, String name) {
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, name);
        RecordUi.tap(folders, R.id.btn_close_ok);
    }

    /** Scrolls the list to its end and drags it up, as a user pulls for more. */
    private static void pullUp(SmartRefreshLayout layout, ListView list) {
        // Selecting the last row scrolls the list to its end; the layout loads more only when its
        // content cannot scroll further.
        list.setSelection(list.getAdapter().getCount() - 1);
        // Settled so the selection is laid out before the drag starts.
        Accounts.settle();
        long now = SystemClock.uptimeMillis();
        // Down at y 400, moves to 300 and then 100, up at 100: a 300-pixel upward drag over 60 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        // Lets the load started by the drag finish before the caller counts rows.
        Accounts.settle();
    }

    @Test
    public void aFolderChosenBeforeTheFileIsKeptForTheUpload() throws Exception {
        RecordUi.launchAndSignUp(Accounts.STUDENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(Environment.getExternalStorageDirectory(), "early.sgf");
        Files.write(file.toPath(), SGF.getBytes(StandardCharsets.UTF_8));

        // The upload screen is opened directly here, not through the uploads list as in the first
        // test.
        ChessManualUploadActivity upload = RecordUi.show(ChessManualUploadActivity.class);
        RecordUi.tap(upload, R.id.rl_manual_parent);
        ManualParentActivity folders = RecordUi.followForResult(upload, ManualParentActivity.class);
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "早课");
        RecordUi.tap(folders, R.id.btn_close_ok);
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        RecordUi.back(folders, upload);
        // The chosen folder shows before any file is picked.
        assertEquals("早课", RecordUi.text(upload, R.id.tv_manual_parent));
        RecordUi.tap(upload, R.id.btn_upload);
        RecordUi.pickFile(upload, file);
        // Picking the file still fills in the name from the players, and the chosen folder is
        // kept.
        assertEquals("张三VS李四", RecordUi.text(upload, R.id.et_manual_name));
        assertEquals("上传成功,请到我的棋谱查看", tapUploadForToast(upload));
        MyManualParentActivity mine = RecordUi.show(MyManualParentActivity.class);
        assertTrue(RecordUi.rows(mine, R.id.lv_manual_parent_list),
                RecordUi.rows(mine, R.id.lv_manual_parent_list).contains("早课 1份棋谱"));
    }

    /** Taps the upload screen's button and returns the toast shown since. */
    private static String tapUploadForToast(Activity upload) {
        // The same button both refuses and uploads; which toast it shows depends on what has been
        // filled in.
        return RecordUi.tapForToast(upload, R.id.btn_upload);
    }
}
