/*
 * Stores one string under KEY_TOKEN in its own preferences file, Base64-encoded on save and
 * decoded on read. getToken returns null when the key is missing or holds an empty string, and the
 * decoded text otherwise. removeToken deletes the key with an immediate commit.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

/**
 * @Desc: 缓存相关工具类
 */
public class TokenSharedPreferenceUtil {

    /**
     * 文件名称
     */
    public static final String TOKEN_FILE_NAME = "token_data";

    /**
     * sharedToken
     */
    public static final String KEY_TOKEN = "key_token";

    /**
     * 保存Token到sharedPreference
     *
     * @param context
     * @param token
     */
    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(TOKEN_FILE_NAME, Context.MODE_PRIVATE).edit();
        // The file holds only the encoded form, so any other reader of this key must decode it as
        // getToken does.
        preferences.putString(KEY_TOKEN, Base64.encode(token));
        preferences.commit();
    }

    /**
     * 从sharedPreference获得token
     *
     * @param context
     * @return
     */
    public static String getToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TOKEN_FILE_NAME, Context.MODE_PRIVATE);

        if (sharedPreferences.contains(KEY_TOKEN)) {
            String sharedToken = sharedPreferences.getString(KEY_TOKEN, null);
            // 如果sharedToken不为空的话
            if (StrUtil.isNotEmpty(sharedToken)) {
                // An empty string saved through saveToken encodes to an empty string, so it reads
                // back as null rather than empty.
                return Base64.decodeStr(sharedToken);
            }
        }

        return null;
    }

    /**
     * 删除登录token
     *
     * @param context
     */
    public static void removeToken(Context context) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(TOKEN_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.remove(KEY_TOKEN);
        preferences.commit();
    }
}
