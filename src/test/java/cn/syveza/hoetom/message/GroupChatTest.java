/*
 * Drives the group chat through the app's own screens under Robolectric and checks what reaches
 * the IM service, what the chat list shows and what the messages tab lists. Every test starts from
 * a fresh process, logs the seed student in with MessageUi.startAsSeedStudent and reaches the chat
 * through openGroupChat, which goes by the contacts tab. Outgoing texts are caught by a listener
 * registered before anything is sent, and an incoming text is injected with MessageUi.arrive.
 * After the chat finishes, MessageUi.comeBack pauses and resumes the main screen so the messages
 * tab can be read again.
 */
package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.FrientsFragment;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.MessageFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeOneHundredOne;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;

/**
 * Group chat: a text goes to the group as a group message of type 101, shows in the chat, badges
 * the messages tab, and is listed there as the group's conversation, which opens the chat again;
 * another member's text shows in the open chat and is listed unread; a text that fails to go is told.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /**
     * Runs before every test, so each one starts from AppLauncher.newProcess instead of the
     * screens and logins the previous test left.
     */
    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void textSentToTheGroupIsListedAndReopened() throws Exception {
        // Registered before the login and the send, so the sent text is caught when the IM service
        // delivers it; only messages whose messageType attribute is 101 are kept.
        List<EMMessage> sent = MessageUi.deliveredOfType(101);
        MainActivity main = MessageUi.startAsSeedStudent();
        GroupChatMessageActivity chat = openGroupChat(main);

        Accounts.type(chat, R.id.et_chat, "大家好");
        Accounts.click(chat, R.id.tv_send);
        assertEquals(Arrays.asList("小明", "大家好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
        // Waits up to five seconds for a delivery and fails unless exactly one message of type 101
        // came.
        EMMessage message = MessageUi.only(sent);
        assertEquals(EMMessage.ChatType.GroupChat, message.getChatType());
        // The body carries the group's name, while the typed text travels in the JSON of the data
        // attribute, checked next with the group id g160.
        assertEquals("周末网课 · 初级班", ((EMTextMessageBody) message.getBody()).getMessage());
        JSONObject data = JSONObject.parseObject(message.getStringAttribute("data"));
        assertEquals("g160", data.getString("uid"));
        assertEquals("大家好", data.getString("content"));
        // Lets the main thread run its pending work, so the badge is read after the app has
        // reacted to the send.
        Accounts.settle();
        assertTrue(MessageUi.badgeShown(main, "消息"));

        chat.finish();
        MessageUi.comeBack(main);
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        // Switches the messages tab from its system list to the conversation list lv_msg_list1
        // that is read next.
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        List<String> texts = MessageUi.texts(MessageUi.row(conversations, "周末网课 · 初级班"));
        assertTrue(texts.toString(), texts.contains("大家好"));
        MessageUi.clickRow(conversations, "周末网课 · 初级班");
        chat = MessageUi.open(GroupChatMessageActivity.class);
        // The reopened chat shows the text sent before it was closed, not an empty history.
        assertEquals(Arrays.asList("小明", "大家好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }

    @Test
    public void textThatFailsToGoIsTold() {
        GroupChatMessageActivity chat = openGroupChat(MessageUi.startAsSeedStudent());

        // The IM service no longer has the user, so it refuses the send.
        EMClient.getInstance().logout(true, new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        Accounts.type(chat, R.id.et_chat, "大家好");
        Accounts.click(chat, R.id.tv_send);
        // Polls until the latest toast is the send-failure text; assertTrue fails if it never
        // appears.
        assertTrue(Accounts.waitFor(() -> "发送消息失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void textFromAnotherMemberShowsInTheOpenChatAndIsListedUnread() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        GroupChatMessageActivity chat = openGroupChat(main);

        // 李老师 writes to the group from his app.
        MsgTypeOneHundredOne text = new MsgTypeOneHundredOne("g160", 1, 1, 1L, "李老师", null, "t1", 9,
                System.currentTimeMillis(), "同学们好");
        text.setName("周末网课 · 初级班");
        // Sent to the group id g160 as a group chat of type 101, with the object's JSON as data;
        // arrive then sleeps 300 ms and settles so the open chat has shown it.
        MessageUi.arrive("g160", EMMessage.ChatType.GroupChat, 101, text);
        assertEquals(Arrays.asList("李老师", "同学们好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));

        chat.finish();
        MessageUi.comeBack(main);
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        View row = MessageUi.row(messages.getView().findViewById(R.id.lv_msg_list1), "周末网课 · 初级班");
        assertTrue(MessageUi.texts(row).contains("同学们好"));
        // The unread mark counts as shown only when iv_msg_new is visible and holds a drawable.
        assertTrue(MessageUi.unreadMarkShown(row));
    }

    /** Opens the seed group's chat from the contacts tab, as the student does. */
    private static GroupChatMessageActivity openGroupChat(MainActivity main) {
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        // Switches the contacts tab to the group list lv_group_list before the group's row is
        // looked up.
        contacts.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        MessageUi.clickRow(contacts.getView().findViewById(R.id.lv_group_list), "周末网课 · 初级班");
        // Takes the last started intent, fails unless it targets GroupChatMessageActivity, and
        // opens that screen.
        return MessageUi.open(GroupChatMessageActivity.class);
    }
}
