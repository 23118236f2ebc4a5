/*
 * Takes no arguments, so the room to remove must come from the implementing object.
 */
package cn.syveza.hoetom.room.presenter;

public interface IRoomDeletePresenter {
    void delete();
}
