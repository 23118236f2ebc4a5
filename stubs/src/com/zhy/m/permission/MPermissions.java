/*
 * Stand-in for the MPermissions library (not served here): asks the system for runtime
 * permissions and hands the outcome to the activity's X$$PermissionProxy (found by the activity's
 * class name + "$$PermissionProxy"): grant when every permission asked is granted, denied
 * otherwise, by request code.
 */
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class MPermissions {

    private static final String PROXY_SUFFIX = "$$PermissionProxy";

    private MPermissions() {
    }

    /**
     * Permissions already granted go straight to the proxy's grant; otherwise, unless the proxy
     * shows a rationale first, the system is asked and the answer comes back through the
     * activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            findProxy(activity).grant(activity, requestCode);
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        if (shouldShowRequestPermissionRationale(activity, requestCode, asked)) {
            return;
        }
        ActivityCompat.requestPermissions(activity, asked, requestCode);
    }

    /**
     * When the proxy wants a rationale for this request code and the system says one should be
     * shown for any of the permissions, calls the proxy's rationale and answers true.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, int requestCode, String... permissions) {
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (!proxy.needShowRationale(requestCode)) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                proxy.rationale(activity, requestCode);
                return true;
            }
        }
        return false;
    }

    /**
     * An empty result (the request was interrupted) counts as denied.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (granted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> findProxy(Activity activity) {
        String name = activity.getClass().getName() + PROXY_SUFFIX;
        try {
            Constructor<?> constructor = Class.forName(name, true, activity.getClass().getClassLoader())
                    .getDeclaredConstructor();
            constructor.setAccessible(true);
            return (PermissionProxy<Activity>) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No permission proxy " + name, e);
        }
    }
}
