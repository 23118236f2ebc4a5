/*
 * Reads and writes single values in one private SharedPreferences file, picking the typed setter
 * by the value's runtime class and the typed getter by the default's. A value must be read back
 * with a default of the same boxed type it was stored with: an Integer stored under a key needs an
 * Integer default, since the typed getters throw ClassCastException on a mismatch.
 */
package cn.syveza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类：值的类型由默认值（get）或值本身（put）决定
 */
public class SPUtils {

    /**
     * sharedPreference对应文件名称
     */
    public static final String FILE_NAME = "share_data";

    /**
     * String, Integer, Boolean, Float and Long are stored as themselves; anything else as its
     * toString().
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is stored as text; a null value becomes the string
            // "null".
            editor.putString(key, String.valueOf(object));
        }
        // commit writes to disk synchronously before returning; its success flag is not checked.
        editor.commit();
    }

    /**
     * The default decides the type read back, e.g. get(ctx, "firstStart", true) reads a boolean.
     * A null default returns null.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for a null default or an unlisted type, so nothing is read from the file even if
        // the key exists.
        return null;
    }
}
