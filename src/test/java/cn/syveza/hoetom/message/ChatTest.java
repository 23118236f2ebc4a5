/*
 * Drives one-to-one and group chats under Robolectric, starting as the seed student and switching
 * accounts on the same device to play the other side. MessageUi and Accounts open tabs, rows and
 * chat screens, and read row texts back. Messages sent out are caught through deliveredOfType,
 * while messages from others are injected with arrive. Each test begins in a new app process, so
 * what survives is what the app itself stores. The final tests cover empty and emoji input, and
 * the paging of older messages.
 */
package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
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
import cn.syveza.hoetom.common.hx.model.single.MsgTypeOneHundred;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;

/**
 * Chat with one user: what is sent shows in the chat and in the messages tab, stays after a restart
 * and reaches the other user, once, when he logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The seed teacher 李老师 (hx name t1), with the seed student's password. */
    private static final String TEACHER_PHONE = "13800000001";

    /**
     * Every test starts from a new process, so no test sees screens or state left by another.
     */
    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    @Test
    public void textSentToAFriendIsListedAndKeptAcrossARestart() throws Exception {
        // Taken before anything is sent; the list fills only as type-100 messages are delivered
        // later.
        List<EMMessage> sent = MessageUi.deliveredOfType(100);
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWith(main, "李老师");
        assertTrue(AppLauncher.visibleTexts(chat).contains("李老师"));

        Accounts.type(chat, R.id.et_chat, "老师好");
        Accounts.click(chat, R.id.tv_send);
        ListView lines = chat.findViewById(R.id.lv_message_list);
        // A sent line shows as the sender's nickname followed by the text.
        assertEquals(Arrays.asList("小明", "老师好"), MessageUi.texts(lines));

        // The app is started again; the conversation is in the messages tab and opens the chat.
        main = (MainActivity) AppLauncher.launch();
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        // The student button of the messages tab is clicked before its conversation list is read.
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        assertTrue(MessageUi.texts(conversations).toString(), MessageUi.texts(conversations).containsAll(Arrays.asList("李老师", "老师好")));
        MessageUi.clickRow(conversations, "李老师");
        chat = MessageUi.open(ChatMessageActivity.class);
        assertEquals(Arrays.asList("小明", "老师好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));

        // The message waits for 李老师 and reaches him when he logs in.
        Accounts.logIn(TEACHER_PHONE, MessageUi.SEED_STUDENT_PASSWORD);
        // Exactly one delivered message is expected, even though the app ran twice and a second
        // account then logged in.
        EMMessage message = MessageUi.only(sent);
        JSONObject data = JSONObject.parseObject(message.getStringAttribute("data"));
        // The data attribute is JSON; the uid and the content are checked.
        assertEquals("1_3", data.getString("uid"));
        assertEquals("老师好", data.getString("content"));
    }

    @Test
    public void textFromAnotherUserIsListedUnreadAndShowsInTheOpenChat() throws Exception {
        ChatMessageActivity chat = openChatWith(MessageUi.startAsSeedStudent(), "李老师");
        Accounts.type(chat, R.id.et_chat, "明天上课吗");
        Accounts.click(chat, R.id.tv_send);

        // 李老师 logs in on this device: 小明's message is in his chat list, unread, and opens the chat.
        Accounts.logIn(TEACHER_PHONE, MessageUi.SEED_STUDENT_PASSWORD);
        // Launched again after the teacher's login, so the messages tab belongs to the teacher's
        // account.
        MessageFragment messages = MessageUi.tab(AppLauncher.launch(), "消息", MessageFragment.class);
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        View row = MessageUi.row(conversations, "小明");
        assertTrue(MessageUi.texts(row).contains("明天上课吗"));
        // The message was never opened on this account, so its row carries the unread mark.
        assertTrue(MessageUi.unreadMarkShown(row));
        MessageUi.clickRow(conversations, "小明");
        chat = MessageUi.open(ChatMessageActivity.class);

        // 小明 writes again while the chat is open.
        MessageUi.arrive("t1", EMMessage.ChatType.Chat, 100,
                new MsgTypeOneHundred("1_3", 1, 1, 3L, "小明", null, "s3", 1, System.currentTimeMillis(), "在吗"));
        // The open chat appends the new line below the earlier one rather than waiting to be
        // reopened.
        assertEquals(Arrays.asList("小明", "明天上课吗", "小明", "在吗"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }

    @Test
    public void ownMessagesAreListedOnceForTheSender() throws Exception {
        // Group messages are type 101; collecting starts before the group chat sends.
        List<EMMessage> groupMessages = MessageUi.deliveredOfType(101);
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWith(main, "王老师");
        Accounts.type(chat, R.id.et_chat, "王老师再见");
        Accounts.click(chat, R.id.tv_send);
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        contacts.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        MessageUi.clickRow(contacts.getView().findViewById(R.id.lv_group_list), "周末网课 · 初级班");
        GroupChatMessageActivity group = MessageUi.open(GroupChatMessageActivity.class);
        Accounts.type(group, R.id.et_chat, "周末见");
        Accounts.click(group, R.id.tv_send);

        // The group message reaches this process too (after the chat message, had that come back).
        MessageUi.only(groupMessages);
        // Gives delivery of the chat message time to come back, had it been going to, before the
        // screens are checked.
        Thread.sleep(300);
        // Both screens are brought to the front again, which must not add a second copy of the
        // sender's own line.
        MessageUi.comeBack(chat);
        MessageUi.comeBack(group);
        assertEquals(Arrays.asList("小明", "王老师再见"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
        assertEquals(Arrays.asList("小明", "周末见"), MessageUi.texts(group.findViewById(R.id.lv_message_list)));
    }

    @Test
    public void emptyTextIsNotSentAndEmojiIsNotTaken() {
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWith(main, "王老师");

        // Clicking send with an empty box only toasts; nothing is added to the list.
        Accounts.click(chat, R.id.tv_send);
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());

        EditText box = chat.findViewById(R.id.et_chat);
        // The whole append, the plain character included, is dropped once it holds an emoji, so
        // the box stays empty.
        box.getText().append("好\uD83D\uDE00");
        assertEquals("", box.getText().toString());
        assertEquals("不支持输入Emoji表情符号", ShadowToast.getTextOfLatestToast());
        box.getText().append("好");
        Accounts.click(chat, R.id.tv_send);
        // Plain text sends, and only that line is listed after the empty attempt.
        assertEquals(Arrays.asList("小明", "好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }

    @Test
    public void olderMessagesPulledDownShowOnceWhenTheChatComesBack() throws Exception {
        MainActivity main = MessageUi.startAsSeedStudent();
        // Twelve messages arrive before the chat is opened, two more than one page.
        for (int i = 1; i <= 12; i++) {
            MessageUi.arrive("s3", EMMessage.ChatType.Chat, 100,
                    new MsgTypeOneHundred("1_3", 1, 1, 1L, "李老师", null, "t1", 1, System.currentTimeMillis(), "第" + i + "句"));
        }
        ChatMessageActivity chat = openChatWith(main, "李老师");
        ListView lines = chat.findViewById(R.id.lv_message_list);
        // A first page holds the newest ten, which are messages 3 to 12 in order.
        assertEquals(Arrays.asList("第3句", "第12句"), Arrays.asList(said(lines).get(0), said(lines).get(9)));

        // Pulling down adds the older messages above; the chat then comes to the front again.
        pullDown(chat.findViewById(R.id.sl_message_list_page));
        // Pulling down adds the two older messages above, for all twelve.
        assertEquals(12, said(lines).size());
        MessageUi.comeBack(chat);
        List<String> said = said(lines);
        // After the chat comes back, a set of the lines is as large as the list only when no line
        // is repeated.
        assertEquals(said.toString(), new HashSet<>(said).size(), said.size());
        // The newest message must still be last, so the older ones were not added below it.
        assertEquals("第12句", said.get(said.size() - 1));
    }

    /** The messages the chat's rows show (the texts ending in 句), in order. */
    private static List<String> said(ListView lines) {
        List<String> said = new ArrayList<>();
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            // A fresh row is built for every adapter position, so rows scrolled off screen are
            // read as well.
            for (String text : MessageUi.texts(lines.getAdapter().getView(i, null, lines))) {
                // Keeps only the message texts and drops the sender names shown in the same rows.
                if (text.endsWith("句")) {
                    said.add(text);
                }
            }
        }
        return said;
    }

    /** Drags the content down from its top, as a user pulls for older messages. */
    private static void pullDown(SmartRefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        // Down at y 100, moves to 200 and then 400, up at 400: a 300-pixel downward drag starting
        // from the content's top.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 400, 0));
        // Lets the load of older messages finish before the caller reads the list.
        Accounts.settle();
    }

    /** Contacts tab, the chat button of this teacher. */
    private static ChatMessageActivity openChatWith(MainActivity main, String teacher) {
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        ListView teachers = contacts.getView().findViewById(R.id.lv_teacher_list);
        // The chat is opened from the row's ll_audio view, found by the teacher's name.
        MessageUi.row(teachers, teacher).findViewById(R.id.ll_audio).performClick();
        Accounts.settle();
        return MessageUi.open(ChatMessageActivity.class);
    }
}
