/*
 * Holds one authentication record tied to a user id: type and level codes, a certificate path,
 * submitted content, a status code, two times and a reason. Values enter through the ten-argument
 * constructor or the setters and leave unchanged through the getters; nothing is checked or
 * converted. Because it implements Serializable, the whole record can go through Java
 * serialization.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

public class AuthTeacherEntity implements Serializable {

    /**
     * Ids and codes are primitives, so after the no-argument constructor each of them reads 0
     * rather than null, and an unset id cannot be told apart from a real zero.
     */
    private long id;
    private long userId;
    private int authType;
    private int userLevel;
    private String certificatePath;
    private String authContent;
    private int authStatus;
    /**
     * Times are kept as the strings given. Nothing here parses or validates them, so any ordering
     * or comparison must parse them first.
     */
    private String authTime;
    private String createTime;
    private String authReason;

    public AuthTeacherEntity() {
    }

    /**
     * Each argument is stored in the field of the same name, with no validation; null strings stay
     * null.
     */
    public AuthTeacherEntity(long id, long userId, int authType, int userLevel, String certificatePath, String authContent, int authStatus, String authTime, String createTime, String authReason) {
        this.id = id;
        this.userId = userId;
        this.authType = authType;
        this.userLevel = userLevel;
        this.certificatePath = certificatePath;
        this.authContent = authContent;
        this.authStatus = authStatus;
        this.authTime = authTime;
        this.createTime = createTime;
        this.authReason = authReason;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public String getAuthContent() {
        return authContent;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuthReason() {
        return authReason;
    }

    public void setAuthReason(String authReason) {
        this.authReason = authReason;
    }

    @Override
    public String toString() {
        // Numbers print bare and strings print inside single quotes, so a null string shows as
        // 'null' and an empty one as ''.
        return "AuthTeacherEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", authType=" + authType +
                ", userLevel=" + userLevel +
                ", certificatePath='" + certificatePath + '\'' +
                ", authContent='" + authContent + '\'' +
                ", authStatus=" + authStatus +
                ", authTime='" + authTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", authReason='" + authReason + '\'' +
                '}';
    }
}
