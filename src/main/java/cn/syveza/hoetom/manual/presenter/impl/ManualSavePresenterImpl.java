/*
 * Saves a manual built from a ManualSave and reports the new id. save() turns the model into a
 * JSONObject by serializing it to a JSON string and parsing it back, then posts that to the save
 * endpoint. On success it reads id from the result data for saveSuccess. A 10000 result shows the
 * server message, a 30000 result shows a fixed save-failed toast, and onFinish closes the loading
 * dialog.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.model.ManualSave;
import cn.syveza.hoetom.manual.presenter.IManualSavePresenter;
import cn.syveza.hoetom.manual.view.IManualSaveView;

import com.alibaba.fastjson.JSONObject;

public class ManualSavePresenterImpl implements IManualSavePresenter {

    private Context mContext;

    private IManualSaveView manualSaveView;

    public ManualSavePresenterImpl(Context mContext, IManualSaveView manualSaveView) {
        this.mContext = mContext;
        this.manualSaveView = manualSaveView;
    }

    @Override
    public void save(ManualSave manualSave) {
        BaseActivity.showLodingDialog(mContext);
        // The round trip through a JSON string makes the request body mirror ManualSave's
        // serialized properties, so adding a property there changes what is sent without edits
        // here.
        JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(manualSave));
        HttpUtil.setContext(mContext).post("manual/save", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // getLong returns null when id is missing from the data, and saveSuccess then
                // receives null.
                manualSaveView.saveSuccess(object.getLong("id"));
            }

            @Override
            public void onError_30000(CommonResult result) {
                // Unlike the 10000 handler, this ignores the server's message text, and the view
                // is not told of the failure.
                ToastUtil.getInstance(mContext).shortToast("保存失败");
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

}
