package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
import cn.syveza.hoetom.message.activity.ChatMessageActivity;

/** Chat with one user: what is sent shows in the chat and in the messages tab, and stays after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void textSentToAFriendIsListedAndKeptAcrossARestart() throws Exception {
        List<EMMessage> sent = Collections.synchronizedList(new ArrayList<>());
        EMClient.getInstance().chatManager().addMessageListener(new Received(sent));
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWithTeacherLi(main);
        assertTrue(AppLauncher.visibleTexts(chat).contains("李老师"));

        Accounts.type(chat, R.id.et_chat, "老师好");
        Accounts.click(chat, R.id.tv_send);
        ListView lines = chat.findViewById(R.id.lv_message_list);
        assertEquals(Arrays.asList("小明", "老师好"), MessageUi.texts(lines));
        for (long end = System.currentTimeMillis() + 5000; sent.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(1, sent.size());
        JSONObject data = JSONObject.parseObject(sent.get(0).getStringAttribute("data"));
        assertEquals("1_3", data.getString("uid"));
        assertEquals("老师好", data.getString("content"));

        // The app is started again; the conversation is in the messages tab and opens the chat.
        main = (MainActivity) AppLauncher.launch();
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        assertTrue(MessageUi.texts(conversations).toString(), MessageUi.texts(conversations).containsAll(Arrays.asList("李老师", "老师好")));
        MessageUi.clickRow(conversations, "李老师");
        chat = MessageUi.open(ChatMessageActivity.class);
        assertEquals(Arrays.asList("小明", "老师好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }

    @Test
    public void emptyTextIsNotSentAndEmojiIsNotTaken() {
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWithTeacherLi(main);

        Accounts.click(chat, R.id.tv_send);
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());

        EditText box = chat.findViewById(R.id.et_chat);
        box.getText().append("好\uD83D\uDE00");
        assertEquals("", box.getText().toString());
        assertEquals("不支持输入Emoji表情符号", ShadowToast.getTextOfLatestToast());
        box.getText().append("好");
        Accounts.click(chat, R.id.tv_send);
        assertEquals(Arrays.asList("小明", "好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }

    /** Contacts tab, the chat button of the teacher 李老师. */
    private static ChatMessageActivity openChatWithTeacherLi(MainActivity main) {
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        ListView teachers = contacts.getView().findViewById(R.id.lv_teacher_list);
        MessageUi.row(teachers, "李老师").findViewById(R.id.ll_audio).performClick();
        Accounts.settle();
        return MessageUi.open(ChatMessageActivity.class);
    }

    /** What the IM service delivers in this process. */
    private static final class Received implements EMMessageListener {
        private final List<EMMessage> messages;

        Received(List<EMMessage> messages) {
            this.messages = messages;
        }

        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage message : list) {
                if (message.getIntAttribute("messageType", 0) == 100) {
                    messages.add(message);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    }
}
