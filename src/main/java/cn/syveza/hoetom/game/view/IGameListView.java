/*
 * View callbacks for paged game lists: a GamePageVo, then a finish signal.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.vo.GamePageVo;

public interface IGameListView {
    /**
     * 列表分页
     */
    void listPage(GamePageVo page);

    void onFinishListPage();
}
