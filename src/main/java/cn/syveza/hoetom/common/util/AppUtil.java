/*
 * Android helpers that check whether a package is installed by asking PackageManager for its info
 * and obtain a device identifier. The identifier comes from the telephony device ID first, with
 * Settings.Secure.ANDROID_ID as the fallback.
 */
package cn.syveza.hoetom.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.syveza.common.framework.HotemGoApplication;

/**
 * Android 工具类
 */
public class AppUtil {


	/**
	 * 判断 某app 是否安装
	 * 
	 * @param packageName
	 * @return
	 */
	public static boolean hasInstalled(final String packageName) {
		// Uses the application context from HotemGoApplication, so no caller context is needed;
		// NameNotFoundException from getPackageInfo means the package is absent.
		try {
			HotemGoApplication.getAppContext().getPackageManager()
					.getPackageInfo(packageName, 0);

			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 获取设备手机信息
	 * @param context
	 * @return
	 */
	public static String getDeviceId(Context context) {
        String device = null;
        // Any Throwable, such as a SecurityException when phone-state permission is missing,
        // leaves device null and falls through to the fallback.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            device = tm.getDeviceId();
        } catch (Throwable e) {
        	
        }
        // A null or empty telephony ID switches to ANDROID_ID, and the result can still be null.
        if (TextUtils.isEmpty(device)) {
            device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return device;
    }
	
}
