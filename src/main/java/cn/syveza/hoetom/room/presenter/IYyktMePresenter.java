/*
 * Pages through entries for a room, filtered by an int status value.
 */
package cn.syveza.hoetom.room.presenter;

public interface IYyktMePresenter {
    void listPage(int pageNum, int pageSize, int status, Long roomId);
}
