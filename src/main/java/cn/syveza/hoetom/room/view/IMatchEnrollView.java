/*
 * Receives the HotongoRoomMatchEnroll record after a successful enrollment save.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;

public interface IMatchEnrollView {

    void successSaveEnroll(HotongoRoomMatchEnroll enroll);

}
