/*
 * Type 104 payload: an sgf string, a tryStatus and a path string on top of the shared ids. The
 * whole sgf travels inside the JSON data attribute. The String constructor restores all three
 * fields from that JSON.
 */
package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 104:落子消息
 */
public class MsgTypeYykt104 extends YyktGroup {

    /**
     * 落子棋谱
     */
    private String sgf;

    /**
     * 试下状态
     */
    private Integer tryStatus;

    private String path;

    public MsgTypeYykt104() {
    }

    /**
     * The argument order is sgf, tryStatus, path; sgf and path are both Strings, so swapping them
     * still compiles.
     */
    public MsgTypeYykt104(String groupId,
                          Long yyktId,
                          Long lessonId,
                          String sgf,
                          Integer tryStatus,
                          String path) {
        this.messageType = 104;
        this.messageBody = "104:落子消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.sgf = sgf;
        this.tryStatus = tryStatus;
        this.path = path;
    }

    /**
     * Parses the full data JSON a second time, after the receiver has already parsed it once to
     * check the ids; keys missing from the JSON leave their fields null.
     */
    public MsgTypeYykt104(String data) {
        MsgTypeYykt104 msgTypeYykt104 = JSONObject.parseObject(data, MsgTypeYykt104.class);
        this.groupId = msgTypeYykt104.getGroupId();
        this.yyktId = msgTypeYykt104.getYyktId();
        this.lessonId = msgTypeYykt104.getLessonId();
        this.sgf = msgTypeYykt104.getSgf();
        this.tryStatus = msgTypeYykt104.getTryStatus();
        this.path = msgTypeYykt104.getPath();
    }

    public String getSgf() {
        return sgf;
    }

    public void setSgf(String sgf) {
        this.sgf = sgf;
    }

    public Integer getTryStatus() {
        return tryStatus;
    }

    public void setTryStatus(Integer tryStatus) {
        this.tryStatus = tryStatus;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
