/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): the name of
 * the QQ platform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
