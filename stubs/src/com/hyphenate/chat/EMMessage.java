/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): a message,
 * with its body, sender, recipient (a user, group or chat room by its chat type), time and
 * attributes.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMMessage {

    public enum ChatType {
        Chat,
        GroupChat,
        ChatRoom
    }

    private final EMMessageBody body;
    private final String to;
    private final long msgTime;
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private volatile String from;
    private volatile ChatType chatType = ChatType.Chat;
    private volatile EMCallBack messageStatusCallback;

    private EMMessage(EMMessageBody body, String from, String to) {
        this.body = body;
        this.from = from;
        this.to = to;
        this.msgTime = System.currentTimeMillis();
    }

    /**
     * A text message from the logged-in user to a user; setChatType makes the recipient a group or
     * chat room id.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), EMClient.getInstance().getCurrentUser(), username);
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = attributes.get(attribute);
        if (!(value instanceof String)) {
            throw new HyphenateException("attribute " + attribute + " not found");
        }
        return (String) value;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    String getTo() {
        return to;
    }

    void setFrom(String from) {
        this.from = from;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }
}
