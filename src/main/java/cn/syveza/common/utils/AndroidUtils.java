/*
 * Small device checks: whether the device counts as a tablet, and whether system bars take part of
 * the screen.
 */
package cn.syveza.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 设备相关工具类
 */
public class AndroidUtils {

    /**
     * 判断是否平板：large 及以上屏幕算平板
     */
    public static boolean isTabletDevice(Context context) {
        return DeviceUtil.isPad(context);
    }

    /**
     * 是否显示了虚拟按键（导航栏）：屏幕实际尺寸大于应用可用尺寸时为 true
     */
    public static boolean isShowTop(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Real metrics include the system bars and plain metrics do not: e.g. 1080x2340 real
        // against 1080x2210 usable gives true. Either axis counts, as the bar may sit at the side
        // in landscape.
        return realMetrics.heightPixels > metrics.heightPixels || realMetrics.widthPixels > metrics.widthPixels;
    }
}
