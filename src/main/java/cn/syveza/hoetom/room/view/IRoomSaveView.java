/*
 * Receives the Long id of a room once saving succeeds.
 */
package cn.syveza.hoetom.room.view;

public interface IRoomSaveView {

    void saveSuccess(Long roomId);

}
