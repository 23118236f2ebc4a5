/*
 * Saves a guest record for a game student with a status value and reports back to an
 * IGameGuestView. saveGuest shows a loading dialog and posts the game id, game-student id, status
 * and cached user id to gameGuest/saveGust. On success the callback passes the same status it sent
 * back to the view, so the view can update without reading the response. The dialog is dismissed
 * in onFinish.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameGuestPresenter;
import cn.syveza.hoetom.game.view.IGameGuestView;

import com.alibaba.fastjson.JSONObject;

public class GameGuestPresenterImpl implements IGameGuestPresenter {

    private Context mContext;
    private IGameGuestView guestView;

    public GameGuestPresenterImpl(Context mContext, IGameGuestView guestView) {
        this.mContext = mContext;
        this.guestView = guestView;
    }

    @Override
    public void saveGuest(Long gameId, Long gameStudentId, final int status) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("gameId", gameId);
        object.put("gameStudentId", gameStudentId);
        object.put("status", status);
        // guestId is the locally cached current user, so the logged-in user is recorded as the
        // guest.
        object.put("guestId", UserSharedPreferenceUtil.getUserId(mContext));

        HttpUtil.setContext(mContext).post("gameGuest/saveGust", object, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                guestView.successSaveGuest(status);
            }

            // Results other than 10000 and 20000 show no message to the user.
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
