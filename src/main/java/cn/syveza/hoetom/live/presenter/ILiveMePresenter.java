/*
 * Contract for paging through the live sessions tied to a given user id.
 */
package cn.syveza.hoetom.live.presenter;

public interface ILiveMePresenter {

    void listPage(int current, int size, int queryType ,Long userId);
}
