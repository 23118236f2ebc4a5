/*
 * Three tests of booked classes, each starting from a launched main screen and a newly signed-up
 * teacher who publishes through the middle button of the tab bar and the edit screen. Later
 * screens are reached with follow, which takes the started activity of the requested type and
 * fails with the latest toast if none opened. The first test switches accounts with logOut and
 * logIn while keeping the same main screen, and reuses a kept detail intent to reopen the class
 * for its owner. The second checks the lesson list after a row's menu is cancelled; the third
 * checks that the list shows no class twice after paging and returning from a class. The helpers
 * addLesson and pullUp repeat the steps for a lesson and for loading a page.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.confirm;
import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.pickNextYear;
import static cn.syveza.hoetom.room.RoomUi.publish;
import static cn.syveza.hoetom.room.RoomUi.rowTexts;
import static cn.syveza.hoetom.room.RoomUi.rows;
import static cn.syveza.hoetom.room.RoomUi.show;
import static cn.syveza.hoetom.room.RoomUi.tab;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapInDialog;
import static cn.syveza.hoetom.room.RoomUi.tapInRow;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktEditActivity;
import cn.syveza.hoetom.room.activity.YyktEnrollListActivity;
import cn.syveza.hoetom.room.activity.YyktListActivity;
import cn.syveza.hoetom.room.activity.YyktMeListActivity;
import cn.syveza.hoetom.room.activity.YyktPlayActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Booked classes (Yykt) from the start: a new teacher publishes a class with one lesson and edits
 * it, a new student finds it on the home screen, enrols (free), sees it under "mine" and enters
 * its lesson; the teacher sees the student among the enrolments.
 */
@RunWith(RobolectricTestRunner.class)
public class YyktTest {

    @Test
    public void teacherPublishesStudentEnrolsAndEnters() {
        // The returned user is kept so the same teacher can log back in by phone number at the
        // end.
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);

        publish(main, R.id.ll_btn_yykt);
        YyktEditActivity edit = follow(YyktEditActivity.class);
        type(edit, R.id.et_room_name, "围棋晚课");
        tap(edit, R.id.tv_dan_range);
        // The level is chosen by the text the dialog shows, so "10-6级" must match a row of the
        // dialog exactly.
        tapInDialog("10-6级");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第一课 吃子");
        tap(edit, R.id.rl_lesson_time);
        pickNextYear();
        tap(edit, R.id.btn_lesson_save);
        // Saving asks for confirmation first; only after confirm does the detail screen open.
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        assertEquals("围棋晚课", text(detail, R.id.tv_room_name));
        assertEquals("10-6级", text(detail, R.id.tv_room_danRange));
        assertEquals("共1节课", text(detail, R.id.tv_room_lesson_count));
        assertEquals("编辑课程", text(detail, R.id.tv_bottom));

        // Editing keeps the end date and the lesson that were published.
        tap(detail, R.id.ll_bottom);
        // Only the title is changed here, so the lesson count of 1 after saving shows the
        // published lesson survived the edit.
        YyktEditActivity again = follow(YyktEditActivity.class);
        type(again, R.id.et_room_name, "围棋晚课（提高）");
        tap(again, R.id.rightBtn_text_title_base);
        confirm();
        // detail is reassigned so that its intent reopens the edited class for the teacher at the
        // end.
        detail = follow(YyktDetailActivity.class);
        assertEquals("围棋晚课（提高）", text(detail, R.id.tv_room_name));
        assertEquals("共1节课", text(detail, R.id.tv_room_lesson_count));
        Accounts.logOut();

        Accounts.signUpAndLogIn(Accounts.STUDENT);
        // The student uses the main screen launched before the teacher's login, since logging in
        // does not replace it.
        tap(main, R.id.ll_goto_yykt);
        YyktListActivity list = follow(YyktListActivity.class);
        // Row 0 must be the class just published; another class listed first would fail this
        // check.
        assertTrue(rowTexts(list, R.id.lv_yykt, 0).contains("围棋晚课（提高）"));
        tapRow(list, R.id.lv_yykt, 0);
        YyktDetailActivity seen = follow(YyktDetailActivity.class);
        tapRow(seen, R.id.lv_lessons, 0);
        // Tapping a lesson before enrolling is refused by toast and no play screen opens.
        assertEquals("还未报名，不能进入", toast());
        assertEquals("立即报名", text(seen, R.id.tv_bottom));
        // The class has no price, so one tap enrols: the label turns to "已报名" and the count to 1.
        tap(seen, R.id.ll_bottom);
        assertEquals("已报名", text(seen, R.id.tv_bottom));
        assertEquals("报名人数：1", text(seen, R.id.tv_enroll_count));
        tapRow(seen, R.id.lv_lessons, 0);
        YyktPlayActivity play = follow(YyktPlayActivity.class);
        assertEquals("第一课 吃子", text(play, R.id.tv_classroom_name));

        // tab finds the title text in the bottom bar and climbs to its first clickable parent
        // before clicking.
        tab(main, "我的");
        tap(main, R.id.ll_me_yykt);
        YyktMeListActivity mine = follow(YyktMeListActivity.class);
        assertEquals(1, rows(mine, R.id.lv_yykt_list));
        assertTrue(rowTexts(mine, R.id.lv_yykt_list, 0).contains("围棋晚课（提高）"));
        Accounts.logOut();

        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        YyktDetailActivity own = show(YyktDetailActivity.class, detail.getIntent());
        // For the owner, btn_stus_or_follow opens the enrolment list, whose one row is the
        // student.
        tap(own, R.id.btn_stus_or_follow);
        YyktEnrollListActivity enrolled = follow(YyktEnrollListActivity.class);
        assertEquals(1, rows(enrolled, R.id.lv_course_member));
    }

    @Test
    public void aLessonWhoseMenuWasCancelledStaysWhenTheNextIsAdded() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        publish(main, R.id.ll_btn_yykt);
        YyktEditActivity edit = follow(YyktEditActivity.class);
        type(edit, R.id.et_room_name, "围棋早课");
        tap(edit, R.id.tv_dan_range);
        tapInDialog("10-6级");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        addLesson(edit, "第一课 吃子");
        assertEquals("共1节课", text(edit, R.id.tv_lesson_count));

        // The first lesson's menu is opened and cancelled; the next lesson is added beside it.
        tapInRow(edit, R.id.lv_room_lesson_list, 0, R.id.btn_lesson);
        tapInDialog("取消");
        addLesson(edit, "第二课 征子");
        assertEquals("共2节课", text(edit, R.id.tv_lesson_count));
        // Both lessons are listed and row 0 is still the first, so the cancelled menu neither
        // removed nor replaced it.
        assertEquals(2, rows(edit, R.id.lv_room_lesson_list));
        assertTrue(rowTexts(edit, R.id.lv_room_lesson_list, 0).contains("第一课 吃子"));
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        assertEquals("共2节课", text(detail, R.id.tv_room_lesson_count));
    }

    @Test
    public void theListComingBackFromAClassShowsEachClassOnce() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        // Ten classes with distinct titles, "周课1" to "周课10", so a repeated row can be told by its
        // text.
        for (int i = 1; i <= 10; i++) {
            publish(main, R.id.ll_btn_yykt);
            YyktEditActivity edit = follow(YyktEditActivity.class);
            type(edit, R.id.et_room_name, "周课" + i);
            tap(edit, R.id.tv_dan_range);
            tapInDialog("10-6级");
            tap(edit, R.id.rl_end_date);
            pickNextYear();
            addLesson(edit, "第一课");
            tap(edit, R.id.rightBtn_text_title_base);
            confirm();
            follow(YyktDetailActivity.class);
        }
        tap(main, R.id.ll_goto_yykt);
        YyktListActivity list = follow(YyktListActivity.class);
        // The first page shows 10 rows; after pullUp the count must grow past 10, proving a second
        // page was appended.
        assertEquals(10, rows(list, R.id.lv_yykt));
        pullUp(list);
        int loaded = rows(list, R.id.lv_yykt);
        assertTrue(loaded > 10);

        tapRow(list, R.id.lv_yykt, 0);
        follow(YyktDetailActivity.class);
        // After returning from a class, each row's texts go into a set; add returns false on a
        // repeat, which fails with that row.
        ClassRooms.backTo(list);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < rows(list, R.id.lv_yykt); i++) {
            assertTrue("shown twice: " + rowTexts(list, R.id.lv_yykt, i), shown.add(rowTexts(list, R.id.lv_yykt, i).toString()));
        }
    }

    /** Scrolls the list to its end and pulls it up, as a user loads the next page. */
    private static void pullUp(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_yykt);
        // Selecting the last row puts the list at its end, where an upward pull asks for the next
        // page.
        list.setSelection(list.getCount() - 1);
        Accounts.settle();
        View layout = activity.findViewById(R.id.sl_yykt);
        // The gesture is a drag at x 100 from y 400 through 300 to 100 over 150 ms, a 300-pixel
        // pull upward, then release.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
        Accounts.settle();
    }

    /**
     * The lesson time is set a year ahead so it passes the future-time check that the lesson save
     * applies.
     */
    private static void addLesson(Activity edit, String name) {
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, name);
        tap(edit, R.id.rl_lesson_time);
        pickNextYear();
        tap(edit, R.id.btn_lesson_save);
    }
}
