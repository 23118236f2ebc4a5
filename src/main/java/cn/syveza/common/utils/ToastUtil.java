/*
 * Shows one toast at a time from any thread. A single lazily created instance holds the
 * application context and the current Toast. Each new message cancels the toast on screen before
 * showing itself.
 */
package cn.syveza.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具类：一个实例，一个 Toast，新提示替换正在显示的提示
 */
public class ToastUtil {

    private static ToastUtil instance;

    private Context mContext;

    private Toast mToast;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private ToastUtil(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        this.mContext = context.getApplicationContext();
    }

    public static synchronized ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        return instance;
    }

    public void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Callers on other threads (network and IM callbacks) are moved to the main thread.
     */
    private void show(final String msg, final int duration) {
        // Off the main thread the call is posted to the main looper and runs again there, so
        // mToast is only read and written on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration);
                }
            });
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, duration);
        mToast.show();
    }
}
