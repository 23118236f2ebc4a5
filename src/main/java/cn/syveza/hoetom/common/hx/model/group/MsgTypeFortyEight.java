/*
 * Builds the group message of type 48, whose body says a teacher allows a student to speak or
 * stops them. It names the live session, the student and a status code. The field constructor
 * fixes the type code and body. The JSON constructor parses the text into a separate instance and
 * copies only the group id, live id, student id and status.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 老师允许学生发言，或者禁止学生发言
 */
public class MsgTypeFortyEight extends BaseGroup {

    private Long liveId;
    private Long studentId;
    /**
     * Boxed and never checked, so it is null when absent from the parsed text.
     */
    private Integer status;

    public MsgTypeFortyEight() {
    }

    public MsgTypeFortyEight(String groupId, Long liveId, Long studentId, Integer status) {
        super();
        this.messageType = 48;
        this.messageBody = "老师允许学生发言的消息或者停止学生";
        this.groupId = groupId;
        this.liveId = liveId;
        this.studentId = studentId;
        this.status = status;
    }

    /**
     * messageType and messageBody are not copied from the parsed instance; they stay as the
     * superclass constructor sets them.
     */
    public MsgTypeFortyEight(String jsonObject){
        super();
        MsgTypeFortyEight msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyEight.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
        this.studentId = msgType.getStudentId();
        this.status = msgType.getStatus();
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
