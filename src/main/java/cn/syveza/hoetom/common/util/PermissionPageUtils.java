/*
 * Opens the platform's app details screen, pointed at this app by a package URI built from its own
 * package name.
 */
package cn.syveza.hoetom.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限设置页跳转
 */
public class PermissionPageUtils {

    /**
     * 打开系统中本应用的设置页（权限在此开启）
     */
    public static void jumpPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
