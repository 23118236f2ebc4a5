/*
 * Pages through enrollments belonging to one room, with page number and size.
 */
package cn.syveza.hoetom.room.presenter;

public interface IQjjjEnrollListPresenter {
    void listPageByRoomId(Long roomId, int pageNum, int pageSize);
}
