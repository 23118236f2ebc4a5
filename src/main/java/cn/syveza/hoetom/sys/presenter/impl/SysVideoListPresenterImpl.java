/*
 * Pages through videos for a user. listPage shows the loading dialog, posts current, size and
 * userId to sysVideo/listPage, and binds a successful reply to SysVideoPageVo for the
 * ISysVideoListView. The view interface and page type come from the video package, while this
 * presenter sits with the sys presenters. onFinish closes the dialog and calls onFinishListPage.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysVideoListPresenter;
import cn.syveza.hoetom.video.view.ISysVideoListView;
import cn.syveza.hoetom.video.vo.SysVideoPageVo;

import com.alibaba.fastjson.JSONObject;

public class SysVideoListPresenterImpl implements ISysVideoListPresenter {

    private Context mContext;
    private ISysVideoListView videoListView;

    public SysVideoListPresenterImpl(Context context,ISysVideoListView view) {
        mContext = context;
        videoListView=view;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // For example, listPage(1, 20, userId) asks for the first twenty videos. None of the
        // values is range-checked here.
        json.put("current",current);
        json.put("size",size);
        json.put("userId",userId);
        HttpUtil.setContext(mContext).post("sysVideo/listPage", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The page object built by fastjson is passed to the view as one unit, and no
                // filtering is done in this presenter.
                SysVideoPageVo pageVo=JSONObject.parseObject(commonResult.getResultData(),SysVideoPageVo.class);
                videoListView.listPage(pageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // The dialog is closed before onFinishListPage runs, so the view's follow-up work
                // happens after the overlay is gone.
                BaseActivity.dissMissDialog();
                videoListView.onFinishListPage();
            }
        });
    }
}
