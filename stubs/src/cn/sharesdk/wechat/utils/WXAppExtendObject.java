/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): an app
 * message from WeChat, carrying extInfo.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

    public String extInfo;
}
