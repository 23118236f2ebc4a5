/*
 * Robolectric tests of the records screens for the seed teacher, whose seeded data has one
 * recharge, one consume and one cash order. The first test walks from the me page through the
 * account screen to the recharge and consume logs, opens the incomes screens directly, and checks
 * each list's single row. The other two first create eleven cash orders through
 * WithdrawalsPresenterImpl to push the lists past one page, then use pullUp to load more. One
 * checks that resuming the incomes log after paging shows no row twice, and the other that a page
 * whose load failed arrives with the next pull. Both restart the stub server in finally, because
 * the payouts change the seeded data.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.ConnectException;
import java.util.HashSet;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.MeAccountActivity;
import cn.syveza.hoetom.sys.activity.MeCashOrderLogActivity;
import cn.syveza.hoetom.sys.activity.MeConsumeLogActivity;
import cn.syveza.hoetom.sys.activity.MeInComesActivity;
import cn.syveza.hoetom.sys.activity.MeIncomesLogActivity;
import cn.syveza.hoetom.sys.activity.MeRechargeLogActivity;
import cn.syveza.hoetom.sys.presenter.impl.WithdrawalsPresenterImpl;
import cn.syveza.hoetom.sys.view.IWithdrawalsView;
import cn.syveza.stubserver.StubServer;

/**
 * Job: the records of an account that has some (the seed teacher 13800000001): recharge and
 * consume logs from "我的账户", incomes with the cash orders, and the incomes log.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void showsRechargeConsumeIncomeAndCashRecords() {
        Activity main = AppLauncher.launch();
        // Logs in with the seed account's own password, since the records exist only for that
        // account.
        Accounts.logIn("13800000001", "123456");
        MeFragment me = MeScreens.openMe(main);
        MeScreens.click(me, R.id.ll_me_concin);
        MeAccountActivity account = MeScreens.follow(MeAccountActivity.class);

        Accounts.click(account, R.id.rl_recharge_record_account);
        MeRechargeLogActivity rechargeLog = MeScreens.follow(MeRechargeLogActivity.class);
        // Each row is read as its text, and the single recharge row must show the amount, a time
        // and "充值成功" (recharge succeeded).
        List<String> recharges = MeScreens.rows((ListView) rechargeLog.findViewById(R.id.lv_recharge_log));
        assertEquals(1, recharges.size());
        assertTrue(recharges.get(0), recharges.get(0).matches("30元 2020/01/\\d\\d \\d\\d:\\d\\d 充值成功"));

        Accounts.click(account, R.id.rl_consumption_record_account);
        MeConsumeLogActivity consumeLog = MeScreens.follow(MeConsumeLogActivity.class);
        List<String> consumes = MeScreens.rows((ListView) consumeLog.findViewById(R.id.lv_consume_log));
        assertEquals(1, consumes.size());
        // The consume row is checked part by part instead of against one pattern.
        for (String part : new String[]{"消费", "围棋入门", "30元", "2020/01/2"}) {
            assertTrue(consumes.get(0), consumes.get(0).contains(part));
        }

        // Nothing in the app opens the incomes screen; it is opened as the app would.
        MeInComesActivity incomes = MeScreens.open(MeInComesActivity.class);
        // The incomes screen must show 120.5 and neither payout account opened ("未开通").
        assertEquals("120.5", MeScreens.text(incomes, R.id.tv_in_comes));
        assertEquals("未开通", MeScreens.text(incomes, R.id.tv_zhifubao));
        assertEquals("未开通", MeScreens.text(incomes, R.id.tv_weixin));
        Accounts.click(incomes, R.id.rl_income_log);
        MeCashOrderLogActivity cashOrders = MeScreens.follow(MeCashOrderLogActivity.class);
        // The cash order list reuses the lv_recharge_log id, as does the incomes log below.
        List<String> orders = MeScreens.rows((ListView) cashOrders.findViewById(R.id.lv_recharge_log));
        assertEquals(1, orders.size());
        assertTrue(orders.get(0), orders.get(0).matches("20.0元 2020/01/3\\d \\d\\d:\\d\\d 提现成功"));

        MeIncomesLogActivity incomesLog = MeScreens.open(MeIncomesLogActivity.class);
        List<String> logs = MeScreens.rows((ListView) incomesLog.findViewById(R.id.lv_recharge_log));
        assertEquals(1, logs.size());
        assertTrue(logs.get(0), logs.get(0).matches("20.0元 2020/01/3\\d \\d\\d:\\d\\d 提现成功"));
    }

    @Test
    public void comingBackToTheIncomesLogAfterLoadingMoreShowsNoRecordTwice() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000001", "123456");
        try {
            payOutElevenTimes(main);
            MeIncomesLogActivity incomesLog = MeScreens.open(MeIncomesLogActivity.class);
            ListView list = incomesLog.findViewById(R.id.lv_recharge_log);
            // The eleven new payouts plus the seeded one make 12 records, so the first page shows
            // 10 and the pull adds the other 2.
            assertEquals(10, MeScreens.rows(list).size());
            pullUp(incomesLog.findViewById(R.id.sl_recharge_log), list);
            assertEquals(12, MeScreens.rows(list).size());
            // Resuming reloads the screen, and every row must still be distinct (the set and the
            // list have the same size), so a reload may not add the first page again onto rows
            // already shown.
            MeScreens.resume(incomesLog);
            List<String> logs = MeScreens.rows(list);
            assertEquals(logs.toString(), new HashSet<>(logs).size(), logs.size());
        } finally {
            // The payouts changed the seed teacher's income; a new server starts from the seed.
            StubServer.stop();
            Screens.serverUp();
        }
    }

    @Test
    public void aPageOfCashOrdersThatFailedToLoadComesWithTheNextPullUp() {
        Activity main = AppLauncher.launch();
        Accounts.logIn("13800000001", "123456");
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            payOutElevenTimes(main);
            MeCashOrderLogActivity cashOrders = MeScreens.open(MeCashOrderLogActivity.class);
            ListView list = cashOrders.findViewById(R.id.lv_recharge_log);
            // The first pull runs while requests fail with a ConnectException, and the original
            // client is then put back.
            LoginTest.fail(client, new ConnectException("refused"));
            pullUp(cashOrders.findViewById(R.id.sl_recharge_log), list);
            OkGo.getInstance().setOkHttpClient(client);
            pullUp(cashOrders.findViewById(R.id.sl_recharge_log), list);
            // The second pull must bring the page that failed, giving all 12 rows.
            assertEquals(12, MeScreens.rows(list).size());
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
            StubServer.stop();
            Screens.serverUp();
        }
    }

    /** Eleven more payouts (1 to 11 元) give the incomes log and the cash orders a second page. */
    private static void payOutElevenTimes(Activity main) {
        // The view callbacks are left empty, because only the orders the presenter creates on the
        // server matter here.
        WithdrawalsPresenterImpl withdrawals = new WithdrawalsPresenterImpl(main, new IWithdrawalsView() {
            @Override
            public void createCashOrderSuccess() {
            }

            @Override
            public void bindAliPaySuccess(JSONObject resultObject) {
            }
        });
        for (int amount = 1; amount <= 11; amount++) {
            // The amount runs from 1 to 11, each order is made for the logged-in user, and each is
            // settled before the next one is made.
            withdrawals.createCashOrder(2, amount, UserSharedPreferenceUtil.getUserId(main));
            Accounts.settle();
        }
    }

    /** Scrolls the list to its end and drags it up, as a user pulls for more. */
    public static void pullUp(SmartRefreshLayout layout, ListView list) {
        // Selecting the last row brings the list to its end before the drag.
        list.setSelection(list.getAdapter().getCount() - 1);
        Accounts.settle();
        // A last row taller than the list still reaches below its end until the list scrolls on.
        for (int i = 0; i < 10 && list.canScrollVertically(1); i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        long now = SystemClock.uptimeMillis();
        // All four events share now as their down time and are 20 ms apart, and moving from y 400
        // to y 100 drags 300 pixels upward, as a user pulling for more does.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        // Settling lets the load started by the drag finish before the rows are counted.
        Accounts.settle();
    }
}
