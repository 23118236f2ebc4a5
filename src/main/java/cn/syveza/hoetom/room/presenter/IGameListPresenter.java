/*
 * Loads one page of list entries for a room, by page number and size.
 */
package cn.syveza.hoetom.room.presenter;

public interface IGameListPresenter {
    void listPage(int pageNum, int pageSize, Long roomId);
}
