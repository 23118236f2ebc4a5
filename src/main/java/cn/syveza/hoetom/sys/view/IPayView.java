/*
 * Receives the created order's JSON and a looked-up Integer payment state.
 */
package cn.syveza.hoetom.sys.view;

import com.alibaba.fastjson.JSONObject;

public interface IPayView {

    void createOrderSuccess(JSONObject jsonObject);

    void findPayStatusSuccess(Integer payState);
}
