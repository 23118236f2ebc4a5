/*
 * Robolectric tests of a teacher's income screens. Each test starts from a fresh app and an
 * account the seed data prepares. A test logs in and opens the income summary, either from the Me
 * page or directly. It then taps rows on that summary and hands MeScreens.follow the class of the
 * screen each tap should start. Amounts are compared as the exact text the screens show, so one
 * step's result feeds the next: in the second test, the 40.0 after resuming is 60.0 minus the 20
 * withdrawn.
 */
package cn.syveza.hoetom.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.MeScreens;
import cn.syveza.hoetom.teacher.activity.TeacherCashOrderListActivity;
import cn.syveza.hoetom.teacher.activity.TeacherIncomeActivity;
import cn.syveza.hoetom.teacher.activity.TeacherIncomeInfoActivity;
import cn.syveza.hoetom.teacher.activity.TeacherIncomeLogListActivity;

/**
 * Job: a teacher's income from "我的收入" on the "我的" page: the income, its log, the cash orders,
 * and a withdrawal (binding Alipay goes through the stand-in, which refuses; the seed teacher
 * 13800000002 has bound it before).
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherIncomeTest {

    /**
     * The figures of the first account fit together: its one logged income of 170.5, less its one
     * successful cash order of 50.0, leaves the 120.5 shown as income.
     */
    @Test
    public void showsIncomeLogAndCashOrdersAndAlipayBindingIsRefused() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000001", "123456");
        MeFragment me = MeScreens.openMe(main);
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.ll_me_incomes).getVisibility());
        MeScreens.click(me, R.id.ll_me_incomes);
        TeacherIncomeInfoActivity info = MeScreens.follow(TeacherIncomeInfoActivity.class);
        assertEquals("120.5", MeScreens.text(info, R.id.tv_in_comes));

        // The log, the cash orders and the withdrawal screen are each reached by clicking on the
        // summary again, without going back from the screen opened before.
        Accounts.click(info, R.id.rl_income_log);
        TeacherIncomeLogListActivity log = MeScreens.follow(TeacherIncomeLogListActivity.class);
        List<String> incomes = MeScreens.rows((ListView) log.findViewById(R.id.lv_consume_log));
        assertEquals(1, incomes.size());
        // Only the year and month of the log row are fixed; its day and time may be any digits.
        assertTrue(incomes.get(0), incomes.get(0).matches("课程收入 2020\\.01\\.\\d\\d \\d\\d:\\d\\d \\+170\\.5元"));

        Accounts.click(info, R.id.rl_cash_order);
        TeacherCashOrderListActivity orders = MeScreens.follow(TeacherCashOrderListActivity.class);
        List<String> cash = MeScreens.rows((ListView) orders.findViewById(R.id.lv_recharge_log));
        assertEquals(1, cash.size());
        // The time between the amount and the status is left unchecked.
        assertTrue(cash.get(0), cash.get(0).startsWith("50.0元 ") && cash.get(0).endsWith(" 提现成功"));

        Accounts.click(info, R.id.rl_zhifubao);
        TeacherIncomeActivity withdraw = MeScreens.follow(TeacherIncomeActivity.class);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals("未开通", MeScreens.text(withdraw, R.id.tv_zhifubao));
        assertEquals("绑定支付宝", MeScreens.text(withdraw, R.id.btn_ok));
        // Binding must end in the error toast and leave the Alipay state unbound.
        Accounts.click(withdraw, R.id.btn_ok);
        assertEquals("系统异常", MeScreens.toast("系统异常"));
        assertEquals("未开通", MeScreens.text(withdraw, R.id.tv_zhifubao));

        // WeChat is not bound either: it must be bound before a withdrawal.
        Accounts.click(info, R.id.rl_weixin);
        TeacherIncomeActivity wechat = MeScreens.follow(TeacherIncomeActivity.class);
        assertEquals("绑定微信", MeScreens.text(wechat, R.id.btn_ok));
    }

    @Test
    public void aTeacherWithAlipayBoundWithdrawsAfterConfirming() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000002", "123456");
        MeFragment me = MeScreens.openMe(main);
        MeScreens.click(me, R.id.ll_me_incomes);
        TeacherIncomeInfoActivity info = MeScreens.follow(TeacherIncomeInfoActivity.class);
        assertEquals("60.0", MeScreens.text(info, R.id.tv_in_comes));
        Accounts.click(info, R.id.rl_zhifubao);
        TeacherIncomeActivity withdraw = MeScreens.follow(TeacherIncomeActivity.class);
        assertEquals("已开通", MeScreens.text(withdraw, R.id.tv_zhifubao));
        assertFalse(withdraw.findViewById(R.id.btn_ok).isEnabled());

        // An amount above the 60.0 income is cut down to the income, which the field then shows.
        Accounts.type(withdraw, R.id.et_amount, "100");
        assertEquals("60.0", MeScreens.text(withdraw, R.id.et_amount));
        Accounts.type(withdraw, R.id.et_amount, "20");
        // The remaining balance is shown with two decimals (60 - 20 = 40.00), unlike the
        // one-decimal income on the summary.
        assertEquals("40.00", MeScreens.text(withdraw, R.id.tv_balance));
        assertEquals("确定提现", MeScreens.text(withdraw, R.id.btn_ok));
        Accounts.click(withdraw, R.id.btn_ok);
        assertEquals("确定要提现吗？", dialogContent());
        MeScreens.clickInDialog(R.id.btn_common_dialog_save);
        assertEquals("", MeScreens.text(withdraw, R.id.et_amount));

        // The summary reloads its income when resumed, now 60.0 - 20 = 40.0.
        MeScreens.resume(info);
        assertEquals("40.0", MeScreens.text(info, R.id.tv_in_comes));
        Accounts.click(info, R.id.rl_cash_order);
        TeacherCashOrderListActivity orders = MeScreens.follow(TeacherCashOrderListActivity.class);
        List<String> cash = MeScreens.rows((ListView) orders.findViewById(R.id.lv_recharge_log));
        assertEquals(1, cash.size());
        // The new order is still under review, unlike the completed one of the first account.
        assertTrue(cash.get(0), cash.get(0).startsWith("20.0元 ") && cash.get(0).endsWith(" 审核中"));
    }

    @Test
    public void aNewTeacherWithoutIncomeCannotWithdraw() {
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        TeacherIncomeInfoActivity info = MeScreens.open(TeacherIncomeInfoActivity.class);
        assertEquals("0.0", MeScreens.text(info, R.id.tv_in_comes));
        Accounts.click(info, R.id.rl_zhifubao);
        // With zero income, the Alipay row opens no screen; only the toast saying the funds are
        // too low is checked.
        assertEquals("账户资金不足，不能提现", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the content view of the latest dialog Robolectric recorded; with no dialog shown,
     * getLatestDialog gives null and this throws a NullPointerException instead of failing an
     * assertion.
     */
    private static String dialogContent() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_content))
                .getText().toString();
    }
}
