/*
 * Shows a titled menu screen whose two rows open the uploaded and the collected game record lists.
 * Clicks reach onClick through listeners that the view binding sets, and initData and initEvent
 * load nothing.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.hoetom.R;

public class MeChessManualActivity extends BaseActivity {

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("我的棋谱");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any other id gets nothing beyond the base class's handling.
        switch (view.getId()) {
            case R.id.rl_upload:
                IntentUtils.startActivity(mContext, MyUploadChessManualActivity.class);
                break;
            case R.id.rl_collection:
                IntentUtils.startActivity(mContext, MyCollectionChessManualActivity.class);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.sys_chess_manual;
    }
}
