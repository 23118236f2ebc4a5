/*
 * Creates a manual parent for the current user. save() sends the given name together with the user
 * id read from UserSharedPreferenceUtil, so callers never pass the owner. A success result calls
 * saveSuccess with no data, and a 30000 result passes the integer flag from the result data to
 * saveFail. A 10000 result toasts the server message, and onFinish closes the loading dialog.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.presenter.IManualParentSavePresenter;
import cn.syveza.hoetom.manual.view.IManualParentSaveView;

import com.alibaba.fastjson.JSONObject;

public class ManualParentSavePresenterImpl implements IManualParentSavePresenter {

    private Context mContext;

    private IManualParentSaveView manualParentSaveView;

    public ManualParentSavePresenterImpl(Context mContext, IManualParentSaveView manualParentSaveView) {
        this.mContext = mContext;
        this.manualParentSaveView = manualParentSaveView;
    }

    @Override
    public void save(String name) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("name", name);
        // The owner comes from stored preferences at call time, not from the caller.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("manualParent/save", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The response data is not read on success; the view only learns that the save
                // went through.
                manualParentSaveView.saveSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                // Here the result data is read as a JSON object carrying flag.
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // fastjson's getInteger yields null when flag is absent, and that null is what
                // reaches saveFail.
                Integer flag = object.getInteger("flag");
                manualParentSaveView.saveFail(flag);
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
