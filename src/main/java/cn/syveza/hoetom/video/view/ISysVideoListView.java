/*
 * Callbacks through which the presenter delivers video pages.
 */
package cn.syveza.hoetom.video.view;

import cn.syveza.hoetom.video.vo.SysVideoPageVo;

public interface ISysVideoListView {

    void listPage(SysVideoPageVo videoPageVo);

    void onFinishListPage();
}
