/*
 * Saves lesson enrollments for a view in two ways: one record at a time, or all at once for a room
 * and lesson. Each method shows a loading dialog, posts to its own matchLessonEnroll endpoint, and
 * closes the dialog in onFinish. saveLessonEnroll reports only that it succeeded.
 * saveLessonEnrollAll reads an integer flag from the response and passes it on. Both methods share
 * the same context and view, so one view receives both outcomes.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;
import cn.syveza.hoetom.room.presenter.IMatchLessonEnrollSavePresenter;
import cn.syveza.hoetom.room.view.IMatchLessonEnrollSaveView;

import com.alibaba.fastjson.JSONObject;

public class MatchLessonEnrollSavePresenterImpl implements IMatchLessonEnrollSavePresenter {
    private Context mContext;
    private IMatchLessonEnrollSaveView enrollSaveView;

    public MatchLessonEnrollSavePresenterImpl(Context context, IMatchLessonEnrollSaveView enrollSaveView) {
        this.mContext = context;
        this.enrollSaveView = enrollSaveView;
    }

    @Override
    public void saveLessonEnroll(HotongoRoomMatchLessonEnroll enroll) {
        BaseActivity.showLodingDialog(mContext);
        // The bean is serialized and reparsed so its properties become the body keys; fastjson
        // drops null properties by default.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(enroll));
        HttpNewUtil.setContext(mContext).post("matchLessonEnroll/saveLessonEnroll", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The response data is not read here; reaching the 200 branch is the whole result.
                enrollSaveView.successSaveEnroll();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void saveLessonEnrollAll(Long roomId, Long lessonId) {
        BaseActivity.showLodingDialog(mContext);
        // Only the two ids are sent. For example, saveLessonEnrollAll(3L, 8L) posts {roomId:3,
        // lessonId:8}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", roomId);
        jsonObject.put("lessonId", lessonId);
        HttpNewUtil.setContext(mContext).post("matchLessonEnroll/saveLessonEnrollAll", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // Here the data is parsed as a generic object instead of a bean, because only its
                // flag key is needed.
                JSONObject object = JSONObject.parseObject(result.getData());
                // fastjson's getInteger returns an Integer, which is null when the object has no
                // flag key.
                enrollSaveView.successSaveEnrollAll(object.getInteger("flag"));
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
