/*
 * Fetches pages of the general live session list. listPage posts only current and size to
 * live/listPage behind a loading dialog. On 20000 the result data is bound to a LivePageVo and
 * given to the view, and on 10000 the server message is toasted. The 30000 and 40000 outcomes
 * produce no message. onFinish hides the dialog and calls onFinishListPage.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILivePagePresenter;
import cn.syveza.hoetom.live.view.ILivePageView;
import cn.syveza.hoetom.live.vo.LivePageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 进行课程操作
 * </p>
 */
public class LivePagePresenterImpl implements ILivePagePresenter {

    private ILivePageView livePageView;
    private Context mContext;

    public LivePagePresenterImpl(Context context, ILivePageView livePageView) {
        this.mContext = context;
        this.livePageView = livePageView;
    }

    @Override
    public void listPage(int current, int size) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        HttpUtil.setContext(mContext).post("live/listPage", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                LivePageVo livePageVo = JSONObject.parseObject(commonResult.getResultData(), LivePageVo.class);
                livePageView.listPage(livePageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // onFinishListPage sits in onFinish rather than in the success path, so the view
                // is notified from whichever outcome leads to onFinish.
                BaseActivity.dissMissDialog();
                livePageView.onFinishListPage();
            }
        });
    }
}
