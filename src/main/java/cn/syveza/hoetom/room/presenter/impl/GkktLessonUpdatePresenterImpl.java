/*
 * Sends an edited lesson to gkktLesson/updateLesson and reports success to an update view.
 * updateLesson shows a loading dialog, converts the HotongoRoomGkktLesson bean to a JSONObject by
 * round-tripping it through fastjson, and posts it. A 200 result calls successUpdateLess with no
 * arguments, and onFinish closes the dialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;
import cn.syveza.hoetom.room.presenter.IGkktLessonUpdatePresenter;
import cn.syveza.hoetom.room.view.IGkktLessonUpdateView;

import com.alibaba.fastjson.JSONObject;

public class GkktLessonUpdatePresenterImpl implements IGkktLessonUpdatePresenter {
    private Context mContext;
    private IGkktLessonUpdateView updateView;

    public GkktLessonUpdatePresenterImpl(Context context, IGkktLessonUpdateView updateView) {
        this.mContext = context;
        this.updateView = updateView;
    }

    @Override
    public void updateLesson(HotongoRoomGkktLesson gkktLesson) {
        BaseActivity.showLodingDialog(mContext);
        // The whole bean is sent, so every property that fastjson writes goes to the server, not
        // only the ones that were edited.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(gkktLesson));
        HttpNewUtil.setContext(mContext).post("gkktLesson/updateLesson", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The response data is not read; only reaching the 200 branch counts as success.
                updateView.successUpdateLess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
