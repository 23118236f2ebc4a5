/*
 * Listens for incoming Hyphenate messages and forwards chat-room messages that carry a messageType
 * int and a JSON data string to a ChatRoomMessageListener. Each constructor registers the instance
 * with the EMClient chat manager, and close removes it, so every instance must be closed to stop
 * its callbacks. onMessageReceived runs each message through processMessage. processMessage drops
 * the message at the first failed check, and otherwise calls processMsg with the raw data and the
 * type.
 */
package cn.syveza.hoetom.common.hx;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 聊天室消息接收服务
 */
public class ChatRoomMessageReceiveService implements EMMessageListener {

    private static final String TAG = "ChatRoomMessageReceiveService";

    private String chatId;

    private ChatRoomMessageListener mContext;

    //初始化
    public ChatRoomMessageReceiveService(Context context) {
        if (context instanceof ChatRoomMessageListener) {
            // If the context does not implement ChatRoomMessageListener, mContext stays null and
            // every message is later dropped.
            mContext = (ChatRoomMessageListener) context;
        }
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    //初始化
    public ChatRoomMessageReceiveService(Context context, String chatId) {
        if (context instanceof ChatRoomMessageListener) {
            mContext = (ChatRoomMessageListener) context;
        }
        // A null or empty chatId, as with the one-argument constructor, accepts messages from
        // every room.
        this.chatId = chatId;
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    //关闭
    public void close() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * 解析消息
     *
     * @param message 接收到的消息
     */
    private void processMessage(EMMessage message) {
        //限定只接收聊天室消息
        if (message.getChatType() != EMMessage.ChatType.ChatRoom) {
            return;
        }
        //消息类型 不存在抛弃不予处理
        int messageType = message.getIntAttribute("messageType", -1);
        if (messageType == -1) {
            return;
        }
        //消息体 不存在舍弃不予处理
        String data = message.getStringAttribute("data", "");
        if (StrUtil.isEmpty(data)) {
            return;
        }
        //判断是否为当前聊天室的消息
        JSONObject jsonObject;
        // Malformed JSON makes fastjson throw a RuntimeException; it is caught so that one bad
        // message does not stop the loop in onMessageReceived.
        try {
            jsonObject = JSONObject.parseObject(data);
        } catch (RuntimeException e) {
            return;
        }
        if (jsonObject == null) {
            return;
        }
        String chatId = jsonObject.getString("chatId");
        if (StrUtil.isEmpty(chatId)) {
            return;
        }
        //传输聊天室id,判断是否为当前聊天室消息
        if (StrUtil.isNotEmpty(this.chatId)) {
            if (!this.chatId.equals(chatId)) {
                return;
            }
        }
        //未设置监听者时不处理
        if (mContext == null) {
            return;
        }
        //处理接收到的消息
        mContext.processMsg(data, messageType);
    }

    /**
     * 消息监听实现方法列表
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            //解析消息
            processMessage(message);
        }
    }


    /**
     * Command, read, delivery, recall and change events are ignored; only received messages are
     * processed.
     */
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
