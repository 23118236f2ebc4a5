/*
 * Loads one page of detail for a live session on behalf of the stored user. detail sends the
 * paging values, the live id and the stored user id to liveMember/detail. On 20000 it hands the
 * parsed result object to the view, and on 10000 it toasts the server message. onFinish both hides
 * the loading dialog and calls the view's onFinishListPage.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILiveDetailPresenter;
import cn.syveza.hoetom.live.view.ILiveDetailView;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 进行课程操作
 * </p>
 */
public class LiveDetailPresenterImpl implements ILiveDetailPresenter {

    private ILiveDetailView detailView;
    private Context mContext;

    public LiveDetailPresenterImpl(Context context, ILiveDetailView detailView) {
        this.mContext = context;
        this.detailView = detailView;
    }

    @Override
    public void detail(int current, int size, Long liveId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("liveId", liveId);
        // studentId is the user id kept by UserSharedPreferenceUtil, so callers pass only the live
        // id and the paging values.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));

        HttpUtil.setContext(mContext).post("liveMember/detail", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is parsed as a generic JSONObject; the view picks out its own
                // fields.
                JSONObject object1 = JSONObject.parseObject(commonResult.getResultData());
                detailView.detail(object1);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                detailView.onFinishListPage();
            }
        });
    }
}
