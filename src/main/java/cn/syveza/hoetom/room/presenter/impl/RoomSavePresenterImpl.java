/*
 * Creates or updates a room from one parameter object. saveRoom shows the loading dialog and
 * serializes the object into a JSONObject. It then posts to the create endpoint or the update
 * endpoint, depending on whether an id is set. On success it reads roomId from the response and
 * hands it to the view.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IRoomSavePresenter;
import cn.syveza.hoetom.room.view.IRoomSaveView;
import cn.syveza.hoetom.room.vo.HotongoRoomSaveParam;

import com.alibaba.fastjson.JSONObject;

public class RoomSavePresenterImpl implements IRoomSavePresenter {

    private Context mContext;

    private IRoomSaveView saveView;

    public RoomSavePresenterImpl(Context mContext, IRoomSaveView saveView) {
        this.mContext = mContext;
        this.saveView = saveView;
    }

    /**
     * roomSaveParam must be non-null, because getId is called on it.
     */
    @Override
    public void saveRoom(HotongoRoomSaveParam roomSaveParam) {
        BaseActivity.showLodingDialog(mContext);
        // Serializing to a string and parsing it back turns the bean into a JSONObject with
        // fastjson's field names, which is the body type post takes.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(roomSaveParam));
        String url = "room/saveRoom";
        // A null id means a new room (saveRoom); any non-null id switches to updateRoom, so the
        // same form serves both cases.
        if (roomSaveParam.getId() != null) {
            url = "room/updateRoom";
        }
        HttpNewUtil.setContext(mContext).post(url, jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                JSONObject resultObj = JSONObject.parseObject(commonResult.getData());
                // getLong returns null when roomId is missing from the data, and that null is
                // passed to the view as is.
                saveView.saveSuccess(resultObj.getLong("roomId"));
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
