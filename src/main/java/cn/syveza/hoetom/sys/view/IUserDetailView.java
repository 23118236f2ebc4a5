/*
 * Callback through which UserDetailPresenterImpl delivers the freshly fetched, already cached
 * SysUser.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.model.SysUser;

public interface IUserDetailView {

    void detailSuccess(SysUser sysUser);
}
