/*
 * Fetches all recharge options from the server and passes them to the view as a list. The request
 * sends an empty JSON body. The dialog shown before it is closed in onFinish, and messages from
 * 10000 and 30000 replies are toasted.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SysRechargeSet;
import cn.syveza.hoetom.sys.presenter.IRechargeSetPresenter;
import cn.syveza.hoetom.sys.view.IRechargeSetView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RechargeSetPresenterImpl implements IRechargeSetPresenter {

    private Context mContext;

    private IRechargeSetView rechargeSetView;

    public RechargeSetPresenterImpl(Context mContext, IRechargeSetView rechargeSetView) {
        this.mContext = mContext;
        this.rechargeSetView = rechargeSetView;
    }

    @Override
    public void listAll() {
        BaseActivity.showLodingDialog(mContext);
        // No filter or paging fields are added, so the request carries only the empty object.
        JSONObject object = new JSONObject();
        HttpUtil.setContext(mContext).post("sysRechargeSet/listAll", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // parseArray binds each element of the result data to a SysRechargeSet in the
                // order received, and the list goes to the view unchanged.
                List<SysRechargeSet> rechargeSets = JSONObject.parseArray(result.getResultData(), SysRechargeSet.class);
                rechargeSetView.listAll(rechargeSets);
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            // A 40000 reply is ignored here, so the view gets no list and only onFinish runs.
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
