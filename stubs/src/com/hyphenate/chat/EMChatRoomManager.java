/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): joins chat
 * rooms. A room exists as soon as a message or a member names it.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

public class EMChatRoomManager {

    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        client.post(() -> {
            if (client.getCurrentUser() == null) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            } else if (roomId == null || roomId.isEmpty()) {
                callback.onError(EMClient.CHATROOM_INVALID_ID, "Invalid chat room id");
            } else {
                callback.onSuccess(new EMChatRoom(roomId));
            }
        });
    }
}
