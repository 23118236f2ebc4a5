/*
 * Tests the messages tab and the message center behind it by pushing typed messages through the IM
 * service and reading the lists the app builds from its local store. Each test starts a fresh
 * process, and most log the seed student in and then call push, which sends a text message
 * carrying a messageType and a data JSON, sleeps 300 ms for the IM thread and settles the main
 * thread. Lists are read through titles, which builds every adapter row, so rows off the screen
 * count too. Deletions go through a dialog confirmed with confirm, and a pull for the next page is
 * a touch drag built by pullUp.
 */
package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.common.msg.IMessage;
import cn.syveza.common.msg.IMessageListener;
import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.msg.data.DbMaster;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.MessageFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.course.activity.CourseDetailActivity;
import cn.syveza.hoetom.live.activity.LiveDetailActivity;

/**
 * The messages tab: the messages the IM service brings are kept in the local store and listed,
 * unread ones with a dot and the tab with a badge; each opens the screen of what it is about. A
 * conversation long-pressed in the chat list is deleted, the system messages stay.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void arrivedMessageBadgesTheTabIsListedUnreadAndOpensItsCourse() {
        MainActivity main = MessageUi.startAsSeedStudent();
        // No badge before any message arrives, so the next assertion shows the push caused it.
        assertFalse(MessageUi.badgeShown(main, "消息"));
        push(1, "{\"courseId\":110}");
        assertTrue(MessageUi.badgeShown(main, "消息"));

        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        // Opening the tab itself clears the badge, even though the message is still unread.
        assertFalse(MessageUi.badgeShown(main, "消息"));
        ListView list = messages.getView().findViewById(R.id.lv_msg_list);
        assertEquals(Collections.singletonList("关注的老师创建了课程"), titles(list));
        assertTrue(MessageUi.unreadMarkShown(MessageUi.row(list, "关注的老师创建了课程")));

        MessageUi.clickRow(list, "关注的老师创建了课程");
        // The courseId of the data JSON reaches the course screen as a long in the intent's
        // "bundle" extra.
        assertEquals(110L, MessageUi.started(CourseDetailActivity.class).getBundleExtra("bundle").getLong("courseId"));
        MessageUi.comeBack(main);
        // After coming back, the row's dot is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, MessageUi.row(list, "关注的老师创建了课程").findViewById(R.id.iv_msg_new).getVisibility());
    }

    @Test
    public void liveMessageOpensItsLiveAndDeletingOneMessageKeepsTheOthers() {
        MainActivity main = MessageUi.startAsSeedStudent();
        push(40, "{\"liveId\":130}");
        push(3, "{\"courseId\":111,\"sectionId\":1}");
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        ListView list = messages.getView().findViewById(R.id.lv_msg_list);
        // Newest first; messages kept from before on this device follow.
        List<String> listed = titles(list);
        // The type 3 message, pushed second, is listed above the type 40 one; only the first two
        // rows are checked because rows kept from earlier follow.
        assertEquals(Arrays.asList("课程还剩余30分钟开始", "关注的老师创建了直播辅导"), listed.subList(0, 2));

        MessageUi.clickRow(list, "关注的老师创建了直播辅导");
        assertEquals(130L, MessageUi.started(LiveDetailActivity.class).getBundleExtra("bundle").getLong("liveId"));
        MessageUi.comeBack(main);

        MessageUi.longPressRow(list, "课程还剩余30分钟开始");
        confirm();
        // Deleting the top row removes it alone: the list equals the earlier one without its first
        // title.
        assertEquals(listed.subList(1, listed.size()), titles(list));

        // The title bar's right button asks to clear every message; after the confirm, the list is
        // empty.
        messages.getView().findViewById(R.id.rightBtn_text_title_base).performClick();
        Accounts.settle();
        confirm();
        assertEquals(Collections.emptyList(), titles(list));
    }

    @Test
    public void longPressInTheChatListDeletesThatConversationOnly() {
        MainActivity main = MessageUi.startAsSeedStudent();
        push(1, "{\"courseId\":110}");
        // A type 100 message is a chat from another user, so it lands in the conversation list,
        // not in the system list.
        push(100, "{\"uid\":\"2_3\",\"chatType\":1,\"type\":1,\"fromUserId\":2,\"fromNickName\":\"王老师\",\"content\":\"明天见\"}");
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        ListView list = messages.getView().findViewById(R.id.lv_msg_list);
        List<String> system = titles(list);
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        MessageUi.longPressRow(conversations, "王老师");
        confirm();
        assertFalse(titles(conversations).contains("王老师"));

        messages.getView().findViewById(R.id.ll_no_student).performClick();
        Accounts.settle();
        // Back on the system list through ll_no_student, the rows are the same as before the
        // conversation was deleted.
        assertEquals(system, titles(list));
    }

    @Test
    public void pullingUpTheSystemListAddsTheNextPage() {
        MainActivity main = MessageUi.startAsSeedStudent();
        // Eleven type 1 messages with course ids 120 to 130, one more than a page holds.
        for (int i = 0; i < 11; i++) {
            push(1, "{\"courseId\":" + (120 + i) + "}");
        }
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        ListView list = messages.getView().findViewById(R.id.lv_msg_list);
        assertEquals("a page holds ten messages", 10, titles(list).size());

        pullUp(messages.getView().findViewById(R.id.sl_msg_list_page));
        // At least eleven, not exactly, because messages kept from before on this device may
        // follow.
        assertTrue(titles(list).toString(), titles(list).size() >= 11);
    }

    @Test
    public void clearingAllMessagesKeepsThoseOfAnotherAccountOnTheDevice() {
        MainActivity main = MessageUi.startAsSeedStudent();
        push(1, "{\"courseId\":110}");
        main.finish();
        // The seed student's message stays in the store while another account logs in.
        Accounts.logOut();

        Accounts.signUpAndLogIn(Accounts.STUDENT);
        MainActivity other = (MainActivity) AppLauncher.launch();
        MessageFragment messages = MessageUi.tab(other, "消息", MessageFragment.class);
        messages.getView().findViewById(R.id.rightBtn_text_title_base).performClick();
        Accounts.settle();
        // Confirms the other account's clear-all, which the last assertion shows reached none of
        // the seed student's messages.
        confirm();
        other.finish();
        Accounts.logOut();

        main = MessageUi.startAsSeedStudent();
        messages = MessageUi.tab(main, "消息", MessageFragment.class);
        assertTrue(titles(messages.getView().findViewById(R.id.lv_msg_list)).contains("关注的老师创建了课程"));
    }

    /** The IM service brings a message of this type, as the server sends them. */
    @Test
    public void anObserverOfTheMessageCenterIsToldOfAnArrivedMessage() {
        MessageUi.startAsSeedStudent();
        List<Object> told = new CopyOnWriteArrayList<>();
        // The observer gets the stored MessageInfo, not the IM message; CopyOnWriteArrayList lets
        // adds come from any thread.
        MessageCenter.getInstance(RuntimeEnvironment.getApplication()).addObserver((center, message) -> told.add(message));
        push(1, "{\"courseId\":110}");
        assertEquals(1, told.size());
        assertEquals(1, ((MessageInfo) told.get(0)).getMsgType());
    }

    @Test
    public void aListenerThatLeavesWhenToldLetsTheNextOneBeTold() {
        MessageUi.startAsSeedStudent();
        MessageCenter center = MessageCenter.getInstance(RuntimeEnvironment.getApplication());
        List<String> told = new ArrayList<>();
        center.registerMessageListener(new Listener(() -> told.add("first")) {
            @Override
            public void onMessageReadedAll() {
                super.onMessageReadedAll();
                // The first listener removes itself while the center is still notifying; the
                // second must be told anyway and after the first.
                center.removeMessageListener(this);
            }
        });
        center.registerMessageListener(new Listener(() -> told.add("second")));
        center.makeReadAll();
        assertEquals(Arrays.asList("first", "second"), told);
    }

    @Test
    public void theMessageStoreReopensToReadAfterItWasClosed() {
        Application app = RuntimeEnvironment.getApplication();
        // The store reads the current user from the saved user JSON, here the user id 7 that the
        // saved message carries too.
        UserSharedPreferenceUtil.saveUser(app, "{\"userId\":7}");
        DbMaster store = new DbMaster(app);
        store.save(new MessageInfo(null, 7L, 1, 1000L, "message 1", "{\"courseId\":110}", false, false));
        store.close();
        // Reading after close must reopen the store and still find the one saved message.
        assertEquals(1, store.getAll().size());
        store.close();
        // A second close, then a write: makeReadAll must reopen too, so the read flag is set in
        // the store.
        store.makeReadAll();
        assertTrue(store.getAll().get(0).getIsRead());
    }

    private static void push(int type, String data) {
        EMMessage message = EMMessage.createTxtSendMessage("message " + type, "s3");
        message.setAttribute("messageType", type);
        message.setAttribute("data", data);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The IM service delivers on its own thread; the app's answer comes to the main thread.
        try {
            // push has no throws clause, so an interruption here fails the test as an
            // AssertionError.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Accounts.settle();
    }

    /** The OK button of the dialog shown last. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The save button of the common dialog is the OK that carries out the deletion.
        dialog.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
    }

    /** Scrolls the list to its end and drags it up, as a user pulls for more. */
    private static void pullUp(SmartRefreshLayout layout) {
        ListView list = (ListView) layout.getChildAt(0);
        // Selects the last row so the list is at its end, the state in which a drag up loads more
        // instead of scrolling.
        list.setSelection(list.getAdapter().getCount() - 1);
        AppLauncher.idle(Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        // One press at y 400, moves to 300 and 100, then a release: a 300 px drag upward within 60
        // ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        Accounts.settle();
    }

    /** The titles of the list's rows. */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build each row afresh, so rows that are not
            // laid out are read too.
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.tv_msg_title)).getText().toString());
        }
        return titles;
    }

    /** Runs its action when all messages are marked read, as a screen listening to the center. */
    private static class Listener implements IMessageListener {
        private final Runnable onReadAll;

        Listener(Runnable onReadAll) {
            this.onReadAll = onReadAll;
        }

        @Override
        public void onMessageReceived(IMessage msg) {
        }

        @Override
        public void onMessageReadedAll() {
            // Only the read-all event runs the action; all other events are ignored.
            onReadAll.run();
        }

        @Override
        public void onMessageReaded(IMessage msg) {
        }

        @Override
        public void onMessageDeleted(IMessage msg) {
        }

        @Override
        public void onMessageDeletedAll() {
        }
    }
}
