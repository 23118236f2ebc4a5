package cn.syveza.hoetom.common.util;

import android.content.Context;

import cn.syveza.hoetom.common.cache.TokenSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.hutool.core.util.StrUtil;

/**
 * 登录状态工具类
 */
public class LoginUtil {

    /**
     * 是否已登录: the token and the user that LoginActivity saves together after a successful
     * login are both stored.
     */
    public static boolean isLogin(Context context) {
        return StrUtil.isNotEmpty(TokenSharedPreferenceUtil.getToken(context))
                && UserSharedPreferenceUtil.getUser(context) != null;
    }

    /**
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    public static boolean isLoginAndToLogin(Context context) {
        if (isLogin(context)) {
            return true;
        }
        IntentUtils.startActivity(context, LoginActivity.class);
        return false;
    }
}
