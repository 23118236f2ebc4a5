/*
 * Builds the group message of type 49 that carries a move in a live session. It holds the live id,
 * the steps text, a chess model code, a try flag and the rzCount, upOrDownCount and tryNode
 * counters. The field constructor fixes the type code and body and stores each argument as given.
 * The JSON constructor parses the text into a separate instance and copies the group id and these
 * seven fields, leaving messageType and messageBody to the superclass constructor.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * @Title: 落子消息
 */
public class MsgTypeFortyNine extends BaseGroup {

    private Long liveId;            //直播ID
    private String steps;           //棋谱信息
    /**
     * Boxed like the counters, so it is null when missing from the parsed text.
     */
    private Integer chessModel;
    /**
     * A primitive, so it defaults to false when not set or absent from the JSON.
     */
    private boolean tryStatus;      //试下状态
    private Integer rzCount;
    private Integer upOrDownCount;  //升降级数量
    private Integer tryNode;

    public MsgTypeFortyNine() {
    }
    public MsgTypeFortyNine(String groupId,Long liveId, String steps, Integer chessModel, boolean tryStatus, Integer rzCount, Integer upOrDownCount, Integer tryNode) {
        super();
        this.messageType = 49;
        this.messageBody = "落子的消息";
        this.groupId = groupId;

        this.liveId = liveId;
        this.steps = steps;
        this.chessModel = chessModel;
        this.tryStatus = tryStatus;
        this.rzCount = rzCount;
        this.upOrDownCount = upOrDownCount;
        this.tryNode = tryNode;
    }

    /**
     * The steps string is copied as one value; nothing here parses it or checks it against the
     * counters.
     */
    public MsgTypeFortyNine(String jsonObject){
        super();
        MsgTypeFortyNine msgType = JSONObject.parseObject(jsonObject, MsgTypeFortyNine.class);
        this.groupId = msgType.getGroupId();

        this.liveId = msgType.getLiveId();
        this.steps = msgType.getSteps();
        this.chessModel = msgType.getChessModel();
        this.tryStatus = msgType.isTryStatus();
        this.rzCount = msgType.getRzCount();
        this.upOrDownCount = msgType.getUpOrDownCount();
        this.tryNode = msgType.getTryNode();
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public Integer getChessModel() {
        return chessModel;
    }

    public void setChessModel(Integer chessModel) {
        this.chessModel = chessModel;
    }

    public boolean isTryStatus() {
        return tryStatus;
    }

    public void setTryStatus(boolean tryStatus) {
        this.tryStatus = tryStatus;
    }

    public Integer getRzCount() {
        return rzCount;
    }

    public void setRzCount(Integer rzCount) {
        this.rzCount = rzCount;
    }

    public Integer getUpOrDownCount() {
        return upOrDownCount;
    }

    public void setUpOrDownCount(Integer upOrDownCount) {
        this.upOrDownCount = upOrDownCount;
    }

    public Integer getTryNode() {
        return tryNode;
    }

    public void setTryNode(Integer tryNode) {
        this.tryNode = tryNode;
    }
}
