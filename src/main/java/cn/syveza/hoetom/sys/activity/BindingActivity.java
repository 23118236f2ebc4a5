/*
 * Shows whether the signed-in user has a phone number, QQ and WeChat linked. It starts from the
 * cached user and refreshes it in every onResume through userDetailPresenter, whose detailSuccess
 * callback replaces user and redraws. A value counts as bound only when it is non-empty and not
 * "-100". Tapping a row opens the matching screen, and the phone row picks between binding a new
 * number and viewing the current one.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.IUserDetailView;
import cn.hutool.core.util.StrUtil;

public class BindingActivity extends BaseActivity implements IUserDetailView {

    ImageView iv_more_phone;
    TextView tv_binding_phone;
    ImageView iv_more_qq;
    TextView tv_binding_qq;
    ImageView iv_more_wx;
    TextView tv_binding_wx;

    private SysUser user;
    private IUserDetailPresenter userDetailPresenter;


    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("账号绑定");
    }

    @Override
    public int getLayout() {
        return R.layout.sys_binding;
    }

    @Override
    protected void initData() {
        // The cached user must be read before fillUI, which dereferences it straight away.
        user = UserSharedPreferenceUtil.getUser(mContext);
        if (userDetailPresenter == null) {
            userDetailPresenter = new UserDetailPresenterImpl(mContext, this);
        }
        fillUI();
    }

    /**
     * The same test is used for all three rows: empty or "-100" means unbound. The phone row shows
     * the number itself, while QQ and WeChat show only a bound or unbound label.
     */
    private void fillUI() {

        //绑定手机号
        if (StrUtil.isNotEmpty(user.getPhoneNumber()) && !"-100".equals(user.getPhoneNumber())) {
            tv_binding_phone.setText(user.getPhoneNumber());
        } else {
            tv_binding_phone.setText("未绑定");
        }

        //绑定QQ
        if (StrUtil.isNotEmpty(user.getThirdQqId()) && !"-100".equals(user.getThirdQqId())) {
            tv_binding_qq.setText("已绑定");
        } else {
            tv_binding_qq.setText("未绑定");
        }

        //绑定微信号
        if (StrUtil.isNotEmpty(user.getThirdWechatId()) && !"-100".equals(user.getThirdWechatId())) {
            tv_binding_wx.setText("已绑定");
        } else {
            tv_binding_wx.setText("未绑定");
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including return from a binding screen, so changes made there
        // appear once detailSuccess calls back.
        super.onResume();
        // 后台更新用户信息
        userDetailPresenter.detail(user.getUserId());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_my_phone:
                dealBindPhoneNumber();
                break;

            case R.id.rl_my_qq:
                IntentUtils.startActivity(mContext, BindingQQActivity.class);
                break;

            case R.id.rl_my_wx:
                IntentUtils.startActivity(mContext, BindingWechatActivity.class);

                break;
        }
    }

    /**
     * 绑定手机号
     */
    private void dealBindPhoneNumber() {
        // Uses the same unbound test as fillUI. An unbound number opens
        // BindNewPhoneNumberAndPwdActivity with fromFlag 1; a bound one opens
        // BindingOldPhoneActivity.
        if (StrUtil.isEmpty(user.getPhoneNumber()) || "-100".equals(user.getPhoneNumber())) {
            Bundle bundle = new Bundle();
            bundle.putInt("fromFlag", 1);
            IntentUtils.startActivity(mContext, BindNewPhoneNumberAndPwdActivity.class, bundle);
        } else {
            IntentUtils.startActivity(mContext, BindingOldPhoneActivity.class);
        }
    }

    @Override
    public void detailSuccess(SysUser user) {
        // Replaces the cached copy so that both the next redraw and the next onResume request use
        // the fresh user.
        this.user = user;
        fillUI();
    }
}
