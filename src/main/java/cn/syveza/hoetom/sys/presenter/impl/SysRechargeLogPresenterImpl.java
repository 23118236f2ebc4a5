/*
 * Requests one page of recharge records. listPage opens the loading dialog and posts current, size
 * and userId to sysRechargeLog/listPage. When onSuccess_20000 runs, resultData is bound to
 * SysRechargeLogPageVo and passed to the ISysRechargeLogView. onFinish closes the dialog and then
 * calls the view's onFinishListPage. Only the 10000 handler shows a toast; the other error
 * handlers take no action.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysRechargeLogPresenter;
import cn.syveza.hoetom.sys.view.ISysRechargeLogView;
import cn.syveza.hoetom.sys.vo.SysRechargeLogPageVo;

import com.alibaba.fastjson.JSONObject;

public class SysRechargeLogPresenterImpl implements ISysRechargeLogPresenter {

    private Context mContext;
    private ISysRechargeLogView rechargeLogView;

    public SysRechargeLogPresenterImpl(Context context,ISysRechargeLogView view) {
        mContext = context;
        rechargeLogView=view;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // The paging arguments go out exactly as passed. A request like listPage(3, 15, id) asks
        // the server for the third block of fifteen rows for that user.
        json.put("current",current);
        json.put("size",size);
        json.put("userId",userId);
        HttpUtil.setContext(mContext).post("sysRechargeLog/listPage", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The reply is bound by fastjson to SysRechargeLogPageVo, and the view receives
                // the whole page object.
                SysRechargeLogPageVo pageVo=JSONObject.parseObject(commonResult.getResultData(),SysRechargeLogPageVo.class);
                rechargeLogView.listPage(pageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // Calling onFinishListPage from onFinish, not from onSuccess_20000, lets the view
                // end its loading state without depending on a particular result handler.
                BaseActivity.dissMissDialog();
                rechargeLogView.onFinishListPage();
            }
        });
    }
}
