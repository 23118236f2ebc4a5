package cn.syveza.hoetom.room;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The group messages the IM service (its stand-in, in this process) delivers while the test runs,
 * as the other members of the class or match would receive them.
 */
final class GroupMessages implements EMMessageListener {

    private final List<EMMessage> received = new ArrayList<>();

    static GroupMessages listen() {
        GroupMessages messages = new GroupMessages();
        EMClient.getInstance().chatManager().addMessageListener(messages);
        return messages;
    }

    /** The data of the messages of this type received so far, oldest first. */
    synchronized List<JSONObject> of(int messageType) {
        List<JSONObject> data = new ArrayList<>();
        for (EMMessage message : received) {
            if (message.getIntAttribute("messageType", -1) == messageType) {
                data.add(JSONObject.parseObject(message.getStringAttribute("data", "{}")));
            }
        }
        return data;
    }

    /** The data of the last message of this type, or null. */
    JSONObject last(int messageType) {
        List<JSONObject> data = of(messageType);
        return data.isEmpty() ? null : data.get(data.size() - 1);
    }

    /**
     * The data of the last message of this type, once one has arrived (the IM service delivers
     * on its own thread), letting the main thread run meanwhile; null after five seconds.
     */
    JSONObject await(int messageType) {
        long end = System.currentTimeMillis() + 5000;
        while (last(messageType) == null && System.currentTimeMillis() < end) {
            cn.syveza.hoetom.Accounts.settle();
        }
        // The screens heard it too: their answers run on the main thread.
        cn.syveza.hoetom.Accounts.settle();
        return last(messageType);
    }

    synchronized void clear() {
        received.clear();
    }

    @Override
    public synchronized void onMessageReceived(List<EMMessage> messages) {
        received.addAll(messages);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}
