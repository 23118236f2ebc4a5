/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): helpers of
 * the SDK. A conference member is named by app key and user name.
 */
package com.hyphenate.util;

public class EasyUtils {

    public static String getMediaRequestUid(String appKey, String userName) {
        return appKey + "_" + userName;
    }
}
