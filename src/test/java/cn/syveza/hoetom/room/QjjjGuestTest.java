/*
 * Starts a new process and, without logging in, opens the commentary list from the home screen and
 * then the seeded room, checking the seeded texts on each. The room's lesson tap is refused
 * because nobody is enrolled. The teacher picture and the enrol button only start other screens,
 * which the test checks by reading the next started activity's class name without following it.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjListActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;

/** Game commentaries (棋局精解) as a visitor who has not logged in: the list and a room's page. */
@RunWith(RobolectricTestRunner.class)
public class QjjjGuestTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void visitorOpensListAndRoomFromHomeButMayNotWatchOrEnrol() {
        Activity main = AppLauncher.launch();
        RoomUi.tap(main, R.id.ll_goto_qjjj);
        QjjjListActivity list = RoomUi.follow(QjjjListActivity.class);
        // All these texts come from the seeded room, which the list is expected to show without an
        // account.
        assertShows(list, "棋局精解", "棋局讲解：定式的选择", "报名截止日期：2030.01.31", "1~3段", "授课老师:李老师", "10金币");

        ClassRooms.tapRow(list, R.id.lv_qjjj, "棋局讲解：定式的选择");
        QjjjDetailActivity detail = RoomUi.follow(QjjjDetailActivity.class);
        assertShows(detail, "棋局精解详情", "棋局讲解：定式的选择", "报名截止日期：2030.01.31", "1~3段", "10金币",
                "李老师", "职业初段", "关注", "共1节课", "点三三之后", "立即报名");

        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        // Not enrolled, so watching is refused with a toast and no screen is started.
        assertEquals("未报名，不能观看", RoomUi.toast());
        RoomUi.tap(detail, R.id.iv_teacher_pic);
        // nextStarted gives the class name of the activity the tap started; the test reads it
        // without showing that screen.
        assertEquals(TeacherDetailActivity.class.getName(), RoomUi.nextStarted());
        RoomUi.tap(detail, R.id.ll_bottom);
        // With no account, enrolling sends the visitor to the login screen instead.
        assertEquals(LoginActivity.class.getName(), RoomUi.nextStarted());
    }
}
