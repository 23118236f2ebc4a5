/*
 * Tests withdrawing income from the incomes screen for three accounts: a seeded account without
 * Alipay bound, a seeded account with Alipay bound and 60.0 income, and a newly signed-up teacher.
 * The incomes screen is opened directly with MeScreens.open, and the withdrawal screen is followed
 * from its rows. The bound-account test changes server state step by step: it withdraws 20, sees
 * income drop to 40.0 with one logged order, then unbinds. Each later check depends on the earlier
 * steps.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.activity.MeCashOrderLogActivity;
import cn.syveza.hoetom.sys.activity.MeInComesActivity;
import cn.syveza.hoetom.sys.activity.MeWithdrawalsActivity;
import cn.syveza.hoetom.sys.activity.RealNameAuthActivity;

/**
 * Job: withdrawing the income (MeInComesActivity -> MeWithdrawalsActivity). Binding Alipay goes
 * through the Alipay stand-in, which refuses; an account bound before (seed teacher 13800000002)
 * withdraws.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void bindingAlipayIsRefusedByTheStandIn() {
        AppLauncher.launch();
        // This seeded account's withdrawal screen shows Alipay unbound and a balance of 120.5.
        Accounts.logIn("13800000001", "123456");
        // Nothing in the app opens the incomes screen; it is opened as the app would.
        MeInComesActivity incomes = MeScreens.open(MeInComesActivity.class);
        Accounts.click(incomes, R.id.rl_zhifubao);
        MeWithdrawalsActivity withdraw = MeScreens.follow(MeWithdrawalsActivity.class);
        // Reached from the Alipay row, the screen shows only the Alipay section.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals("可用余额120.5元", MeScreens.text(withdraw, R.id.tv_balance));
        assertEquals("绑定支付宝", MeScreens.text(withdraw, R.id.btn_ok));

        Accounts.click(withdraw, R.id.btn_ok);
        // Confirming the dialog sends the bind request; the refusal shows 系统异常 and leaves the
        // button at 绑定支付宝.
        MeScreens.clickInDialog(R.id.btn_common_dialog_save);
        assertEquals("系统异常", MeScreens.toast("系统异常"));
        assertEquals("绑定支付宝", MeScreens.text(withdraw, R.id.btn_ok));
    }

    @Test
    public void aBoundAccountWithdrawsAtLeastTenAndAtMostItsIncomeAndUnbinds() {
        AppLauncher.launch();
        Accounts.logIn("13800000002", "123456");
        MeInComesActivity incomes = MeScreens.open(MeInComesActivity.class);
        assertEquals("60.0", MeScreens.text(incomes, R.id.tv_in_comes));
        assertEquals("已开通", MeScreens.text(incomes, R.id.tv_zhifubao));
        Accounts.click(incomes, R.id.rl_zhifubao);
        MeWithdrawalsActivity withdraw = MeScreens.follow(MeWithdrawalsActivity.class);
        assertEquals("确定提现", MeScreens.text(withdraw, R.id.btn_ok));

        // An amount above the income is capped: typing 80 against 60.0 sets the field to 60.0 and
        // the remaining balance to 0.00.
        Accounts.type(withdraw, R.id.et_amount, "80");
        assertEquals("60.0", MeScreens.text(withdraw, R.id.et_amount));
        assertEquals("0.00", MeScreens.text(withdraw, R.id.tv_balance));
        // 5 is below the minimum of 10, so tapping the button is refused with a toast.
        Accounts.type(withdraw, R.id.et_amount, "5");
        Accounts.click(withdraw, R.id.btn_ok);
        assertEquals("提现金额最低10元", ShadowToast.getTextOfLatestToast());
        // Withdrawing 20 of 60.0 shows 40.00 as the remaining balance before the tap.
        Accounts.type(withdraw, R.id.et_amount, "20");
        assertEquals("40.00", MeScreens.text(withdraw, R.id.tv_balance));
        Accounts.click(withdraw, R.id.btn_ok);
        assertTrue(withdraw.isFinishing());

        // After the resume, the income reads 40.0, showing that the server took the withdrawal.
        MeScreens.resume(incomes);
        assertEquals("40.0", MeScreens.text(incomes, R.id.tv_in_comes));
        Accounts.click(incomes, R.id.rl_income_log);
        MeCashOrderLogActivity cashOrders = MeScreens.follow(MeCashOrderLogActivity.class);
        List<String> orders = MeScreens.rows((ListView) cashOrders.findViewById(R.id.lv_recharge_log));
        assertEquals(1, orders.size());
        // The single order shows the amount 20.0元 and the state 审核中.
        assertTrue(orders.get(0), orders.get(0).startsWith("20.0元 ") && orders.get(0).endsWith(" 审核中"));

        // Unbinding Alipay on the withdrawal screen reaches the server.
        Accounts.click(incomes, R.id.rl_zhifubao);
        withdraw = MeScreens.follow(MeWithdrawalsActivity.class);
        // Tapping the Alipay section and confirming the dialog unbinds it, so the resumed incomes
        // screen reads 未开通.
        Accounts.click(withdraw, R.id.ll_alipay);
        MeScreens.clickInDialog(R.id.btn_common_dialog_save);
        MeScreens.resume(incomes);
        assertEquals("未开通", MeScreens.text(incomes, R.id.tv_zhifubao));
    }

    @Test
    public void withoutIncomeOrRealNameTheUserIsStoppedOrSentToTheCheck() {
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        MeInComesActivity incomes = MeScreens.open(MeInComesActivity.class);
        Accounts.click(incomes, R.id.rl_zhifubao);
        // With no income, the Alipay row stops at 余额不足 while the WeChat row stops at the minimum
        // of 10.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        Accounts.click(incomes, R.id.rl_weixin);
        assertEquals("提现金额最低10元", ShadowToast.getTextOfLatestToast());

        Bundle bundle = new Bundle();
        // pay_type 1 in the "bundle" extra opens the WeChat variant, shown by ll_wechat being
        // visible.
        bundle.putInt("pay_type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeWithdrawalsActivity.class);
        intent.putExtra("bundle", bundle);
        Activity withdraw = MeScreens.open(MeWithdrawalsActivity.class, intent);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_wechat).getVisibility());
        // Without a real-name check, the button offers one, and tapping it must open
        // RealNameAuthActivity.
        assertEquals("还未实名，去实名", MeScreens.text(withdraw, R.id.btn_ok));
        Accounts.click(withdraw, R.id.btn_ok);
        MeScreens.follow(RealNameAuthActivity.class);
    }
}
