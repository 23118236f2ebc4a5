/*
 * Receives the HotongoRoomQjjjEnroll record after a successful enrollment save.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;

public interface IQjjjEnrollView {

    void successSaveEnroll(HotongoRoomQjjjEnroll enroll);

}
