/*
 * Fetches one page of records for a user and hands it to a list view. listPage shows a loading
 * dialog, posts current, size and loginUserId to gkkt/listPage, and on a 200 result parses the
 * data into HotongoRoomGkktPageVo for listPageSuccess. Its onFinish closes the dialog and calls
 * the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IGkktListPresenter;
import cn.syveza.hoetom.room.view.IGkktListView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktPageVo;

import com.alibaba.fastjson.JSONObject;

public class GkktListPresenterImpl implements IGkktListPresenter {
    private Context mContext;
    private IGkktListView listView;

    public GkktListPresenterImpl(Context context, IGkktListView listView) {
        this.mContext = context;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Long loginUserId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        // For example, listPage(3, 15, 42L) sends {current:3, size:15, loginUserId:42}; the values
        // pass through unchanged, so the caller decides page numbering.
        jsonObject.put("loginUserId", loginUserId);
        HttpNewUtil.setContext(mContext).post("gkkt/listPage", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The data string is mapped onto the page type by property name.
                HotongoRoomGkktPageVo gkktPage = JSONObject.parseObject(result.getData(), HotongoRoomGkktPageVo.class);
                listView.listPageSuccess(gkktPage);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // The dialog is dismissed before the view is told the request ended, matching the
                // showLodingDialog call in listPage.
                listView.onFinish();
            }
        });
    }
}
