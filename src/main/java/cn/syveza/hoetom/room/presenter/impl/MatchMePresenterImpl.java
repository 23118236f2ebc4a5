/*
 * Loads one page of the user's own matches, choosing between the matches the user enrolled in and
 * those the user created. listPage shows the loading dialog, picks the endpoint from type, and
 * posts current, size and userId. On a 200 result it passes the parsed HotongoRoomMatchPageVo to
 * successListMePage. In onFinish it dismisses the dialog and calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IMatchMePresenter;
import cn.syveza.hoetom.room.view.IMatchMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 我参与的比赛和我创建的比赛
 *
 */
public class MatchMePresenterImpl implements IMatchMePresenter {

    private Context                 mContext;
    private IMatchMeListView listView;

    public MatchMePresenterImpl(Context mContext, IMatchMeListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }


    @Override
    public void listPage(int current, int size, int type, Long userId) {
        BaseActivity.showLodingDialog(this.mContext);
        String url = "";
        // Only type 1 selects the enrolled list; every other value, for example 0 or 2, falls
        // through to match/listMeCreatePage.
        if(type == 1){
            url = "match/listMeEnrollPage";
        } else {
            url = "match/listMeCreatePage";
        }

        JSONObject object = new JSONObject();
        object.put("current",current);
        object.put("size",size);
        // The key here is userId, not loginUserId as in the general match list request.
        object.put("userId",userId);
        HttpNewUtil.setContext(this.mContext).post(url,object,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomMatchPageVo vo = JSONObject.parseObject(result.getData(), HotongoRoomMatchPageVo.class);
                listView.successListMePage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
