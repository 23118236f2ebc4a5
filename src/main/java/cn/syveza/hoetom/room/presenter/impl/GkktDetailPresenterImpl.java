/*
 * Loads one record by id and hands the parsed HotongoRoomGkktVo to a detail view. detail shows a
 * loading dialog and reads the logged-in user's id from UserSharedPreferenceUtil, so callers pass
 * only the record id. It posts both ids to gkkt/detail. On a 200 result it gives the parsed object
 * to the view, and onFinish closes the dialog without calling any finish method on the view.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IGkktDetailPresenter;
import cn.syveza.hoetom.room.view.IGkktDetailView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;

import com.alibaba.fastjson.JSONObject;

public class GkktDetailPresenterImpl implements IGkktDetailPresenter {

    private Context mContext;
    private IGkktDetailView detailView;

    public GkktDetailPresenterImpl(Context context, IGkktDetailView detailView) {
        this.mContext = context;
        this.detailView = detailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",id);
        // The user id is read through mContext at the moment detail is called, not stored in the
        // presenter.
        jsonObject.put("loginUserId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpNewUtil.setContext(mContext).post("gkkt/detail",jsonObject,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // fastjson maps the data string onto HotongoRoomGkktVo by property name, and keys
                // with no matching property are skipped.
                HotongoRoomGkktVo roomGkktVo = JSONObject.parseObject(result.getData(),HotongoRoomGkktVo.class);
                detailView.detail(roomGkktVo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
