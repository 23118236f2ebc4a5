/*
 * Loads a single video by id. detail shows the loading dialog, posts a body holding only the id to
 * sysVideo/detail, and, when onSuccess_20000 runs, binds resultData to SysVideo and hands it to
 * the ISysVideoDetailView. onFinish closes the dialog. There is no separate end-of-load call to
 * the view.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysVideoDetailPresenter;
import cn.syveza.hoetom.sys.view.ISysVideoDetailView;
import cn.syveza.hoetom.video.model.SysVideo;

import com.alibaba.fastjson.JSONObject;

public class SysVideoDetailPresenterImpl implements ISysVideoDetailPresenter {

    private Context mContext;
    private ISysVideoDetailView videoDetailView;

    public SysVideoDetailPresenterImpl(Context context,ISysVideoDetailView view) {
        mContext = context;
        videoDetailView=view;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // The id is the only field in the body and is not checked, so a null id is passed on as
        // given.
        json.put("id",id);
        HttpUtil.setContext(mContext).post("sysVideo/detail", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson fills a SysVideo from the reply's keys, and the view's detail method
                // gets that object directly.
                SysVideo sysVideo=JSONObject.parseObject(commonResult.getResultData(),SysVideo.class);
                videoDetailView.detail(sysVideo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // Unlike the list presenters, only the dialog is closed here; the view learns of
                // completion through detail alone.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
