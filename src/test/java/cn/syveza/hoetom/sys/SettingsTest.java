/*
 * Drives the settings, about, privacy and customer-service screens under Robolectric through the
 * Screens helpers, reaching them the way a user does from the 我的 tab. The long test chains
 * screens: each one is created from the intent that the previous tap started, so the order of the
 * taps matters. Choices made on one SettingActivity are checked on a second instance created
 * later, so they must outlive the first screen.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.activity.ManualPlayActivity;
import cn.syveza.hoetom.sys.activity.AboutUsActivity;
import cn.syveza.hoetom.sys.activity.KefuActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.PrivacyActivity;
import cn.syveza.hoetom.sys.activity.SettingActivity;

/** Job 7: settings, about (the version), the privacy statement and the customer service page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before each test. The app process is reset first, then the stub server is started,
     * waiting up to five minutes if another JVM holds its ports.
     */
    @Before
    public void newProcess() {
        AppLauncher.newProcess();
        Screens.serverUp();
    }

    @Test
    public void settingsAboutAndPrivacyFromMeTab() {
        Activity main = Screens.launchToMe();
        Screens.tap(main, R.id.ll_me_set);
        Activity setting = Screens.follow(SettingActivity.class);
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).contains("设置"));
        CheckBox sound = setting.findViewById(R.id.checkbox_sound_show);
        // On a fresh process the sound box starts checked, and one tap must clear it.
        assertTrue(sound.isChecked());
        Screens.tap(setting, R.id.checkbox_sound_show);
        assertFalse(sound.isChecked());

        Screens.tap(setting, R.id.rl_aboutus);
        Activity about = Screens.follow(AboutUsActivity.class);
        assertTrue(Screens.texts(about).contains("关于我们"));
        assertEquals("V1.0", Screens.text(about, R.id.tv_app_version));

        // A second SettingActivity is created directly to read the settings back: the cleared
        // sound box stays cleared, and the screen-on box keeps its starting checked state.
        Activity again = Screens.show(SettingActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_sound_show)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_always)).isChecked());
        // Switched off, the screen-on setting no longer keeps a play screen's display on.
        Screens.tap(again, R.id.checkbox_always);
        Bundle record = new Bundle();
        record.putLong("id", 261);
        // The play screen is started with a Bundle under the extra "bundle" that holds the id as a
        // long.
        Activity play = Screens.show(ManualPlayActivity.class,
                new Intent(again, ManualPlayActivity.class).putExtra("bundle", record));
        // Masking the window flags with FLAG_KEEP_SCREEN_ON gives 0 only when that flag is
        // cleared.
        assertEquals(0, play.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With no one logged in, the logout row reads 登录帐户; tapping it must close settings and
        // start LoginActivity next.
        assertEquals("登录帐户", Screens.text(again, R.id.tv_logout));
        Screens.tap(again, R.id.tv_logout);
        assertTrue(again.isFinishing());
        Screens.follow(LoginActivity.class);

        Screens.tap(main, R.id.ll_me_privacy);
        Activity privacy = Screens.follow(PrivacyActivity.class);
        assertTrue(Screens.texts(privacy).contains("隐私声明"));
        // The main looper's clock is advanced 600 ms so that tasks posted with a delay up to that
        // long run before the WebView's last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        WebView page = privacy.findViewById(R.id.wv_privacy);
        assertEquals("https://app.example/privacy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void customerServicePageShowsItsTitle() {
        // Opened directly with a default intent, without passing through the main screen.
        Activity kefu = Screens.show(KefuActivity.class);
        assertTrue(Screens.texts(kefu).contains("客服咨询"));
    }
}
