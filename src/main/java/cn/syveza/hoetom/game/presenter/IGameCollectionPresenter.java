/*
 * Empty contract that declares no methods for its presenter to implement.
 */
package cn.syveza.hoetom.game.presenter;

public interface IGameCollectionPresenter {
}
