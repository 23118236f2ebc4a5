package cn.syveza.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import cn.syveza.common.framework.HotemGoApplicationLike;

import java.util.List;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * 获取进程号对应的进程名; null when the pid is not one of this app's processes. Reads the
     * application context that HotemGoApplicationLike.onCreate sets before asking.
     */
    public static String getProcessName(int pid) {
        Context context = HotemGoApplicationLike.base_context;
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }
}
