/*
 * Runs the app's four-tab home screen. initData asks for the record-audio permission, puts the
 * home, contacts, messages and me fragments into a pager driven by the JPTabBar, starts
 * GoDeamonService and registers a receiver for new-message broadcasts. The tab bar's middle button
 * opens a publish dialog, and each of its buttons checks login before launching an editor or entry
 * screen. tabbarIndex, updated in onTabSelect, is shared state: the receiver uses it to refresh
 * the messages fragment or badge that tab, and clearData uses it to refresh the me fragment after
 * a remote logout.
 */
package cn.syveza.hoetom;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.service.GoDeamonService;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.PublishDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.common.util.PermissionPageUtils;
import cn.syveza.hoetom.game.activity.GameCreateActivity;
import cn.syveza.hoetom.manual.activity.ManualEntryActivity;
import cn.syveza.hoetom.manual.activity.ManualEntryLandActivity;
import cn.syveza.hoetom.room.activity.GkktEditActivity;
import cn.syveza.hoetom.room.activity.MatchEditActivity;
import cn.syveza.hoetom.room.activity.QjjjEditActivity;
import cn.syveza.hoetom.room.activity.YyktEditActivity;
import cn.syveza.hoetom.sys.activity.KifuUploadActivity;

import com.hyphenate.chat.EMClient;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.zhy.m.permission.MPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own tab-select listener, badge-dismiss listener and service connection, so
 * all those callbacks land in the methods below.
 */
public class MainActivity extends BaseActivity implements BadgeDismissListener, OnTabSelectListener, ServiceConnection {
    /**
     * Assigned by MainActivity_ViewBinding from R.id.bottom_tabbar before use.
     */
    JPTabBar tabBar;


    /**
     * Titles and icon arrays are read by JPTabBar through these annotations; their order must
     * match the fragment list, so index 2 is messages and 3 is me.
     */
    @Titles
    private static final String[] mTitles = {"首页", "通讯录", "消息", "我的"};
    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.main_tabbar_home_selected, R.mipmap.main_tabbar_friends_selected, R.mipmap.main_tabbar_msg_selected,
            R.mipmap.main_tabbar_me_selected};
    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.main_tabbar_home, R.mipmap.main_tabbar_friends, R.mipmap.main_tabbar_msg,
            R.mipmap.main_tabbar_me};
    /**
     * Assigned by MainActivity_ViewBinding from R.id.tabbar_pager.
     */
    NoScrollViewPager tabBarPager;

    private List<Fragment> list = new ArrayList<>();
    private HomeFragment homeFragment;
    private FrientsFragment frientsFragment;
    private MessageFragment messageFragment;
    private MeFragment meFragment;
    /**
     * Counts permission denials seen by requestSdcardFailed.
     */
    private int per_num = 0;
    private boolean isBinding = false;
    /**
     * Set by the service connection callbacks; while true, initService skips starting the service.
     */
    private boolean isConnected = false;
    private Intent mGoServiceIntent;
    private GoDeamonService mGoService;
    private GoDeamonService.GoBinder mGoBinder;
    private MessageReceiver messageReceiver;
    /**
     * Index of the selected tab, 0 at start; compared with 2 and 3 to decide which fragment to
     * refresh.
     */
    private Integer tabbarIndex = 0;

    @Override
    public int getLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a remembered chat login, groups and conversations are preloaded; without one, the
        // cached token, user and settings are removed.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
        } else {
            TokenSharedPreferenceUtil.removeToken(mContext);
            UserSharedPreferenceUtil.removeUser(mContext);
            SettingSharedPreferenceUtil.removeAll(mContext);
        }

    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void initData() {//获取录音权限
        // registerReceiver comes last because its receiver touches tabBar and messageFragment,
        // which initFragment must already have set.
        initPermission();
        initFragment();
        initTabbar();
        initPresent();
        initService();
        registerReceiver();//注册消息广播
    }

    private void initService() {
        mGoServiceIntent = new Intent(this, GoDeamonService.class);
        // The service is only started here, not bound.
        if (!isConnected) startService(mGoServiceIntent);
    }

    private void initPermission() {
        // Code 300 must match the proxy, which sends the result to requestSdcardSuccess or
        // requestSdcardFailed.
        MPermissions.requestPermissions(MainActivity.this, 300, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions routes the result through MainActivity$$PermissionProxy to the callbacks
        // below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestSdcardSuccess() {
    }

    // 被拒绝时重新申请，多次拒绝后跳转到系统权限设置页
    public void requestSdcardFailed() {
        // Trace: denials seen with per_num 0 through 5 each re-request, so six re-requests; the
        // seventh denial (per_num 6) opens the settings page; later denials do nothing.
        if (per_num <= 5)
            initPermission();
        else if (per_num == 6) {
            PermissionPageUtils.jumpPermission(mContext);
        }
        per_num++;
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        frientsFragment = new FrientsFragment();
        messageFragment = new MessageFragment();
        meFragment = new MeFragment();
        list.add(homeFragment);
        list.add(frientsFragment);
        list.add(messageFragment);
        list.add(meFragment);
        // List order fixes the tab index of each fragment.
        tabBarPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        // Links the tab bar to the pager so selecting a tab switches the page.
        tabBar.setContainer(tabBarPager);
    }

    private void initTabbar() {
        tabBar.setDismissListener(this);
        tabBar.setTabListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = IntentUtils.getBundle(MainActivity.this);
        if (bundle == null) {

        }
    }

    @Override
    protected void initEvent() {
        // The middle button of the tab bar opens the publish dialog.
        tabBar.getMiddleView().setOnClickListener(view -> showCreate());
        tabBar.setDismissListener(position -> {

        });
    }

    /**
     * Created on the first showCreate and reused afterwards, so its listeners are attached only
     * once.
     */
    PublishDialog pDialog;

    private void showCreate() {
        if (pDialog == null) {
            pDialog = new PublishDialog(this);
            pDialog.setYyktBtnClickListener(v -> {
                // Each button hides the dialog first, then launches its screen only if the login
                // check passes.
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                Bundle bundle = new Bundle();
                IntentUtils.startActivity(mContext, YyktEditActivity.class, bundle);
            });
            pDialog.setMszdBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                IntentUtils.startActivity(mContext, GameCreateActivity.class);
            });
            pDialog.setMatchBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                Bundle bundle = new Bundle();
                IntentUtils.startActivity(mContext, MatchEditActivity.class, bundle);
            });
            pDialog.setGkktBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                Bundle bundle = new Bundle();
                IntentUtils.startActivity(mContext, GkktEditActivity.class, bundle);
            });
            pDialog.setQjjjBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                Bundle bundle = new Bundle();
                IntentUtils.startActivity(mContext, QjjjEditActivity.class, bundle);
            });
            pDialog.setSpBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                IntentUtils.startActivity(mContext, ManualEntryActivity.class);
            });
            pDialog.setHpBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                IntentUtils.startActivity(mContext, ManualEntryLandActivity.class);
            });
            pDialog.setManualBtnClickListener(v -> {
                pDialog.hide();
                if (!LoginUtil.isLoginAndToLogin(mContext)) return;
                IntentUtils.startActivity(mContext, KifuUploadActivity.class);
            });
        }
        // The dialog is built even without login, but shown only after the check passes.
        if (!LoginUtil.isLoginAndToLogin(mContext)) return;
        // Role 1 gets all eight items; any other role gets only the last three flags true.
        if (UserSharedPreferenceUtil.getUser(mContext).getUserRole() == 1) {
            pDialog.showItem(true, true, true, true, true, true, true, true);
        } else {
            pDialog.showItem(false, false, false, false, false, true, true, true);
        }
        pDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    private void initPresent() {

    }

    // 返回键直接结束进程
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish runs before System.exit, and returning true keeps the default back handling from
        // running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the message receiver registered in initData.
        mContext.unregisterReceiver(messageReceiver);
    }

    @Override
    public boolean onInterruptSelect(int position) {
        // Returning false lets every tab selection go through.
        return false;
    }

    @Override
    public void onDismiss(int position) {

    }

    @Override
    public void onTabSelect(int index) {
        // Recorded for MessageReceiver and clearData.
        tabbarIndex = index;
        if (index == 2) {
            // Opening the messages tab clears the badge that MessageReceiver sets.
            tabBar.hideBadge(2);
        }
    }

    @Override
    public void logoutSuccess() {
        // Toast: you are logged in on another device, please confirm it was you.
        clearData();
        ToastUtil.getInstance(mContext).shortToast("你在其它设备已登录，请确认是你自己操作");
    }

    private void clearData() {
        // Only refreshes the me fragment when it is the visible tab.
        if (tabbarIndex == 3) {
            meFragment.refreshView();
        }
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Keeps the binder's service reference; isConnected then stops initService from starting
        // the service again.
        isConnected = true;
        mGoBinder = (GoDeamonService.GoBinder) service;
        mGoService = mGoBinder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        isConnected = false;
        mGoService = null;
    }

    private class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On the messages tab the list refreshes at once; on any other tab a dot badge on tab
            // 2 marks new messages.
            if (tabbarIndex == 2) {
                if (null != messageFragment) {
                    messageFragment.refreshData();
                }
            } else {
                tabBar.showCircleBadge(2, true);
            }
        }
    }
    void registerReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this exact action string reach the receiver.
        intentFilter.addAction("com.hotongo.action.message.new");
        // Registered on mContext, the same context onDestroy unregisters from.
        mContext.registerReceiver(messageReceiver, intentFilter);
    }
}
