/*
 * Starts payment orders through Alipay or WeChat Pay. Each method shows the loading dialog, builds
 * a request body from its arguments plus the user id read from UserSharedPreferenceUtil, and posts
 * it to its own endpoint. The response data is handed to the view as a raw JSONObject. The two
 * methods take the same parameters but send different field names, and the WeChat method scales
 * the amount.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.view.IRoomPayView;

import com.alibaba.fastjson.JSONObject;

public class RoomPayPresenterImpl implements IRoomPayPresenter {

    /**
     * Used for the dialog, for HttpNewUtil, and for reading the stored user id.
     */
    private Context mContext;

    private IRoomPayView payView;

    public RoomPayPresenterImpl(Context mContext, IRoomPayView payView) {
        this.mContext = mContext;
        this.payView = payView;
    }

    /**
     * Fields sent: orderName, orderAmount, userId and orderType always; relationId and
     * relationType only when relationId is present; teacherId only when it is non-null.
     */
    @Override
    public void createPayOrderAlipay(Long relationId, Integer relationType, Integer orderAmount, String orderName, Integer orderType, Long teacherId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();

        // relationType is sent only together with relationId, so a non-null relationType is
        // dropped when relationId is null.
        if (relationId != null) {
            jsonObject.put("relationId", relationId);
            jsonObject.put("relationType", relationType);
        }
        jsonObject.put("orderName", orderName);
        jsonObject.put("orderAmount", orderAmount);
        // userId comes from stored preferences, not from a parameter, so the order is created for
        // the logged-in user.
        jsonObject.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        jsonObject.put("orderType", orderType);
        if (teacherId != null) {
            jsonObject.put("teacherId", teacherId);
        }
        HttpNewUtil.setContext(mContext).post("payOrder/createPayOrderAlipay", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                JSONObject resultStr = JSONObject.parseObject(commonResult.getData());
                // The view gets the whole parsed data object and reads the Alipay fields it needs
                // from it.
                payView.successPayOrderAlipay(resultStr);
            }

            @Override
            public void onFinish() {
                // Only closes the dialog; unlike the list presenters, this callback sends no
                // finish signal to the view.
                BaseActivity.dissMissDialog();
            }
        });
    }

    /**
     * Takes the same arguments as the Alipay method but sends orderName as body and the amount as
     * totalFee, and adds a fixed wechatType of 2.
     */
    @Override
    public void createPayOrderWechat(Long relationId, Integer relationType, Integer orderAmount, String orderName, Integer orderType, Long teacherId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        if (relationId != null) {
            jsonObject.put("relationId", relationId);
            jsonObject.put("relationType", relationType);
        }
        jsonObject.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        jsonObject.put("body", orderName);
        jsonObject.put("wechatType", 2);
        // totalFee is orderAmount times 100, so an orderAmount of 12 is sent as 1200. The Alipay
        // request sends the unscaled value instead.
        jsonObject.put("totalFee", orderAmount * 100);
        jsonObject.put("orderType", orderType);
        if (teacherId != null) {
            jsonObject.put("teacherId", teacherId);
        }
        HttpNewUtil.setContext(mContext).post("payOrder/createPayOrderWechat", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                JSONObject resultStr = JSONObject.parseObject(commonResult.getData());
                // The view receives the parsed WeChat order data through successPayOrderWechat.
                payView.successPayOrderWechat(resultStr);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
