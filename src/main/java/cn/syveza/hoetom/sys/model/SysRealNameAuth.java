/*
 * Plain serializable bean for a real-name verification request and its review result. It holds the
 * name, the ID number and two image paths as sent, plus the review status and, when rejected, the
 * reason; no setter checks or converts its value.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 实名认证
 */
public class SysRealNameAuth implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String realName;//真实姓名
    private String idCard;//身份证号
    /**
     * A path to the front image, not the image itself; this class never loads or checks it.
     */
    private String idCardFrontPath;//身份证正面
    private String idCardAfterPath;//身份证反面
    /**
     * Only 0 and 1 are named; any other value counts as not passed, which is when authReason is
     * expected to carry the text.
     */
    private Integer authStatus;//审核状态 0审核中 1通过 其他未通过
    /**
     * Left as given; nothing here clears it when the status changes back to pending or passed.
     */
    private String authReason;//未通过原因

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFrontPath() {
        return idCardFrontPath;
    }

    public void setIdCardFrontPath(String idCardFrontPath) {
        this.idCardFrontPath = idCardFrontPath;
    }

    public String getIdCardAfterPath() {
        return idCardAfterPath;
    }

    public void setIdCardAfterPath(String idCardAfterPath) {
        this.idCardAfterPath = idCardAfterPath;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthReason() {
        return authReason;
    }

    public void setAuthReason(String authReason) {
        this.authReason = authReason;
    }
}
