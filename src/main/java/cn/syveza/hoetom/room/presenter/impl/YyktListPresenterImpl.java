/*
 * Fetches one page of the general Yykt list for the logged-in user. listPage shows the loading
 * dialog, posts current, size and loginUserId to the list endpoint, and passes the parsed page to
 * the view. The onFinish callback closes the dialog and calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IYyktListPresenter;
import cn.syveza.hoetom.room.view.IYyktListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

import com.alibaba.fastjson.JSONObject;

public class YyktListPresenterImpl implements IYyktListPresenter {

    private Context mContext;

    /**
     * Gets the page and the finish signal for the list screen.
     */
    private IYyktListView listView;

    public YyktListPresenterImpl(Context mContext, IYyktListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    /**
     * The caller passes loginUserId in; it is not read from preferences here.
     */
    @Override
    public void listPage(int current, int size, Long loginUserId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        jsonObject.put("loginUserId", loginUserId);
        HttpNewUtil.setContext(mContext).post("yykt/listPage", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The data string becomes a typed Yykt page before it reaches listPageSuccess.
                HotongoRoomYyktPageVo pageVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktPageVo.class);
                listView.listPageSuccess(pageVo);
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog shown when listPage started, then tells the view the
                // request has finished.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
