/*
 * Contract with one call that starts the game identified by its id.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGamePlayStartPresenter {

    void startGame(Long gameId);

}
