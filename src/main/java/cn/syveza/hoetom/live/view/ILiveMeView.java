/*
 * Receives LivePageVo pages for the 'mine' list and a separate loading-finished callback.
 */
package cn.syveza.hoetom.live.view;

import cn.syveza.hoetom.live.vo.LivePageVo;

/**
 * 直播 - 我的
 */
public interface ILiveMeView {

    void listPage(LivePageVo response);

    void onFinishListPage();
}
