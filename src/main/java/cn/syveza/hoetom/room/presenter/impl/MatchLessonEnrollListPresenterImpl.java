/*
 * Loads the enrollments for one lesson and hands them to a list view. listByLessonId shows a
 * loading dialog, posts lessonId to matchLessonEnroll/listByLessonId, and on a 200 result parses
 * the data as an array of HotongoRoomMatchLessonEnroll for successListByLessonId. Its onFinish
 * closes the dialog and calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;
import cn.syveza.hoetom.room.presenter.IMatchLessonEnrollListPresenter;
import cn.syveza.hoetom.room.view.IMatchLessonEnrollListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MatchLessonEnrollListPresenterImpl implements IMatchLessonEnrollListPresenter {
    private Context mContext;
    private IMatchLessonEnrollListView enrollListView;

    public MatchLessonEnrollListPresenterImpl(Context context, IMatchLessonEnrollListView enrollListView){
        this.mContext = context;
        this.enrollListView = enrollListView;
    }

    @Override
    public void listByLessonId(Long lessonId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        // lessonId is the only key; there are no paging fields, so the full list comes back in one
        // response.
        jsonObject.put("lessonId",lessonId);
        HttpNewUtil.setContext(mContext).post("matchLessonEnroll/listByLessonId",jsonObject,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The data is read as a bare JSON array and turned straight into the list.
                List<HotongoRoomMatchLessonEnroll> lists = JSONObject.parseArray(result.getData(),HotongoRoomMatchLessonEnroll.class);
                enrollListView.successListByLessonId(lists);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // Closing the dialog here pairs with the showLodingDialog call at the top of
                // listByLessonId.
                enrollListView.onFinish();
            }
        });
    }
}
