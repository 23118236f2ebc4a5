/*
 * Sends edited manual fields to the update endpoint and tells the update view when the update
 * succeeded. update() packs id, parentId, name, rzCount and sgf from its arguments and adds the
 * user id from UserSharedPreferenceUtil. Success calls updateSuccess with no data, a 10000 result
 * toasts the server message, and a 30000 result toasts a fixed modify-failed message. onFinish
 * closes the loading dialog.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.presenter.IManualUpdatePresenter;
import cn.syveza.hoetom.manual.view.IManualUpdateView;

import com.alibaba.fastjson.JSONObject;

public class ManualUpdatePresenterImpl implements IManualUpdatePresenter {

    private Context mContext;

    private IManualUpdateView manualUpdateView;

    public ManualUpdatePresenterImpl(Context mContext, IManualUpdateView manualUpdateView) {
        this.mContext = mContext;
        this.manualUpdateView = manualUpdateView;
    }

    @Override
    public void update(Long id, Long parentId, String name, String sgf, Integer rzCount) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // Every argument is put without a null check; the body's contents depend entirely on what
        // the caller passes.
        object.put("id", id);
        object.put("parentId", parentId);
        object.put("name", name);
        object.put("rzCount", rzCount);
        object.put("sgf", sgf);
        // The owner id is never taken from the caller; it is read from stored preferences on each
        // call.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("manual/update", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                manualUpdateView.updateSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                // Only a fixed text is shown; the view hears nothing of the failure.
                ToastUtil.getInstance(mContext).shortToast("修改失败");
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
