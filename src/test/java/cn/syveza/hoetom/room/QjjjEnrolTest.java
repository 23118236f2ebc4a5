/*
 * Starts from a fresh process, has a signed-up teacher publish a room priced 20 through
 * ClassRooms.publish, then switches to a signed-up student who tries to pay on the room's page and
 * again on the enrolment screen. Each pay tap is followed by idling the app one second so the pay
 * answer is handled before the checks. The enrolment screen is started directly with a bundle
 * holding the room id read from the list's adapter. The test then goes back to the page to see the
 * enrolment counted but lessons locked, and finally logs in as the teacher to read the room's
 * enrolment list.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjEditActivity;
import cn.syveza.hoetom.room.activity.QjjjEnrollActivity;
import cn.syveza.hoetom.room.activity.QjjjEnrollListActivity;
import cn.syveza.hoetom.room.activity.QjjjListActivity;
import cn.syveza.hoetom.room.activity.QjjjMeListActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * A student's enrolment in a teacher's paid game commentary room: the pay service's stand-in
 * answers unpaid, so the enrolment stays unpaid and the room's page says so; the room is in the
 * student's list, and the teacher sees the student among the room's enrolments.
 */
@RunWith(RobolectricTestRunner.class)
public class QjjjEnrolTest {

    @Before
    public void newProcess() {
        // Runs before each test so every test here starts from a new app process.
        AppLauncher.newProcess();
    }

    @Test
    public void studentsEnrolmentInPaidRoomStaysUnpaidAndTeacherSeesIt() {
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        // The arguments after the screen classes are the room name, the price (20) and the title
        // of its one lesson.
        ClassRooms.publish(main, R.id.ll_btn_qjjj, QjjjEditActivity.class, QjjjDetailActivity.class,
                "官子精算", "20", "逆收与双先");
        Accounts.logOut();

        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        RoomUi.tap(main, R.id.ll_goto_qjjj);
        QjjjListActivity list = RoomUi.follow(QjjjListActivity.class);
        ClassRooms.tapRow(list, R.id.lv_qjjj, "官子精算");
        QjjjDetailActivity detail = RoomUi.follow(QjjjDetailActivity.class);
        RoomUi.tap(detail, R.id.ll_bottom);
        // A new student's balance is 0, below the 20 due.
        assertShows(detail, "应支付20元", "账户余额支付(0元)");
        RoomUi.tap(detail, R.id.btn_ok_pay);
        // Idling one second lets the delayed pay work and its answer run before the dialog is
        // checked.
        AppLauncher.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_pay_dialog).getVisibility());
        // The page still offers enrolment with a count of 0, so paying from the page recorded
        // nothing.
        assertShows(detail, "立即报名", "报名人数：0");

        // Nothing in the app opens the enrolment screen; it is opened here with the room's id.
        Bundle bundle = new Bundle();
        // The room id goes under "roomId" inside a bundle, which is put under the "bundle" extra
        // of the intent.
        bundle.putLong("roomId", roomId(list));
        QjjjEnrollActivity enrol = RoomUi.show(QjjjEnrollActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjjjEnrollActivity.class).putExtra("bundle", bundle));
        RoomUi.type(enrol, R.id.et_real_name, "李小弈");
        RoomUi.tap(enrol, R.id.ll_bottom);
        assertShows(enrol, "应支付20元");
        RoomUi.tap(enrol, R.id.btn_ok_pay);
        AppLauncher.idle(java.time.Duration.ofSeconds(1));
        // After the pay attempt the enrolment screen is still shown with the typed name and its
        // enrol label.
        assertShows(enrol, "李小弈", "立即报名");

        ClassRooms.backTo(detail);
        // Back on the room's page the enrolment is now counted and labelled, yet the lesson tap
        // below is refused as unpaid.
        assertShows(detail, "已报名", "报名人数：1");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        assertEquals("未付款，不能观看", RoomUi.toast());
        ClassRooms.tab(main, "我的");
        RoomUi.tap(main, R.id.ll_me_qjjj);
        QjjjMeListActivity mine = RoomUi.follow(QjjjMeListActivity.class);
        // row is called for its lookup of the titled row in the student's own list; the returned
        // index is not used.
        ClassRooms.row(mine, R.id.lv_qjjj_list, "官子精算");
        Accounts.logOut();

        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        // Returns to the main activity, where the "我的" tab opened for the student is still shown,
        // so the teacher reaches the personal list from there.
        ClassRooms.backTo(main);
        RoomUi.tap(main, R.id.ll_me_qjjj);
        QjjjMeListActivity made = RoomUi.follow(QjjjMeListActivity.class);
        // This button switches the personal list to the rooms this account created.
        RoomUi.tap(made, R.id.ll_me_create);
        ClassRooms.tapRow(made, R.id.lv_qjjj_list, "官子精算");
        QjjjDetailActivity own = RoomUi.follow(QjjjDetailActivity.class);
        RoomUi.tap(own, R.id.btn_stus_or_follow);
        QjjjEnrollListActivity enrolments = RoomUi.follow(QjjjEnrollListActivity.class);
        assertEquals(1, RoomUi.rows(enrolments, R.id.lv_course_member));
        // The row's texts are the failure message, so a failed check shows what the row held.
        assertTrue(RoomUi.rowTexts(enrolments, R.id.lv_course_member, 0).toString(),
                RoomUi.rowTexts(enrolments, R.id.lv_course_member, 0).contains("李小弈"));
    }

    /** The id of the room the list's row "官子精算" opens. */
    private static long roomId(QjjjListActivity list) {
        // Finds the row titled "官子精算", casts the adapter's item at that position to the room view
        // object and returns its id; the cast relies on the adapter holding those objects.
        android.widget.ListView rows = list.findViewById(R.id.lv_qjjj);
        int row = ClassRooms.row(list, R.id.lv_qjjj, "官子精算");
        return ((cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo) rows.getAdapter().getItem(row)).getId();
    }
}
