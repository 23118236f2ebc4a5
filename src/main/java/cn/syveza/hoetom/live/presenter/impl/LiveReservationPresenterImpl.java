/*
 * Reserves the stored user a place in a live session. reservation posts the live id and the user
 * id kept in preferences to liveMember/save behind a loading dialog. On 20000 the view gets
 * reservationSuccess, and on 10000 the server message is toasted. onFinish hides the dialog.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILiveReservationPresenter;
import cn.syveza.hoetom.live.view.ILiveReservationView;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>
 * 直播id操作，订阅直播
 * </p>
 */
public class LiveReservationPresenterImpl implements ILiveReservationPresenter {


    private ILiveReservationView reservationView;
    private Context mContext;

    public LiveReservationPresenterImpl(Context context, ILiveReservationView reservationView) {
        this.mContext = context;
        this.reservationView = reservationView;
    }

    /**
     * 订阅课程
     *
     * @param liveId
     */
    @Override
    public void reservation(Long liveId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("liveId", liveId);
        // The user id is read from UserSharedPreferenceUtil, so callers pass only the live id.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("liveMember/save", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                reservationView.reservationSuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                // On 30000 the result data is parsed for an integer flag, which is handed to
                // reservationFail unchanged. This presenter does not interpret its values, and
                // fastjson's getInteger gives null when the key is absent.
                JSONObject jsonObject = JSONObject.parseObject(commonResult.getResultData());
                Integer flag = jsonObject.getInteger("flag");
                reservationView.reservationFail(flag);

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
