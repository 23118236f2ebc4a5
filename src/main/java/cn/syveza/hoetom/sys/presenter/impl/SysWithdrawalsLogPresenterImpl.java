/*
 * Lists a user's withdrawal records one page at a time. listPage opens the loading dialog and
 * posts current, size and userId to cashOrder/listPage. When onSuccess_20000 runs, resultData is
 * bound to SysCashOrderLogPageVo and passed to the ISysWithdrawalsLogView. onFinish closes the
 * dialog and calls onFinishListPage. The endpoint and page type use the cashOrder naming, while
 * the class and view use withdrawals.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysWithdrawalsLogPresenter;
import cn.syveza.hoetom.sys.view.ISysWithdrawalsLogView;
import cn.syveza.hoetom.sys.vo.SysCashOrderLogPageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 提现记录实现类
 */
public class SysWithdrawalsLogPresenterImpl implements ISysWithdrawalsLogPresenter {

    private Context mContext;
    private ISysWithdrawalsLogView withdrawalsLogView;

    public SysWithdrawalsLogPresenterImpl(Context context,ISysWithdrawalsLogView view) {
        mContext = context;
        withdrawalsLogView=view;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject json = new JSONObject();
        // The paging values are copied straight into the body. For example, listPage(2, 10, id)
        // asks for rows eleven to twenty of that user's records.
        json.put("current",current);
        json.put("size",size);
        json.put("userId",userId);
        HttpUtil.setContext(mContext).post("cashOrder/listPage", json, this,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The reply is bound to SysCashOrderLogPageVo, the cash-order page type, and the
                // view's listPage receives it as is.
                SysCashOrderLogPageVo pageVo=JSONObject.parseObject(commonResult.getResultData(),SysCashOrderLogPageVo.class);
                withdrawalsLogView.listPage(pageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
            }

            @Override
            public void onError_40000(CommonResult commonResult) {
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed first and the view is told after, as in the other list
                // presenters, so the view's completion step runs after the dialog is closed.
                BaseActivity.dissMissDialog();
                withdrawalsLogView.onFinishListPage();
            }
        });
    }
}
