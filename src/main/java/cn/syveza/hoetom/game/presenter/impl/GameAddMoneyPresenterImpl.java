/*
 * Posts a bidding-cost increase for the logged-in student and reports the outcome to an
 * IGameAddMoneyView. addMoney shows a loading dialog, builds a JSON body from the game id, the
 * amount and the cached user id, and posts it to gameStudent/addMoney. The anonymous callback
 * shows the server message for 10000, notifies the view for 20000, shows a fixed failure text for
 * 30000 and nothing for 40000. It dismisses the dialog in onFinish.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameAddMoneyPresenter;
import cn.syveza.hoetom.game.view.IGameAddMoneyView;

import com.alibaba.fastjson.JSONObject;

public class GameAddMoneyPresenterImpl implements IGameAddMoneyPresenter {

    private Context mContext;
    private IGameAddMoneyView addMoneyView;

    public GameAddMoneyPresenterImpl(Context mContext, IGameAddMoneyView addMoneyView) {
        this.mContext = mContext;
        this.addMoneyView = addMoneyView;
    }

    @Override
    public void addMoney(Long gameId, Integer biddingCost) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("gameId", gameId);
        object.put("biddingCost", biddingCost);
        // The student id is read from the local user cache when the call is made, so the request
        // acts for whoever is logged in on this device rather than for a caller-chosen id.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("gameStudent/addMoney", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                addMoneyView.addMoneySuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast("加价失败");
            }

            // A 40000 result produces no feedback beyond what onFinish does.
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
