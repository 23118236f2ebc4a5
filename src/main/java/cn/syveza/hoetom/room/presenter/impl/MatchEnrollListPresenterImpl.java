/*
 * Loads every match enrollment for one room in a single request, without paging. listByRoomId
 * shows a loading dialog, posts roomId to matchEnroll/listByRoomId, and on a 200 result parses the
 * data as a JSON array of HotongoRoomMatchEnroll for successList. Its onFinish closes the dialog
 * and calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.presenter.IMatchEnrollListPresenter;
import cn.syveza.hoetom.room.view.IMatchEnrollListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MatchEnrollListPresenterImpl implements IMatchEnrollListPresenter {
    private Context mContext;
    private IMatchEnrollListView enrollListView;

    public MatchEnrollListPresenterImpl(Context context, IMatchEnrollListView enrollListView) {
        this.mContext = context;
        this.enrollListView = enrollListView;
    }

    @Override
    public void listByRoomId(Long roomId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        // roomId is the only key, so the whole list comes back at once rather than a page at a
        // time.
        jsonObject.put("roomId", roomId);
        HttpNewUtil.setContext(mContext).post("matchEnroll/listByRoomId", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The data here is a bare JSON array, not a page object, so parseArray builds the
                // list directly.
                List<HotongoRoomMatchEnroll> list = JSONObject.parseArray(result.getData(), HotongoRoomMatchEnroll.class);
                enrollListView.successList(list);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // The dialog is closed before the view is told the request has ended.
                enrollListView.onFinish();
            }
        });
    }
}
