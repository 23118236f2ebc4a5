/*
 * Stores on/off settings as booleans in one private preferences file, one key per setting. Each
 * write and each removal opens its own editor and commits it at once. Reads fall back to true for
 * any key not stored, so a setting counts as enabled until it is saved as false.
 */
package cn.syveza.hoetom.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Desc: 设置保存到sharedPreference
 */
public class SettingSharedPreferenceUtil {

    /**
     * sharedPreference对应文件名称
     */
    public static final String SETTING_FILE_NAME = "setting_data";

    /**
     * 落子声音
     */
    public static final String KEY_LAZI_SOUND = "key_lazi_sound";

    /**
     * 提子声音
     */
    public static final String KEY_SECOND_SOUND = "key_second_sound";

    /**
     * 双击落子
     */
    public static final String KEY_TWO_LAZI = "key_two_lazi";

    /**
     * 屏幕常亮
     */
    public static final String KEY_ALWAYS_BRIGHT = "key_always_bright";

    /**
     * 保存配置到sharedPreference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void saveSetting(Context context, String key, boolean value) {
        // commit writes synchronously, so a read right after this call already sees the new value.
        SharedPreferences.Editor preferences = context.getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.putBoolean(key, value);
        preferences.commit();
    }

    /**
     * 从sharedPreference获得配置信息
     *
     * @param context
     * @return
     */
    public static boolean getSetting(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE);
        // A key that was never saved, or was removed, reads as true here.
        return sharedPreferences.getBoolean(key, true);
    }

    /**
     * 删除某个设置
     *
     * @param context
     * @param key
     */
    public static void removeSetting(Context context, String key) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(SETTING_FILE_NAME, Context.MODE_PRIVATE).edit();
        preferences.remove(key);
        preferences.commit();
    }

    /**
     * 删除全部设置
     *
     * @param context
     */
    public static void removeAll(Context context) {
        // Each removal commits separately, and afterwards all four settings read as true through
        // getSetting.
        removeSetting(context, KEY_LAZI_SOUND);
        removeSetting(context, KEY_SECOND_SOUND);
        removeSetting(context, KEY_TWO_LAZI);
        removeSetting(context, KEY_ALWAYS_BRIGHT);
    }
}
