/*
 * Contract for paging through the general list of live sessions.
 */
package cn.syveza.hoetom.live.presenter;

public interface ILivePagePresenter {

    void listPage(int current, int size);
}
