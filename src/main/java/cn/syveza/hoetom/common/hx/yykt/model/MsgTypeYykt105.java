/*
 * Type 105 payload: a single Integer index with the shared ids, sent and rebuilt in the same way
 * as the other models.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 105: 开始、上十步、上一步、下一步、下十步、结局消息
 */
public class MsgTypeYykt105 extends YyktGroup {

    /**
     * Nothing here checks the range of index; any Integer, or null, is stored and sent as given.
     */
    private Integer index;

    public MsgTypeYykt105() {
    }

    public MsgTypeYykt105(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Integer index) {
        this.messageType = 105;
        this.messageBody = "105: 开始、上十步、上一步、下一步、下十步、结局消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.index = index;
    }

    public MsgTypeYykt105(String data) {
        MsgTypeYykt105 msgTypeYykt105 = JSONObject.parseObject(data, MsgTypeYykt105.class);
        this.groupId = msgTypeYykt105.getGroupId();
        this.yyktId = msgTypeYykt105.getYyktId();
        this.lessonId = msgTypeYykt105.getLessonId();
        this.index = msgTypeYykt105.getIndex();
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
