/*
 * Wraps three payment-order requests: checking an order's pay status, changing an order's status,
 * and creating a new order. Each one shows the loading dialog and posts a JSON body to its
 * payOrder endpoint. It toasts the message on 10000 or 30000, ignores 40000, and closes the dialog
 * in onFinish. The status lookup and order creation pass parsed result data to the view. The
 * status update reports success only through a toast.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IPayPresenter;
import cn.syveza.hoetom.sys.view.IPayView;

import com.alibaba.fastjson.JSONObject;

public class PayPresenterImpl implements IPayPresenter {

    private IPayView payView;

    private Context mContext;

    public PayPresenterImpl(Context mContext, IPayView payView) {
        this.mContext = mContext;
        this.payView = payView;
    }

    @Override
    public void findPayStatus(Long id, String tradeNo) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // id and tradeNo are both sent as given, and neither is checked for null here.
        object.put("id", id);
        object.put("tradeNo", tradeNo);
        HttpUtil.setContext(mContext).post("payOrder/findPayStatus", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // Only orderStatus is taken from the result data and passed on as an Integer. If
                // that key is absent, fastjson's getInteger yields null.
                payView.findPayStatusSuccess(object.getInteger("orderStatus"));
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void updateOrderStatus(Long id, int orderStatus) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        // orderStatus is a primitive int, so a value is always sent. Its allowed values are not
        // checked here.
        object.put("orderStatus", orderStatus);
        HttpUtil.setContext(mContext).post("payOrder/updateOrderStatus", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // On success a fixed message is toasted whatever orderStatus was sent, and the
                // view is not called.
                ToastUtil.getInstance(mContext).shortToast("订单已取消");
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                // The dialog is closed here rather than in the success handler, so error replies
                // close it as well.
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void createOrder(Integer orderPayType, Integer orderAmount, String orderName) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("orderPayType", orderPayType);
        object.put("orderName", orderName);
        object.put("orderAmount", orderAmount);
        // userId is read from the cached user data rather than passed in, so the order carries
        // whichever user id is stored at call time.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("payOrder/createPayOrder", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject object = JSONObject.parseObject(result.getResultData());
                // The whole parsed result object goes to createOrderSuccess, which reads whatever
                // order fields it needs.
                payView.createOrderSuccess(object);
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
