/*
 * Account screen that shows the user's balance and leads to recharge, recharge history and
 * spending history. The balance is read from the user cached in shared preferences on every
 * resume, so it is refreshed after returning from the recharge screen. Click handling switches on
 * the view id, and the two history screens receive a "type" extra in a Bundle.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * <p>
 * 功能描述：我的账户
 * <p>
 */

public class MeAccountActivity extends BaseActivity {

    /**
     * Filled by MeAccountActivity_ViewBinding from the tv_balance_recharge_account view.
     */
    TextView tvBalance;


    @Override
    public int getLayout() {
        return R.layout.sys_me_account;
    }

    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("我的账户");
        title.hideBottomLine();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the cached user each time rather than keeping a copy, so changes saved by other
        // screens appear here on return.
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        // The Integer value is unboxed to an int and formatted by StringUtils.str2money.
        tvBalance.setText(StringUtils.str2money(user.getUserConcin().intValue()));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_recharge_account:
                IntentUtils.startActivity(mContext, MeRechargeActivity.class);
                break;
            // The history screens receive "type" 0 for recharge records and 1 for spending
            // records.
            case R.id.rl_recharge_record_account:    // 充值记录
                Bundle rBundle = new Bundle();
                rBundle.putInt("type", 0);
                IntentUtils.startActivity(mContext, MeRechargeLogActivity.class,rBundle);
                break;

            case R.id.rl_consumption_record_account:   // 消费记录
                Bundle cBundle = new Bundle();
                cBundle.putInt("type", 1);
                IntentUtils.startActivity(mContext, MeConsumeLogActivity.class ,cBundle);

                break;
        }
    }

}
