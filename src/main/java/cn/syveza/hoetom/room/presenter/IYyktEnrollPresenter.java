/*
 * Saves one enrollment, passed in as a whole model object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;

public interface IYyktEnrollPresenter {
    void saveEnroll(HotongoRoomYyktEnroll enroll);
}
