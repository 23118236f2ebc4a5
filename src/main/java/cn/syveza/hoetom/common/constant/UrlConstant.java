/*
 * Turns relative paths into full URLs by prefixing one of three constant bases, one each for
 * pictures, images and videos. All three methods follow the same rule: null or empty input gives
 * an empty string, input beginning with http is returned unchanged, and anything else gets the
 * base put in front of it.
 */
package cn.syveza.hoetom.common.constant;

import cn.hutool.core.util.StrUtil;

/**
 * @Desc: 常用 URL
 */
public class UrlConstant {

    /**
     * 图片地址前缀
     */
    public static final String URL_IMAGE_PATH_PRE = "http://file.example";

    /**
     * 图片路径前缀
     */
    public static final String URL_PIC_PATH_PRE = "http://app.example/";

    /**
     * 视频路径前缀
     */
    public static final String URL_VIDEO_PATH_PRE = "http://file.example/";

    /**
     * 获得图片的全路径
     * @param imagePath
     * @return
     */
    public static String getPicPath(String imagePath){
        if (StrUtil.isEmpty(imagePath)) {
            return "";
        }

        // Any path starting with http, https included, counts as already absolute. Otherwise
        // "a.png" becomes URL_PIC_PATH_PRE followed directly by "a.png", with no separator added.
        if (imagePath.startsWith("http") || imagePath.startsWith("https")) {
            return imagePath;
        }else{
            return URL_PIC_PATH_PRE + imagePath;
        }
    }

    /**
     * 获得图片地址
     * @param imagePath
     * @return
     */
    public static String getImagePath(String imagePath) {
        if (StrUtil.isEmpty(imagePath)) {
            return "";
        }

        if (imagePath.startsWith("http") || imagePath.startsWith("https")) {
            return imagePath;
        } else {
            return URL_IMAGE_PATH_PRE + imagePath;
        }
    }

    /**
     * 获得视频地址
     * @param videoPath
     * @return
     */
    public static String getVideoPath(String videoPath) {
        if (StrUtil.isEmpty(videoPath)) {
            return "";
        }

        if (videoPath.startsWith("http") || videoPath.startsWith("https")) {
            return videoPath;
        } else {
            return URL_VIDEO_PATH_PRE + videoPath;
        }
    }
}
