/*
 * Receives the errCode that WxpayService.CommandReceiver reads from a broadcast, 0 when absent.
 */
package cn.syveza.hoetom.room.view;

public interface IWxpayView {

    void successWxGetMsg(int errCode);

}
