/*
 * Robolectric test of WXEntryActivity, fed requests packed the way the WeChat SDK's own sender
 * packs them. The helper lets MMessageActV2.send start the entry activity, then takes that intent
 * back from Robolectric's queue of started activities. The test then builds the activity from that
 * intent.
 */
package cn.syveza.hoetom.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import cn.syveza.hoetom.welcome.WelcomeActivity;

/** Job: WXEntryActivity handles the requests WeChat sends to the app, as the WeChat SDK delivers them. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void showsTheExtInfoOfAnAppMessageAndOpensTheAppWhenWeChatAsksForAMessage() {
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        // The cast picks the constructor taking extInfo and a file path.
        show.message = new WXMediaMessage(new WXAppExtendObject("room=160", (String) null));
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, sentByWeChat(show)).setup().get();
        assertEquals("room=160", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        Robolectric.buildActivity(WXEntryActivity.class, sentByWeChat(new GetMessageFromWX.Req())).setup();
        // The send intent was already taken off the queue inside sentByWeChat, so the next started
        // activity is the one the entry activity opened.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The intent WeChat sends to the app's WXEntryActivity with this request, as the WeChat SDK makes it. */
    private static Intent sentByWeChat(BaseReq req) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        // The SDK's handleIntent reads a request only from an intent carrying this token key and
        // value.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendreq?appid=";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(context, args));
        // send starts the activity through the context; under Robolectric that start is only
        // recorded, and the recorded intent is returned here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
