/*
 * Fetches a page of income records for a user from sysIncomesLog/listPage. listPage shows the
 * loading dialog first. It sends current, size and userId as a JSON body and, when onSuccess_20000
 * runs, binds resultData to SysIncomesLogPageVo for the ISysIncomesLogView. onFinish then closes
 * the dialog and calls onFinishListPage on the view. Result 10000 shows the server's message as a
 * toast.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysIncomesLogPresenter;
import cn.syveza.hoetom.sys.view.ISysIncomesLogView;
import cn.syveza.hoetom.sys.vo.SysIncomesLogPageVo;

import com.alibaba.fastjson.JSONObject;

public class SysIncomesLogPresenterImpl implements ISysIncomesLogPresenter {

    private Context mContext;
    private ISysIncomesLogView incomesLogView;

    public SysIncomesLogPresenterImpl(Context context,ISysIncomesLogView view) {
        mContext = context;
        incomesLogView=view;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // current, size and userId are copied into the body without checks. For example,
        // listPage(1, 10, 5L) sends current 1, size 10 and userId 5.
        json.put("current",current);
        json.put("size",size);
        json.put("userId",userId);
        HttpUtil.setContext(mContext).post("sysIncomesLog/listPage", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the reply onto SysIncomesLogPageVo by key name, and the page goes
                // to the view in one call.
                SysIncomesLogPageVo pageVo=JSONObject.parseObject(commonResult.getResultData(),SysIncomesLogPageVo.class);
                incomesLogView.listPage(pageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // The dialog is closed before the view is told, so whatever onFinishListPage does
                // runs with the dialog already gone.
                BaseActivity.dissMissDialog();
                incomesLogView.onFinishListPage();
            }
        });
    }
}
