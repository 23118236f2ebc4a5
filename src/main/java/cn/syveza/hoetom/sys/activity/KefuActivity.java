/*
 * Shows the customer-service screen. It sets the title text and the layout only, and initData and
 * initEvent are left empty.
 */
package cn.syveza.hoetom.sys.activity;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;

/**
 * @Description: 客服界面
 */

public class KefuActivity extends BaseActivity {

    @Override
    public void initTitle() {

        BaseTitle title = BaseTitle.getTitleUtil(this,mView);
        title.TitleName("客服咨询");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.kefu_activity;
    }
}
