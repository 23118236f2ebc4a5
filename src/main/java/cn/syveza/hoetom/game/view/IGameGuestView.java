/*
 * View callback handed the current guest count after a guest save.
 */
package cn.syveza.hoetom.game.view;

public interface IGameGuestView {
    /**
     * 旁观
     */
    void successSaveGuest(Integer currentGuestCount);
}
