/*
 * Receives a live detail as a raw fastjson JSONObject, plus a loading-finished callback.
 */
package cn.syveza.hoetom.live.view;

import com.alibaba.fastjson.JSONObject;

/**
 * 直播详情
 */
public interface ILiveDetailView {

    void detail(JSONObject response);

    void onFinishListPage();
}
