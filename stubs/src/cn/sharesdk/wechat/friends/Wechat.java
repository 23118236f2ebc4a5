/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): the name of
 * the WeChat platform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
