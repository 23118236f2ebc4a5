package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 老师在直播中上线或者下线的消息
 */
public class MsgTypeFortyFour extends BaseGroup {

    private Long liveId;

    private Long teacherId;

    private Integer status;

    public MsgTypeFortyFour() {
    }

    /**
     * Type 44 with a fixed body text, sent by the teacher with its own user id.
     */
    public MsgTypeFortyFour(String groupId, Long liveId, Long teacherId, Integer status) {
        this.messageType = 44;
        this.messageBody = "老师在直播中上线或者下线的消息";
        this.groupId = groupId;
        this.liveId = liveId;
        this.teacherId = teacherId;
        this.status = status;
    }

    /**
     * Copies groupId and the payload fields from the JSON; messageType and messageBody are not
     * assigned here. For null or empty input fastjson returns null, and the next line throws
     * NullPointerException.
     */
    public MsgTypeFortyFour(String messageBody) {
        MsgTypeFortyFour msgType = JSONObject.parseObject(messageBody, MsgTypeFortyFour.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
        this.teacherId = msgType.getTeacherId();
        this.status = msgType.getStatus();
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
