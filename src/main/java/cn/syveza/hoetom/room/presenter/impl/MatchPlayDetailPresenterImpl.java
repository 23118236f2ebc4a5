/*
 * Fetches the detail of one played match by its lesson enrollment id. playDetail shows the loading
 * dialog and posts lessonEnrollId to matchLessonEnrollGo/detail. It parses the data into a
 * MatchPlayVo for successPlayDetail and dismisses the dialog in onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IMatchPlayDetailPresenter;
import cn.syveza.hoetom.room.view.IMatchPlayDetailView;
import cn.syveza.hoetom.room.vo.MatchPlayVo;

import com.alibaba.fastjson.JSONObject;

public class MatchPlayDetailPresenterImpl implements IMatchPlayDetailPresenter {

    private Context mContext;
    private IMatchPlayDetailView detailView;

    public MatchPlayDetailPresenterImpl(Context mContext, IMatchPlayDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }


    @Override
    public void playDetail(Long lessonEnrollId) {
        BaseActivity.showLodingDialog(this.mContext);

        JSONObject object = new JSONObject();
        object.put("lessonEnrollId",lessonEnrollId);

        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollGo/detail",object,this,new ResponseNewCallback() {

            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The view only receives something on a 200 result; there is no view finish
                // callback here, so the dismissed dialog is the only sign that the request ended.
                MatchPlayVo vo = JSONObject.parseObject(result.getData(),MatchPlayVo.class);
                detailView.successPlayDetail(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });

    }
}
