/*
 * View callback invoked once closing a game has succeeded.
 */
package cn.syveza.hoetom.game.view;

public interface IGameCloseView {
    void closeGameSuccess();
}
