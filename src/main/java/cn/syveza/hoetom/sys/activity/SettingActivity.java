/*
 * Shows the app settings: four switches mirrored to stored preferences, an exit or log-in entry,
 * and an about link. initData creates the logout presenter, loads each checkbox from its setting
 * key and labels the exit entry by login state. onClick writes a checkbox's new state back under
 * the same key. For the exit entry it either asks the presenter to log out or opens the login
 * screen. The presenter calls logoutSuccess back, and that closes the screen.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sys.presenter.ILogoutPresenter;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.syveza.hoetom.sys.view.ILogoutView;

public class SettingActivity extends BaseActivity implements ILogoutView {

    CheckBox checkboxSound;
    CheckBox checkboxSoundCountdown;
    CheckBox checkboxAgainPlayPiece;
    CheckBox checkboxAlways;
    TextView tvExit;


    /**
     * Created once in initPresenter and used only when a logged-in user taps the exit entry.
     */
    ILogoutPresenter logoutPresenter;

    @Override
    public int getLayout() {
        return R.layout.sys_setting;
    }

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("设置");
    }

    @Override
    protected void initData() {
        initPresenter();
        // Each checkbox reads the same key that onClick later writes, so the keys here and in
        // onClick must stay in step.
        checkboxSound.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound"));
        checkboxSoundCountdown.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound"));
        checkboxAgainPlayPiece.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_two_lazi"));
        checkboxAlways.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_always_bright"));

        //判断是否登录来配置设置
        if (LoginUtil.isLogin(mContext)) {
            tvExit.setText("退出帐户");
        } else {
            tvExit.setText("登录帐户");
        }
    }


    private void initPresenter() {
        if (logoutPresenter == null) {
            logoutPresenter = new LogoutPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A checkbox has already toggled when its click listener runs, so isChecked holds the
        // value the user just chose.
        switch (v.getId()) {
            case R.id.checkbox_sound_show:
                SettingSharedPreferenceUtil.saveSetting(mContext, "key_lazi_sound", checkboxSound.isChecked());
                break;
            case R.id.checkbox_sound_countdown_show:
                SettingSharedPreferenceUtil.saveSetting(mContext, "key_second_sound", checkboxSoundCountdown.isChecked());
                break;
            case R.id.checkbox_again_play_piece:
                SettingSharedPreferenceUtil.saveSetting(mContext, "key_two_lazi", checkboxAgainPlayPiece.isChecked());
                break;
            case R.id.checkbox_always:
                SettingSharedPreferenceUtil.saveSetting(mContext, "key_always_bright", checkboxAlways.isChecked());
                // The always-bright choice is also stored inverted under a second key: turning it
                // on saves false there, and turning it off saves true.
                SPUtils.put(mContext, "cancel_play_always_bright", !checkboxAlways.isChecked());
                break;
            case R.id.tv_logout:
                // Login state is checked again at click time rather than relying on the label set
                // in initData.
                if (LoginUtil.isLogin(mContext)) {
                    dealLogout();
                } else {
                    IntentUtils.startActivity(mContext, LoginActivity.class);
                    // Finishing after starting login removes this screen from the back stack, so
                    // leaving login does not return here.
                    finish();
                }
                break;
            case R.id.rl_aboutus:
                IntentUtils.startActivity(mContext, AboutUsActivity.class);
                break;
        }
    }

    private void dealLogout() {
        logoutPresenter.logout();
    }

    @Override
    public void logoutSuccess() {
        finish();
    }
}
