/*
 * Declares no methods, so implementing it adds no callbacks to a view.
 */
package cn.syveza.hoetom.game.view;

public interface IGameCollectionView {
}
