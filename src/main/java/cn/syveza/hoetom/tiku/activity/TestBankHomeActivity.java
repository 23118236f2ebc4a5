/*
 * Start screen of the level test. Tapping the level row opens an action sheet built from
 * TestBankDanEnum, and picking an entry stores its key in selectDan and shows its label in tvDan.
 * Tapping OK reads that shared selectDan and opens TestBankPlayActivity with the key under "dan".
 * Both taps come into onClick through the listeners that TestBankHomeActivity_ViewBinding
 * attaches, and that binding also fills tvDan, so the view must be bound before either handler
 * runs.
 */
package cn.syveza.hoetom.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.TestBankDanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;

/**
 * 测试
 *
 */
public class TestBankHomeActivity extends BaseActivity {

    /**
     * Package-private so TestBankHomeActivity_ViewBinding can assign it; it holds the label of the
     * chosen level.
     */
    TextView tvDan;
    /**
     * 选中的段位
     */
    private Integer selectDan;

    @Override
    public int getLayout() {
        return R.layout.test_bank_home_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("棋力测试");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View view) {
        // Any view id that is not matched below falls through without doing anything.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_dan: // 点击段位
                dealRlDan();
                break;
            case R.id.btn_ok: // 点击确定
                dealBtnOk();
                break;
        }
    }

    /**
     * 点击段位
     */
    private void dealRlDan() {
        // The sheet lists TestBankDanEnum.getValues() and adds a cancel entry; its callback is the
        // only place that sets selectDan.
        AlertView alertView = new AlertView(null, null, "取消", null, TestBankDanEnum.getValues(), mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 leaves both selectDan and the label unchanged, so an earlier
                // choice is kept.
                if (position != -1) {
                    // The key and the label are both read at the same position, so the stored
                    // level always matches the text shown.
                    selectDan = TestBankDanEnum.getKey(position);
                    tvDan.setText(TestBankDanEnum.getValue(position));
                }
            }
        });
        alertView.show();
    }

    /**
     * 点击确定
     */
    private void dealBtnOk() {
        // selectDan stays null until a sheet item is picked, so OK without a choice only shows a
        // toast and starts nothing.
        if (selectDan == null) {
            ToastUtil.getInstance(mContext).shortToast("请选择测试的水平");
            return;
        }
        Bundle bundle = new Bundle();
        // putInt unboxes selectDan, which cannot be null here because of the check above.
        bundle.putInt("dan", selectDan);
        IntentUtils.startActivity(mContext, TestBankPlayActivity.class, bundle);
    }

}
