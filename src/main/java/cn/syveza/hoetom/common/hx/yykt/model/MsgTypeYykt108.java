package cn.syveza.hoetom.common.hx.yykt.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 108:评论消息
 */
public class MsgTypeYykt108 extends YyktGroup {

    /**
     * 发送人id
     */
    private Long fromUserId;

    /**
     * 发送人昵称
     */
    private String fromNickName;

    /**
     * 评论类型: 1 plain comment, 2 raised hand, 3 tip; YyktPlayCommentAdapter tags the nickname by it.
     */
    private Integer contentType;

    /**
     * 评论内容
     */
    private String content;

    /**
     * Fastjson's parseObject needs this no-argument constructor to create the instance and fill it
     * through setters.
     */
    public MsgTypeYykt108() {
    }

    public MsgTypeYykt108(String groupId,
                          Long yyktId,
                          Long lessonId,
                          Long fromUserId,
                          String fromNickName,
                          Integer contentType,
                          String content) {
        // The type and body are fixed here. The receiver dispatches type 108 to
        // receiveMsgTypeYykt108.
        this.messageType = 108;
        this.messageBody = "108:评论消息";
        this.groupId = groupId;
        this.yyktId = yyktId;
        this.lessonId = lessonId;
        this.fromUserId = fromUserId;
        this.fromNickName = fromNickName;
        this.contentType = contentType;
        this.content = content;
    }

    /**
     * Parses data into a temporary instance and copies the ids, sender and comment. messageType and
     * messageBody are not set here.
     */
    public MsgTypeYykt108(String data) {
        MsgTypeYykt108 msgTypeYykt108 = JSONObject.parseObject(data, MsgTypeYykt108.class);
        this.groupId = msgTypeYykt108.getGroupId();
        this.yyktId = msgTypeYykt108.getYyktId();
        this.lessonId = msgTypeYykt108.getLessonId();
        this.fromUserId = msgTypeYykt108.getFromUserId();
        this.fromNickName = msgTypeYykt108.getFromNickName();
        this.contentType = msgTypeYykt108.getContentType();
        this.content = msgTypeYykt108.getContent();
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
