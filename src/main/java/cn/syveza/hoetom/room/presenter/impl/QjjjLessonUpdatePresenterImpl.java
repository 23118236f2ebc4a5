/*
 * Sends an edited qjjj lesson to the server. updateLesson shows the loading dialog, serializes the
 * lesson into the request body and posts it to qjjjLesson/updateLesson. It calls successUpdateLess
 * on a 200 result without reading the response data, and dismisses the dialog in onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;
import cn.syveza.hoetom.room.presenter.IQjjjLessonUpdatePresenter;
import cn.syveza.hoetom.room.view.IQjjjLessonUpdateView;

import com.alibaba.fastjson.JSONObject;

public class QjjjLessonUpdatePresenterImpl implements IQjjjLessonUpdatePresenter {

    private Context mContext;
    private IQjjjLessonUpdateView updateView;

    public QjjjLessonUpdatePresenterImpl(Context mContext, IQjjjLessonUpdateView updateView) {
        this.mContext = mContext;
        this.updateView = updateView;
    }

    @Override
    public void updateLesson(HotongoRoomQjjjLesson lesson) {
        BaseActivity.showLodingDialog(this.mContext);

        // Serializing to a string and parsing back gives a JSONObject whose keys are the lesson's
        // bean properties, which is the form post takes.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(lesson));
        HttpNewUtil.setContext(this.mContext).post("qjjjLesson/updateLesson",json,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // Only the 200 status matters here; the result data is ignored, so the view has to
                // reload if it needs the stored lesson.
                updateView.successUpdateLess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
