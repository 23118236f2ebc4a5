/*
 * Two order-creation calls take the same room, quantity, account, order type and user arguments,
 * and differ only in payment channel.
 */
package cn.syveza.hoetom.room.presenter;

public interface IRoomPayPresenter {
    void createPayOrderAlipay(Long roomId, Integer num, Integer accountType, String accountNo, Integer orderType, Long userId);

    void createPayOrderWechat(Long roomId, Integer num, Integer accountType, String accountNo, Integer orderType, Long userId);
}
