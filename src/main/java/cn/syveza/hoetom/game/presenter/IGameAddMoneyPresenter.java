/*
 * Single-method contract whose implementation here posts a game id and bidding cost to the server.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameAddMoneyPresenter {

    void addMoney(Long gameId, Integer biddingCost);
}
