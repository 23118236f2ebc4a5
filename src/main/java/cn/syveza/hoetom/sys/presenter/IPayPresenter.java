/*
 * Declares order creation, a payment status lookup by order id and number, and an order status
 * update.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IPayPresenter {

    void createOrder(Integer rechargeSetId,Integer payType,String payAccount);

    void findPayStatus(Long orderId,String orderNo);

    void updateOrderStatus(Long orderId,int pay_status);

}
