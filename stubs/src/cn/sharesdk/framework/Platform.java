/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): a sign-in
 * platform (WeChat, QQ). No account and no client app exist here: it is never authorised, its
 * client is never there, and showUser reports an error to the listener (on the main thread).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /**
     * The action code showUser reports with.
     */
    private static final int ACTION_SHOW_USER = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return false;
    }

    public boolean isClientValid() {
        return false;
    }

    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the signed-in user of the platform (the sign-in itself); answers with an error,
     * since the service is not there.
     */
    public void showUser(String account) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onError(this, ACTION_SHOW_USER,
                new IllegalStateException("The " + name + " sign-in service is not available")));
    }

    /**
     * Forgets the account the platform was authorised with; there is none here.
     */
    public void removeAccount(boolean removeCookie) {
    }
}
