/*
 * Same shape as the game list view: a GamePageVo page plus a finish signal.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.vo.GamePageVo;

public interface IGameMeView {
    void listPage(GamePageVo page);

    void onFinishListPage();
}
