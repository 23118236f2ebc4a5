/*
 * Asks the server to close a game and reports the result to an IGameCloseView. closeGame shows a
 * loading dialog and posts the game id together with the cancellation reason to game/closeGame.
 * The callback notifies the view on success and otherwise shows a toast. For 30000 it chooses the
 * message from a flag inside the result data. The dialog is dismissed in onFinish whatever the
 * outcome code.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameClosePresenter;
import cn.syveza.hoetom.game.view.IGameCloseView;

import com.alibaba.fastjson.JSONObject;

public class GameClosePresenterImpl implements IGameClosePresenter {

    private Context mContext;
    private IGameCloseView gameCloseView;

    public GameClosePresenterImpl(Context mContext, IGameCloseView gameCloseView) {
        this.mContext = mContext;
        this.gameCloseView = gameCloseView;
    }

    @Override
    public void closeGame(Long gameId, String gameCancelReason) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // The game id goes under the key id here, not gameId as in the other requests in this
        // package.
        object.put("id", gameId);
        object.put("gameCancelReason", gameCancelReason);
        HttpUtil.setContext(mContext).post("game/closeGame", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                gameCloseView.closeGameSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                // The failure payload is parsed for an integer flag. A flag of 1 shows that the
                // closing deadline has passed, 2 shows that students have already signed up, and
                // any other value gives the generic failure text. For example, resultData of
                // {"flag":2} shows the signed-up message.
                Integer error = JSONObject.parseObject(result.getResultData()).getInteger("flag");
                if(error.intValue() == 1) {
                    ToastUtil.getInstance(mContext).shortToast("关闭时间已过，不能关闭");
                } else if(error.intValue() == 2) {
                    ToastUtil.getInstance(mContext).shortToast("已存在报名学生，不能关闭");
                } else {
                    ToastUtil.getInstance(mContext).shortToast("关闭失败");
                }
            }

            // A 40000 result produces no message; only the dialog dismissal follows.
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
