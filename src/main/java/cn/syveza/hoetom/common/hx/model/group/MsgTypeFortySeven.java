/*
 * Builds the group message of type 47, whose body says a student asks to speak in a live session,
 * naming only the live id and student id. The JSON constructor copies the group id and both ids
 * from a parsed instance.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 学生申请发言的消息
 */
public class MsgTypeFortySeven extends BaseGroup {

    private Long liveId;
    private Long studentId;

    public MsgTypeFortySeven() {
    }

    public MsgTypeFortySeven(String groupId, Long liveId, Long studentId) {
        super();
        this.messageType = 47;
        this.messageBody = "学生申请发言的消息";
        this.groupId = groupId;

        this.liveId = liveId;
        this.studentId = studentId;
    }

    /**
     * messageType and messageBody are not taken from the parsed instance.
     */
    public MsgTypeFortySeven(String jsonObject){
        super();
        MsgTypeFortySeven msgType = JSONObject.parseObject(jsonObject, MsgTypeFortySeven.class);
        this.groupId = msgType.getGroupId();

        this.liveId = msgType.getLiveId();
        this.studentId = msgType.getStudentId();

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
}
