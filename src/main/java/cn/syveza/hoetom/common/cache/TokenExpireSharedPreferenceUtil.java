/*
 * Stores a single long under KEY_TOKEN_EXPIRE in its own preferences file. saveTokenExpire
 * overwrites it, getTokenExpire reads it back and removeToken deletes it, and each write is
 * committed at once.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Desc: 缓存相关工具类
 */
public class TokenExpireSharedPreferenceUtil {

    /**
     * 文件名称
     */
    public static final String TOKEN_EXPIRE_FILE_NAME = "token_expire_data";

    /**
     * token过期时间
     */
    public static final String KEY_TOKEN_EXPIRE = "key_token_expire";

    /**
     * 保存token过期时间到sharedPreference
     *
     * @param context
     * @param tokenExpire
     */
    public static void saveTokenExpire(Context context, long tokenExpire) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(TOKEN_EXPIRE_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.putLong(KEY_TOKEN_EXPIRE, tokenExpire);
        preferences.commit();
    }

    /**
     * 从sharedPreference获得token过期时间
     *
     * @param context
     * @return
     */
    public static long getTokenExpire(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_EXPIRE_FILE_NAME, Context.MODE_PRIVATE);

        // An absent key yields 0L, the same as a stored 0, so callers cannot tell the two apart.
        if (sharedPreferences.contains(KEY_TOKEN_EXPIRE)) {
            return sharedPreferences.getLong(KEY_TOKEN_EXPIRE, 0);
        }
        return 0L;
    }

    /**
     * 删除token过期时间
     *
     * @param context
     */
    public static void removeToken(Context context) {
        // Removes only this key; the string stored by TokenSharedPreferenceUtil is in a separate
        // file and stays.
        SharedPreferences.Editor preferences = context.getSharedPreferences(TOKEN_EXPIRE_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.remove(KEY_TOKEN_EXPIRE);
        preferences.commit();
    }
}
