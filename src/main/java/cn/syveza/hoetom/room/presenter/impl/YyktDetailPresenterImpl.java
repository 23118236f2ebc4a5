/*
 * Loads the detail of one Yykt item. detail shows the loading dialog and posts the item id
 * together with the logged-in user id from UserSharedPreferenceUtil. The response data is parsed
 * into a HotongoRoomYyktVo for the view. The onFinish callback closes the dialog but sends no
 * finish signal to the view.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IYyktDetailPresenter;
import cn.syveza.hoetom.room.view.IYyktDetailView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;

import com.alibaba.fastjson.JSONObject;

public class YyktDetailPresenterImpl implements IYyktDetailPresenter {

    private Context mContext;

    private IYyktDetailView detailView;

    public YyktDetailPresenterImpl(Context mContext, IYyktDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    /**
     * Only the item id comes from the caller; the user id is read from stored preferences.
     */
    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // loginUserId is sent along with the id, so the server can shape the detail for the
        // current user.
        jsonObject.put("loginUserId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpNewUtil.setContext(mContext).post("yykt/detail", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The response data string is parsed into the typed detail object before the view
                // receives it.
                final HotongoRoomYyktVo yyktVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomYyktVo.class);
                detailView.detail(yyktVo);
            }

            @Override
            public void onFinish() {
                // Only dismisses the dialog; the view's detail method is the only view call this
                // presenter makes.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
