/*
 * Closes a live session on the server and reports the outcome to the view. closeGame shows a
 * loading dialog, then posts the id and cancel reason to live/closeLive. The response callback
 * routes the result: 20000 tells the view the close succeeded, 10000 shows the server's message,
 * and 30000 shows a fixed failure toast. onFinish hides the dialog.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILiveClosePresenter;
import cn.syveza.hoetom.live.view.ILiveCloseView;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 进行课程操作
 * </p>
 */
public class LiveClosePresenterImpl implements ILiveClosePresenter {

    private ILiveCloseView closeView;
    private Context mContext;

    /**
     * The context serves the dialog, the toasts and the HTTP call, while the view receives only
     * the success notice.
     */
    public LiveClosePresenterImpl(Context context, ILiveCloseView closeView) {
        this.mContext = context;
        this.closeView = closeView;
    }

    @Override
    public void closeGame(Long id, String cancelReason) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("cancelReason", cancelReason);
        HttpUtil.setContext(mContext).post("live/closeLive", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                closeView.closeLiveSuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast("关闭失败");
            }

            // The 40000 outcome has no handling of its own; only the dialog dismissal in onFinish
            // follows it.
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
