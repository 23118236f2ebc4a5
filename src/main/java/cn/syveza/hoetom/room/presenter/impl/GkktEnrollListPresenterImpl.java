/*
 * Pages through the enrollments of one room. listPageByRoomId shows a loading dialog, posts roomId
 * with current and size to gkktEnroll/listPageByRoomId, and on a 200 result parses the data into
 * HotongoRoomGkktEnrollPageVo for successListPage. Its onFinish closes the dialog and calls the
 * view's onFinish, so the view learns when the request ended.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IGkktEnrollListPresenter;
import cn.syveza.hoetom.room.view.IGkktEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktEnrollPageVo;

import com.alibaba.fastjson.JSONObject;

public class GkktEnrollListPresenterImpl implements IGkktEnrollListPresenter {
    private Context mContext;
    private IGkktEnrollListView enrollListView;

    public GkktEnrollListPresenterImpl(Context context, IGkktEnrollListView enrollListView) {
        this.mContext = context;
        this.enrollListView = enrollListView;
    }

    @Override
    public void listPageByRoomId(Long roomId, int current, int size) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        // The three values go into one flat object unchanged. For example, listPageByRoomId(5L, 2,
        // 20) sends {roomId:5, current:2, size:20}, so the caller owns the page numbering.
        jsonObject.put("roomId", roomId);
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        HttpNewUtil.setContext(mContext).post("gkktEnroll/listPageByRoomId", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomGkktEnrollPageVo pageVo = JSONObject.parseObject(result.getData(), HotongoRoomGkktEnrollPageVo.class);
                enrollListView.successListPage(pageVo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // The dialog is closed first, then the view is told that the request has ended.
                enrollListView.onFinish();
            }
        });
    }
}
