/*
 * Submits a caller-built Game to the server and reports the result to an IGameCreateView. saveGame
 * shows a loading dialog, serialises the game with its own toJson and posts it to game/saveGame.
 * The callback notifies the view on success, shows the server message or a fixed failure text
 * otherwise, and dismisses the dialog in onFinish.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.model.Game;
import cn.syveza.hoetom.game.presenter.IGameCreatePresenter;
import cn.syveza.hoetom.game.view.IGameCreateView;

import com.alibaba.fastjson.JSONObject;

public class GameCreatePresenterImpl implements IGameCreatePresenter {

    private Context mContext;
    private IGameCreateView gameCreateView;

    public GameCreatePresenterImpl(Context mContext, IGameCreateView gameCreateView) {
        this.mContext = mContext;
        this.gameCreateView = gameCreateView;
    }

    @Override
    public void saveGame(Game game) {
        BaseActivity.showLodingDialog(mContext);
        // The request body is exactly what Game.toJson produces; unlike the add-money, detail and
        // guest requests, no cached user id is added here.
        JSONObject object = game.toJson();
        HttpUtil.setContext(mContext).post("game/saveGame", object, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                gameCreateView.saveGameSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast("创建失败");
            }

            // A 40000 result shows nothing to the user.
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
