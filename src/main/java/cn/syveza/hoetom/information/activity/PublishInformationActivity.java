/*
 * Takes a title, cost and description from three input fields and publishes them through the
 * presenter when the publish button is tapped. On success the new item's detail screen opens and
 * this one closes. On failure the presenter's code decides between opening the recharge screen and
 * showing a failure toast.
 */
package cn.syveza.hoetom.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.information.model.Information;
import cn.syveza.hoetom.information.presenter.IInformationPublishPresenter;
import cn.syveza.hoetom.information.presenter.impl.InformationPublishPresenterImpl;
import cn.syveza.hoetom.information.view.IInformationPublishView;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.hutool.core.util.StrUtil;

public class PublishInformationActivity extends BaseActivity implements IInformationPublishView {

    EditText etPublishTitle;
    EditText etPublishCost;
    EditText etPublishDesc;

    private IInformationPublishPresenter publishPresenter;
    private BaseTitle titleUtil;


    @Override
    public int getLayout() {
        return R.layout.information_publish;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布系列课程");
    }

    @Override
    protected void initData() {
        initBundle();
        initPresenter();
    }

    private void initPresenter() {
        if (publishPresenter == null) {
            publishPresenter = new InformationPublishPresenterImpl(mContext, this);
        }
    }


    @Override
    protected void initEvent() {
    }

    private void initBundle() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_publish_btn:
                doPublish();
                break;
        }
    }

    /**
     * An empty title stops with a toast. An empty cost is sent as "0", and the description is sent
     * as typed, even when empty. isEmpty does not trim, so a title made only of spaces passes.
     * Example: a filled title with a blank cost calls publish(title, "0", desc).
     */
    private void doPublish() {
        String title = etPublishTitle.getText().toString();
        String cost = etPublishCost.getText().toString();
        String desc = etPublishDesc.getText().toString();
        if (StrUtil.isEmpty(title)) {
            ToastUtil.getInstance(mContext).shortToast("请填写发布内容");
            return;
        }
        if (StrUtil.isEmpty(cost)) {
            cost = "0";
        }

        publishPresenter.publish(title, cost, desc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void publishSuccess(Information information) {
        // The new item's id goes to the detail screen, and finishing means back does not return to
        // the filled form.
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", information.getId());
        IntentUtils.startActivity(mContext, PublishDetailActivity.class, bundle);

        finish();
    }

    @Override
    public void publishFile(Integer code) {
        // Code 1 opens the recharge screen without a toast; every other code shows the failure
        // toast.
        if (code.intValue() == 1) {
            IntentUtils.startActivity(mContext, MeRechargeActivity.class);
        } else {
            ToastUtil.getInstance(mContext).shortToast("发布失败");
        }
    }
}
