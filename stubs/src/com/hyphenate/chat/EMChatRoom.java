/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): a chat room
 * the user has joined.
 */
package com.hyphenate.chat;

public class EMChatRoom {

    private final String id;

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
