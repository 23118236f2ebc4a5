/*
 * Each test drives the app through AppLauncher, which starts StubServer and WelcomeActivity and
 * then opens whichever activity was started. The tests check the main screen's visible texts,
 * switch pages through the bottom bar's tabs, and press the bar's middle button as a guest and as
 * a teacher. One test builds MainActivity without the launcher to show that destroying it
 * unregisters its new-message receiver. The helpers findText and tab search the view tree so that
 * the tests can click or inspect views by the text they show.
 */
package cn.syveza.hoetom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.hoetom.common.dialog.PublishDialog;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.welcome.WelcomeActivity;
import cn.syveza.stubserver.StubServer;

/** The start: the launcher opens the main screen with its four tabs, a later launch after the splash. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchReachesMainScreenWithServerContentAndTabs() {
        // launch returns the activity that WelcomeActivity started, so this assertion fails if the
        // launcher opened anything other than the main screen.
        Activity main = AppLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = AppLauncher.visibleTexts(main);
        // The list of texts is the failure message, so a missing tab title shows everything that
        // was visible instead.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "通讯录", "消息", "我的")));
        assertTrue("home lists come from the server: " + texts, texts.contains("周末网课 · 初级班"));

        // The pager's current item is the index of the page the clicked tab selected: "我的" is the
        // fourth tab (index 3) and "通讯录" is the second (index 1).
        ViewPager pager = main.findViewById(R.id.tabbar_pager);
        tab(main, "我的").performClick();
        assertEquals(3, pager.getCurrentItem());
        tab(main, "通讯录").performClick();
        assertEquals(1, pager.getCurrentItem());
        // Nobody logs in during this test, so the contacts page shows its login prompt rather than
        // a list.
        assertTrue(AppLauncher.visibleTexts(main).contains("登录后查看通讯录"));
    }

    @Test
    public void aLaterLaunchOpensTheMainScreenAfterTheSplash() {
        // The first launch already took its started activity through follow. The second
        // WelcomeActivity therefore goes through the splash, and the six idle seconds let it
        // elapse before follow reads the activity it started.
        AppLauncher.launch();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppLauncher.idle(java.time.Duration.ofSeconds(6));
        assertEquals(MainActivity.class, AppLauncher.follow().getClass());
    }

    @Test
    public void publishButtonAsksAGuestToLogIn() {
        Activity main = AppLauncher.launch();
        View bar = main.findViewById(R.id.bottom_tabbar);
        ((com.jpeng.jptabbar.JPTabBar) bar).getMiddleView().performClick();
        // A guest gets no dialog. The middle button starts LoginActivity, which shows up as the
        // next intent the application started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void publishButtonShowsTheTeacherEveryPublishEntry() {
        // The account is created and logged in before launch, so the main screen opens as the
        // teacher.
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Activity main = AppLauncher.launch();
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PublishDialog);
        assertTrue(dialog.isShowing());
        // One idle second runs the dialog's posted work before its labels are searched.
        AppLauncher.idle(java.time.Duration.ofSeconds(1));
        List<String> entries = new java.util.ArrayList<>();
        // An entry counts only if a TextView with exactly that text exists in the dialog and is
        // shown. A missing or hidden label makes the count below fails.
        for (String entry : new String[]{"语音课堂", "指导棋", "对弈比赛", "公开课堂", "棋局精解", "录制竖屏", "录制横屏", "上传棋谱"}) {
            View label = findText(dialog.getWindow().getDecorView(), entry);
            if (label != null && label.isShown()) {
                entries.add(entry);
            }
        }
        assertEquals(8, entries.size());
    }

    @Test
    public void aDestroyedMainScreenNoLongerTakesNewMessages() {
        StubServer.start();
        // The activity is built directly with StubServer running, which skips the launcher and
        // splash.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppLauncher.idle(java.time.Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("com.hotongo.action.message.new"));
        // Receivers declared inside MainActivity have it as their enclosing class, so any receiver
        // still registered for the action after destroy would match here.
        assertFalse(receivers.toString(), receivers.stream().anyMatch(r -> r.getClass().getEnclosingClass() == MainActivity.class));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given one exactly, or null when none matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tab of the bottom bar that carries this title. */
    static View tab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            // A tab is taken to be a ViewGroup whose second child is the TextView holding its
            // title. Tabs of any other shape are skipped.
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 1
                    && ((ViewGroup) tab).getChildAt(1) instanceof TextView
                    && title.equals(((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString())) {
                return tab;
            }
        }
        // Failing with the title names the missing tab, instead of a null view failing later at
        // performClick.
        throw new AssertionError("no tab " + title);
    }
}
