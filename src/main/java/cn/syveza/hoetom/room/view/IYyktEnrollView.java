/*
 * Receives the HotongoRoomYyktEnroll record after a successful enrollment save.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;

public interface IYyktEnrollView {

    void successSaveEnroll(HotongoRoomYyktEnroll enroll);

}
