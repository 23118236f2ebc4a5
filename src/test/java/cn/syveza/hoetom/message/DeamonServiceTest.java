/*
 * Checks how the main screen's background service and the open screens react when the IM client
 * reports a login on another device, in the foreground and in the background. The client's own
 * connection listeners are read by reflection and called on a separate thread. The test then
 * settles the main looper so that the logout work reaches the screens. It also checks that every
 * screen's logout receiver is registered as not exported. Finally it checks that an incoming call
 * reaches the call receiver only when a task list shows a top activity.
 */
package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.common.framework.AudioBroadCastReciver;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.service.GoDeamonService;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.FrientsFragment;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.manual.activity.ManualSelectLocalActivity;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;

/**
 * The background service of the main screen: when the IM service says the account logged in on
 * another device, every open screen logs out (in the background the service does and notifies);
 * an incoming call reaches the call receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class DeamonServiceTest {

    @Test
    public void loggedInElsewhereLogsEveryScreenOut() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        // Built from the intent the main screen started, so the service sees what a real start
        // would pass it.
        ServiceController<GoDeamonService> service = startedService();
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        contacts.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        MessageUi.clickRow(contacts.getView().findViewById(R.id.lv_group_list), "周末网课 · 初级班");
        GroupChatMessageActivity chat = MessageUi.open(GroupChatMessageActivity.class);

        imServiceDisconnects(206);
        // Only the group chat above it closes; the main screen stays open.
        assertTrue(chat.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.showedToast("你在其它设备已登录，请确认是你自己操作"));
        // Both the app's login flag and the IM client's login are cleared.
        assertFalse(LoginUtil.isLogin(main));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // Destroyed so the service does not outlive this test.
        service.destroy();
    }

    @Test
    public void onlyTheAppItselfCanTellAScreenTheAccountLoggedInElsewhere() throws Exception {
        MessageUi.startAsSeedStudent();
        // A screen of the other base class (BaseActivity1) as well.
        Robolectric.buildActivity(ManualSelectLocalActivity.class).setup();
        List<ShadowApplication.Wrapper> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction("com.hotongo.action.login.another")) {
                receivers.add(wrapper);
            }
        }
        // Receivers are told apart by their enclosing class, one from each base class.
        assertTrue(receivers.stream().anyMatch(r -> r.broadcastReceiver.getClass().getEnclosingClass() == BaseActivity.class));
        assertTrue(receivers.stream().anyMatch(r -> r.broadcastReceiver.getClass().getEnclosingClass() == BaseActivity1.class));
        for (ShadowApplication.Wrapper receiver : receivers) {
            // Every matching receiver must have been registered with the not-exported flag.
            assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags & Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Test
    public void inTheBackgroundTheServiceLogsOutAndNotifies() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        ServiceController<GoDeamonService> service = startedService();
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // The process is reported as cached, so the app counts as being in the background when the
        // disconnect comes.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        imServiceDisconnects(206);
        assertFalse(LoginUtil.isLogin(main));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // In the background the logout posts exactly one notification instead of leaving it to a
        // screen.
        assertEquals(1, shown.size());
        assertEquals("帐号退出", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        service.destroy();
    }

    @Test
    public void incomingCallReachesTheCallReceiver() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        Application app = RuntimeEnvironment.getApplication();
        // The task list of the device (Robolectric keeps none): the main screen on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        Intent call = new Intent(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // A receiver for the IM client's incoming-call action is registered, and it is the call
        // receiver.
        assertTrue(shadowOf(app).getReceiversForIntent(call).stream().anyMatch(r -> r instanceof AudioBroadCastReciver));

        // As the game screen calls: the ext is the caller's nick name.
        EMClient.getInstance().callManager().makeVoiceCall("t1", "小明");
        // Gives the call broadcast time to leave the IM thread before the main looper is settled.
        Thread.sleep(300);
        Accounts.settle();
        // The receiver logs the top activity it found, here the main screen.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("current activity is " + MainActivity.class.getName())));
        EMClient.getInstance().callManager().endCall();
        assertFalse(main.isFinishing());
    }

    @Test
    public void incomingCallWithNoTaskListedIsIgnored() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        // Robolectric keeps no task list, as a device shows none while the app has no task.
        EMClient.getInstance().callManager().makeVoiceCall("t1", "小明");
        Thread.sleep(300);
        Accounts.settle();
        // With no task listed, no top activity is logged at all.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("current activity is ")));
        EMClient.getInstance().callManager().endCall();
        assertFalse(main.isFinishing());
    }

    /** The service the main screen started, created as Android does. */
    private static ServiceController<GoDeamonService> startedService() {
        // Takes the intent the main screen passed to startService and checks it names this
        // service.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GoDeamonService.class.getName(), intent.getComponent().getClassName());
        // Created first and then started, the order in which Android calls a started service.
        return Robolectric.buildService(GoDeamonService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The IM service ends the connection with this error (206: the account logged in on another
     * device), telling the connection listeners on its own thread; then the logout runs.
     */
    @SuppressWarnings("unchecked")
    private static void imServiceDisconnects(int error) throws Exception {
        // The client's private listener list, read so the test can call the listeners the app
        // registered.
        Field field = EMClient.class.getDeclaredField("connectionListeners");
        field.setAccessible(true);
        // The listeners are called on their own thread, so any screen work has to come back to the
        // main looper.
        Thread im = new Thread(() -> {
            for (EMConnectionListener listener : (List<EMConnectionListener>) get(field)) {
                listener.onDisconnected(error);
            }
        });
        im.start();
        im.join();
        // Three rounds of waiting and settling let work posted from that thread, and work it posts
        // in turn, reach the screens.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(200);
            Accounts.settle();
        }
    }

    private static Object get(Field field) {
        try {
            return field.get(EMClient.getInstance());
        } catch (IllegalAccessException e) {
            // An access failure fails the test outright instead of being returned as a value.
            throw new AssertionError(e);
        }
    }
}
