/*
 * A signed-up teacher opens the commentary edit screen from the publish dialog and taps publish
 * after each entry, so the toasts show the checks in order: title, level, then at least one
 * lesson. The lesson form needs only a title; it is saved without picking a time. Price and
 * password are typed last, publishing is confirmed, and the detail screen's bottom button reopens
 * the edit screen with the saved values to publish a renamed version.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjEditActivity;

/** A teacher made by sign-up publishes a game commentary room from the publish dialog and edits it. */
@RunWith(RobolectricTestRunner.class)
public class QjjjTeacherTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void teacherPublishesRoomWithItsRequiredFieldsThenEditsIt() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        RoomUi.publish(main, R.id.ll_btn_qjjj);
        QjjjEditActivity edit = RoomUi.follow(QjjjEditActivity.class);
        assertShows(edit, "发布棋局精解");

        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        // An empty form fails first on the title.
        assertEquals("请输入课程标题", RoomUi.toast());
        RoomUi.type(edit, R.id.et_room_name, "名局细解");
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请选择适合水平", RoomUi.toast());
        RoomUi.tap(edit, R.id.tv_dan_range);
        // The level is chosen from a dialog of ranges rather than typed.
        RoomUi.tapInDialog("4~5段");
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("至少需要创建1节课程", RoomUi.toast());
        RoomUi.tap(edit, R.id.ll_bottom);
        RoomUi.tap(edit, R.id.btn_lesson_save);
        assertEquals("请输入标题", RoomUi.toast());
        RoomUi.type(edit, R.id.et_lesson_name, "中盘的转换");
        // No time is picked for the lesson, and saving is not refused, unlike the match round
        // form.
        RoomUi.tap(edit, R.id.btn_lesson_save);
        RoomUi.type(edit, R.id.et_room_price, "15");
        RoomUi.type(edit, R.id.et_password, "2468");
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        // Publishing asks for confirmation; the detail screen starts only after confirm answers
        // it.
        RoomUi.confirm();

        QjjjDetailActivity detail = RoomUi.follow(QjjjDetailActivity.class);
        // No end date was set, so the page shows an unlimited deadline, and the price 15 appears
        // with the 金币 unit.
        assertShows(detail, "名局细解", "报名截止日期：无限期", "4~5段", "15金币", "查看学员", "共1节课", "中盘的转换",
                "编辑课程");

        // For the room's owner the bottom button opens the edit screen again.
        RoomUi.tap(detail, R.id.ll_bottom);
        QjjjEditActivity again = RoomUi.follow(QjjjEditActivity.class);
        // The room's password is in its box, so publishing the edit keeps it.
        assertShows(again, "名局细解", "4~5段", "15", "2468", "中盘的转换");
        RoomUi.type(again, R.id.et_room_name, "名局细解（二）");
        RoomUi.tap(again, R.id.rightBtn_text_title_base);
        // Republishing also asks for confirmation before the new detail screen starts.
        RoomUi.confirm();
        QjjjDetailActivity edited = RoomUi.follow(QjjjDetailActivity.class);
        assertShows(edited, "名局细解（二）", "15金币", "中盘的转换");
    }
}
