/*
 * Type 101 payload: a status and a teacherId on top of the shared ids. Only the constructor that
 * takes field values sets messageType 101 and the body text, and YyktGroupMessageSend reads both
 * of them.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 101: 老师进入或退出消息
 */
public class MsgTypeYykt101 extends YyktGroup {

    private Integer status;

    private Long teacherId;

    public MsgTypeYykt101() {
    }

    public MsgTypeYykt101(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Integer status,
                          Long teacherId) {
        this.messageType = 101;
        this.messageBody = "101:老师进入或退出消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.status = status;
        this.teacherId = teacherId;
    }

    /**
     * Copies each field from a fastjson-parsed temporary; a key missing from the JSON leaves its
     * field null, and messageType and messageBody are not copied.
     */
    public MsgTypeYykt101(String data) {
        MsgTypeYykt101 msgTypeYykt101 = JSONObject.parseObject(data, MsgTypeYykt101.class);
        this.groupId = msgTypeYykt101.getGroupId();
        this.yyktId = msgTypeYykt101.getYyktId();
        this.lessonId = msgTypeYykt101.getLessonId();
        this.status = msgTypeYykt101.getStatus();
        this.teacherId = msgTypeYykt101.getTeacherId();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }
}
