/*
 * Loads room data for the logged-in user. listApp shows the loading dialog, posts loginUserId to
 * the room app-list endpoint, and passes the response data to the view as an untyped JSONObject.
 * The onFinish callback closes the dialog and calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IRoomPresenter;
import cn.syveza.hoetom.room.view.IRoomView;

import com.alibaba.fastjson.JSONObject;

public class RoomPresenterImpl implements IRoomPresenter {

    private Context mContext;

    /**
     * Gets both the parsed result and the finish signal.
     */
    private IRoomView roomView;

    public RoomPresenterImpl(Context mContext, IRoomView roomView) {
        this.mContext = mContext;
        this.roomView = roomView;
    }

    /**
     * The caller supplies loginUserId. It is the only field in the request body.
     */
    @Override
    public void listApp(Long loginUserId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject param = new JSONObject();
        param.put("loginUserId", loginUserId);
        HttpNewUtil.setContext(mContext).post("room/listApp", param, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // Parsed into a plain JSONObject rather than a typed object, so the view must read
                // the keys itself.
                JSONObject resultObj = JSONObject.parseObject(commonResult.getData());
                roomView.listApp(resultObj);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in listApp, then tells the view the request is done.
                BaseActivity.dissMissDialog();
                roomView.onFinish();
            }
        });
    }
}
