/*
 * Creates withdrawal orders and fetches the data needed to link an Alipay account, passing the
 * results to an IWithdrawalsView. Both methods open a loading dialog, post a JSON body through
 * HttpUtil and close the dialog in onFinish. Results 10000 and 30000 show the server's message as
 * a toast, and only 20000 reaches the view; the methods share just the constructor's context and
 * view.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IWithdrawalsPresenter;
import cn.syveza.hoetom.sys.view.IWithdrawalsView;

import com.alibaba.fastjson.JSONObject;

public class WithdrawalsPresenterImpl implements IWithdrawalsPresenter {

    private Context mContext;

    private IWithdrawalsView withdrawalsView;

    public WithdrawalsPresenterImpl(Context mContext, IWithdrawalsView withdrawalsView) {
        this.mContext = mContext;
        this.withdrawalsView = withdrawalsView;
    }

    /**
     * cashType, amount and userId go into the body exactly as passed, with no checks in this
     * method.
     */
    @Override
    public void createCashOrder(int cashType, double amount, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("cashType", cashType);
        object.put("amount", amount);
        object.put("userId", userId);

        HttpUtil.setContext(mContext).post("cashOrder/saveCashOrder", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is not read; the view only learns that the order was created.
                withdrawalsView.createCashOrderSuccess();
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
                BaseActivity.dissMissDialog();
            }
        });
    }

    /**
     * Posts an empty body and hands the view the whole result data as a JSONObject, so reading its
     * fields is left to the view.
     */
    @Override
    public void bindAliPay() {
        BaseActivity.showLodingDialog(mContext);
        // The body stays empty; no field is added before the post.
        JSONObject object = new JSONObject();
        HttpUtil.setContext(mContext).post("cashOrder/alipayInfoStr", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data string is parsed as a JSON object.
                JSONObject resultObject = JSONObject.parseObject(commonResult.getResultData());
                withdrawalsView.bindAliPaySuccess(resultObject);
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
                BaseActivity.dissMissDialog();
            }
        });
    }
}
