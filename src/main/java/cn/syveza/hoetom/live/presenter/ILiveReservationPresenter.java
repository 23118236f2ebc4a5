/*
 * Contract for reserving a place in a live session by its id.
 */
package cn.syveza.hoetom.live.presenter;

public interface ILiveReservationPresenter {

    void reservation(Long liveId);
}
