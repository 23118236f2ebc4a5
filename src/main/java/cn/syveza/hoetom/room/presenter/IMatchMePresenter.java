/*
 * Pages through entries filtered by an int status and by user id, not room id.
 */
package cn.syveza.hoetom.room.presenter;

public interface IMatchMePresenter {
    void listPage(int pageNum, int pageSize, int status, Long userId);
}
