/*
 * Plain serializable bean for a teacher certification request: the certificate image path, the
 * review status and the rejection reason.
 */
package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 老师认证
 */
public class SysTeacherAuth implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//主键
    private String teacherAuthPath;//证书图片
    /**
     * Same codes as the real-name review: 0 pending, 1 passed, any other number not passed.
     */
    private Integer authStatus;//审核状态 0审核中 1通过 其他未通过
    private String authReason;//未通过原因

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTeacherAuthPath() {
        return teacherAuthPath;
    }

    public void setTeacherAuthPath(String teacherAuthPath) {
        this.teacherAuthPath = teacherAuthPath;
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
