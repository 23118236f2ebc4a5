/*
 * Holds one comment record as a serializable bean of Strings plus one Integer status, with no
 * logic beyond storing and returning values. The comment's game, its sender and its receiver each
 * have a group of id, nickname, header and HxName fields, with the content, type, both file paths
 * and the creation time beside them. Either constructor fills some of the fields, and the setters
 * fill or overwrite the rest in any order. No setter checks its argument, so null and empty
 * strings are stored as given.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

/**
 * Default Java serialization works here because every field is a String or an Integer, and both of
 * those are serializable.
 */
public class CommentEntity implements Serializable{
    private String id;
    private String gameId;
    private String gameUserId;
    private String userIdFrom;
    private String userNickNameFrom;
    private String userHeaderFrom;
    private String userHxNameFrom;
    private String userIdTo;
    private String userNickNameTo;
    private String userHeaderTo;
    private String userHxNameTo;
    private String commentContent;
    private String type;
    private String createTime;
    private String filePath;
    private String filePathLocal;
    /**
     * Neither constructor takes userLevelNameFrom, so it stays null until setUserLevelNameFrom is
     * called.
     */
    private  String  userLevelNameFrom;
    /**
     * Starts at 2 in every instance, including those built by either constructor, since neither
     * constructor assigns it; only setUserCertificateStatus changes it, and that setter accepts
     * null.
     */
    private Integer userCertificateStatus=2;

    /**
     * Leaves every String field null and userCertificateStatus at 2, for code that fills the bean
     * through setters.
     */
    public CommentEntity() {
    }

    /**
     * Sets only the game ids, the two user ids, the content, the type and both file paths; id,
     * createTime and every nickname, header and HxName field stay null until their setters are
     * called.
     */
    public CommentEntity(String gameId, String gameUserId, String userIdFrom, String userIdTo, String commentContent, String type, String filePath, String filePathLocal) {
        this.gameId = gameId;
        this.gameUserId = gameUserId;
        this.userIdFrom = userIdFrom;
        this.userIdTo = userIdTo;
        this.commentContent = commentContent;
        this.type = type;
        this.filePath = filePath;
        this.filePathLocal = filePathLocal;
    }

    /**
     * All sixteen parameters are Strings, so swapped arguments still compile. createTime comes
     * last here, after filePath and filePathLocal, although the fields declare it before them.
     * userLevelNameFrom is not a parameter, and userCertificateStatus keeps its default of 2.
     */
    public CommentEntity(String id, String gameId, String gameUserId, String userIdFrom, String userNickNameFrom, String userHeaderFrom, String userHxNameFrom, String userIdTo, String userNickNameTo, String userHeaderTo, String userHxNameTo, String commentContent, String type, String filePath, String filePathLocal, String createTime) {
        this.id = id;
        this.gameId = gameId;
        this.gameUserId = gameUserId;
        this.userIdFrom = userIdFrom;
        this.userNickNameFrom = userNickNameFrom;
        this.userHeaderFrom = userHeaderFrom;
        this.userHxNameFrom = userHxNameFrom;
        this.userIdTo = userIdTo;
        this.userNickNameTo = userNickNameTo;
        this.userHeaderTo = userHeaderTo;
        this.userHxNameTo = userHxNameTo;
        this.commentContent = commentContent;
        this.type = type;
        this.filePath = filePath;
        this.filePathLocal = filePathLocal;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public String getUserIdFrom() {
        return userIdFrom;
    }

    public void setUserIdFrom(String userIdFrom) {
        this.userIdFrom = userIdFrom;
    }

    public String getUserNickNameFrom() {
        return userNickNameFrom;
    }

    public void setUserNickNameFrom(String userNickNameFrom) {
        this.userNickNameFrom = userNickNameFrom;
    }

    public String getUserHeaderFrom() {
        return userHeaderFrom;
    }

    public void setUserHeaderFrom(String userHeaderFrom) {
        this.userHeaderFrom = userHeaderFrom;
    }

    public String getUserHxNameFrom() {
        return userHxNameFrom;
    }

    public void setUserHxNameFrom(String userHxNameFrom) {
        this.userHxNameFrom = userHxNameFrom;
    }

    public String getUserIdTo() {
        return userIdTo;
    }

    public void setUserIdTo(String userIdTo) {
        this.userIdTo = userIdTo;
    }

    public String getUserNickNameTo() {
        return userNickNameTo;
    }

    public void setUserNickNameTo(String userNickNameTo) {
        this.userNickNameTo = userNickNameTo;
    }

    public String getUserHeaderTo() {
        return userHeaderTo;
    }

    public void setUserHeaderTo(String userHeaderTo) {
        this.userHeaderTo = userHeaderTo;
    }

    public String getUserHxNameTo() {
        return userHxNameTo;
    }

    public void setUserHxNameTo(String userHxNameTo) {
        this.userHxNameTo = userHxNameTo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFilePathLocal() {
        return filePathLocal;
    }

    public void setFilePathLocal(String filePathLocal) {
        this.filePathLocal = filePathLocal;
    }

    public String getUserLevelNameFrom() {
        return userLevelNameFrom;
    }

    public void setUserLevelNameFrom(String userLevelNameFrom) {
        this.userLevelNameFrom = userLevelNameFrom;
    }

    /**
     * Returns a boxed Integer that is null after setUserCertificateStatus(null); unboxing that
     * result into an int throws NullPointerException.
     */
    public Integer getUserCertificateStatus() {
        return userCertificateStatus;
    }

    public void setUserCertificateStatus(Integer userCertificateStatus) {
        this.userCertificateStatus = userCertificateStatus;
    }
}
