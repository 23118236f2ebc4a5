/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): a message
 * WeChat hands to the app; mediaObject is its content (such as a WXAppExtendObject).
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public Object mediaObject;
}
