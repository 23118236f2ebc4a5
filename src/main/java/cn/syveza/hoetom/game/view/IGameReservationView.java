/*
 * Reservation outcomes: success on code 20000, failure with the response flag on 30000.
 */
package cn.syveza.hoetom.game.view;

public interface IGameReservationView {
    void reservationSuccess();

    void reservationFail(int flag);
}
