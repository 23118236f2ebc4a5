package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.FrientsFragment;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.MessageFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;

/**
 * Group chat: a text goes to the group as a group message of type 101, shows in the chat, badges
 * the messages tab, and is listed there as the group's conversation, which opens the chat again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void textSentToTheGroupIsListedAndReopened() throws Exception {
        List<EMMessage> sent = MessageUi.deliveredOfType(101);
        MainActivity main = MessageUi.startAsSeedStudent();
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);
        contacts.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        MessageUi.clickRow(contacts.getView().findViewById(R.id.lv_group_list), "周末网课 · 初级班");
        GroupChatMessageActivity chat = MessageUi.open(GroupChatMessageActivity.class);

        Accounts.type(chat, R.id.et_chat, "大家好");
        Accounts.click(chat, R.id.tv_send);
        assertEquals(Arrays.asList("小明", "大家好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
        EMMessage message = MessageUi.only(sent);
        assertEquals(EMMessage.ChatType.GroupChat, message.getChatType());
        assertEquals("周末网课 · 初级班", ((EMTextMessageBody) message.getBody()).getMessage());
        JSONObject data = JSONObject.parseObject(message.getStringAttribute("data"));
        assertEquals("g160", data.getString("uid"));
        assertEquals("大家好", data.getString("content"));
        Accounts.settle();
        assertTrue(MessageUi.badgeShown(main, "消息"));

        chat.finish();
        MessageUi.comeBack(main);
        MessageFragment messages = MessageUi.tab(main, "消息", MessageFragment.class);
        messages.getView().findViewById(R.id.ll_student).performClick();
        Accounts.settle();
        ListView conversations = messages.getView().findViewById(R.id.lv_msg_list1);
        List<String> texts = MessageUi.texts(MessageUi.row(conversations, "周末网课 · 初级班"));
        assertTrue(texts.toString(), texts.contains("大家好"));
        MessageUi.clickRow(conversations, "周末网课 · 初级班");
        chat = MessageUi.open(GroupChatMessageActivity.class);
        assertEquals(Arrays.asList("小明", "大家好"), MessageUi.texts(chat.findViewById(R.id.lv_message_list)));
    }
}
