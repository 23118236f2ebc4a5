/*
 * Loads one page of the user's own Yykt entries. listPage shows the loading dialog, chooses the
 * created list or the enrolled list from type, and posts the paging fields with the user id. The
 * parsed page goes to the view, and the onFinish callback closes the dialog and calls the view's
 * onFinish. It follows the same flow as the Qjjj version but with Yykt endpoints and page type.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IYyktMePresenter;
import cn.syveza.hoetom.room.view.IYyktMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

import com.alibaba.fastjson.JSONObject;

public class YyktMePresenterImpl implements IYyktMePresenter {

    private Context mContext;

    /**
     * Receives the user's page and the finish signal.
     */
    private IYyktMeListView listView;

    public YyktMePresenterImpl(Context mContext, IYyktMeListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    /**
     * current, size and userId are sent as given; type only picks the endpoint and is not put in
     * the body.
     */
    @Override
    public void listPage(int current, int size, int type, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        String url = "yykt/listMeCreatePage";
        // Only type 1 switches to the enrolled list; 0 or any other value keeps the created list.
        if (type == 1) {
            url = "yykt/listMeEnrollPage";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        jsonObject.put("userId", userId);
        HttpNewUtil.setContext(mContext).post(url, jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // Parsed into the same Yykt page type that the general list uses.
                HotongoRoomYyktPageVo pageVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktPageVo.class);
                listView.successListMePage(pageVo);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of listPage before calling the view's
                // onFinish.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
