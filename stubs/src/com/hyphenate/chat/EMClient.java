/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the client of
 * the IM service, with the service itself held in this process. Any non-empty user name and
 * password log in, and the messages waiting for the user are then delivered; the logged-in user is
 * kept (as the SDK's auto login does) until logout. Results and events are reported on one worker
 * thread, in the order the calls were made, as the SDK reports them on its own threads.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {

    /** Error codes the service answers with (the SDK's EMError values). */
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int GROUP_INVALID_ID = 600;
    static final int CHATROOM_INVALID_ID = 700;
    static final int CALL_CONFERENCE_NO_EXIST = 818;
    static final int CALL_CONFERENCE_ERROR = 819;
    static final int CALL_CONFERENCE_PERMISSION_DENIED = 820;

    private static final String PREFS = "hyphenate_client";
    private static final String KEY_USER = "current_user";

    private static final EMClient instance = new EMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "hyphenate-client");
        thread.setDaemon(true);
        return thread;
    });

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final EMConferenceManager conferenceManager = new EMConferenceManager(this);

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile String accessToken;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        if (options.getAppKey() == null) {
            options.setAppKey(readAppKey(this.context));
        }
        // The logged-in user of this start is the one the app's storage kept, or none.
        String user = prefs().getString(KEY_USER, null);
        currentUser = user;
        accessToken = user == null ? null : UUID.randomUUID().toString();
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(String userName, String password, EMCallBack callback) {
        post(() -> {
            if (userName == null || userName.isEmpty()) {
                callback.onError(INVALID_USER_NAME, "Invalid user name");
                return;
            }
            if (password == null || password.isEmpty()) {
                callback.onError(INVALID_PASSWORD, "Invalid password");
                return;
            }
            if (currentUser != null) {
                callback.onError(USER_ALREADY_LOGIN, "User is already login");
                return;
            }
            currentUser = userName;
            accessToken = UUID.randomUUID().toString();
            if (context != null) {
                prefs().edit().putString(KEY_USER, userName).apply();
            }
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                deliver(listener::onConnected);
            }
            chatManager.deliverWaiting(userName);
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        post(() -> {
            currentUser = null;
            accessToken = null;
            if (context != null) {
                prefs().edit().remove(KEY_USER).apply();
            }
            callback.onSuccess();
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public EMConferenceManager conferenceManager() {
        return conferenceManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    Context getContext() {
        return context;
    }

    /** Runs a step of the service on the worker thread, after the steps asked for before it. */
    void post(Runnable step) {
        worker.execute(step);
    }

    /** Calls one listener; a listener that throws does not keep the event from the others. */
    static void deliver(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("EASEMOB_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
