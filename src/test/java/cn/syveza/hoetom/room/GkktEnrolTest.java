/*
 * Drives one app through two accounts in turn on the same main screen. The teacher publishes a
 * free room with a password and logs out. The student signs up, finds the room in the open class
 * list and enrols through the password dialog. The teacher then logs back in and checks his room's
 * page and its enrolment list. Because both accounts share the one launched main screen, each
 * log-out comes before the next log-in, and the screen is brought back to the front after the
 * teacher's log-in so that its tabs reload for him.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktEnrollListActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;
import cn.syveza.hoetom.room.activity.GkktMeListActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * A student enrols in a teacher's free open class, which asks for its password; the room is then in the student's "my open
 * classes", and in the teacher's list of the rooms he made, whose page lists the student.
 */
@RunWith(RobolectricTestRunner.class)
public class GkktEnrolTest {

    @Before
    public void newProcess() {
        // JUnit runs this before each test method, so the launch at the start of the test always
        // follows it.
        AppLauncher.newProcess();
    }

    @Test
    public void studentEnrolsInFreeRoomAndTeacherSeesTheEnrolment() {
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        // The price "0" makes the room free, and the last argument "8866" is the password the
        // student must give later; publish always picks the level range "10-6级".
        ClassRooms.publish(main, R.id.ll_btn_gkkt, cn.syveza.hoetom.room.activity.GkktEditActivity.class,
                GkktDetailActivity.class, "布局的要点", "0", "大场与急所", "8866");
        Accounts.logOut();

        // The returned SysUser is kept so that the student's nickname can be looked for in the
        // teacher's enrolment list at the end.
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        RoomUi.tap(main, R.id.ll_goto_gkkt);
        GkktListActivity list = RoomUi.follow(GkktListActivity.class);
        ClassRooms.tapRow(list, R.id.lv_gkkt, "布局的要点");
        GkktDetailActivity detail = RoomUi.follow(GkktDetailActivity.class);
        assertShows(detail, "关注", "立即报名", "报名人数：0");
        RoomUi.tap(detail, R.id.ll_bottom);
        // An empty password is refused with its own toast, and a wrong one is refused too, leaving
        // the page unenrolled; only the right one turns the button to "已报名" and raises the count
        // to 1.
        ClassRooms.givePassword("");
        assertEquals("密码不能为空", RoomUi.toast());
        ClassRooms.givePassword("1234");
        assertEquals("密码错误", RoomUi.toast());
        assertShows(detail, "立即报名");
        ClassRooms.givePassword("8866");
        assertShows(detail, "已报名", "报名人数：1");
        // Once enrolled, the student may open the lesson, but no video has been uploaded for it,
        // so a toast says so.
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        assertEquals("此章节老师还未上传视频", RoomUi.toast());

        ClassRooms.tab(main, "我的");
        RoomUi.tap(main, R.id.ll_me_gkkt);
        GkktMeListActivity mine = RoomUi.follow(GkktMeListActivity.class);
        // row throws unless some row shows the room's name, so this call is itself the check.
        ClassRooms.row(mine, R.id.lv_gkkt_list, "布局的要点");
        Accounts.logOut();

        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        ClassRooms.backTo(main);
        RoomUi.tap(main, R.id.ll_me_gkkt);
        GkktMeListActivity made = RoomUi.follow(GkktMeListActivity.class);
        // This switches the list to the rooms this teacher made, where the room is then found by
        // its name.
        RoomUi.tap(made, R.id.ll_me_create);
        ClassRooms.tapRow(made, R.id.lv_gkkt_list, "布局的要点");
        GkktDetailActivity own = RoomUi.follow(GkktDetailActivity.class);
        assertShows(own, "编辑课程", "报名人数：1");
        RoomUi.tap(own, R.id.btn_stus_or_follow);
        GkktEnrollListActivity enrolments = RoomUi.follow(GkktEnrollListActivity.class);
        assertEquals(1, RoomUi.rows(enrolments, R.id.lv_course_member));
        // The row's texts serve as the failure message, so a mismatch shows what was listed.
        assertTrue(RoomUi.rowTexts(enrolments, R.id.lv_course_member, 0).toString(),
                RoomUi.rowTexts(enrolments, R.id.lv_course_member, 0).contains(student.getUserNickName()));
    }
}
