/*
 * Defines a greenDAO entity with one table row per single-chat message. greenDAO builds its table
 * and DAO from the annotated fields, reads rows back through the all-arguments constructor, and
 * reaches the columns through the getters and setters. Every column is a boxed type, so a missing
 * value is stored and read as null.
 */
package cn.syveza.hoetom.message.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One message of a single chat. uid is the conversation key (the two user ids, smaller first);
 * type 1 is a message this user sent, 2 one received.
 */
@Entity
public class HxMessageChat {

    /**
     * When a row is inserted with a null id, greenDAO lets the database assign the next key and
     * writes it back into this field.
     */
    @Id(autoincrement = true)
    private Long id;

    private String uid;

    /**
     * This class only stores chatType. It neither checks nor interprets it, so its values come
     * from the code that builds the row.
     */
    private Integer chatType;

    private Integer type;

    /**
     * The fromUserId column and the other from columns below are stored in every message row, so a
     * row carries its sender's details without another table.
     */
    private Long fromUserId;

    private String fromNickName;

    private String fromHeader;

    private String fromHxName;

    private Integer fromDan;

    private String content;

    /**
     * A boxed Long, so a row saved without a time has null here, not 0.
     */
    private Long msgTime;

    private Long userId;

    /**
     * greenDAO calls this constructor when it loads a row, so the parameter order must follow the
     * field order above. Adding, removing or reordering a column means this signature has to
     * change in step.
     */
    public HxMessageChat(Long id, String uid, Integer chatType, Integer type, Long fromUserId, String fromNickName, String fromHeader, String fromHxName, Integer fromDan, String content, Long msgTime, Long userId) {
        this.id = id;
        this.uid = uid;
        this.chatType = chatType;
        this.type = type;
        this.fromUserId = fromUserId;
        this.fromNickName = fromNickName;
        this.fromHeader = fromHeader;
        this.fromHxName = fromHxName;
        this.fromDan = fromDan;
        this.content = content;
        this.msgTime = msgTime;
        this.userId = userId;
    }

    /**
     * Needed by greenDAO and by callers that fill a new message through the setters before
     * inserting it with a null id.
     */
    public HxMessageChat() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getChatType() {
        return this.chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromNickName() {
        return this.fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromHeader() {
        return this.fromHeader;
    }

    public void setFromHeader(String fromHeader) {
        this.fromHeader = fromHeader;
    }

    public String getFromHxName() {
        return this.fromHxName;
    }

    public void setFromHxName(String fromHxName) {
        this.fromHxName = fromHxName;
    }

    public Integer getFromDan() {
        return this.fromDan;
    }

    public void setFromDan(Integer fromDan) {
        this.fromDan = fromDan;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
