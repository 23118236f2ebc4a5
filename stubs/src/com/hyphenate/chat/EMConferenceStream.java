/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): a stream a
 * conference member publishes.
 */
package com.hyphenate.chat;

public class EMConferenceStream {

    public enum StreamType {
        NORMAL,
        DESKTOP
    }

    private final String streamId;

    EMConferenceStream(String streamId) {
        this.streamId = streamId;
    }

    String getStreamId() {
        return streamId;
    }
}
