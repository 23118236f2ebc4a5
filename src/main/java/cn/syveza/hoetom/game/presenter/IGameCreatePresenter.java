/*
 * Contract for submitting a Game model, which the implementation posts in JSON form.
 */
package cn.syveza.hoetom.game.presenter;

import cn.syveza.hoetom.game.model.Game;

public interface IGameCreatePresenter {
    /***
     * 保存比赛
     * @param game
     */
    void saveGame(Game game);
}
