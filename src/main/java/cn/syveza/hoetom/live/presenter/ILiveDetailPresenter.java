/*
 * Contract for loading one page of detail for a live session.
 */
package cn.syveza.hoetom.live.presenter;

public interface ILiveDetailPresenter {

    void detail(int current, int size, Long liveId);
}
