/*
 * Without logging in, opens the open class list from the main screen and then the seeded room
 * "公开课：官子技巧", checks the texts each screen shows, and tries the room's lesson and its enrol
 * button.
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
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;

/** Open classes (录播课程) as a visitor who has not logged in: the list and a room's page. */
@RunWith(RobolectricTestRunner.class)
public class GkktGuestTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void visitorOpensListAndRoomFromHomeButMayNotWatchOrEnrol() {
        Activity main = AppLauncher.launch();
        RoomUi.tap(main, R.id.ll_goto_gkkt);
        GkktListActivity list = RoomUi.follow(GkktListActivity.class);
        assertShows(list, "录播课程", "公开课：官子技巧", "报名截止日期：2030.01.31", "10-6级", "授课老师:王老师", "免费");

        ClassRooms.tapRow(list, R.id.lv_gkkt, "公开课：官子技巧");
        GkktDetailActivity detail = RoomUi.follow(GkktDetailActivity.class);
        // The room's page adds the teacher's rank, the lesson count, the lesson's title and its
        // length, which is "0:00" because it has no video.
        assertShows(detail, "录播课程详情", "公开课：官子技巧", "报名截止日期：2030.01.31", "10-6级", "免费", "王老师",
                "业余5段", "关注", "报名人数：0", "共1节课", "官子的计算", "0:00", "立即报名");

        // A visitor is not enrolled, so the lesson is refused with a toast, and the enrol button
        // opens the log-in screen instead of enrolling him.
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        assertEquals("未报名，不能观看", RoomUi.toast());
        RoomUi.tap(detail, R.id.ll_bottom);
        assertEquals(LoginActivity.class.getName(), RoomUi.nextStarted());
    }
}
