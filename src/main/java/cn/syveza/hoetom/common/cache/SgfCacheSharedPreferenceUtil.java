/*
 * Caches one game record as JSON under a single key in its own preferences file. saveSgf stores
 * the JSON Base64-encoded, and getSgf decodes it and parses it into an SgfCache. removeSgf deletes
 * the key, and saving again overwrites the previous record.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import cn.syveza.hoetom.room.model.SgfCache;
import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class SgfCacheSharedPreferenceUtil {

    /**
     * sharedPreference对应文件名称
     */
    public static final String SGF_FILE_NAME = "sgf_data";

    public static final String KEY_SGF = "key_sgf";

    /**
     * 保存sgf对象到sharedPreference
     *
     * @param context
     * @param sgfJson
     */
    public static void saveSgf(Context context, String sgfJson) {
        // 将棋谱json进行base64编码
        SharedPreferences.Editor preferences = context.getSharedPreferences(SGF_FILE_NAME, Context.MODE_PRIVATE).edit();
        // The stored text is Base64, so any reader of this key must decode it before parsing, as
        // getSgf does.
        preferences.putString(KEY_SGF, Base64.encode(sgfJson));
        preferences.commit();
    }

    /**
     * 从sharedPreference获得棋谱信息
     *
     * @param context
     * @return
     */
    public static SgfCache getSgf(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SGF_FILE_NAME, Context.MODE_PRIVATE);

        if (sharedPreferences.contains(KEY_SGF)) {
            // After contains, the null default cannot apply, but a stored empty string still
            // reaches here and is rejected below.
            String base64Sgf = sharedPreferences.getString(KEY_SGF, null);
            // 如果base64Sgf不为空的话
            if (StrUtil.isNotEmpty(base64Sgf)) {
                String json = Base64.decodeStr(base64Sgf);
                // If the decoded text is not valid JSON for SgfCache, the parse error is not
                // caught here and reaches the caller.
                return JSONObject.parseObject(json, SgfCache.class);
            }
        }

        // Null means no record is cached, which includes a record saved from an empty string.
        return null;
    }

    /**
     * 删除缓存的棋谱
     *
     * @param context
     */
    public static void removeSgf(Context context) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(SGF_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.remove(KEY_SGF);
        preferences.commit();
    }
}
