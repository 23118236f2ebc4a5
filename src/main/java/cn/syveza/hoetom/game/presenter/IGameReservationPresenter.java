/*
 * Contract for a reservation call that carries a game id and a deposit amount.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameReservationPresenter {

    void reservation(Long gameId, Integer deposit);
}
