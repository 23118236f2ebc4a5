package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;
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
        List<EMMessage> sent = MessageUi.deliveredOfType(100);
        MainActivity main = MessageUi.startAsSeedStudent();
        ChatMessageActivity chat = openChatWith(main, "李老师");
        assertTrue(AppLauncher.visibleTexts(chat).contains("李老师"));

        Accounts.type(chat, R.id.et_chat, "老师好");
        Accounts.click(chat, R.id.tv_send);
        ListView lines = chat.findViewById(R.id.lv_message_list);
        assertEquals(Arrays.asList("小明", "老师好"), MessageUi.texts(lines));
        EMMessage message = MessageUi.only(sent);
        JSONObject data = JSONObject.parseObject(message.getStringAttribute("data"));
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
        ChatMessageActivity chat = openChatWith(main, "王老师");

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

    /** Contacts tab, the chat button of this teacher. */
    private static ChatMessageActivity openChatWith(MainActivity main, String teacher) {
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        ListView teachers = contacts.getView().findViewById(R.id.lv_teacher_list);
        MessageUi.row(teachers, teacher).findViewById(R.id.ll_audio).performClick();
        Accounts.settle();
        return MessageUi.open(ChatMessageActivity.class);
    }
}
