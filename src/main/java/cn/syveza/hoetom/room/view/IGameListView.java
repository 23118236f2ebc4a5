/*
 * Receives a GamePageVo page plus a separate argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.game.vo.GamePageVo;

public interface IGameListView {

    void listPageSuccess(GamePageVo pageVo);

    void onFinish();

}
