/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): the screen
 * WeChat would open to hand the app a message (onGetMessageFromWXReq / onShowMessageFromWXReq).
 * No WeChat is there to send one, so it closes at once.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
