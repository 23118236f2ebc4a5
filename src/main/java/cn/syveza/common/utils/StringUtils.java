package cn.syveza.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null and "" count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Two nulls are equal; null never equals a non-null string.
     */
    public static boolean equals(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * Text that is empty or not a whole number gives 0.
     */
    public static int str2int(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Text that is empty or not a whole number gives 0.
     */
    public static long str2long(String str) {
        if (isEmpty(str)) {
            return 0L;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Text that is empty or not a number gives 0.
     */
    public static double str2double(String str) {
        if (isEmpty(str)) {
            return 0D;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0D;
        }
    }

    /**
     * 金额保留两位小数，例如 12.5 得到 "12.50"
     */
    public static String str2money(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 字符长度：中文（及其它非 ASCII 字符）算 2，其余算 1；null 为 0
     */
    public static int getLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += str.charAt(i) > 0x7F ? 2 : 1;
        }
        return length;
    }

    /**
     * 截取前 length 个字符，超出部分以 suffix 代替；null 返回 ""
     */
    public static String getLeftString(String str, int length, String suffix) {
        if (str == null) {
            return "";
        }
        if (str.length() <= length) {
            return str;
        }
        return str.substring(0, length) + suffix;
    }
}
