/*
 * Three tests, each run as a newly signed-up teacher. The first presses save on an empty publish
 * form and fills one field after each refusal, so the toasts show the order in which the form
 * checks its fields: title, level range, at least one lesson. It then reopens the saved room for
 * editing and changes the title and price. The second checks the lesson list after a lesson's own
 * menu has been cancelled. The third publishes nine rooms and pages through the open class list by
 * pulling up, comparing the rows before and after coming back from a room.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktEditActivity;
import cn.syveza.hoetom.room.activity.GkktEnrollListActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;

/** A teacher made by sign-up publishes an open class from the publish dialog and edits it. */
@RunWith(RobolectricTestRunner.class)
public class GkktTeacherTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void teacherPublishesRoomWithItsRequiredFieldsThenEditsIt() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        RoomUi.publish(main, R.id.ll_btn_gkkt);
        GkktEditActivity edit = RoomUi.follow(GkktEditActivity.class);
        assertShows(edit, "发布公开课堂");

        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请输入课程标题", RoomUi.toast());
        RoomUi.type(edit, R.id.et_room_name, "收官的次序");
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请选择适合水平", RoomUi.toast());
        RoomUi.tap(edit, R.id.tv_dan_range);
        RoomUi.tapInDialog("5-2级");
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        // Even with a title and a level range chosen, a room without any lesson is refused.
        assertEquals("至少需要创建1节课程", RoomUi.toast());
        RoomUi.tap(edit, R.id.ll_bottom);
        // The lesson dialog refuses an empty title with its own toast, separate from the form's
        // checks.
        RoomUi.tap(edit, R.id.btn_lesson_save);
        assertEquals("请输入标题", RoomUi.toast());
        RoomUi.type(edit, R.id.et_lesson_name, "先手与后手");
        RoomUi.tap(edit, R.id.btn_lesson_save);
        RoomUi.tap(edit, R.id.rightBtn_text_title_base);
        RoomUi.confirm();

        GkktDetailActivity detail = RoomUi.follow(GkktDetailActivity.class);
        // With no deadline chosen the page shows "无限期", and with no price typed it shows "免费". As
        // the author, the teacher sees "查看学员" and "编辑课程" instead of the enrol buttons.
        assertShows(detail, "收官的次序", "报名截止日期：无限期", "5-2级", "免费", "查看学员", "报名人数：0", "共1节课",
                "先手与后手", "编辑课程");
        RoomUi.tap(detail, R.id.btn_stus_or_follow);
        GkktEnrollListActivity enrolments = RoomUi.follow(GkktEnrollListActivity.class);
        // A room just published has no rows in its enrolment list.
        assertEquals(0, RoomUi.rows(enrolments, R.id.lv_course_member));

        RoomUi.tap(detail, R.id.ll_bottom);
        GkktEditActivity again = RoomUi.follow(GkktEditActivity.class);
        // The edit screen opens with the saved values, the price "0" among them.
        assertShows(again, "收官的次序", "5-2级", "0", "共1节课", "先手与后手");
        RoomUi.type(again, R.id.et_room_name, "收官的次序（提高）");
        RoomUi.type(again, R.id.et_room_price, "12");
        RoomUi.tap(again, R.id.rightBtn_text_title_base);
        RoomUi.confirm();
        GkktDetailActivity edited = RoomUi.follow(GkktDetailActivity.class);
        // Saving the edit opens the room's page again, with the new title and the price shown as
        // "12金币".
        assertShows(edited, "收官的次序（提高）", "12金币", "先手与后手");
    }

    @Test
    public void aLessonAddedAfterTheLessonMenuIsCancelledIsAddedAndCounted() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        RoomUi.publish(main, R.id.ll_btn_gkkt);
        GkktEditActivity edit = RoomUi.follow(GkktEditActivity.class);
        RoomUi.tap(edit, R.id.ll_bottom);
        RoomUi.type(edit, R.id.et_lesson_name, "先手与后手");
        RoomUi.tap(edit, R.id.btn_lesson_save);
        // The count label follows the lesson list as soon as the first lesson is saved.
        assertEquals("共1节课", RoomUi.text(edit, R.id.tv_lesson_count));

        // The lesson's menu is opened and cancelled; the bottom button then adds a second lesson.
        RoomUi.tapInRow(edit, R.id.lv_room_lesson_list, 0, R.id.btn_lesson);
        RoomUi.tapInDialog("取消");
        RoomUi.tap(edit, R.id.ll_bottom);
        RoomUi.type(edit, R.id.et_lesson_name, "收官的次序");
        RoomUi.tap(edit, R.id.btn_lesson_save);
        // Both lessons stay in the order they were added, and the label counts both.
        assertEquals(2, RoomUi.rows(edit, R.id.lv_room_lesson_list));
        assertTrue(RoomUi.rowTexts(edit, R.id.lv_room_lesson_list, 0).contains("先手与后手"));
        assertTrue(RoomUi.rowTexts(edit, R.id.lv_room_lesson_list, 1).contains("收官的次序"));
        assertEquals("共2节课", RoomUi.text(edit, R.id.tv_lesson_count));
    }

    /**
     * The open classes list shows ten rooms a page and the next on pulling up. Coming back to it
     * from a room shows the first page once, and pulling up reaches every room again, also after
     * the end had been reached before.
     */
    @Test
    public void listShowsEachRoomOnceAfterComingBackFromARoom() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        // These nine rooms, added to the rooms the list already holds, make more than one page of
        // ten, so the first page is full and one pull-up must add rows.
        for (int i = 1; i <= 9; i++) {
            ClassRooms.publish(main, R.id.ll_btn_gkkt, GkktEditActivity.class, GkktDetailActivity.class,
                    "死活题" + i, "0", "第" + i + "题");
        }
        RoomUi.tap(main, R.id.ll_goto_gkkt);
        GkktListActivity list = RoomUi.follow(GkktListActivity.class);
        assertEquals(10, RoomUi.rows(list, R.id.lv_gkkt));
        ClassRooms.pullUp(list, R.id.sl_gkkt);
        // shown is the list after one extra page; later passes must begin with exactly these rows.
        List<List<String>> shown = rows(list);
        assertTrue(shown.size() > 10);

        // After coming back, the list must hold the first page once: its ten rows must equal the
        // first ten seen before, with nothing repeated or appended.
        comeBackFromFirstRoom(list);
        assertEquals(shown.subList(0, 10), rows(list));
        List<List<String>> all = pullUpToTheEnd(list);
        // Pulling up to the end must reproduce the earlier rows, in order, as the start of the
        // full list.
        assertEquals(shown, all.subList(0, shown.size()));

        comeBackFromFirstRoom(list);
        // A second return, made after the end had been reached, must again page through to the
        // same full list.
        assertEquals(all, pullUpToTheEnd(list));
    }

    /**
     * Opens the first room's page and then brings the list back to the front, which pauses and
     * resumes it as a real return would.
     */
    private static void comeBackFromFirstRoom(GkktListActivity list) {
        RoomUi.tapRow(list, R.id.lv_gkkt, 0);
        RoomUi.follow(GkktDetailActivity.class);
        ClassRooms.backTo(list);
    }

    /**
     * Pulls up until a pull adds no rows, so reaching the end takes one extra pull. For example,
     * with counts 10, 20 and 22, the third pull leaves 22 and the loop stops.
     */
    private static List<List<String>> pullUpToTheEnd(GkktListActivity list) {
        int shown;
        do {
            shown = RoomUi.rows(list, R.id.lv_gkkt);
            ClassRooms.pullUp(list, R.id.sl_gkkt);
        } while (RoomUi.rows(list, R.id.lv_gkkt) > shown);
        return rows(list);
    }

    /**
     * A snapshot of every row's texts in list order, compared with equals across passes.
     */
    private static List<List<String>> rows(GkktListActivity list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < RoomUi.rows(list, R.id.lv_gkkt); i++) {
            rows.add(RoomUi.rowTexts(list, R.id.lv_gkkt, i));
        }
        return rows;
    }
}
