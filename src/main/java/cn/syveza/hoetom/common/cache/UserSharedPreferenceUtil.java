/*
 * Caches a user record as Base64-encoded JSON under one key in its own preferences file. getUser
 * decodes the record and parses it into a SysUser, and getUserId builds on getUser. removeUser
 * deletes the key. Every write commits at once, and saving again overwrites the stored user.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * @Desc: 登录账号保存到sharedPreference工具
 */
public class UserSharedPreferenceUtil {

    /**
     * sharedPreference对应文件名称
     */
    public static final String USER_FILE_NAME = "user_data";

    public static final String KEY_USER_INFO = "key_user_info";

    /**
     * 保存用户信息到sharedPreference
     *
     * @param context
     * @param userJson
     */
    public static void saveUser(Context context, String userJson) {
        // 将用户json进行base64编码
        SharedPreferences.Editor preferences = context.getSharedPreferences(USER_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.putString(KEY_USER_INFO, Base64.encode(userJson));
        preferences.commit();
    }

    /**
     * 从sharedPreference获得用户信息
     *
     * @param context
     * @return
     */
    public static SysUser getUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_FILE_NAME, Context.MODE_PRIVATE);

        if (sharedPreferences.contains(KEY_USER_INFO)) {
            // Holds the Base64 form of the user JSON; if it is missing or empty, getUser returns
            // null below.
            String sharedToken = sharedPreferences.getString(KEY_USER_INFO, null);
            // 如果sharedToken不为空的话
            if (StrUtil.isNotEmpty(sharedToken)) {
                String userJson = Base64.decodeStr(sharedToken);
                // A parse error on malformed JSON is not caught here and propagates to the caller.
                SysUser sysUser = JSONObject.parseObject(userJson, SysUser.class);
                return sysUser;
            }
        }

        return null;
    }

    /**
     * 获得用户id
     *
     * @param context
     * @return
     */
    public static Long getUserId(Context context){
        // Each call reads, decodes and parses the stored JSON again; no parsed user is kept in
        // memory.
        SysUser sysUser = getUser(context);
        if (sysUser != null) {
            return sysUser.getUserId();
        }
        // Null when no user is stored, so callers must handle a missing id.
        return null;
    }

    /**
     * 删除登录用户
     *
     * @param context
     */
    public static void removeUser(Context context) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(USER_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.remove(KEY_USER_INFO);
        preferences.commit();
    }
}
