/*
 * Saves one enrollment, passed in as a whole model object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;

public interface IQjjjEnrollPresenter {
    void saveEnroll(HotongoRoomQjjjEnroll enroll);
}
