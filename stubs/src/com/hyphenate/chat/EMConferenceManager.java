/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): audio
 * conferences. The service keeps the conferences created in this process; the logged-in user is
 * one member of at most one of them. The creator is its Admin; joining a live-stream conference
 * makes an Audience member, any other kind a Talker. Role grants to this member, stream set-up and
 * the conference state are reported to the conference listeners. There is no audio device: no
 * sound is captured or played and no speaker is ever reported.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.media.EMCallSurfaceView;
import com.hyphenate.util.EasyUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMConferenceManager {

    public enum EMConferenceType {
        SmallCommunication,
        LargeCommunication,
        LiveStream
    }

    public enum EMConferenceRole {
        Audience,
        Talker,
        Admin
    }

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    private final EMClient client;

    private final List<EMConferenceListener> listeners = new CopyOnWriteArrayList<>();

    /** The conferences of the service, by id. */
    private final Map<String, EMConference> conferences = new ConcurrentHashMap<>();

    /** The conference this member is in, or null. */
    private volatile EMConference current;

    private volatile String appKey;
    private volatile String userName;

    EMConferenceManager(EMClient client) {
        this.client = client;
    }

    public void addConferenceListener(EMConferenceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConferenceListener(EMConferenceListener listener) {
        listeners.remove(listener);
    }

    /**
     * The app key and user name make this member's name, which role grants address.
     */
    public void set(String accessToken, String appKey, String userName) {
        this.appKey = appKey;
        this.userName = userName;
    }

    public void createAndJoinConference(EMConferenceType type, String password, EMValueCallBack<EMConference> callback) {
        client.post(() -> {
            if (client.getCurrentUser() == null) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            String conferenceId = String.valueOf(ids.incrementAndGet());
            conferences.put(conferenceId, new EMConference(conferenceId, password, type, EMConferenceRole.Admin));
            // The answer comes after the caller has finished its own set-up, as a network answer
            // does: on the main thread once it is idle.
            new Handler(Looper.getMainLooper()).post(
                    () -> enter(new EMConference(conferenceId, password, type, EMConferenceRole.Admin), callback));
        });
    }

    public void joinConference(String conferenceId, String password, EMValueCallBack<EMConference> callback) {
        client.post(() -> {
            if (client.getCurrentUser() == null) {
                callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            EMConference conference = conferenceId == null ? null : conferences.get(conferenceId);
            if (conference == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Conference not exist");
                return;
            }
            if (conference.getPassword() != null && !conference.getPassword().equals(password)) {
                callback.onError(EMClient.CALL_CONFERENCE_ERROR, "Password error");
                return;
            }
            EMConferenceRole role = conference.getConferenceType() == EMConferenceType.LiveStream
                    ? EMConferenceRole.Audience : EMConferenceRole.Talker;
            enter(new EMConference(conferenceId, conference.getPassword(), conference.getConferenceType(), role), callback);
        });
    }

    public void exitConference(EMValueCallBack callback) {
        client.post(() -> {
            EMConference conference = current;
            if (conference == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            leave();
            callback.onSuccess(conference.getConferenceId());
        });
    }

    /**
     * Only the Admin may destroy the conference; the service then drops it.
     */
    public void destroyConference(EMValueCallBack callback) {
        client.post(() -> {
            EMConference conference = current;
            if (conference == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            if (conference.getConferenceRole() != EMConferenceRole.Admin) {
                callback.onError(EMClient.CALL_CONFERENCE_PERMISSION_DENIED, "Permission denied");
                return;
            }
            conferences.remove(conference.getConferenceId());
            leave();
            callback.onSuccess(conference.getConferenceId());
        });
    }

    /**
     * Only the Admin may grant roles. A grant to this member changes its role and is reported to
     * the listeners; other members are not in this process.
     */
    public void grantRole(String conferenceId, EMConferenceMember member, EMConferenceRole role,
                          EMValueCallBack<String> callback) {
        client.post(() -> {
            EMConference conference = current;
            if (conference == null || !conference.getConferenceId().equals(conferenceId)) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in this conference");
                return;
            }
            if (conference.getConferenceRole() != EMConferenceRole.Admin) {
                callback.onError(EMClient.CALL_CONFERENCE_PERMISSION_DENIED, "Permission denied");
                return;
            }
            if (member.getMemberName() != null && member.getMemberName().equals(memberName())) {
                conference.setConferenceRole(role);
                for (EMConferenceListener listener : listeners) {
                    EMClient.deliver(() -> listener.onRoleChanged(role));
                }
            }
            callback.onSuccess(member.getMemberName());
        });
    }

    /**
     * An Audience member may not publish. The new stream's id is reported to the callback and as
     * set up to the listeners.
     */
    public void publish(EMStreamParam param, EMValueCallBack<String> callback) {
        client.post(() -> {
            EMConference conference = current;
            if (conference == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            if (conference.getConferenceRole() == EMConferenceRole.Audience) {
                callback.onError(EMClient.CALL_CONFERENCE_PERMISSION_DENIED, "Audience may not publish");
                return;
            }
            String streamId = String.valueOf(ids.incrementAndGet());
            callback.onSuccess(streamId);
            for (EMConferenceListener listener : listeners) {
                EMClient.deliver(() -> listener.onStreamSetup(streamId));
            }
        });
    }

    public void unpublish(String streamId, EMValueCallBack<String> callback) {
        client.post(() -> {
            if (current == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            callback.onSuccess(streamId);
        });
    }

    public void subscribe(EMConferenceStream stream, EMCallSurfaceView view, EMValueCallBack<String> callback) {
        client.post(() -> {
            if (current == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            callback.onSuccess(stream.getStreamId());
            for (EMConferenceListener listener : listeners) {
                EMClient.deliver(() -> listener.onStreamSetup(stream.getStreamId()));
            }
        });
    }

    public void unsubscribe(EMConferenceStream stream, EMValueCallBack<String> callback) {
        updateSubscribe(stream, null, callback);
    }

    public void updateSubscribe(EMConferenceStream stream, EMCallSurfaceView view, EMValueCallBack<String> callback) {
        client.post(() -> {
            if (current == null) {
                callback.onError(EMClient.CALL_CONFERENCE_NO_EXIST, "Not in a conference");
                return;
            }
            callback.onSuccess(stream.getStreamId());
        });
    }

    public void openVoiceTransfer() {
    }

    public void closeVoiceTransfer() {
    }

    public void startMonitorSpeaker(int interval) {
    }

    public void stopMonitorSpeaker() {
    }

    private void enter(EMConference conference, EMValueCallBack<EMConference> callback) {
        current = conference;
        callback.onSuccess(conference);
        for (EMConferenceListener listener : listeners) {
            EMClient.deliver(() -> listener.onConferenceState(EMConferenceListener.ConferenceState.STATE_NORMAL));
        }
    }

    private void leave() {
        current = null;
        for (EMConferenceListener listener : listeners) {
            EMClient.deliver(() -> listener.onConferenceState(EMConferenceListener.ConferenceState.STATE_DISCONNECTION));
        }
    }

    private String memberName() {
        String key = appKey != null ? appKey : client.getOptions().getAppKey();
        String user = userName != null ? userName : client.getCurrentUser();
        return EasyUtils.getMediaRequestUid(key, user);
    }
}
