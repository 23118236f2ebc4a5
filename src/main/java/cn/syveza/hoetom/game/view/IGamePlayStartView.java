/*
 * View callback told a game started, along with an int length value.
 */
package cn.syveza.hoetom.game.view;

public interface IGamePlayStartView {
    void startGameSuccess(int length);
}
