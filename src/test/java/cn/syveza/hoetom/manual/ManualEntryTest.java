package cn.syveza.hoetom.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.activity.ManualEntryActivity;
import cn.syveza.hoetom.manual.activity.MineKifuActivity;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.activity.MyMineKifuParentActivity;

/**
 * Job 1, entering a record: the publish button's "竖屏打谱" opens the board, the moves placed on
 * the board page are saved into a folder made on the way, and "我的棋谱" of the "我的" tab shows
 * the folder and the record, which opens on the board again for changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {

    static final String SGF = "(;B[pd];W[dp];B[pp];W[dd])";

    @Test
    public void enteredRecordIsSavedIntoANewFolderAndOpensFromMyRecords() {
        Activity main = RecordUi.launchAndSignUp(Accounts.STUDENT);
        RecordUi.publish(main, R.id.ll_btn_sp);
        ManualEntryActivity entry = RecordUi.follow(ManualEntryActivity.class);
        // A new user is asked for storage and the microphone at once, and the board stays. The
        // user allows storage.
        assertFalse(entry.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordUi.wait(600);
        WebView board = entry.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/www/board.html?role=1", shadowOf(board).getLastLoadedUrl());
        assertEquals("还没有录入棋谱", RecordUi.tapForToast(entry, R.id.iv_manual_save));

        // The board page reports the record after each move through the bridge it calls.
        ((ManualEntryActivity) shadowOf(board).getJavascriptInterface("yyktPlay")).jsCallLazi(SGF, "", 4);
        RecordUi.tap(entry, R.id.iv_manual_save);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.rl_manual_entry_save).getVisibility());
        RecordUi.type(entry, R.id.et_name, "星位对局");
        assertEquals("请选择要保存的文件夹", RecordUi.tapForToast(entry, R.id.btn_save));

        RecordUi.tap(entry, R.id.rl_manual_parent);
        MineKifuParentActivity folders = RecordUi.followForResult(entry, MineKifuParentActivity.class);
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "练习");
        RecordUi.tap(folders, R.id.btn_close_ok);
        assertTrue(RecordUi.rows(folders, R.id.lv_manual_parent_list), RecordUi.rows(folders, R.id.lv_manual_parent_list).contains("练习"));
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        RecordUi.back(folders, entry);
        assertEquals("练习", RecordUi.text(entry, R.id.tv_manual_parent));
        assertEquals("保存成功", RecordUi.tapForToast(entry, R.id.btn_save));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.iv_manual_update).getVisibility());

        entry.finish();
        RecordUi.returnTo(main);
        RecordUi.tab(main, "我的");
        RecordUi.tap(main, R.id.ll_me_kifu);
        MyMineKifuParentActivity mine = RecordUi.follow(MyMineKifuParentActivity.class);
        RecordUi.tapRow(mine, R.id.lv_manual_parent_list, 0);
        MineKifuActivity records = RecordUi.follow(MineKifuActivity.class);
        assertTrue(RecordUi.texts(records).toString(), RecordUi.texts(records).contains("练习"));
        assertTrue(RecordUi.rows(records, R.id.lv_sport_list), RecordUi.rows(records, R.id.lv_sport_list).contains("星位对局"));
        RecordUi.tapRow(records, R.id.lv_sport_list, 0);
        ManualEntryActivity again = RecordUi.follow(ManualEntryActivity.class);
        RecordUi.wait(1600);
        assertEquals("javascript:loadKifuToLast(\"" + SGF + "\")",
                shadowOf((WebView) again.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("星位对局", RecordUi.text(again, R.id.et_record_title));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_manual_update).getVisibility());
        // The microphone is asked for again (with storage, already allowed); a user who denies it
        // leaves the board.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO),
                RecordUi.answerPermissions(again, false));
        assertTrue(again.isFinishing());
    }
}
