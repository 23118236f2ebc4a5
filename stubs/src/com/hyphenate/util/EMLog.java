/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the SDK's
 * log, written to the Android log.
 */
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
