/*
 * Chooses what the launch screen does from two stored preferences, "versionCode" and "firstStart".
 * It leaves for MainActivity at once, or it fades the view in and then opens MainActivity. A
 * WelcomeCount countdown can label the skip text with the seconds left. clearCount cancels that
 * countdown before every exit path and in onDestroy.
 */
package cn.syveza.hoetom.welcome;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.bean.BannerEntity;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.VersionUtil;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;

/**
 * Splash screen. A first launch or a new version code opens MainActivity at once; otherwise the
 * screen fades in and then opens MainActivity.
 */
public class WelcomeActivity extends BaseActivity {

    ImageView ivLogo;
    ImageView ivWelcome;
    TextView tvJump;

    private WelcomeCount mWelcomeCount;
    /**
     * Fade length in milliseconds; WelcomeCount also divides it by 1000 to show 5 seconds.
     */
    private long mDuration = 5000;
    private boolean mHasAdvert = false;
    private BannerEntity mBannerEntity;

    @Override
    protected void initData() {
        int apkVersion = VersionUtil.getVersionCode(mContext);
        // The stored default 0 makes a fresh install count as a new version. For example, an APK
        // version code of 3 against a stored 0 stores 3 and opens MainActivity at once.
        int spVersion = (int) SPUtils.get(mContext, "versionCode", 0);
        if (apkVersion != spVersion) { //新版本
            SPUtils.put(mContext, "versionCode", apkVersion);
            // Storing false here means the next launch with the same version code skips the
            // first-start branch and shows the fade.
            SPUtils.put(mContext, "firstStart", false);
            IntentUtils.startActivity(mContext, MainActivity.class);
            this.finish();
        } else { //非新版本
            // An unset flag defaults to true, so that launch also opens MainActivity at once and
            // clears it.
            boolean FirstStart = (boolean) SPUtils.get(mContext, "firstStart", true);
            if (FirstStart) {
                SPUtils.put(mContext, "firstStart", false);
                IntentUtils.startActivity(mContext, MainActivity.class);
                this.finish();
            } else {
                ivWelcome.setVisibility(View.GONE);
                tvJump.setVisibility(View.GONE);
                // The fade runs from 20% to full opacity over mDuration (5000 ms). When it ends,
                // the listener opens MainActivity and finishes this screen.
                AlphaAnimation aa = new AlphaAnimation(0.2f, 1.0f);
                aa.setDuration(this.mDuration);
                mView.startAnimation(aa);
                aa.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        clearCount();
                        IntentUtils.startActivity(mContext, MainActivity.class);
                        WelcomeActivity.this.finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                SPUtils.put(mContext, "dan", "");
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // A click on iv_welcome is received but does nothing.
            case R.id.iv_welcome:
                break;
            case R.id.tv_jump:
                // The skip text stops any countdown before leaving, so no tick updates tvJump
                // after the screen finishes.
                clearCount();
                IntentUtils.startActivity(this, MainActivity.class);
                this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so it does not keep calling onTick after the activity is
        // destroyed.
        clearCount();
        super.onDestroy();
    }

    private void clearCount() {
        // The null check lets this run safely from every exit path, including when no countdown
        // was ever started.
        if (mWelcomeCount != null) {
            mWelcomeCount.cancel();
            mWelcomeCount = null;
        }
    }

    class WelcomeCount extends CountDownTimer {

        public WelcomeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            tvJump.setText(mDuration / 1000 + " 跳过 >>");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 4999 ms left shows "4 跳过 >>".
            tvJump.setText(millisUntilFinished / 1000 + " 跳过 >>");
        }

        @Override
        public void onFinish() {
            tvJump.setText("0 跳过 >>");
        }
    }
}
