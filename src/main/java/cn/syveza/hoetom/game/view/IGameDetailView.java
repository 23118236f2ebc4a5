/*
 * View callback receiving a game's detail as a raw fastjson JSONObject.
 */
package cn.syveza.hoetom.game.view;

import com.alibaba.fastjson.JSONObject;

public interface IGameDetailView {
    void detailSuccess(JSONObject data);
}
