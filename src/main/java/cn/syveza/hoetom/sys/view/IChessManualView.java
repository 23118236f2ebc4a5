/*
 * Delivers a page of a user's chess manuals and a separate end-of-listing signal.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.vo.SysChessManualPageVo;

public interface IChessManualView {

    void listPageByUserId(SysChessManualPageVo sysChessManualPageVo);

    void onFinishListPage();
}
