/*
 * Contract for closing a live session by its id, with a cancel reason.
 */
package cn.syveza.hoetom.live.presenter;

public interface ILiveClosePresenter {

    void closeGame(Long id, String cancelReason);
}
