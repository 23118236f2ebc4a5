/*
 * Submits an enrollment. saveEnroll shows the loading dialog, converts the enrollment bean into a
 * JSONObject, and posts it. On success it parses the response data back into the same enrollment
 * type and passes it to the view. The onFinish callback only closes the dialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;
import cn.syveza.hoetom.room.presenter.IYyktEnrollPresenter;
import cn.syveza.hoetom.room.view.IYyktEnrollView;

import com.alibaba.fastjson.JSONObject;

public class YyktEnrollPresenterImpl implements IYyktEnrollPresenter {

    private Context mContext;

    private IYyktEnrollView enrollView;

    public YyktEnrollPresenterImpl(Context mContext, IYyktEnrollView enrollView) {
        this.mContext = mContext;
        this.enrollView = enrollView;
    }

    /**
     * The argument is serialized with fastjson, so its field names become the request keys.
     */
    @Override
    public void saveEnroll(HotongoRoomYyktEnroll roomYyktEnroll) {
        BaseActivity.showLodingDialog(mContext);
        // Round-tripping through a JSON string gives the JSONObject body that post requires.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(roomYyktEnroll));
        HttpNewUtil.setContext(mContext).post("yyktEnroll/saveEnroll", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The view gets a fresh object parsed from the server response, not the instance
                // that was passed in, so it can read any values the server filled in.
                HotongoRoomYyktEnroll yyktEnroll = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktEnroll.class);
                enrollView.successSaveEnroll(yyktEnroll);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
