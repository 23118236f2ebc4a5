/*
 * Pages through rooms filtered by an int status, with no room id.
 */
package cn.syveza.hoetom.room.presenter;

public interface IRoomListPresenter {
    void listPage(int pageNum, int pageSize, int status);
}
