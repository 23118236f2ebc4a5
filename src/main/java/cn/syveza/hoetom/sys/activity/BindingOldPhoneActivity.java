/*
 * Shows the phone number currently bound to the cached user. When the change button is tapped, it
 * finishes and opens CheckOldPhoneNumberActivity.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * 更换绑定手机号
 */
public class BindingOldPhoneActivity extends BaseActivity {


    TextView tvBindingPhone;


    private SysUser user;

    /**
     * Only delegates to super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("手机绑定");
    }

    @Override
    public int getLayout() {
        return R.layout.sys_binding_phone_old;
    }


    @Override
    protected void initData() {
        user = UserSharedPreferenceUtil.getUser(mContext);
        // The cached number is shown as it is, without the "-100" test; BindingActivity opens this
        // screen only when that test says a number is bound.
        tvBindingPhone.setText(user.getPhoneNumber());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // btn_change_phone is the only view the binding class routes here, and the only one
        // handled.
        int viewId = v.getId();
        if (viewId == R.id.btn_change_phone) {//更换手机号
            // Finishing first keeps this screen out of the back stack behind the next one.
            finish();
            IntentUtils.startActivity(mContext, CheckOldPhoneNumberActivity.class);
        }

    }

}
