/*
 * Shows the signed-in teacher's income and routes to the withdrawal, cash-order and income-log
 * screens. The teacher is reloaded on every resume through the info presenter, keyed by the stored
 * user id, and successGetTeacherById stores it and writes the income label. Withdrawal clicks pass
 * that teacher and a cash type of 1 or 2 to TeacherIncomeActivity, and only when the income is
 * positive.
 */
package cn.syveza.hoetom.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherInfoPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherInfoPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherInfoView;

public class TeacherIncomeInfoActivity extends BaseActivity implements ITeacherInfoView {
    @BindView(R.id.tv_in_comes)
    TextView tvInComes;
    private Teacher teacher;
    private ITeacherInfoPresenter infoPresenter;

    @Override
    public void initTitle() {
        BaseTitle util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("我的收入");
        util.hideBottomLine();
    }

    @Override
    protected void initData() {
        // Created once; onResume depends on this field being set.
        if (infoPresenter == null) {
            infoPresenter = new TeacherInfoPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means an income changed on another screen shows when the user
        // returns.
        infoPresenter.getTeacherById(UserSharedPreferenceUtil.getUserId(mContext));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_zhifubao:
                gotoIncome(1);
                break;
            case R.id.rl_weixin:
                gotoIncome(2);
                break;
            case R.id.rl_cash_order:
                IntentUtils.startActivity(mContext, TeacherCashOrderListActivity.class);
                break;
            case R.id.rl_income_log:
                IntentUtils.startActivity(mContext, TeacherIncomeLogListActivity.class);
                break;
        }
    }

    private void gotoIncome(int cashType) {
        // teacher is null until the first load completes. A null or non-positive income, such as
        // 0.0, shows a toast instead of opening the withdrawal screen.
        Double income = teacher == null ? null : teacher.getIncome();
        if (income == null || income <= 0) {
            ToastUtil.getInstance(mContext).shortToast("账户资金不足，不能提现");
        } else {
            // The keys must match the ones TeacherIncomeActivity.initBundle reads.
            Bundle bundle = new Bundle();
            bundle.putInt("cashType", cashType);
            bundle.putSerializable("teacher", teacher);
            IntentUtils.startActivity(mContext, TeacherIncomeActivity.class, bundle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.teacher_income_info;
    }

    @Override
    public void successGetTeacherById(Teacher teacher) {
        this.teacher = teacher;
        // A null result becomes a Teacher with zero income, so the label shows "0.0" and
        // withdrawal clicks are refused.
        if (this.teacher == null) {
            this.teacher = new Teacher();
            this.teacher.setIncome(0d);
        }
        tvInComes.setText(this.teacher.getIncome() + "");
    }
}
