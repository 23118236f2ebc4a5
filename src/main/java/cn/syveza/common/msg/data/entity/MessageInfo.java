/*
 * Maps one stored message to a greenDAO table row, each field a column. The id key is assigned by
 * the database; the other fields hold the owning user id, the message type, its time, its text,
 * the raw data JSON and two flags for read and deleted, all read and changed through the getters
 * and setters.
 */
package cn.syveza.common.msg.data.entity;

import cn.syveza.common.msg.IMessage;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message stored for its user (the system messages of the message list). The fields mirror
 * IMessage; msgData keeps the message's data JSON as received.
 */
@Entity
public class MessageInfo implements IMessage {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long so a new message can carry null and receive the next autoincrement key when
     * inserted.
     */
    @Id(autoincrement = true)
    private Long id;

    private long userId;

    private int msgType;

    private long msgTime;

    private String msgBody;

    private String msgData;

    private boolean isRead;

    private boolean isDelete;

    /**
     * Sets every column at once; pass a null id for a message not yet inserted.
     */
    public MessageInfo(Long id, long userId, int msgType, long msgTime, String msgBody, String msgData, boolean isRead, boolean isDelete) {
        this.id = id;
        this.userId = userId;
        this.msgType = msgType;
        this.msgTime = msgTime;
        this.msgBody = msgBody;
        this.msgData = msgData;
        this.isRead = isRead;
        this.isDelete = isDelete;
    }

    /**
     * An empty message whose fields are filled through the setters.
     */
    public MessageInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgBody() {
        return this.msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public String getMsgData() {
        return this.msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
