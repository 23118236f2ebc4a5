/*
 * Shows the user's income and whether Alipay and WeChat are opened, and its rows open withdrawal
 * or the cash order log. In initData the cached user fills the screen at once. Each onResume then
 * asks the presenter for fresh details, and detailSuccess replaces the user and refills the views.
 * onResume depends on initData having created the presenter and loaded the user.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.IUserDetailView;
import cn.hutool.core.util.StrUtil;

public class MeInComesActivity extends BaseActivity implements IUserDetailView {

    TextView tvInComes;
    TextView tvZhifubao;
    TextView tvWeixin;

    private IUserDetailPresenter userDetailPresenter;
    /**
     * Starts as the cached user and is replaced on each detailSuccess. Both the labels and the
     * withdrawal checks read it.
     */
    private SysUser user;

    @Override
    protected void initData() {
        user = UserSharedPreferenceUtil.getUser(mContext);
        fillUI();
        if (userDetailPresenter == null) {
            userDetailPresenter = new UserDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        userDetailPresenter.detail(user.getUserId());
    }

    private void fillUI() {
        // Appending "" turns the income value into text for the label.
        tvInComes.setText(user.getInComes() + "");
        // An account counts as opened only when its auth value is non-empty and not "-1". For
        // example, "-1" or an empty value shows as not opened.
        if (StrUtil.isNotEmpty(user.getAlipayAuth()) && !user.getAlipayAuth().equals("-1")) {
            tvZhifubao.setText("已开通");
        } else {
            tvZhifubao.setText("未开通");
        }
        if (StrUtil.isNotEmpty(user.getWechatAuth()) && !user.getWechatAuth().equals("-1")) {
            tvWeixin.setText("已开通");
        } else {
            tvWeixin.setText("未开通");
        }
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("我的收入");
        titleUtil.hideBottomLine();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_weixin:
                dealWechatPay();
                break;
            case R.id.rl_zhifubao:
                dealAliPay();
                break;
            case R.id.rl_income_log:
                dealInComesLog();
                break;
        }
    }

    private void dealInComesLog() {
        IntentUtils.startActivity(mContext,MeCashOrderLogActivity.class);
    }

    /**
     * 有收入时打开微信提现页面
     */
    private void dealWechatPay() {
        Bundle bundle = new Bundle();
        // Withdrawal opens only when income is positive, and the bundle carries pay_type 1 for
        // this WeChat row.
        if (user.getInComes() > 0) {
            bundle.putInt("pay_type", 1);
            IntentUtils.startActivity(mContext, MeWithdrawalsActivity.class, bundle);
        } else {
            ToastUtil.getInstance(mContext).shortToast("提现金额最低10元");
        }
    }

    /**
     * 有收入时打开支付宝提现页面
     */
    private void dealAliPay() {
        Bundle bundle = new Bundle();
        if (user.getInComes() > 0) {
            // The Alipay row opens the same withdrawal screen with pay_type 2.
            bundle.putInt("pay_type", 2);
            IntentUtils.startActivity(mContext, MeWithdrawalsActivity.class, bundle);
        } else {
            ToastUtil.getInstance(mContext).shortToast("余额不足");
        }
    }

    @Override
    public void detailSuccess(SysUser data) {
        // From now on the labels and withdrawal checks use these fresh details instead of the
        // cached ones.
        this.user = data;
        fillUI();
    }

    @Override
    public int getLayout() {
        return R.layout.sys_in_comes;
    }
}
