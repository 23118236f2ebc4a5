/*
 * Abstract base for the app's screens. onCreate hides the soft keyboard and drops the title bar,
 * going fullscreen for the welcome screen. It then runs initWindow, inflates getLayout(), binds
 * ButterKnife, registers a login-elsewhere receiver and sets the status bar, before calling
 * initTitle, initData and initEvent in that order. When that broadcast arrives the presenter logs
 * out, and logoutSuccess finishes every screen except MainActivity. It also holds a token age
 * check, a click debounce and one static loading dialog.
 */
package cn.syveza.common.framework;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.TokenExpireSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.sys.presenter.ILogoutPresenter;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.syveza.hoetom.sys.view.ILogoutView;
import cn.syveza.hoetom.welcome.WelcomeActivity;
import cn.hutool.core.util.StrUtil;

import com.github.zackratos.ultimatebar.UltimateBar;

/**
 * Activity的基类
 *
 */

public abstract class BaseActivity1 extends AppCompatActivity implements View.OnClickListener, ILogoutView {

  /**
   * Minimum gap in milliseconds between two accepted clicks in onClick.
   */
  private long CLICK_TIME_GAP = 500;
  //保存上次点击的时间
  private long last_time;
  /**
   * Static, so one loading dialog is shared across all activities and keeps its creating context
   * until dissMissDialog clears it.
   */
  private static Dialog cancel_dialog;
  public Context mContext;
  /**
   * 获取布局
   */
  public abstract int getLayout();

  /**
   * 初始化标题栏
   */
  public abstract void initTitle();

  /**
   * 获取数据
   */
  protected abstract void initData();

  /**
   * 初始化事件
   */
  protected abstract void initEvent();
  protected View mView;
  /**
   * 10 * 60 * 60 * 1000 = 36,000,000 ms, or ten hours; the product fits in an int before it is
   * widened to long.
   */
  private static final long EXPIRETIME = 10*60*60*1000;
  private LoginAnotherDeviceReceiver mLoginAnotherDeviceReceiver;
  /**
   * Created once in onCreate; the login-elsewhere receiver calls logout on it.
   */
  private ILogoutPresenter logoutPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // Compared by simple class name, so any class named WelcomeActivity matches. setFullScreen
    // requests window features, which Android accepts only before content is set, so this must
    // stay ahead of setContentView.
    if (StringUtils.equals(this.getClass().getSimpleName(), WelcomeActivity.class.getSimpleName())) {
      //欢迎页全屏
      setFullScreen(true);
    } else {
      setFullScreen(false);
    }
    initWindow();
    // A non-positive layout id skips inflation and leaves mView null; an inflation error is
    // printed and also leaves it null.
    if (getLayout() > 0) {
      try {
        mView = View.inflate(mContext, getLayout(), null);
        setContentView(mView);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Binding after setContentView lets ButterKnife find the inflated views.
    ButterKnife.bind(this);
    registerReceiver();
    if (logoutPresenter == null) {
      logoutPresenter = new LogoutPresenterImpl(mContext, this);
    }
    // Status bar setup reads mIsLightBar and getStatusBarColor(), so subclasses must have them
    // ready before this point; the subclass hooks run only afterwards.
    initStatusBar();
    initTitle();
    initData();
    initEvent();
      Log.d("runActivity",this.getClass().getName());
  }

  /**
   * Hook for window changes; it runs after the window features are requested and before the layout
   * is set.
   */
  protected void initWindow(){}

  // -----Skin-changed----- //

  // Change StatusBar Color
  protected boolean mIsLightBar = false;
  protected UltimateBar mUltimateBar;

  protected int getStatusBarColor() {
    return ContextCompat.getColor(mContext, R.color.black);
  }

  protected void initStatusBar() {
    // The welcome screen gets no UltimateBar, so setStatusBarColor skips coloring there, and its
    // root view stops fitting system windows.
    if (!StringUtils.equals(this.getClass().getSimpleName(), WelcomeActivity.class.getSimpleName())) {
      mUltimateBar = new UltimateBar(this);
      setStatusBarColor(getStatusBarColor(), mIsLightBar);
    } else {
      mView.setFitsSystemWindows(false);
    }
  }

  public void setStatusBarColor(int color) {
    setStatusBarColor(color, false);
  }

  /**
   * setSystemUiVisibility replaces all flags. The light branch asks for dark status bar icons only
   * from API 23 and changes no flags below that. Both paths keep LAYOUT_FULLSCREEN, so content is
   * laid out beneath the status bar.
   */
  public void setStatusBarColor(int color, boolean isLightBar) {
    if (isLightBar) {
      //如果背景是亮色
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); //状态栏字体深色
      }
    } else {
      //背景深色
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    if (mUltimateBar != null) {
      mUltimateBar.setColorBar(color, color);
    }
  }

  /* Activity生命周期 */
  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the receiver registration made in onCreate.
    unregisterReceiver(mLoginAnotherDeviceReceiver);
  }

  //屏蔽字体大小与手机字体大小同步
  @Override
  public Resources getResources() {
    // Runs on every call: the configuration is reset to defaults, so fontScale is 1.0 and text
    // ignores the system font size setting.
    Resources res = super.getResources();
    Configuration config = new Configuration();
    config.setToDefaults();
    res.updateConfiguration(config,res.getDisplayMetrics());
    return res;
  }

  @Override
  public void onClick(View v) {
    // A click within 500 ms of the last one is rejected and still moves last_time, so steady
    // tapping stays blocked until a 500 ms pause. With clicks at 0, 300 and 700 ms, the one at 300
    // is rejected, and the one at 700 is only 400 ms later, so it is rejected too.
    if (System.currentTimeMillis() - last_time < CLICK_TIME_GAP) {
      ToastUtil.getInstance(mContext).shortToast("短时间内不允许重复点击");
      last_time = System.currentTimeMillis();
      return;
    }
    last_time = System.currentTimeMillis();
  }

  protected void onResume() {
    super.onResume();
  }

  /**
   * Nothing happens when no token is stored. Otherwise the stored value is treated as a timestamp:
   * if it was saved eleven hours ago, 39,600,000 ms have elapsed, which exceeds 36,000,000, so the
   * stored data is cleared; at nine hours it is kept.
   */
  private void checkTokenExpire(){
    String token = TokenSharedPreferenceUtil.getToken(mContext);
    if(StrUtil.isNotEmpty(token)){
      long tokenTime = TokenExpireSharedPreferenceUtil.getTokenExpire(mContext);
      if((System.currentTimeMillis()-tokenTime) > EXPIRETIME){
        cleanExpireData();
      }
    }
  }

  /**
   * Delegates to the static LogoutPresenterImpl.cleanExpireData with this activity as context.
   */
  private void cleanExpireData(){
    //清除过期数据
    LogoutPresenterImpl.cleanExpireData(mContext);
  }

  // ----沉浸式状态栏----- //

  /**
   * 设置全屏
   * @param fullscreen
   */
  public void setFullScreen(boolean fullscreen) {
    // Both branches drop the title bar; fullscreen also hides the status bar.
    if(fullscreen){
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }else{
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
  }

  // -----Loading Dialog----- //

  /**
   * 自定义loding
   * @param context
   */
  public static void showLodingDialog(Context context) {
    // Any previous dialog is dismissed first, so at most one is shown. The new dialog ignores back
    // presses and outside touches, so only dissMissDialog closes it.
    if (cancel_dialog != null) {
      BaseActivity1.dissMissDialog();
    }
    try {
      cancel_dialog = new Dialog(context, R.style.progressBar_LodingDialog);
      cancel_dialog.setContentView(R.layout.my_lodingdiy_dialog);
      cancel_dialog.setCancelable(false);
      cancel_dialog.setCanceledOnTouchOutside(false);
      cancel_dialog.show();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 隐藏loding
   */
  public static void dissMissDialog() {
    try {
      // The reference is cleared only when the dialog was showing; any failure while cancelling is
      // swallowed.
      if (cancel_dialog != null && cancel_dialog.isShowing()) {
        cancel_dialog.cancel();
        cancel_dialog = null;
      }
    } catch (Exception ex) {
    }
  }

  @Override
  public void logoutSuccess() {
    // MainActivity stays open after logout; every other screen finishes.
    if (!(mContext instanceof MainActivity)) {
      finish();
    }
  }
  /**
   * 注册异地登录广播
   */
  void registerReceiver() {
    mLoginAnotherDeviceReceiver = new LoginAnotherDeviceReceiver();
    IntentFilter mIntentFilter = new IntentFilter();
    mIntentFilter.addAction("com.hotongo.action.login.another");//异地登录
    // Registered for each activity instance, so every live activity receives this broadcast.
    // From Android 13 on, only the app's own broadcast (GoDeamonService) reaches it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(mLoginAnotherDeviceReceiver, mIntentFilter, RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(mLoginAnotherDeviceReceiver, mIntentFilter);
    }
  }

  //异地登录广播
  private class LoginAnotherDeviceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Only an intent carrying a Bundle extra named "bundle" whose ActionFrom equals
      // "action_from_service" triggers logout; anything else is ignored.
      Bundle bundle = intent.getBundleExtra("bundle");
      if (bundle != null) {
        String str = bundle.getString("ActionFrom", "");
        if (StrUtil.isNotEmpty(str) && str.equals("action_from_service")) {
          logoutPresenter.logout();
        }
      }
    }
  }
}
