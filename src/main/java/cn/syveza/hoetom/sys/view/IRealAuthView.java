/*
 * Signals a saved real-name record and delivers a fetched SysRealNameAuth.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.model.SysRealNameAuth;

public interface IRealAuthView {

    void saveAuthSuccess();

    void findAuthSuccess(SysRealNameAuth sysRealNameAuth);
}
