/*
 * Callback that delivers the loaded SysUser to a teacher detail screen.
 */
package cn.syveza.hoetom.teacher.view;

import cn.syveza.hoetom.sys.model.SysUser;

public interface ITeacherDetailView {

    /**
     * 成功详情
     *
     * @param sysUser
     */
    void detailSuccess(SysUser sysUser);

}
