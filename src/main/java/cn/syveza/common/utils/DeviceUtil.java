/*
 * Reports true when the screen layout size class, masked out of the configuration's screenLayout
 * bits, is large or bigger.
 */
package cn.syveza.common.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtil {
	/**
	 * 判断当前设备是手机还是平板
	 * @param context
	 * @return 平板返回 True，手机返回 False
	 */
	public static boolean isPad(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
