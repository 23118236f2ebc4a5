/*
 * Builds the group message of type 42, whose body reports that 30 minutes of a live session
 * remain. It carries only the live id. The JSON constructor copies the group id and live id from a
 * parsed instance.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

public class MsgTypeFortyTwo extends BaseGroup {

    private Long liveId;

    public MsgTypeFortyTwo() {
    }

    public MsgTypeFortyTwo(String groupId, Long liveId) {
        super();
        this.messageType = 42;
        // The 30-minute figure lives only in this body text; no field or argument controls it.
        this.messageBody = "直播还剩余30分钟提醒的消息";
        this.groupId = groupId;
        this.liveId = liveId;
    }

    public MsgTypeFortyTwo(String jsonObject){
        super();
        MsgTypeFortyTwo msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyTwo.class);
        this.groupId = msgType.getGroupId();
        this.liveId = msgType.getLiveId();
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
