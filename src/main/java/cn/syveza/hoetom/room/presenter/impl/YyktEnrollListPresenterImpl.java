/*
 * Fetches one page of enrollments for a single room. listPageByRoomId shows the loading dialog,
 * posts roomId, current and size through HttpNewUtil, and passes the parsed enrollment page to the
 * view. The onFinish callback closes the dialog and then calls the view's onFinish, so the list
 * screen can end its loading state.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IYyktEnrollListPresenter;
import cn.syveza.hoetom.room.view.IYyktEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktEnrollPageVo;

import com.alibaba.fastjson.JSONObject;

public class YyktEnrollListPresenterImpl implements IYyktEnrollListPresenter {

    private Context mContext;

    /**
     * Receives the enrollment page and the finish signal.
     */
    private IYyktEnrollListView enrollListView;

    public YyktEnrollListPresenterImpl(Context mContext, IYyktEnrollListView enrollListView) {
        this.mContext = mContext;
        this.enrollListView = enrollListView;
    }

    /**
     * roomId picks whose enrollments are listed; current and size select the page and are passed
     * unchanged.
     */
    @Override
    public void listPageByRoomId(Long roomId, int current, int size) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        HttpNewUtil.setContext(mContext).post("yyktEnroll/listPageByRoomId", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The data string is parsed into the enrollment page type, not the room page type
                // used by the other lists.
                HotongoRoomYyktEnrollPageVo pageVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktEnrollPageVo.class);
                enrollListView.successListPage(pageVo);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of the call, then calls the view's
                // onFinish.
                BaseActivity.dissMissDialog();
                enrollListView.onFinish();
            }
        });
    }
}
