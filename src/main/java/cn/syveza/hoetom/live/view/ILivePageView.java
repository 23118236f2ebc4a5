/*
 * Receives LivePageVo pages of lives and a callback when a page load ends.
 */
package cn.syveza.hoetom.live.view;

import cn.syveza.hoetom.live.vo.LivePageVo;

/**
 * 直播分页
 */
public interface ILivePageView {

    void listPage(LivePageVo response);

    void onFinishListPage();
}
