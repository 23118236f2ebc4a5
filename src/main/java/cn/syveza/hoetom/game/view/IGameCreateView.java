/*
 * View callback signalling that saving a newly created game succeeded.
 */
package cn.syveza.hoetom.game.view;

public interface IGameCreateView {
    void saveGameSuccess();
}
