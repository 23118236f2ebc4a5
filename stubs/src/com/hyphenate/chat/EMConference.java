/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): a conference
 * as one member sees it: its id, the member's role and the streams the member publishes.
 */
package com.hyphenate.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a member's view of a conference: a fixed id, password and type, a role that can change,
 * and one published stream id per stream type, removed when set to null.
 */
public class EMConference {

    private final String conferenceId;
    private final String password;
    private final EMConferenceManager.EMConferenceType conferenceType;
    private volatile EMConferenceManager.EMConferenceRole conferenceRole;
    private final Map<EMConferenceStream.StreamType, String> pubStreamIds = new ConcurrentHashMap<>();

    EMConference(String conferenceId, String password, EMConferenceManager.EMConferenceType conferenceType,
                 EMConferenceManager.EMConferenceRole conferenceRole) {
        this.conferenceId = conferenceId;
        this.password = password;
        this.conferenceType = conferenceType;
        this.conferenceRole = conferenceRole;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public EMConferenceManager.EMConferenceRole getConferenceRole() {
        return conferenceRole;
    }

    public String getPubStreamId(EMConferenceStream.StreamType type) {
        return pubStreamIds.get(type);
    }

    public void setPubStreamId(String streamId, EMConferenceStream.StreamType type) {
        if (streamId == null) {
            pubStreamIds.remove(type);
        } else {
            pubStreamIds.put(type, streamId);
        }
    }

    String getPassword() {
        return password;
    }

    EMConferenceManager.EMConferenceType getConferenceType() {
        return conferenceType;
    }

    void setConferenceRole(EMConferenceManager.EMConferenceRole conferenceRole) {
        this.conferenceRole = conferenceRole;
    }
}
