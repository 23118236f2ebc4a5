/*
 * Carries one user's identity and certificate verification data as a serializable bean of plain
 * String fields, with getters and setters only. The idCard fields and the certificate fields each
 * keep their own status and content, and authType and createTime sit beside them. Nothing links
 * the two groups, so changing one status leaves the other as it was. No constructor is declared,
 * so the implicit no-arg constructor starts every field at null, and the setters fill the fields
 * in any order without checks.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

/**
 * All sixteen fields are Strings, so default Java serialization handles the bean without extra
 * code.
 */
public class RealNameBean implements Serializable{
    //userId userRealName idCard idCardPathA idCardPathB userLevel certificatePath idCardAuthTime idCardAuthStatus idCardAuthContent
    private String userId;
    private String userRealName;
    private String idCard;
    private String idCardPathA;
    private String idCardPathB;
    private String userLevel;
    private String certificatePath;
    private String idCardAuthTime;
    /**
     * Times and statuses are stored as free-form strings; the bean neither parses nor restricts
     * them, so any ordering or comparison is left to the caller.
     */
    private String idCardAuthStatus;
    private String idCardAuthContent;
    private String createTime;
    private String authType;
    private String certificateAuthStatus;
    private String certificateAuthContent;
    /**
     * Stored apart from certificateAuthStatus, and no code ties the two together: setting either
     * one leaves the other unchanged, so callers that need both to agree must set both.
     */
    private String currentCertificateAuthStatus;

    /**
     * Belongs to no status group; it starts null, and only setCertificateNumber assigns it.
     */
    private String certificateNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardPathA() {
        return idCardPathA;
    }

    public void setIdCardPathA(String idCardPathA) {
        this.idCardPathA = idCardPathA;
    }

    public String getIdCardPathB() {
        return idCardPathB;
    }

    public void setIdCardPathB(String idCardPathB) {
        this.idCardPathB = idCardPathB;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public String getIdCardAuthTime() {
        return idCardAuthTime;
    }

    public void setIdCardAuthTime(String idCardAuthTime) {
        this.idCardAuthTime = idCardAuthTime;
    }

    public String getIdCardAuthStatus() {
        return idCardAuthStatus;
    }

    public void setIdCardAuthStatus(String idCardAuthStatus) {
        this.idCardAuthStatus = idCardAuthStatus;
    }

    public String getIdCardAuthContent() {
        return idCardAuthContent;
    }

    public void setIdCardAuthContent(String idCardAuthContent) {
        this.idCardAuthContent = idCardAuthContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getCertificateAuthStatus() {
        return certificateAuthStatus;
    }

    public void setCertificateAuthStatus(String certificateAuthStatus) {
        this.certificateAuthStatus = certificateAuthStatus;
    }

    public String getCertificateAuthContent() {
        return certificateAuthContent;
    }

    public void setCertificateAuthContent(String certificateAuthContent) {
        this.certificateAuthContent = certificateAuthContent;
    }

    public String getCurrentCertificateAuthStatus() {
        return currentCertificateAuthStatus;
    }

    public void setCurrentCertificateAuthStatus(String currentCertificateAuthStatus) {
        this.currentCertificateAuthStatus = currentCertificateAuthStatus;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }
}
