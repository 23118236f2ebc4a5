/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): settings the
 * client is initialised with. The app key is read from the manifest's EASEMOB_APPKEY meta-data.
 */
package com.hyphenate.chat;

public class EMOptions {

    private String appKey;

    /**
     * The stand-in has no way to leave a chat room, so whether its owner may leave changes nothing.
     */
    public void allowChatroomOwnerLeave(boolean allowed) {
    }

    public String getAppKey() {
        return appKey;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
