/*
 * Builds the group message of type 46, whose body says a teacher invites a student into conference
 * mode. It carries the live id, the student id and a conference id string. The field constructor
 * fixes the type code and body. The JSON constructor copies the group id and these three fields
 * from a parsed instance.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 老师邀请学生加入会议模式
 */
public class MsgTypeFortySix extends BaseGroup {

    private Long liveId;
    private Long studentId;
    private String conferenceId;

    public MsgTypeFortySix() {
    }

    public MsgTypeFortySix(String groupId, Long liveId, Long studentId, String conferenceId) {
        super();
        this.messageType = 46;
        this.messageBody = "老师邀请学生加入会议模式";
        this.groupId = groupId;
        this.liveId = liveId;
        this.studentId = studentId;
        this.conferenceId = conferenceId;
    }

    /**
     * messageType and messageBody are not copied and stay as the superclass constructor leaves
     * them.
     */
    public MsgTypeFortySix(String jsonObject){
        super();
        MsgTypeFortySix msgType = JSONObject.parseObject(jsonObject, MsgTypeFortySix.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
        this.studentId = msgType.getStudentId();
        this.conferenceId = msgType.getConferenceId();
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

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
}
