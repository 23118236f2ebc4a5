package cn.syveza.hoetom.common.util;

import java.util.regex.Pattern;

/**
 * 正则校验工具类
 */
public class RegUtil {

    /**
     * 手机号：11 位数字，以 1 开头，第二位为 3 至 9
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 校验手机号; null is not valid.
     */
    public static boolean verityPhoneNumber(String phoneNumber) {
        return phoneNumber != null && PHONE_NUMBER.matcher(phoneNumber).matches();
    }
}
