/*
 * Runs one recharge flow from the 我的 tab: the account screen, the amount grid, an Alipay attempt,
 * a WeChat Pay attempt, then the balance and the recharge log. deliveredByWeChat builds the answer
 * intent through the WeChat SDK itself, and lastBroadcast finds what WXPayEntryActivity sent. No
 * process reset runs before the test; it launches the app itself.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.activity.MeAccountActivity;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.syveza.hoetom.sys.activity.MeRechargeLogActivity;
import cn.syveza.hoetom.wxapi.WXPayEntryActivity;

/**
 * Job: the wallet. A new user recharges by Alipay and by WeChat Pay; the billing stand-in and
 * WeChat's answer leave the orders unpaid, and the account and its recharge log say so.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void rechargesStayUnpaidAndTheAccountSaysSo() {
        Activity main = AppLauncher.launch();
        // Signing up after launch makes the 我的 tab opened next belong to the new user.
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        MeFragment me = MeScreens.openMe(main);
        MeScreens.click(me, R.id.ll_me_concin);
        MeAccountActivity account = MeScreens.follow(MeAccountActivity.class);
        assertEquals("0.00", MeScreens.text(account, R.id.tv_balance_recharge_account));

        Accounts.click(account, R.id.rl_recharge_account);
        MeRechargeActivity recharge = MeScreens.follow(MeRechargeActivity.class);
        GridView options = recharge.findViewById(R.id.gv_recharge);
        assertEquals(Arrays.asList("6 元", "30 元", "98 元"), MeScreens.rows(options));
        // Position 1 is the second option, 30 元, and the button text must follow the choice.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 0);
        assertEquals("立即充值:30元", MeScreens.text(recharge, R.id.btn_recharge_ok));

        // Alipay (the default): the billing stand-in answers unpaid.
        Accounts.click(recharge, R.id.btn_recharge_ok);
        Accounts.settle();

        // WeChat Pay: WeChat answers the app's pay request with a payment it did not make.
        Accounts.click(recharge, R.id.ll_wechat);
        Accounts.click(recharge, R.id.btn_recharge_ok);
        PayResp answer = new PayResp();
        // ERR_USER_CANCEL is the answer passed in, and the same code must come back in the
        // broadcast.
        answer.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // Opening the entry screen with WeChat's intent must make it broadcast the answer and
        // finish.
        WXPayEntryActivity entry = MeScreens.open(WXPayEntryActivity.class, deliveredByWeChat(answer));
        assertTrue(entry.isFinishing());
        Intent broadcast = lastBroadcast("cn.syveza.hoetom.pay.wx");
        // getIntExtra defaults to 0, which is ERR_OK, so a missing extra fails the check.
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, broadcast.getIntExtra("errCode", 0));
        // At least one receiver must be registered for the broadcast, so the answer reaches the
        // app.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(broadcast).isEmpty());

        recharge.finish();
        // Finishing recharge and resuming account stands for the user returning to the account
        // screen.
        MeScreens.resume(account);
        assertEquals("0.00", MeScreens.text(account, R.id.tv_balance_recharge_account));
        Accounts.click(account, R.id.rl_recharge_record_account);
        MeRechargeLogActivity log = MeScreens.follow(MeRechargeLogActivity.class);
        List<String> rows = MeScreens.rows((ListView) log.findViewById(R.id.lv_recharge_log));
        // One row per attempt, each 30元 and still 充值中.
        assertEquals(2, rows.size());
        for (String row : rows) {
            assertTrue(row, row.startsWith("30元 ") && row.endsWith(" 充值中"));
        }
    }

    /** The intent WeChat sends back to the app with this answer, as the WeChat SDK makes it. */
    private static Intent deliveredByWeChat(PayResp answer) {
        // MMessageActV2.send starts the target activity with the packed answer; Robolectric
        // records that start, so the intent is taken back from the started-activity queue.
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // send returns false if it could not start the target, which would leave no intent to
        // return.
        assertTrue(MMessageActV2.send(context, args));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Scanning from the newest broadcast backward returns the latest one with this action; if
        // none matches, an AssertionError is thrown.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
