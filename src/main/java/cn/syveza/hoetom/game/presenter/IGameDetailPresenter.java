/*
 * Contract for requesting one game's details by its id.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameDetailPresenter {

    void detail(Long gameId);
}
