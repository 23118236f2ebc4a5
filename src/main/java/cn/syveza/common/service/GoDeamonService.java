/*
 * Bound Android service that watches the IM client's connection and reacts when the account logs
 * in elsewhere (error 206) or is deleted (207). onCreate takes the application context, creates a
 * logout presenter with this service as its view, and registers one connection listener. onDestroy
 * removes that listener and broadcasts SERVICE_DESTROY_ACTION. On 206 or 207, dealHxExit either
 * logs out through the presenter when the app is not in the foreground, or sends a broadcast for
 * the foreground UI. logoutSuccess, the view callback, posts a notification.
 */
package cn.syveza.common.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.syveza.common.framework.HotemGoApplication;
import cn.syveza.common.utils.AppUtil;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.sys.presenter.ILogoutPresenter;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.syveza.hoetom.sys.view.ILogoutView;
import cn.hutool.log.StaticLog;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;

/**
 * 后台登录服务类
 *
 */
public class GoDeamonService extends Service implements ILogoutView{

    private Context mGoContext;
    private HotemGoApplication mGoApplication;
    ILogoutPresenter logoutPresenter;
    private boolean isRuning = false;

    private class GoEMConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int error) {
            // 206：帐号在其他设备登录；207：帐号已被删除
            if (error == 206) {
                StaticLog.error("其他登陆");
                dealHxExit(ServiceConstants.LOGIN_ANOTHER_DEVICE_ACTION);
            } else if (error == 207) {
                dealHxExit(ServiceConstants.LOGIN_DELETE_ACTION);
            } else {
                // Any other code is only logged, with a message that depends on whether the device
                // has a network at all.
                if (NetUtils.hasNetwork(mGoContext)) {
                    StaticLog.error("无法连接到消息服务器，请检查网络");
                } else {
                    StaticLog.error("请检查网络");
                }
            }
        }
    }

    private GoEMConnectionListener mEMConnectionListener;

    /**
     * 实例化binder对象
     *
     */
    public class GoBinder extends Binder {
        public GoDeamonService getService() {
            return GoDeamonService.this;
        }
    }

    /**
     * 当Service执行onBind()时调用，方法返回值必须是IBinder对象
     *
     * @return GoBinder（IBinder对象）
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Creates a new binder for each bind; clients call getService() on it to reach this
        // instance directly.
        return new GoBinder();
    }

    /*
     * 当服务被强制关闭的时候，系统会重新启动你的服务，方法里的intent是空的
     *
     * @see
     * android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Keeps Service's default start behaviour; no start arguments are read.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 当Service被创建时调用该方法
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mGoApplication = HotemGoApplication.getInstances();
        mGoContext = mGoApplication.getApplicationContext();

        // The presenter is created before the listener is registered, because a disconnect
        // callback may call logoutPresenter.logout().
        initPresenter();

        // The null check keeps one registration per service instance, which onDestroy later
        // removes.
        if (mEMConnectionListener == null) {
            mEMConnectionListener = new GoEMConnectionListener();
            EMClient.getInstance().addConnectionListener(mEMConnectionListener);
        }

    }

    private void initPresenter() {
        if (null == logoutPresenter) {
            logoutPresenter = new LogoutPresenterImpl(mGoContext,this);
        }
    }

    /**
     * 当Service被销毁时调用该方法
     */
    @Override
    public void onDestroy() {
        if (mEMConnectionListener != null) {
            EMClient.getInstance().removeConnectionListener(mEMConnectionListener);
        }

        // Sent with the default category so that receivers can react to the service stopping.
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(ServiceConstants.SERVICE_DESTROY_ACTION);
        sendBroadcast(intent);

        super.onDestroy();
    }

    /**
     * 提示消息
     *
     * @param contentTitle 标题
     * @param contentText  内容
     */
    private void showNotification(String contentTitle, String contentText) {
        NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, which opens
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(contentTitle).setContentText(contentText)
                .setSmallIcon(mGoApplication.getApplicationInfo().icon).setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // 暂时不想设置粘性通知，因为不知道何时回收
        Notification notify2 = builder.build();
        // Assignment replaces any flags the builder set, leaving auto-cancel as the only flag.
        notify2.flags = Notification.FLAG_AUTO_CANCEL;
        // Uses the fixed id 0, so each new notification replaces the one shown before.
        nm.notify(0, notify2);
    }


    @Override
    public void logoutSuccess() {
        showNotification("帐号退出", "你的帐号已退出！");
    }

    /**
     * 对登陆异常的处理
     *
     * @param action handle登陆异常
     */
    private void dealHxExit(String action) {
        // When the app is in the background, the service logs out itself; otherwise it only
        // broadcasts the action and leaves the handling to receivers.
        if (!AppUtil.isAppRunningForeground(mGoContext)) {
            //退出登录
            logoutPresenter.logout();
        } else {
            // The broadcast is marked with ACTION_FROM_KEY as coming from this service, nested in
            // a Bundle under the extra "bundle".
            Bundle bundle = new Bundle();
            bundle.putString(ServiceConstants.ACTION_FROM_KEY, ServiceConstants.ACTION_FROM_SERVICE);
            Intent intent = new Intent();
            intent.putExtra("bundle", bundle);
            intent.setAction(action);
            mGoContext.sendBroadcast(intent);
        }
    }
}
