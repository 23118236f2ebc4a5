/*
 * Holds one room record: its name, its owner, two document paths, a status, an audit date and
 * content, and the owner's level, all as strings. The class does no conversion or checking; the
 * eleven-argument constructor and the setters store what they receive, and the getters return it.
 * toString prints every field, so the whole record can be logged in one call.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

public class ChessRoomEntity implements Serializable {

    /**
     * Every field here, ids, status and dates included, is a String, while AuthTeacherEntity keeps
     * userLevel and authStatus as ints. Moving a level between the two needs explicit parsing, for
     * example Integer.parseInt("3") to get 3.
     */
    private String roomId;
    private String roomName;
    private String roomOwner;
    private String certificatePath;
    private String idcardPath;
    private String createTime;
    private String roomStatus;
    private String ownerRealName;
    /**
     * The audit date is free text. Nothing here checks its format or checks that it comes after
     * createTime.
     */
    private String auditDate;
    private String auditContent;
    private String userLevel;

    public ChessRoomEntity() {
    }

    /**
     * Stores eleven string parameters in declaration order with no checks. Because they share one
     * type, passing two in the wrong order still compiles and silently mixes up the fields.
     */
    public ChessRoomEntity(String roomId, String roomName, String roomOwner, String certificatePath, String idcardPath, String createTime, String roomStatus, String ownerRealName, String auditDate, String auditContent, String userLevel) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomOwner = roomOwner;
        this.certificatePath = certificatePath;
        this.idcardPath = idcardPath;
        this.createTime = createTime;
        this.roomStatus = roomStatus;
        this.ownerRealName = ownerRealName;
        this.auditDate = auditDate;
        this.auditContent = auditContent;
        this.userLevel = userLevel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomOwner() {
        return roomOwner;
    }

    public void setRoomOwner(String roomOwner) {
        this.roomOwner = roomOwner;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public String getIdcardPath() {
        return idcardPath;
    }

    public void setIdcardPath(String idcardPath) {
        this.idcardPath = idcardPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getOwnerRealName() {
        return ownerRealName;
    }

    public void setOwnerRealName(String ownerRealName) {
        this.ownerRealName = ownerRealName;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''. This keeps the two cases apart in logs.
        return "ChessRoomEntity{" +
                "roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomOwner='" + roomOwner + '\'' +
                ", certificatePath='" + certificatePath + '\'' +
                ", idcardPath='" + idcardPath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", roomStatus='" + roomStatus + '\'' +
                ", ownerRealName='" + ownerRealName + '\'' +
                ", auditDate='" + auditDate + '\'' +
                ", auditContent='" + auditContent + '\'' +
                ", userLevel='" + userLevel + '\'' +
                '}';
    }
}
