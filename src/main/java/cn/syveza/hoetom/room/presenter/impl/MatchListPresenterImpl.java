/*
 * Requests one page of matches for a user and hands the parsed page to the list view. listPage
 * shows the loading dialog and posts current, size and loginUserId to match/listPage. On a 200
 * result it parses the data into a HotongoRoomMatchPageVo for listPageSuccess. onFinish then
 * dismisses the dialog and calls the view's onFinish, so the view can end its paging or refresh
 * state once the request is over.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IMatchListPresenter;
import cn.syveza.hoetom.room.view.IMatchListView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 比赛管理接口实现
 */
public class MatchListPresenterImpl implements IMatchListPresenter {

    /**
     * Used both to show the loading dialog and to set up HttpNewUtil before each post.
     */
    private Context                 mContext;
    private IMatchListView listView;

    // 初始化视图及上下文
    public MatchListPresenterImpl(Context mContext, IMatchListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Long loginUserId) {
        BaseActivity.showLodingDialog(this.mContext);

        JSONObject object = new JSONObject();
        object.put("current",current);
        object.put("size",size);
        object.put("loginUserId", loginUserId);
        HttpNewUtil.setContext(this.mContext).post("match/listPage",object,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomMatchPageVo vo = JSONObject.parseObject(result.getData(), HotongoRoomMatchPageVo.class);
                listView.listPageSuccess(vo);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the view is told, so the view's finish handling
                // runs with the dialog already closed.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
