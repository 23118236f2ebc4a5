package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.rows;
import static cn.syveza.hoetom.room.RoomUi.show;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapRow;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.RoomPayOrderActivity;
import cn.syveza.hoetom.wxapi.WXPayEntryActivity;

/**
 * The room's recharge screen (no screen of the app opens it; opened here as Android would) for the
 * seeded student 13800000003: it offers the recharge amounts, makes a WeChat order, and when
 * WeChat answers that the payment went through, asks the server, which has no payment for the
 * order (the billing stand-in answers unpaid), so the recharge fails.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPayOrderTest {

    @Test
    public void rechargeIsNotPaid() {
        AppLauncher.launch();
        Accounts.logIn("13800000003", "123456");
        RoomPayOrderActivity pay = show(RoomPayOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomPayOrderActivity.class));
        assertEquals(3, rows(pay, R.id.gv_recharge));
        tapRow(pay, R.id.gv_recharge, 1);
        assertEquals("立即充值:30元", text(pay, R.id.btn_recharge_ok));
        tap(pay, R.id.ll_wechat);
        tap(pay, R.id.btn_recharge_ok);

        WXPayEntryActivity wechat = show(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp answer = new PayResp();
        answer.errCode = 0;
        wechat.onResp(answer);
        Accounts.settle();
        assertEquals("支付失败", toast());
    }
}
