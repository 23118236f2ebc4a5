/*
 * Publishes a new information entry for the cached user and reports either the saved entry or a
 * flag to the view. publish shows the loading dialog and posts the user id, name, cost,
 * description and a fixed type of 0 to information/saveInformation. The callback decodes
 * resultData differently per result code: 20000 yields an Information for publishSuccess, and
 * 30000 yields an integer flag for publishFile. onFinish closes the dialog.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.model.Information;
import cn.syveza.hoetom.information.presenter.IInformationPublishPresenter;
import cn.syveza.hoetom.information.view.IInformationPublishView;

import com.alibaba.fastjson.JSONObject;

public class InformationPublishPresenterImpl implements IInformationPublishPresenter {

    private Context mContext;
    private IInformationPublishView publishView;

    public InformationPublishPresenterImpl(Context mContext, IInformationPublishView informationPublishView){
        this.mContext = mContext;
        this.publishView = informationPublishView;
    }

    @Override
    public void publish(String name, String cost, String desc) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        object.put("informationName", name);
        // Cost travels as the raw string the caller passed; no number parsing happens on the
        // client.
        object.put("informationCost", cost);
        object.put("informationDesc", desc);
        object.put("informationType", 0);
        HttpUtil.setContext(mContext).post("information/saveInformation", object , this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // resultData is parsed twice: first as a generic object to pull the nested
                // information field out as a string, then that string is parsed into an
                // Information.
                String informationStr = JSONObject.parseObject(commonResult.getResultData()).getString("information");
                Information information = JSONObject.parseObject(informationStr, Information.class);
                publishView.publishSuccess(information);
            }
            @Override
            public void onError_30000(CommonResult commonResult) {
                // This local object shadows the request body of the same name; only its flag, read
                // with getInteger (null when the key is absent), reaches the view.
                JSONObject object = JSONObject.parseObject(commonResult.getResultData());
                publishView.publishFile(object.getInteger("flag"));
            }
            @Override
            public void onError_40000(CommonResult commonResult) {
            }
            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
