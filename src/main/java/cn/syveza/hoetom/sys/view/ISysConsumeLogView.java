/*
 * Delivers a consume-log page and a separate end-of-listing signal.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.vo.SysConsumeLogPageVo;

public interface ISysConsumeLogView {

    void listPage(SysConsumeLogPageVo sysResource);

    void onFinishListPage();
}
