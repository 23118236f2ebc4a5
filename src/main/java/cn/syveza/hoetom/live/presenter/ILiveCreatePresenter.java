/*
 * Contract for saving a Live model as a new live session.
 */
package cn.syveza.hoetom.live.presenter;

import cn.syveza.hoetom.live.model.Live;

public interface ILiveCreatePresenter {

    void saveLive(Live live);

}
