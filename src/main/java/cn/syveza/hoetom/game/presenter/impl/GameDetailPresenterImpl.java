/*
 * Loads one game's details for the logged-in user and hands them to an IGameDetailView. detail
 * shows a loading dialog and posts the game id with the cached user id to gameStudent/detail. On
 * success it parses resultData into a JSONObject and passes it to the view unchanged. A 10000
 * result shows the server message, other failures show nothing, and onFinish dismisses the dialog.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameDetailPresenter;
import cn.syveza.hoetom.game.view.IGameDetailView;

import com.alibaba.fastjson.JSONObject;

public class GameDetailPresenterImpl implements IGameDetailPresenter {

    private Context mContext;
    private IGameDetailView gameDetailView;

    public GameDetailPresenterImpl(Context mContext, IGameDetailView gameDetailView) {
        this.mContext = mContext;
        this.gameDetailView = gameDetailView;
    }

    @Override
    public void detail(Long gameId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("gameId", gameId);
        // The user id is read from the local cache when the call is made instead of being taken as
        // a parameter.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("gameStudent/detail", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // This local object shadows the request body. The view receives the parsed payload
                // as is, so field names and structure are set by the server response.
                JSONObject object = JSONObject.parseObject(result.getResultData());
                gameDetailView.detailSuccess(object);
            }

            // The 30000 and 40000 results show no message; the user sees only the dialog closing.
            @Override
            public void onError_30000(CommonResult result) {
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
