/*
 * Sends a game reservation request for the stored user and reports the outcome to an
 * IGameReservationView. reservation shows the loading dialog and builds a JSON body from the game
 * id, the let number and the stored user id. It posts that body to gameStudent/save through
 * HttpUtil. The anonymous ResponseCallback then branches on the result code: 10000 toasts the
 * server message, 20000 reports success, 30000 reports failure with a flag, and onFinish closes
 * the dialog.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameReservationPresenter;
import cn.syveza.hoetom.game.view.IGameReservationView;

import com.alibaba.fastjson.JSONObject;

public class GameReservationPresenterImpl implements IGameReservationPresenter {

    private Context mContext;
    private IGameReservationView gameReservationView;

    public GameReservationPresenterImpl(Context mContext, IGameReservationView gameReservationView) {
        this.mContext = mContext;
        this.gameReservationView = gameReservationView;
    }

    @Override
    public void reservation(Long gameId, Integer gameLetNumber) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("gameId", gameId);
        object.put("gameLetNumber", gameLetNumber);
        // studentId is read from UserSharedPreferenceUtil rather than passed in, so the request is
        // made for whichever user id is stored locally.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("gameStudent/save", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                gameReservationView.reservationSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                // Code 30000 expects resultData to be a JSON object with a flag; getInteger
                // returns an Integer that is unboxed into int before the view receives it.
                JSONObject resultObj = JSONObject.parseObject(result.getResultData());
                int flag = resultObj.getInteger("flag");
                gameReservationView.reservationFail(flag);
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
