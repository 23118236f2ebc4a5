/*
 * Starts an activity from a Context, either with no extras, with a Bundle under the key "bundle",
 * or with a single typed extra, and reads that Bundle back in the started activity.
 */
package cn.syveza.hoetom.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * intent util
 *
 */
public class IntentUtils {

    /**
     * 普通 jump
     * @param context
     * @param tClass
     */
    public static void startActivity(Context context, Class<?> tClass) {
        Intent intent = new Intent(context, tClass);
        context.startActivity(intent);
    }

    /**
     * 携带Bundle jump
     * @param context
     * @param tClass
     * @param bundle
     */
    public static void startActivity(Context context, Class<?> tClass, Bundle bundle) {
        Intent intent = new Intent(context, tClass);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 携带 key value jump
     * @param context
     * @param tClass
     * @param key
     * @param value
     */
    public static void startActivity(Context context, Class<?> tClass, String key, Object value) {
        Intent intent = new Intent(context, tClass);
        // The simple class name chooses the putExtra call, so value must not be null. A type
        // outside String, Integer, Boolean, Float and Long adds no extra, yet the activity still
        // starts.
        String type = value.getClass().getSimpleName();
        if ("String".equals(type)) {
            intent.putExtra(key, (String) value);
        } else if ("Integer".equals(type)) {
            intent.putExtra(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(type)) {
            // Boxed Boolean, Float and Long bind to putExtra(String, Serializable) under Java's
            // overload rules, while Integer is unboxed to int first.
            intent.putExtra(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            intent.putExtra(key, (Float) value);
        } else if ("Long".equals(type)) {
            intent.putExtra(key, (Long) value);
        } else if ("Boolean".equals(type)) {
            intent.putExtra(key, (Boolean) value);
        }
        context.startActivity(intent);
    }

    /**
     * 获取携带的 Bundle
     * @param activity
     * @return
     */
    public static Bundle getBundle(Activity activity) {
        // Reads the key that the Bundle overload of startActivity writes; yields null when the
        // activity was not started with one.
        Bundle bundle = activity.getIntent().getBundleExtra("bundle");
        return bundle;
    }


}
