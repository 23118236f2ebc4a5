/*
 * Loads one page of consumption records for a user. listPage shows the loading dialog and posts
 * current, size and userId to sysConsumeLog/listPage. On onSuccess_20000 it binds resultData to
 * SysConsumeLogPageVo and passes it to the ISysConsumeLogView. onFinish both closes the dialog and
 * calls the view's onFinishListPage. Only result 10000 produces a toast here.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysConsumeLogPresenter;
import cn.syveza.hoetom.sys.view.ISysConsumeLogView;
import cn.syveza.hoetom.sys.vo.SysConsumeLogPageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 消费记录实现类
 */
public class SysConsumeLogPresenterImpl implements ISysConsumeLogPresenter {

    private Context mContext;
    private ISysConsumeLogView consumeLogView;

    public SysConsumeLogPresenterImpl(Context context,ISysConsumeLogView view) {
        mContext = context;
        consumeLogView=view;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // current and size are sent as given, for example 2 and 20 to ask for the second page of
        // twenty. They are not clamped, so 0 or negative values reach the server as is.
        json.put("current",current);
        json.put("size",size);
        json.put("userId",userId);
        HttpUtil.setContext(mContext).post("sysConsumeLog/listPage", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The whole page object, whatever paging fields it carries, is handed to the view,
                // which decides how to merge it with earlier pages.
                SysConsumeLogPageVo pageVo=JSONObject.parseObject(commonResult.getResultData(),SysConsumeLogPageVo.class);
                consumeLogView.listPage(pageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // The end-of-load signal sits in onFinish, not in a result handler. Closing the
                // dialog and notifying the view therefore do not depend on which result callback
                // ran.
                BaseActivity.dissMissDialog();
                consumeLogView.onFinishListPage();
            }
        });
    }
}
