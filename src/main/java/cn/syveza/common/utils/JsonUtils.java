package cn.syveza.common.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 工具类 (fastjson)
 */
public class JsonUtils {

    /**
     * Empty text gives null.
     */
    public static <T> T getObject(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    /**
     * Empty text gives null; otherwise the list is an ArrayList.
     */
    public static <T> List<T> getObjectList(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseArray(json, clazz);
    }
}
