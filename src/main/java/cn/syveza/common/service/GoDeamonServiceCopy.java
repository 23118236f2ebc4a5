/*
 * Bound Android service that listens to the IM client's connection and itself handles a login from
 * another device (206) or a deleted account (207), without a presenter. In the background it calls
 * userexit(), which POSTs the stored token to login/logout through OkHttpUtil. userexit() clears
 * the stored user, the token and the IM session when the server answers "20000" or the request
 * fails, and the service then posts a notification. In the foreground it broadcasts the matching
 * action instead. onCreate registers one listener, and onDestroy removes it and broadcasts
 * SERVICE_DESTROY_ACTION.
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
import cn.syveza.common.http.OkHttpUtil;
import cn.syveza.common.http.builder.PostFormBuilder;
import cn.syveza.common.http.callback.StringCallback;
import cn.syveza.common.http.urls.Urls;
import cn.syveza.common.utils.AppUtil;
import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 后台登录服务类
 *
 */
public class GoDeamonServiceCopy extends Service {

    private Context mGoContext;
    private HotemGoApplication mGoApplication;
    private boolean isRuning = false;


    private class GoEMConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int error) {
            // 206：帐号在其他设备登录；207：帐号已被删除
            if (error == 206) {
                // The notification is posted right after userexit() starts its asynchronous
                // request, so it appears whatever the logout's outcome.
                if (!AppUtil.isAppRunningForeground(mGoContext)) {
                    //退出登录
                    userexit();
                    showNotification("重复登录", "你在其它设备已登录，请确认是你自己操作！");
                } else {
                    // The action source is nested in a Bundle under the extra "bundle", the same
                    // layout GoDeamonService uses.
                    Bundle bundle = new Bundle();
                    bundle.putString(ServiceConstants.ACTION_FROM_KEY, ServiceConstants.ACTION_FROM_SERVICE);
                    Intent intent = new Intent();
                    intent.putExtra("bundle", bundle);
                    intent.setAction(ServiceConstants.LOGIN_ANOTHER_DEVICE_ACTION);
                    mGoContext.sendBroadcast(intent);
                }
            } else if (error == 207) {
                // Follows the same split as for 206, with the delete action and its own
                // notification text; any code other than 206 and 207 is ignored.
                if (!AppUtil.isAppRunningForeground(mGoContext)) {
                    //退出登录
                    userexit();
                    showNotification("帐号删除", "你的帐号已被删除！");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(ServiceConstants.ACTION_FROM_KEY, ServiceConstants.ACTION_FROM_SERVICE);
                    Intent intent = new Intent();
                    intent.putExtra("bundle", bundle);
                    intent.setAction(ServiceConstants.LOGIN_DELETE_ACTION);
                    mGoContext.sendBroadcast(intent);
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
        public GoDeamonServiceCopy getService() {
            return GoDeamonServiceCopy.this;
        }
    }

    /**
     * 当Service执行onBind()时调用，方法返回值必须是IBinder对象
     *
     * @return GoBinder（IBinder对象）
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Creates a new binder for each bind; its getService() hands clients this instance.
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

        // Returns Service's default start mode without reading the intent.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 当Service被创建时调用该方法
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // The application context is kept for the broadcasts, preference access and HTTP calls
        // made later from callbacks.
        mGoApplication = HotemGoApplication.getInstances();
        mGoContext = mGoApplication.getApplicationContext();

        // The null check keeps a single registration per instance, matched by the removal in
        // onDestroy.
        if (mEMConnectionListener == null) {
            mEMConnectionListener = new GoEMConnectionListener();
            EMClient.getInstance().addConnectionListener(mEMConnectionListener);
        }

    }

    /**
     * 当Service被销毁时调用该方法
     */
    @Override
    public void onDestroy() {
        // Removing the listener stops the IM client from calling into a destroyed service.
        if (mEMConnectionListener != null) {
            EMClient.getInstance().removeConnectionListener(mEMConnectionListener);
        }

        // Receivers learn that the service stopped through SERVICE_DESTROY_ACTION with the default
        // category.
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
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent, which opens
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(contentTitle).setContentText(contentText)
                .setSmallIcon(mGoApplication.getApplicationInfo().icon).setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // 暂时不想设置粘性通知，因为不知道何时回收
        Notification notify2 = builder.build();
        // Assigning replaces the builder's flags, so auto-cancel is the only flag left.
        notify2.flags = Notification.FLAG_AUTO_CANCEL;
        // Uses the fixed id 0, so a later notification replaces an earlier one.
        nm.notify(0, notify2);
    }

    /**
     * 退出帐号
     */
    private void userexit() {
        // When no token is stored, an empty string is sent.
        String token = (String) SPUtils.get(mGoContext, "token", "");
        Map<String, String> parames = new HashMap<>();
        parames.put("token", token);
        ((PostFormBuilder) OkHttpUtil.setContext(this.mGoContext).post().url(Urls.getUrl("login/logout"))).params(parames).build()
                .execute(new StringCallback() {
                    // On network failures the stored user, the token and the IM session are
                    // cleared locally.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UserSharedPreferenceUtil.removeUser(mGoContext);
                        SPUtils.put(mGoContext, "token", "");
                        // The IM logout callback is empty, so its outcome is neither checked nor
                        // reported.
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject resultObj = new JSONObject(response);
                            // Expects {"result":{"resultCode":...}}; a missing "result" object
                            // makes the next optString call throw, and the catch only logs it.
                            JSONObject dataObj = resultObj.optJSONObject("result");
                            String code = dataObj.optString("resultCode");
                            // Only code "20000" clears local data. Any other code leaves the user,
                            // token and IM session in place, whereas a network failure clears
                            // them.
                            if ("20000".equals(code)) {

                                //清除本地用户数据
                                UserSharedPreferenceUtil.removeUser(mGoContext);
                                // With the stored token emptied, later ApiDefaultService requests
                                // no longer add it, since they skip empty values.
                                SPUtils.put(mGoContext, "token", "");
                                EMClient.getInstance().logout(true, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                    }
                                });

                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, and no local data is cleared in that
                            // case.
                            LogUtils.e(e.getMessage());
                        }
                    }
                });

    }
}
