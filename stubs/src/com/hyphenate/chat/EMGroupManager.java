/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the groups
 * of the logged-in user. A group exists as soon as a message names it; membership is not kept, as
 * every group message reaches the listeners of this process anyway.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMGroupManager {

    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * The groups live in this process, where the service keeps them, so there is nothing to load.
     */
    public void loadAllGroups() {
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        client.post(() -> {
            if (client.getCurrentUser() == null) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            } else if (groupId == null || groupId.isEmpty()) {
                callback.onError(EMClient.GROUP_INVALID_ID, "Invalid group id");
            } else {
                callback.onSuccess();
            }
        });
    }
}
