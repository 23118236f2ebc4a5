/*
 * Type 103 payload: a conferenceId, a conferencePassword and a studentId next to the shared ids.
 * The constructor that takes field values sets type 103, the body text, the ids and both
 * conference strings. The String constructor copies every field from the received JSON.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 103:老师邀请学生加入音频会议消息
 */
public class MsgTypeYykt103 extends YyktGroup {

    private Long studentId;

    private String conferenceId;

    private String conferencePassword;

    public MsgTypeYykt103() {
    }

    /**
     * With no studentId parameter, a message built here is serialised without a studentId key
     * unless setStudentId is called before sending, because fastjson leaves out null fields.
     */
    public MsgTypeYykt103(String groupId,
                          Long yyktId,
                          Long lessonId,
                          String conferenceId,
                          String conferencePassword) {
        this.messageType = 103;
        this.messageBody = "103:老师邀请学生加入音频会议消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.conferenceId = conferenceId;
        this.conferencePassword = conferencePassword;
    }

    /**
     * Receivers therefore see the studentId the sender set, or null when none was set.
     */
    public MsgTypeYykt103(String data) {
        MsgTypeYykt103 msgTypeYykt103 = JSONObject.parseObject(data, MsgTypeYykt103.class);
        this.groupId = msgTypeYykt103.getGroupId();
        this.yyktId = msgTypeYykt103.getYyktId();
        this.lessonId = msgTypeYykt103.getLessonId();
        this.studentId = msgTypeYykt103.getStudentId();
        this.conferenceId = msgTypeYykt103.getConferenceId();
        this.conferencePassword = msgTypeYykt103.getConferencePassword();
    }

    /**
     * This field gets a value through the setter below or the string constructor.
     */
    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferencePassword() {
        return conferencePassword;
    }

    public void setConferencePassword(String conferencePassword) {
        this.conferencePassword = conferencePassword;
    }
}
