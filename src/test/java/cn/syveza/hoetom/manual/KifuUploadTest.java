/*
 * Walks through uploading an SGF record using the RecordUi helpers, on a Robolectric main screen
 * with a newly signed-up student. Both files are written to external storage, and each RecordUi
 * step that opens a screen is followed by follow or followForResult to build that screen from the
 * intent it started. Toasts are read with tapForToast, which clears old toasts itself. A bare
 * pickFile or toast call does not clear them, so a reset must come first. The record saved in the
 * folder is then found through the "我的" tab and loaded into the board's WebView.
 */
package cn.syveza.hoetom.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.activity.ManualEntryActivity;
import cn.syveza.hoetom.manual.activity.MineKifuActivity;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.activity.MyMineKifuParentActivity;
import cn.syveza.hoetom.sys.activity.KifuUploadActivity;

/**
 * Job 1, uploading a record ("上传棋谱" of the publish button): an SGF file picked in the file
 * manager (another kind of file is refused), named and filed in a folder, is stored among the
 * user's records ("我的棋谱") and opens on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class KifuUploadTest {

    static final String SGF = "(;GM[1]FF[4]SZ[19]PB[张三]PW[李四]RE[B+R];B[pd];W[dp];B[pp])";

    @Test
    public void pickedSgfFileIsUploadedIntoAFolderOfMyRecords() throws Exception {
        Activity main = RecordUi.launchAndSignUp(Accounts.STUDENT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File game = new File(Environment.getExternalStorageDirectory(), "game.sgf");
        // The player names are non-ASCII, so the bytes are written explicitly as UTF-8.
        Files.write(game.toPath(), SGF.getBytes(StandardCharsets.UTF_8));
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(notes.toPath(), SGF.getBytes(StandardCharsets.UTF_8));

        RecordUi.publish(main, R.id.ll_btn_manual);
        KifuUploadActivity upload = RecordUi.follow(KifuUploadActivity.class);
        RecordUi.tap(upload, R.id.btn_upload);
        ShadowToast.reset();
        RecordUi.pickFile(upload, notes);
        assertEquals("文件格式不正确，必须为.sgf文件", RecordUi.toast());
        // After the refusal the button keeps its picking label, so the next tap opens the chooser
        // again.
        assertEquals("选择上传", RecordUi.text(upload, R.id.btn_upload));

        RecordUi.tap(upload, R.id.btn_upload);
        RecordUi.pickFile(upload, game);
        // Once a valid file is picked, the same button changes from picking to uploading.
        assertEquals("开始上传", RecordUi.text(upload, R.id.btn_upload));
        assertEquals("game.sgf", RecordUi.text(upload, R.id.tv_upload_name));
        assertEquals("请输入名称", RecordUi.tapForToast(upload, R.id.btn_upload));
        RecordUi.type(upload, R.id.et_manual_name, "上传的对局");
        assertEquals("请选择要保存的文件夹", RecordUi.tapForToast(upload, R.id.btn_upload));

        // Going back from the folders without choosing one leaves the form as it was.
        RecordUi.tap(upload, R.id.rl_manual_parent);
        MineKifuParentActivity folders = RecordUi.followForResult(upload, MineKifuParentActivity.class);
        // The title bar's left button closes the folder screen without a choice. back still passes
        // on whatever result code it set.
        RecordUi.tap(folders, R.id.leftBtn_RL_title_base);
        RecordUi.back(folders, upload);
        assertEquals("", RecordUi.text(upload, R.id.tv_manual_parent));

        RecordUi.tap(upload, R.id.rl_manual_parent);
        folders = RecordUi.followForResult(upload, MineKifuParentActivity.class);
        assertEquals("请输入文件夹的名称", RecordUi.tapForToast(folders, R.id.btn_close_ok));
        // The title text button is tapped before the name field and the confirm button are used to
        // create the folder.
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "上传");
        RecordUi.tap(folders, R.id.btn_close_ok);
        // Row 0 is the folder just created, because the new account starts with no folders.
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        RecordUi.back(folders, upload);
        assertEquals("上传", RecordUi.text(upload, R.id.tv_manual_parent));
        assertEquals("上传成功,请到我的棋谱查看", RecordUi.tapForToast(upload, R.id.btn_upload));
        assertEquals("选择上传", RecordUi.text(upload, R.id.btn_upload));

        upload.finish();
        // The main screen is paused and resumed so it refreshes as if the user came back to it.
        RecordUi.returnTo(main);
        RecordUi.tab(main, "我的");
        RecordUi.tap(main, R.id.ll_me_kifu);
        MyMineKifuParentActivity mine = RecordUi.follow(MyMineKifuParentActivity.class);
        assertTrue(RecordUi.rows(mine, R.id.lv_manual_parent_list),
                RecordUi.rows(mine, R.id.lv_manual_parent_list).contains("上传 1份棋谱"));
        RecordUi.tapRow(mine, R.id.lv_manual_parent_list, 0);
        MineKifuActivity records = RecordUi.follow(MineKifuActivity.class);
        assertTrue(RecordUi.rows(records, R.id.lv_sport_list), RecordUi.rows(records, R.id.lv_sport_list).contains("上传的对局"));
        RecordUi.tapRow(records, R.id.lv_sport_list, 0);
        ManualEntryActivity board = RecordUi.follow(ManualEntryActivity.class);
        // Advances the main looper by 1600 ms so delayed posts fire, including the one that loads
        // the record into the page.
        RecordUi.wait(1600);
        assertEquals("javascript:loadKifuToLast(\"" + SGF + "\")",
                shadowOf((WebView) board.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
