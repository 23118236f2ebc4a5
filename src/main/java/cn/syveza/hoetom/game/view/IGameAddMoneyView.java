/*
 * View callback the screen implements to hear that adding money succeeded.
 */
package cn.syveza.hoetom.game.view;

public interface IGameAddMoneyView {
    void addMoneySuccess();
}
