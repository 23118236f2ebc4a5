/*
 * Submits one match enrollment and returns the server's copy to a view. saveEnroll shows a loading
 * dialog, converts the HotongoRoomMatchEnroll bean to a JSONObject through a fastjson round trip,
 * and posts it to matchEnroll/saveEnroll. On a 200 result it parses the data back into the same
 * type for successSaveEnroll, and onFinish closes the dialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.presenter.IMatchEnrollPresenter;
import cn.syveza.hoetom.room.view.IMatchEnrollView;

import com.alibaba.fastjson.JSONObject;

public class MatchEnrollPresenterImpl implements IMatchEnrollPresenter {

    private Context mContext;
    private IMatchEnrollView enrollView;

    public MatchEnrollPresenterImpl(Context context, IMatchEnrollView enrollView) {
        this.mContext = context;
        this.enrollView = enrollView;
    }

    @Override
    public void saveEnroll(HotongoRoomMatchEnroll enroll) {
        BaseActivity.showLodingDialog(mContext);
        // The bean's properties become the body keys; fastjson's default serialization omits
        // properties that are null.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(enroll));
        HttpNewUtil.setContext(mContext).post("matchEnroll/saveEnroll",jsonObject,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The view receives a new object parsed from the response, not the enroll instance
                // that was passed in.
                HotongoRoomMatchEnroll matchEnroll = JSONObject.parseObject(result.getData(),HotongoRoomMatchEnroll.class);
                enrollView.successSaveEnroll(matchEnroll);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
