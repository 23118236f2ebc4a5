/*
 * Covers the two places where a student is asked to pay for the paid seeded room: the pay panel on
 * the room's page, and the enrolment screen started directly with an intent. Both tests sign a new
 * student up and reach the room's page through paidRoom. The first refuses payment from the
 * account balance and leaves the Alipay payment unfinished. The second saves an enrolment that
 * stays unpaid. In both tests the lessons stay closed, but with different toasts.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktEnrollActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;

/**
 * A student's enrolment in a paid open class (the seeded "公开课：死活专题", 30 coins): the pay
 * service's stand-in answers unpaid, so the room stays unpaid and its screens say so.
 */
@RunWith(RobolectricTestRunner.class)
public class GkktPayTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    /**
     * Walks main screen, list and row by taps, and returns the page that opens; the caller logs in
     * first.
     */
    private GkktDetailActivity paidRoom(Activity main) {
        RoomUi.tap(main, R.id.ll_goto_gkkt);
        GkktListActivity list = RoomUi.follow(GkktListActivity.class);
        ClassRooms.tapRow(list, R.id.lv_gkkt, "公开课：死活专题");
        return RoomUi.follow(GkktDetailActivity.class);
    }

    @Test
    public void paymentOnRoomPageIsRefusedOrLeftUnpaid() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        GkktDetailActivity detail = paidRoom(main);
        assertShows(detail, "30金币", "立即报名");

        RoomUi.tap(detail, R.id.ll_bottom);
        // The panel shows a balance of 0元, so paying from the account balance is refused with
        // "账户余额不足".
        assertShows(detail, "应支付30元", "账户余额支付(0元)", "确定支付");
        RoomUi.tap(detail, R.id.ll_balance);
        RoomUi.tap(detail, R.id.btn_ok_pay);
        assertEquals("账户余额不足", RoomUi.toast());

        RoomUi.tap(detail, R.id.ll_alipay);
        RoomUi.tap(detail, R.id.btn_ok_pay);
        // One second of idle time lets whatever the Alipay choice scheduled run before the panel
        // is checked. The panel closes, but the page still offers "立即报名".
        AppLauncher.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertShows(detail, "立即报名");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        assertEquals("未报名，不能观看", RoomUi.toast());
    }

    /** Nothing in the app opens the enrolment screen; it is opened here with the room's id. */
    @Test
    public void enrolmentScreenSavesEnrolmentThatStaysUnpaid() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        GkktDetailActivity detail = paidRoom(main);
        Bundle bundle = new Bundle();
        // The screen gets the room id inside a Bundle stored under the "bundle" extra, not as a
        // plain extra.
        bundle.putLong("roomId", 172L);
        GkktEnrollActivity enrol = RoomUi.show(GkktEnrollActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GkktEnrollActivity.class).putExtra("bundle", bundle));
        assertShows(enrol, "录播课程报名", "公开课：死活专题", "30金币", "线上支付", "立即报名");

        RoomUi.tap(enrol, R.id.ll_bottom);
        // The name is required: without it the enrol button only shows a toast; with it, the pay
        // panel opens.
        assertEquals("请填写姓名", RoomUi.toast());
        RoomUi.type(enrol, R.id.et_real_name, "张小围");
        RoomUi.tap(enrol, R.id.ll_bottom);
        assertShows(enrol, "应支付30元");
        RoomUi.tap(enrol, R.id.btn_ok_pay);
        AppLauncher.idle(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, enrol.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertShows(enrol, "张小围", "立即报名");
        // After payment, the name stays shown but its box is disabled, a sign that the enrolment
        // was saved.
        assertFalse(enrol.findViewById(R.id.et_real_name).isEnabled());

        ClassRooms.backTo(detail);
        // Back on the room's page the count includes this enrolment, yet the button still offers
        // to enrol. The lesson is now refused as unpaid ("未付款"), not as unenrolled as in the first
        // test.
        assertShows(detail, "报名人数：1", "立即报名");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        assertEquals("未付款，不能观看", RoomUi.toast());
    }
}
