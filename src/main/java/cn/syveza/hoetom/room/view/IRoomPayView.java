/*
 * Receives the raw JSONObject order response, separately for Alipay and for WeChat.
 */
package cn.syveza.hoetom.room.view;

import com.alibaba.fastjson.JSONObject;

public interface IRoomPayView {

    void successPayOrderAlipay(JSONObject res);

    void successPayOrderWechat(JSONObject res);

}
