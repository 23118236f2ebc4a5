/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): told each
 * time the voice call changes state.
 */
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

    enum CallState {
        IDLE,
        CONNECTING,
        CONNECTED,
        ACCEPTED,
        DISCONNECTED,
        VOICE_PAUSE,
        VOICE_RESUME
    }

    enum CallError {
        ERROR_NONE,
        REJECTED,
        ERROR_TRANSPORT,
        ERROR_UNAVAILABLE,
        ERROR_BUSY,
        ERROR_NORESPONSE,
        ERROR_LOCAL_SDK_VERSION_OUTDATED,
        ERROR_REMOTE_SDK_VERSION_OUTDATED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
