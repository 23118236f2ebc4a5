/*
 * Type 100 payload: a status next to the shared group, yykt and lesson ids. The constructor that
 * takes field values also sets type number 100 and the body text for sending. The String
 * constructor parses received JSON and copies out the ids and the status.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 100:上课和下课消息
 */
public class MsgTypeYykt100 extends YyktGroup {

    private Integer status;

    public MsgTypeYykt100() {
    }

    public MsgTypeYykt100(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Integer status) {
        this.messageType = 100;
        this.messageBody = "100:上课和下课消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.status = status;
    }

    /**
     * fastjson builds the temporary instance through the no-argument constructor, so parsing does
     * not call back into this one; messageType and messageBody are not assigned here.
     */
    public MsgTypeYykt100(String data) {
        MsgTypeYykt100 msgTypeYykt100 = JSONObject.parseObject(data, MsgTypeYykt100.class);
        this.groupId = msgTypeYykt100.getGroupId();
        this.yyktId = msgTypeYykt100.getYyktId();
        this.lessonId = msgTypeYykt100.getLessonId();
        this.status = msgTypeYykt100.getStatus();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
