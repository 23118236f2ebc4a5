/*
 * Loads one page of qjjj enrollments for a room. listPageByRoomId shows the loading dialog and
 * posts roomId, current and size to qjjjEnroll/listPageByRoomId. A 200 result is parsed into a
 * HotongoRoomQjjjEnrollPageVo for successListPage. onFinish dismisses the dialog and calls the
 * view's onFinish so it can close its paging state.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IQjjjEnrollListPresenter;
import cn.syveza.hoetom.room.view.IQjjjEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjEnrollPageVo;

import com.alibaba.fastjson.JSONObject;

public class QjjjEnrollListPresenterImpl implements IQjjjEnrollListPresenter {

    private Context mContext;
    private IQjjjEnrollListView enrollListView;

    public QjjjEnrollListPresenterImpl(Context mContext, IQjjjEnrollListView enrollListView) {
        this.mContext = mContext;
        this.enrollListView = enrollListView;
    }

    @Override
    public void listPageByRoomId(Long roomId, int current, int size) {
        BaseActivity.showLodingDialog(this.mContext);

        JSONObject object = new JSONObject();
        // roomId comes first in the parameters, but the body uses the same current and size keys
        // as the other list requests, with roomId added.
        object.put("roomId",roomId);
        object.put("current",current);
        object.put("size",size);

        HttpNewUtil.setContext(this.mContext).post("qjjjEnroll/listPageByRoomId",object,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomQjjjEnrollPageVo vo = JSONObject.parseObject(result.getData(), HotongoRoomQjjjEnrollPageVo.class);
                enrollListView.successListPage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                enrollListView.onFinish();
            }
        });
    }
}
