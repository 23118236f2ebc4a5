/*
 * Reports a guest save with an int type and a deletion without data.
 */
package cn.syveza.hoetom.room.view;

public interface IMatchPlayGuestView {

    void successSaveGuest(int type);
    void successDeleteGuest();

}
