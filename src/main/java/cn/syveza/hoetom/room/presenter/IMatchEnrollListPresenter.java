/*
 * Loads enrollments for a room by room id, with no paging.
 */
package cn.syveza.hoetom.room.presenter;

public interface IMatchEnrollListPresenter {
    void listByRoomId(Long roomId);
}
