/*
 * Loads one match by id and hands the parsed HotongoRoomMatchVo to a detail view. detail shows a
 * loading dialog, adds the logged-in user's id read from UserSharedPreferenceUtil, and posts both
 * ids to match/detail. A 200 result passes the parsed object to detail, and onFinish closes the
 * dialog; the view has no separate finish call.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IMatchDetailPresenter;
import cn.syveza.hoetom.room.view.IMatchDetailView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;

import com.alibaba.fastjson.JSONObject;

public class MatchDetailPresenterImpl implements IMatchDetailPresenter {

    private Context mContext;
    private IMatchDetailView detailView;

    public MatchDetailPresenterImpl(Context context, IMatchDetailView detailView) {
        this.mContext = context;
        this.detailView = detailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        // The caller passes only the match id; the user id is looked up through mContext each time
        // detail runs.
        jsonObject.put("loginUserId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpNewUtil.setContext(mContext).post("match/detail",jsonObject,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // fastjson fills HotongoRoomMatchVo by property name from the data string.
                HotongoRoomMatchVo matchVo = JSONObject.parseObject(result.getData(),HotongoRoomMatchVo.class);
                detailView.detail(matchVo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
