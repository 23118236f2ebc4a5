/*
 * Defines a greenDAO entity with one row per conversation in the chat list. Each row keeps what a
 * list entry shows: a display name, a picture path, the latest content and its time, plus read and
 * delete flags and an owning user id. greenDAO builds the table from these fields and reads rows
 * back through the all-arguments constructor; all columns are boxed, so unset values are null.
 */
package cn.syveza.hoetom.message.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One conversation of the chat list: a single chat (messageType 100) or a group chat (101),
 * keyed by uid, with its newest content.
 */
@Entity
public class HxMessageList {

    /**
     * A null id on insert lets the database assign the key, which greenDAO writes back into this
     * field.
     */
    @Id(autoincrement = true)
    private Long id;

    private String uid;

    private String name;

    private String picPath;

    private String newContent;

    private Long msgTime;

    /**
     * Only a boxed value here; nothing in this class restricts messageType to particular codes.
     */
    private Integer messageType;

    /**
     * isRead and isDelete are Boolean objects, so a row can hold null, which is neither true nor
     * false. Unboxing a null flag, for example in an if condition, throws NullPointerException.
     */
    private Boolean isRead;

    private Boolean isDelete;

    private Long userId;

    /**
     * greenDAO loads each row through this constructor, so the parameters follow the field order.
     * Changing a column means changing this signature too.
     */
    public HxMessageList(Long id, String uid, String name, String picPath, String newContent, Long msgTime, Integer messageType, Boolean isRead, Boolean isDelete, Long userId) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.picPath = picPath;
        this.newContent = newContent;
        this.msgTime = msgTime;
        this.messageType = messageType;
        this.isRead = isRead;
        this.isDelete = isDelete;
        this.userId = userId;
    }

    /**
     * Used when a new entry is filled through the setters and then inserted with a null id.
     */
    public HxMessageList() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicPath() {
        return this.picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getNewContent() {
        return this.newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public Long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public Integer getMessageType() {
        return this.messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
