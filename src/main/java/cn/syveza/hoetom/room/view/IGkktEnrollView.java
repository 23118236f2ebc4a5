/*
 * Receives the HotongoRoomGkktEnroll record after a successful enrollment save.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;

public interface IGkktEnrollView {

    void successSaveEnroll(HotongoRoomGkktEnroll enroll);

}
