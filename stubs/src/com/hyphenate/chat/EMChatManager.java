/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): sends
 * messages. The service stores each sent message in the conversation of its recipient (the user,
 * group or chat room). A group or room message reaches every message listener registered in this
 * process; the receivers filter by chat type and by the group or room named in the message. A
 * message to a user reaches the listeners only while that user is the logged-in one, so it waits
 * for that user's log in and never comes back to its sender.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;

    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /** Conversation id (user, group or chat room) to its messages, oldest first. */
    private final Map<String, List<EMMessage>> conversations = new ConcurrentHashMap<>();

    /** User to the messages sent to that user that wait for the user's log in, oldest first. */
    private final Map<String, List<EMMessage>> waiting = new ConcurrentHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * The conversations live in this process, where the service keeps them, so there is nothing
     * to load.
     */
    public void loadAllConversations() {
    }

    /**
     * Fails through the message's callback when no user is logged in or the message has no
     * recipient; otherwise stores and delivers it, then reports success.
     */
    public void sendMessage(EMMessage message) {
        client.post(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            String user = client.getCurrentUser();
            if (user == null) {
                if (callback != null) {
                    EMClient.deliver(() -> callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in"));
                }
                return;
            }
            String to = message.getTo();
            if (to == null || to.isEmpty()) {
                if (callback != null) {
                    EMClient.deliver(() -> callback.onError(EMClient.INVALID_USER_NAME, "Invalid recipient"));
                }
                return;
            }
            message.setFrom(user);
            conversations.computeIfAbsent(to, id -> new CopyOnWriteArrayList<>()).add(message);
            if (callback != null) {
                EMClient.deliver(callback::onSuccess);
            }
            if (message.getChatType() == EMMessage.ChatType.Chat && !to.equals(user)) {
                waiting.computeIfAbsent(to, id -> new CopyOnWriteArrayList<>()).add(message);
                return;
            }
            deliver(Collections.singletonList(message));
        });
    }

    /** Delivers the messages that wait for this user, who has just logged in (on the worker). */
    void deliverWaiting(String user) {
        List<EMMessage> received = waiting.remove(user);
        if (received != null) {
            deliver(received);
        }
    }

    private void deliver(List<EMMessage> received) {
        for (EMMessageListener listener : messageListeners) {
            EMClient.deliver(() -> listener.onMessageReceived(received));
        }
    }
}
