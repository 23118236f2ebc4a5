/*
 * Sends error-level messages to the Android log; a null message is logged as the text "null".
 */
package cn.syveza.hoetom.common.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
