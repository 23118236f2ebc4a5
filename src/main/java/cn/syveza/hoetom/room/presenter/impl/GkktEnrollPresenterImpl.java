/*
 * Submits one enrollment and returns the server's copy to a view. saveEnroll turns the
 * HotongoRoomGkktEnroll bean into a JSONObject and posts it to gkktEnroll/saveEnroll. On a 200
 * result it parses the data back into the same type for successSaveEnroll, and onFinish calls
 * dissMissDialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;
import cn.syveza.hoetom.room.presenter.IGkktEnrollPresenter;
import cn.syveza.hoetom.room.view.IGkktEnrollView;

import com.alibaba.fastjson.JSONObject;

public class GkktEnrollPresenterImpl implements IGkktEnrollPresenter {
    private Context mContext;
    private IGkktEnrollView enrollView;

    public GkktEnrollPresenterImpl(Context context, IGkktEnrollView enrollView) {
        this.mContext = context;
        this.enrollView = enrollView;
    }

    @Override
    public void saveEnroll(HotongoRoomGkktEnroll enroll) {
        // Serializing and then reparsing gives a map with the keys fastjson writes for the bean;
        // by default fastjson leaves out properties whose value is null.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(enroll));
        HttpNewUtil.setContext(mContext).post("gkktEnroll/saveEnroll", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The view gets a new instance parsed from the response, separate from the enroll
                // argument.
                HotongoRoomGkktEnroll gkktEnroll = JSONObject.parseObject(result.getData(), HotongoRoomGkktEnroll.class);
                enrollView.successSaveEnroll(gkktEnroll);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
