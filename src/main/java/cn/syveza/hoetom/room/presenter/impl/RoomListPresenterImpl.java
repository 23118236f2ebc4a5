/*
 * Fetches one page of rooms for a list screen. listPage shows the loading dialog, posts current
 * and size to the room list endpoint through HttpNewUtil, and passes the parsed page to the view.
 * Its onFinish callback closes the dialog and then calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IRoomListPresenter;
import cn.syveza.hoetom.room.view.IRoomListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

import com.alibaba.fastjson.JSONObject;

public class RoomListPresenterImpl implements IRoomListPresenter {

    /**
     * Context for the loading dialog and for HttpNewUtil.setContext on each call.
     */
    private Context mContext;

    private IRoomListView roomListView;

    public RoomListPresenterImpl(Context mContext, IRoomListView roomListView) {
        this.mContext = mContext;
        this.roomListView = roomListView;
    }

    /**
     * Only current and size go into the request body.
     */
    @Override
    public void listPage(int current, int size, int type) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        HttpNewUtil.setContext(mContext).post("room/listYyktPage", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The data string is parsed into the Yykt page object, which the view receives
                // through listPageSuccess.
                HotongoRoomYyktPageVo pageVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktPageVo.class);
                roomListView.listPageSuccess(pageVo);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened when listPage started, then tells the view that loading
                // has ended.
                BaseActivity.dissMissDialog();
                roomListView.onFinish();
            }
        });
    }
}
