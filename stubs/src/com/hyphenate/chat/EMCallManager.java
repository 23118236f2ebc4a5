/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): voice calls.
 * There is no audio device: a call only moves through its states and reports each to the call
 * state listeners. Both ends of a call are in this process, so making a call also sends the
 * incoming-call broadcast here, and answering or ending it reports to the same listeners.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {

    private static final String INCOMING_CALL_ACTION = "com.hyphenate.action.incomingcall";

    private final EMClient client;

    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    private volatile EMCallSession currentSession;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public String getIncomingCallBroadcastAction() {
        return INCOMING_CALL_ACTION;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public EMCallSession getCurrentCallSession() {
        return currentSession;
    }

    public void makeVoiceCall(String username, String ext) throws EMServiceNotReadyException {
        if (!client.isConnected()) {
            throw new EMServiceNotReadyException("You have not logged in");
        }
        EMCallSession session = new EMCallSession(username, ext);
        currentSession = session;
        String from = client.getCurrentUser();
        // Reports CONNECTING and then CONNECTED at once, whatever user name is called and with no
        // callee reached, whereas the Hyphenate SDK reports CONNECTED only after the call has been
        // set up with the callee's side.
        report(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        report(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        client.post(() -> {
            Context context = client.getContext();
            if (context != null) {
                Intent intent = new Intent(INCOMING_CALL_ACTION);
                intent.setPackage(context.getPackageName());
                intent.putExtra("from", from);
                intent.putExtra("to", session.getRemoteName());
                intent.putExtra("type", "voice");
                context.sendBroadcast(intent);
            }
        });
    }

    public void answerCall() throws EMNoActiveCallException {
        if (currentSession == null) {
            throw new EMNoActiveCallException("no incoming active call");
        }
        report(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void endCall() throws EMNoActiveCallException {
        if (currentSession == null) {
            throw new EMNoActiveCallException("no active call");
        }
        currentSession = null;
        report(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        if (currentSession == null) {
            throw new HyphenateException("no active call");
        }
        report(EMCallStateChangeListener.CallState.VOICE_PAUSE, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        if (currentSession == null) {
            throw new HyphenateException("no active call");
        }
        report(EMCallStateChangeListener.CallState.VOICE_RESUME, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private void report(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        client.post(() -> {
            for (EMCallStateChangeListener listener : listeners) {
                EMClient.deliver(() -> listener.onCallStateChanged(state, error));
            }
        });
    }
}
