/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): what a
 * published stream carries. There is no audio or video device, so nothing is captured either way.
 */
package com.hyphenate.chat;

public class EMStreamParam {

    public void setStreamType(EMConferenceStream.StreamType streamType) {
    }

    public void setVideoOff(boolean videoOff) {
    }

    public void setAudioOff(boolean audioOff) {
    }
}
