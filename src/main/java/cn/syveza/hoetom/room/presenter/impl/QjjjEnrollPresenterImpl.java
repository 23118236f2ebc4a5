/*
 * Submits a qjjj enrollment and gives the view the enrollment the server returns. saveEnroll
 * serializes the model into the request body and posts it to qjjjEnroll/saveEnroll. It parses the
 * 200 result back into a HotongoRoomQjjjEnroll for successSaveEnroll and calls dissMissDialog in
 * onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;
import cn.syveza.hoetom.room.presenter.IQjjjEnrollPresenter;
import cn.syveza.hoetom.room.view.IQjjjEnrollView;

import com.alibaba.fastjson.JSONObject;

public class QjjjEnrollPresenterImpl implements IQjjjEnrollPresenter {

    private Context mContext;
    private IQjjjEnrollView enrollView;

    public QjjjEnrollPresenterImpl(Context mContext, IQjjjEnrollView enrollView) {
        this.mContext = mContext;
        this.enrollView = enrollView;
    }

    @Override
    public void saveEnroll(HotongoRoomQjjjEnroll enroll) {
        // The string round-trip turns the model's bean properties into top-level request keys.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(enroll));

        HttpNewUtil.setContext(this.mContext).post("qjjjEnroll/saveEnroll",json,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // This local enroll shadows the parameter, so the view receives the parsed server
                // reply rather than the object it submitted.
                HotongoRoomQjjjEnroll enroll = JSONObject.parseObject(result.getData(), HotongoRoomQjjjEnroll.class);
                enrollView.successSaveEnroll(enroll);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });

    }
}
