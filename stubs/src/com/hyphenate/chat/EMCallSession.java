/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the call in
 * progress, with the extension text its caller attached.
 */
package com.hyphenate.chat;

public class EMCallSession {

    private final String remoteName;
    private final String ext;

    EMCallSession(String remoteName, String ext) {
        this.remoteName = remoteName;
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    String getRemoteName() {
        return remoteName;
    }
}
