/*
 * Contract for closing a game by id with a cancellation reason text.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameClosePresenter {

    void closeGame(Long gameId, String gameCancelReason);
}
