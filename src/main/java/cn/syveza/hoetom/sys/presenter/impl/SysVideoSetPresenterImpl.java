/*
 * Fetches the video settings object and hands it to the ISysVideoSetView. detail posts an empty
 * JSON body to sysVideoSet/detail. When onSuccess_20000 runs, resultData is bound to SysVideoSet
 * and passed to the view's detail. Unlike the other presenters here, no loading dialog is shown,
 * so onFinish has nothing to close. Results 10000 and 30000 show the server's message as a toast.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysVideoSetPresenter;
import cn.syveza.hoetom.sys.view.ISysVideoSetView;
import cn.syveza.hoetom.video.model.SysVideoSet;

import com.alibaba.fastjson.JSONObject;

public class SysVideoSetPresenterImpl implements ISysVideoSetPresenter {

    private Context mContext;
    private ISysVideoSetView sysVideoSetView;

    public SysVideoSetPresenterImpl(Context context,ISysVideoSetView view) {
        mContext = context;
        sysVideoSetView=view;
    }

    @Override
    public void detail() {
        // The body is sent with no fields, so the request carries no user or id. The endpoint
        // alone selects what is returned.
        JSONObject json = new JSONObject();
        HttpUtil.setContext(mContext).post("sysVideoSet/detail", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the reply onto SysVideoSet, and the view gets it unchanged through
                // detail.
                SysVideoSet set=JSONObject.parseObject(commonResult.getResultData(),SysVideoSet.class);
                sysVideoSetView.detail(set);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
