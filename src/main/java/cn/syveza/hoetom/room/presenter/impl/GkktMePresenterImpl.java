/*
 * Lists one user's records in one of two modes chosen by an int. listMePage shows a loading
 * dialog, picks the endpoint from type, and posts current, size and userId to it. On a 200 result
 * it parses HotongoRoomGkktPageVo for successListMePage, and onFinish closes the dialog and calls
 * the view's onFinish. Both endpoints share the same body and result type, so the view handles
 * both modes alike.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IGkktMePresenter;
import cn.syveza.hoetom.room.view.IGkktMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktPageVo;

import com.alibaba.fastjson.JSONObject;

public class GkktMePresenterImpl implements IGkktMePresenter {

    private Context mContext;
    private IGkktMeListView listView;

    public GkktMePresenterImpl(Context context, IGkktMeListView listView) {
        this.mContext = context;
        this.listView = listView;
    }

    @Override
    public void listMePage(int current, int size, int type, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        String uri;
        // Only type 1 selects listMeEnrollPage. Any other value, such as 0, 2 or -1, falls through
        // to listMeCreatePage, so there is no invalid type.
        if (type == 1) {
            uri = "gkkt/listMeEnrollPage";
        } else {
            uri = "gkkt/listMeCreatePage";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        // The key here is userId rather than loginUserId, and the caller supplies it instead of it
        // being read from preferences.
        jsonObject.put("userId", userId);
        HttpNewUtil.setContext(mContext).post(uri, jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomGkktPageVo gkktPage = JSONObject.parseObject(result.getData(), HotongoRoomGkktPageVo.class);
                listView.successListMePage(gkktPage);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
