/*
 * Receives a raw JSONObject through listApp plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import com.alibaba.fastjson.JSONObject;

public interface IRoomView {

    void listApp(JSONObject res);

    void onFinish();

}
