/*
 * Fetches pages of live sessions linked to a given user. listPage posts current, size, queryType
 * and userId to live/listPageByUserId behind a loading dialog. On 20000 it binds the result to a
 * LivePageVo for the view, and on 10000 it toasts the server message. onFinish hides the dialog
 * and calls the view's onFinishListPage.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILiveMePresenter;
import cn.syveza.hoetom.live.view.ILiveMeView;
import cn.syveza.hoetom.live.vo.LivePageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 进行课程操作
 * </p>
 */
public class LiveMePresenterImpl implements ILiveMePresenter {

    private ILiveMeView liveMeView;
    private Context mContext;

    public LiveMePresenterImpl(Context context, ILiveMeView liveMeView) {
        this.mContext = context;
        this.liveMeView = liveMeView;
    }

    @Override
    public void listPage(int current, int size, int queryType, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("queryType", queryType);
        object.put("userId", userId);
        HttpUtil.setContext(mContext).post("live/listPageByUserId", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The whole result data string is bound to LivePageVo, and fastjson drops keys
                // that match none of its properties.
                LivePageVo livePageVo = JSONObject.parseObject(commonResult.getResultData(), LivePageVo.class);
                liveMeView.listPage(livePageVo);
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
                liveMeView.onFinishListPage();
            }
        });
    }
}
