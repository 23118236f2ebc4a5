/*
 * Writes error-level messages to the Android log, under a fixed tag or the caller's simple class
 * name.
 */
package cn.syveza.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static final String TAG = "hoetom";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Tagged with the caller's class name.
     */
    public static void e(Context context, String msg) {
        Log.e(context == null ? TAG : context.getClass().getSimpleName(), String.valueOf(msg));
    }
}
