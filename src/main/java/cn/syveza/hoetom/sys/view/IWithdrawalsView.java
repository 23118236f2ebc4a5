/*
 * Callbacks WithdrawalsPresenterImpl calls for created orders and Alipay binding data.
 */
package cn.syveza.hoetom.sys.view;

import com.alibaba.fastjson.JSONObject;

public interface IWithdrawalsView {

    void createCashOrderSuccess();

    void bindAliPaySuccess(JSONObject resultObject);
}
