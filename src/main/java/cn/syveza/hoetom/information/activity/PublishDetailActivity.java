/*
 * Shows one published item, loaded by the id passed in the launching bundle, and offers a button
 * that opens the teacher screen for the same id. initData reads the id and asks the presenter for
 * the detail. The presenter's detail callback stores the item and fills the text views from it.
 * The name line comes from the locally stored user, not from the item.
 */
package cn.syveza.hoetom.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.information.presenter.IInformationDetailPresenter;
import cn.syveza.hoetom.information.presenter.impl.InformationDetailPresenterImpl;
import cn.syveza.hoetom.information.view.IInformationDetailView;
import cn.syveza.hoetom.information.vo.InformationVo;
import cn.syveza.hoetom.sys.model.SysUser;

public class PublishDetailActivity extends BaseActivity implements IInformationDetailView {

    TextView tvTitle;
    TextView tvStudentName;
    TextView tvCostFlag;
    TextView tvCost;
    TextView tvDesc;

    private Long informationId;
    private IInformationDetailPresenter informationDetailPresenter;
    /**
     * Set only by detail(). initView reads it, so initView must not run before that callback.
     */
    private InformationVo information;

    @Override
    public int getLayout() {
        return R.layout.information_publish_detail;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initData() {
        initBundle();
        if (informationDetailPresenter == null) {
            informationDetailPresenter = new InformationDetailPresenterImpl(mContext, this);
        }

        informationDetailPresenter.detail(informationId);
    }

    private void initView() {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        tvTitle.setText(information.getInformationName());
        tvStudentName.setText("姓名：" + user.getUserNickName());
        // A missing or zero cost hides the cost flag and shows the free label. Any other value
        // shows the flag and the amount followed by the coin unit; for example, cost 5 gives
        // "5金币".
        if (information.getInformationCost() == null || information.getInformationCost().intValue() == 0) {
            tvCostFlag.setVisibility(View.GONE);
            tvCost.setText("免费");
        } else {
            tvCostFlag.setVisibility(View.VISIBLE);
            tvCost.setText(information.getInformationCost() + "金币");
        }
        tvDesc.setText("需求备注：" + information.getInformationDesc());
    }

    @Override
    protected void initEvent() {
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // getLong returns 0 when the key is absent.
        informationId = bundle.getLong("informationId");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                gotoTeacher();
                break;
        }
    }

    private void gotoTeacher() {

        Bundle bundle = new Bundle();
        bundle.putLong("informationId", informationId);
        IntentUtils.startActivity(mContext, PublishDetailTeacherActivity.class, bundle);

        // Finishing after starting the teacher screen means back from there does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void detail(InformationVo information) {
        // The views are refilled each time the presenter calls back.
        this.information = information;
        initView();
    }
}
