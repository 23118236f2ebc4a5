/*
 * Tests the landscape entry board, driving the page's side through the "yyktPlay" JavaScript
 * interface. That interface is the activity itself. The first test saves a record, clears the
 * board, and picks the record back through two screens opened for a result, where each result is
 * handed back in reverse order with RecordUi.back. It then updates the record after a confirmation
 * dialog. The second test skips the picker screens and feeds a hand-made result with id -1
 * straight to the entry screen. Both tests depend on the mocked looper: waits and settle calls let
 * posted work run before each assertion.
 */
package cn.syveza.hoetom.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.activity.ManualEntryLandActivity;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.activity.MineKifuSelectActivity;
import cn.syveza.hoetom.manual.activity.MineKifuSelectParentActivity;
import cn.syveza.hoetom.manual.model.MineKifu;

/**
 * Job 1, the landscape board ("横屏打谱" of the publish button): a record entered there is saved,
 * then picked again through "棋谱" (folder, then record), loaded onto the board, changed and
 * updated after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryLandTest {

    @Test
    public void savedRecordIsPickedBackOntoTheBoardAndUpdated() {
        Activity main = RecordUi.launchAndSignUp(Accounts.STUDENT);
        // Both permissions are granted before the board opens, so no request has to be answered
        // here, unlike the second test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        RecordUi.publish(main, R.id.ll_btn_hp);
        ManualEntryLandActivity entry = RecordUi.follow(ManualEntryLandActivity.class);
        // 600 ms of looper time lets the delayed load of the board page happen before its URL is
        // read.
        RecordUi.wait(600);
        WebView board = entry.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/www/board.html?role=1", shadowOf(board).getLastLoadedUrl());
        ManualEntryLandActivity bridge = (ManualEntryLandActivity) shadowOf(board).getJavascriptInterface("yyktPlay");
        bridge.jsCallLazi("(;B[qd];W[dc])", "", 2);

        RecordUi.tap(entry, R.id.iv_manual_save);
        RecordUi.type(entry, R.id.et_name, "横屏对局");
        RecordUi.tap(entry, R.id.rl_manual_parent);
        MineKifuParentActivity folders = RecordUi.followForResult(entry, MineKifuParentActivity.class);
        RecordUi.tapTitleText(folders);
        RecordUi.type(folders, R.id.et_name, "横屏");
        RecordUi.tap(folders, R.id.btn_close_ok);
        RecordUi.tapRow(folders, R.id.lv_manual_parent_list, 0);
        RecordUi.back(folders, entry);
        assertEquals("保存成功", RecordUi.tapForToast(entry, R.id.btn_save));

        // "清空" starts a new record; "棋谱" picks the saved one again.
        RecordUi.tap(entry, R.id.ll_clear);
        // "清空" leaves the board in new-record mode, so the save icon is shown rather than the
        // update icon.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.iv_manual_save).getVisibility());
        RecordUi.tap(entry, R.id.ll_cat);
        MineKifuSelectParentActivity pickFolder = RecordUi.followForResult(entry, MineKifuSelectParentActivity.class);
        assertTrue(RecordUi.rows(pickFolder, R.id.lv_manual_parent_list),
                RecordUi.rows(pickFolder, R.id.lv_manual_parent_list).contains("横屏 1份棋谱"));
        RecordUi.tapRow(pickFolder, R.id.lv_manual_parent_list, 0);
        MineKifuSelectActivity pickRecord = RecordUi.followForResult(pickFolder, MineKifuSelectActivity.class);
        RecordUi.tapRow(pickRecord, R.id.lv_sport_list, 0);
        // The record picker returns to the folder picker, which then returns to the board. The
        // results must be handed back in this order.
        RecordUi.back(pickRecord, pickFolder);
        RecordUi.back(pickFolder, entry);
        // Picking a stored record reloads it into the page through loadKifuToLast, passing the SGF
        // unchanged.
        assertEquals("javascript:loadKifuToLast(\"(;B[qd];W[dc])\")", shadowOf(board).getLastLoadedUrl());
        assertEquals("横屏对局", RecordUi.text(entry, R.id.et_record_title));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.iv_manual_update).getVisibility());

        bridge.jsCallLazi("(;B[qd];W[dc];B[pq])", "", 3);
        RecordUi.tap(entry, R.id.iv_manual_update);
        // The update form comes pre-filled with the record's folder, so no folder screen is
        // needed.
        assertEquals("横屏", RecordUi.text(entry, R.id.tv_manual_parent));
        RecordUi.type(entry, R.id.et_name, "横屏对局二");
        RecordUi.tap(entry, R.id.btn_save);
        // Saving in update mode opens a confirmation dialog instead of saving at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定修改棋谱吗?", ((TextView) confirm.findViewById(R.id.tv_common_dialog_content)).getText().toString());
        ShadowToast.reset();
        RecordUi.tap(confirm.findViewById(R.id.btn_common_dialog_save));
        assertEquals("修改成功", RecordUi.toast());

        // The folder now holds the changed record.
        RecordUi.tap(entry, R.id.ll_cat);
        pickFolder = RecordUi.followForResult(entry, MineKifuSelectParentActivity.class);
        RecordUi.tapRow(pickFolder, R.id.lv_manual_parent_list, 0);
        pickRecord = RecordUi.followForResult(pickFolder, MineKifuSelectActivity.class);
        // startsWith checks that row 0 of the folder now carries the renamed record.
        assertTrue(RecordUi.rows(pickRecord, R.id.lv_sport_list), RecordUi.rows(pickRecord, R.id.lv_sport_list).startsWith("横屏对局二"));
    }

    @Test
    public void pickedRecordWithCommentAndIdMinusOneIsLoadedAndSavedAsNew() {
        Activity main = RecordUi.launchAndSignUp(Accounts.STUDENT);
        RecordUi.publish(main, R.id.ll_btn_hp);
        ManualEntryLandActivity entry = RecordUi.follow(ManualEntryLandActivity.class);
        // A new user is asked for storage and the microphone in one dialog.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO),
                RecordUi.answerPermissions(entry, true));
        RecordUi.wait(600);

        // The picker hands back a record whose comment has an apostrophe and a line break, with id -1.
        MineKifu kifu = new MineKifu();
        kifu.setId(-1L);
        kifu.setKifuName("注释对局");
        kifu.setKifuSgf("(;B[qd]C[it's\nok];W[dc])");
        RecordUi.tap(entry, R.id.ll_cat);
        // The "棋谱" tap started a screen for a result. Its intent is answered directly with code
        // 501 and the kifu extra, standing in for the two picker screens.
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivityForResult().intent, 501,
                new Intent().putExtra("kifu", kifu).putExtra("parentName", "横屏"));
        WebView board = entry.findViewById(R.id.web_view);
        // Traced through: the real newline in the comment reaches the page as a backslash followed
        // by n, while the apostrophe passes through unchanged.
        assertEquals("javascript:loadKifuToLast(\"(;B[qd]C[it's\\nok];W[dc])\")", shadowOf(board).getLastLoadedUrl());
        // With id -1 the picked record shows the save icon instead of the update icon.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.iv_manual_save).getVisibility());
        RecordUi.tap(entry, R.id.iv_manual_save);
        RecordUi.type(entry, R.id.et_name, "注释对局");
        // Saving as new gives the save toast directly, with no confirmation dialog as in the
        // update path.
        assertEquals("保存成功", RecordUi.tapForToast(entry, R.id.btn_save));
    }
}
