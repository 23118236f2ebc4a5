/*
 * Receives the status and result text of a finished Alipay payment.
 */
package cn.syveza.hoetom.room.view;

public interface IAlipayView {

    void successAlipayGetMsg(String resultStatus,String errMsg);

}
