package cn.syveza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * intent util
 */
public class IntentUtils {

    /**
     * 普通 jump
     */
    public static void startActivity(Context context, Class<?> tClass) {
        Intent intent = new Intent(context, tClass);
        context.startActivity(intent);
    }

    /**
     * 携带Bundle jump. The bundle goes under the key "bundle", the same key as
     * cn.syveza.hoetom.common.util.IntentUtils, so either class's getBundle reads it.
     */
    public static void startActivity(Context context, Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent(context, tClass);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 获取携带的 Bundle; null when the intent carries none.
     */
    public static Bundle getBundle(Activity activity) {
        return activity.getIntent().getBundleExtra("bundle");
    }
}
