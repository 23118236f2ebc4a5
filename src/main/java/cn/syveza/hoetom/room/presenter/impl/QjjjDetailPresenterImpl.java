/*
 * Loads the detail of one qjjj record for the logged-in user. detail shows the loading dialog and
 * posts the id together with the user id stored in preferences. It parses the data into a
 * HotongoRoomQjjjVo for the view's detail method and dismisses the dialog in onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IQjjjDetailPresenter;
import cn.syveza.hoetom.room.view.IQjjjDetailView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;

import com.alibaba.fastjson.JSONObject;

public class QjjjDetailPresenterImpl implements IQjjjDetailPresenter {

    private Context mContext;
    private IQjjjDetailView detailView;

    public QjjjDetailPresenterImpl(Context mContext, IQjjjDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(this.mContext);

        JSONObject object = new JSONObject();
        object.put("id",id);
        // The user id is read from UserSharedPreferenceUtil when detail runs instead of being
        // passed in, so the request carries whatever id is stored for this context at that moment.
        object.put("loginUserId", UserSharedPreferenceUtil.getUserId(this.mContext));

        HttpNewUtil.setContext(this.mContext).post("qjjj/detail",object,this,new ResponseNewCallback(){

            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomQjjjVo vo = JSONObject.parseObject(result.getData(), HotongoRoomQjjjVo.class);
                detailView.detail(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
