/*
 * Pages through the caller's own entries for a room, filtered by an int status.
 */
package cn.syveza.hoetom.room.presenter;

public interface IGkktMePresenter {
    void listMePage(int pageNum, int pageSize, int status, Long roomId);
}
