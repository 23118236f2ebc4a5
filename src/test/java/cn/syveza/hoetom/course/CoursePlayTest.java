/*
 * Runs one live lesson of course 110 end to end in a single process. It switches the logged-in
 * account between the student and the teacher while both play screens stay alive, so whatever one
 * screen does is checked on the other. The student first buys the course so the section will let
 * them in. Each step settles the main thread and the server replies before asserting. At the end
 * the section refuses entry because the lesson is over.
 */
package cn.syveza.hoetom.course;

import static cn.syveza.hoetom.course.CourseUi.confirm;
import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.item;
import static cn.syveza.hoetom.course.CourseUi.open;
import static cn.syveza.hoetom.course.CourseUi.screenView;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static cn.syveza.hoetom.course.CourseUi.tapItem;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static cn.syveza.hoetom.course.CourseUi.texts;
import static cn.syveza.hoetom.course.CourseUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.common.views.Go.CourseTileView;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.CourseDetailActivity;
import cn.syveza.hoetom.course.activity.CoursePlayActivity;

/**
 * The lesson board: the teacher starts a section, a student who bought the course comes in, raises a
 * hand and gets the floor, sees the teacher's stones, leaves; the teacher ends the lesson. The
 * group messages and the voice conference go through the IM stand-in in this process.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayTest {

    @Test
    public void teacherGivesALessonToAStudentWhoBoughtTheCourse() {
        // The app must be started before accounts and screens are used.
        AppLauncher.launch();
        // The nickname is kept so the teacher's member list can be searched for it later.
        String phone = Accounts.signUp(Accounts.STUDENT);
        String student = Accounts.logIn(phone, Accounts.PASSWORD).getUserNickName();
        CourseDetailActivity bought = open(CourseDetailActivity.class, CoursesTest.course(110L));
        // Tapping the section before buying must only give the toast checked below; no play screen
        // is expected.
        tapRow(bought, R.id.lv_course_section_list, 0);
        assertEquals("还未预约，不能进入", toast());
        // The bottom bar buys the course once confirmed; course 110 is the free one, so no coins
        // are needed.
        tap(bought, R.id.ll_bottom);
        confirm();
        Accounts.logOut();

        // This fixed account is the one that sees the edit button on course 110 in CoursesTest, so
        // it owns the course.
        Accounts.logIn("13800000001", "123456");
        CoursePlayActivity teacher = enterFirstSection();
        // Only the owner sees the start control before the lesson begins.
        assertEquals(View.VISIBLE, shown(teacher, R.id.iv_start_course));
        tap(teacher, R.id.btn_count_down_start);
        confirm();
        assertEquals(View.GONE, shown(teacher, R.id.iv_start_course));
        assertEquals(View.VISIBLE, shown(teacher, R.id.iv_end_course));
        // This list belongs to the teacher's screen and is read again after the student acts,
        // since item() binds a fresh row from the adapter's current data.
        RecyclerView members = teacher.findViewById(R.id.pg_student);
        // Exactly one row, the student who bought the course, is listed at this point.
        assertEquals(1, members.getAdapter().getItemCount());
        assertTrue(texts(item(members, 0)).contains(student));
        // Logging out leaves the teacher's activity alive; it keeps receiving the group messages.
        Accounts.logOut();

        Accounts.logIn(phone, Accounts.PASSWORD);
        CoursePlayActivity play = enterFirstSection();
        assertEquals("the lesson is under way", View.GONE, shown(play, R.id.rl_count_down));
        // The student's bottom buttons stay hidden until the teacher gives them the floor.
        assertEquals(View.GONE, shown(play, R.id.ll_bottom_btn));
        tap(play, R.id.iv_apply_hands);
        assertEquals("the teacher sees the raised hand", View.VISIBLE,
                item(members, 0).findViewById(R.id.iv_apply_speak).getVisibility());

        // The member must be selected first; the speak button then acts on that selection.
        tapItem(members, 0);
        tap(teacher, R.id.btn_student_speak);
        assertEquals(View.VISIBLE, item(members, 0).findViewById(R.id.iv_speaker).getVisibility());
        assertEquals("the student got the floor", View.VISIBLE, shown(play, R.id.ll_bottom_btn));

        // A single tap on the teacher's board must add exactly one stone there and, through the
        // group messages, one on the student's board.
        touchCentre(teacher);
        assertEquals(1, board(teacher).getCount());
        assertEquals("the teacher's stone reaches the student's board", 1, board(play).getCount());

        // Leaving finishes the student's screen; the member list below is read from a new play
        // screen.
        tap(play, R.id.rl_back);
        assertTrue(play.isFinishing());
        tap(teacher, R.id.rl_back);
        // A fresh play screen reloads the members, so this count reflects who is present now, not
        // the earlier list.
        CoursePlayActivity again = enterFirstSection();
        assertEquals("a student who left is not listed", 0,
                ((RecyclerView) again.findViewById(R.id.pg_student)).getAdapter().getItemCount());
        tap(again, R.id.iv_end_course);
        confirm();
        assertTrue(again.isFinishing());

        // Once the lesson has ended, tapping the section gives this toast instead of opening the
        // play screen.
        CourseDetailActivity detail = open(CourseDetailActivity.class, CoursesTest.course(110L));
        tapRow(detail, R.id.lv_course_section_list, 0);
        assertEquals("此课程已结束不能进入", toast());
    }

    /**
     * Opens course 110's detail, taps its first section, and builds the play screen from the
     * started intent; follow skips intents started for other screens.
     */
    private static CoursePlayActivity enterFirstSection() {
        CourseDetailActivity detail = open(CourseDetailActivity.class, CoursesTest.course(110L));
        tapRow(detail, R.id.lv_course_section_list, 0);
        return follow(CoursePlayActivity.class);
    }

    /**
     * screenView skips list rows and recycler items, so a member row's view that shares the id is
     * never picked; an id missing from the screen ends the test with a NullPointerException.
     */
    private static int shown(Activity activity, int id) {
        return screenView(activity.getWindow().getDecorView(), id).getVisibility();
    }

    private static cn.syveza.common.views.Go.Board board(Activity play) {
        return ((CourseTileView) play.findViewById(R.id.tileView)).getBoard();
    }

    /** Lays the screen out at 720x1280 and taps the middle of the board. */
    private static void touchCentre(Activity play) {
        // Measuring and laying out the decor view gives the tile a real width and height, so the
        // centre computed below lies on the board.
        View root = play.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View tile = play.findViewById(R.id.tileView);
        // For example, a tile 720 px wide gives x = 360.
        float x = tile.getWidth() / 2f;
        float y = tile.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP at the same point, 50 ms apart, make one tap.
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settling delivers the stone message to the other screen before the boards are counted.
        Accounts.settle();
    }
}
