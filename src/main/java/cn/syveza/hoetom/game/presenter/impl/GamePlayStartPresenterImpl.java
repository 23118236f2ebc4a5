/*
 * Asks the server to start one game and reports success to the view. startGame shows the loading
 * dialog and posts the game id. On success it calls the view with the fixed value 1 rather than
 * anything from the response. onFinish closes the dialog.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGamePlayStartPresenter;
import cn.syveza.hoetom.game.view.IGamePlayStartView;

import com.alibaba.fastjson.JSONObject;

public class GamePlayStartPresenterImpl implements IGamePlayStartPresenter {

    /**
     * Receives the start result; set once in the constructor.
     */
    private IGamePlayStartView startView;

    /**
     * Used for the dialog, the toasts and HttpUtil.setContext.
     */
    private Context mContext;

    public GamePlayStartPresenterImpl(Context mContext, IGamePlayStartView startView) {
        this.mContext = mContext;
        this.startView = startView;
    }

    @Override
    public void startGame(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        // Only the id is sent; no null check is made on it.
        jsonObject.put("id", id);
        HttpUtil.setContext(mContext).post("game/startGame", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                // Shows the server's message; the view is not called from this handler.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The 1 is a constant, and the response data is never read.
                startView.startGameSuccess(1);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of startGame.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
