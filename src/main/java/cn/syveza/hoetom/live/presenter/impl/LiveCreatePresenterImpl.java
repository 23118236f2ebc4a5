/*
 * Sends a new live session to the server and tells the view when it has been saved. saveLive turns
 * the Live into JSON with its own toJson and posts it to live/saveLive behind a loading dialog.
 * The callback routes the result: 20000 calls saveLiveSuccess, 10000 toasts the server message,
 * and 30000 toasts a fixed creation-failure text. onFinish dismisses the dialog.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.model.Live;
import cn.syveza.hoetom.live.presenter.ILiveCreatePresenter;
import cn.syveza.hoetom.live.view.ILiveCreateView;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 进行课程操作
 * </p>
 */
public class LiveCreatePresenterImpl implements ILiveCreatePresenter {

    private ILiveCreateView liveCreateView;
    private Context mContext;

    public LiveCreatePresenterImpl(Context context, ILiveCreateView liveCreateView) {
        this.mContext = context;
        this.liveCreateView = liveCreateView;
    }


    /**
     * 保存直播，作为直播的开启
     *
     * @param live
     */
    @Override
    public void saveLive(Live live) {
        BaseActivity.showLodingDialog(mContext);
        // The request body is exactly what Live.toJson produces, so a field added to the model
        // reaches the server only if toJson writes it.
        JSONObject object = live.toJson();
        HttpUtil.setContext(mContext).post("live/saveLive", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                liveCreateView.saveLiveSuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast("创建失败");
            }

            // No reaction to 40000 beyond the dialog dismissal in onFinish.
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
