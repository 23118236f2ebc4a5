/*
 * Builds the group message of type 43, whose body says a teacher opens or ends a class. It holds a
 * live id and a status code, stored without checks. The JSON constructor copies the group id, live
 * id and status from a parsed instance.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 老师在课程开课或者下课的消息
 */
public class MsgTypeFortyThree extends BaseGroup {

    private Long liveId;
    /**
     * Boxed, so it is null when the parsed text has no status.
     */
    private Integer status;

    public MsgTypeFortyThree() {
    }

    public MsgTypeFortyThree(String groupId, Long liveId, Integer status) {
        super();
        this.messageType = 43;
        this.messageBody = "老师在课程开课或者下课的消息";
        this.groupId = groupId;
        this.liveId = liveId;
        this.status = status;
    }

    public MsgTypeFortyThree(String jsonObject){
        super();
        MsgTypeFortyThree msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyThree.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
        this.status = msgType.getStatus();
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
