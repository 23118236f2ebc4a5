/*
 * Reports a live reservation's outcome: success, or failure with an int code.
 */
package cn.syveza.hoetom.live.view;

/**
 * 直播预约 view
 */
public interface ILiveReservationView {

    void reservationSuccess();

    void reservationFail(int code);
}
