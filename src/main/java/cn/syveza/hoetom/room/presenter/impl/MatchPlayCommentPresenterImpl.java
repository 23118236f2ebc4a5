/*
 * Reads and writes comments attached to a match lesson enrollment. listPage posts the page
 * coordinates and lessonEnrollId, parses the result into a MatchPlayCommentPage for
 * successListPageComment, and ends with onFinishComment. saveMatchPlayComment posts the comment
 * model and reports nothing back to the view. Neither method shows or dismisses the loading
 * dialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.MatchPlayComment;
import cn.syveza.hoetom.room.presenter.IMatchPlayCommentPresenter;
import cn.syveza.hoetom.room.view.IMatchPlayCommentView;
import cn.syveza.hoetom.room.vo.MatchPlayCommentPage;

import com.alibaba.fastjson.JSONObject;

public class MatchPlayCommentPresenterImpl implements IMatchPlayCommentPresenter {

    private Context mContext;

    private IMatchPlayCommentView commentView;

    public MatchPlayCommentPresenterImpl(Context mContext, IMatchPlayCommentView view) {
        this.mContext = mContext;
        this.commentView = view;
    }

    @Override
    public void listPage(int current, int size, Long lessonEnrollId) {
        JSONObject object = new JSONObject();
        object.put("current",current);
        object.put("size",size);
        object.put("lessonEnrollId",lessonEnrollId);
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollComment/listPage",object,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                MatchPlayCommentPage page = JSONObject.parseObject(result.getData(), MatchPlayCommentPage.class);
                commentView.successListPageComment(page);
            }

            @Override
            public void onFinish() {
                // Kept apart from the success callback, so the view's end-of-request handling does
                // not depend on a page having been parsed.
                commentView.onFinishComment();
            }
        });
    }

    @Override
    public void saveMatchPlayComment(MatchPlayComment matchPlayComment) {
        // The model is serialized to a JSON string and parsed back, so its bean properties become
        // the request's top-level keys.
        JSONObject json = JSONObject.parseObject(JSONObject.toJSONString(matchPlayComment));
        HttpNewUtil.setContext(this.mContext).post("matchLessonEnrollComment/saveComment",json,this,new ResponseNewCallback() {
            // Both callbacks are empty, so the view is not told the save succeeded; any refresh of
            // the comment list has to be started by the caller.
            @Override
            public void onSuccess_200(CommonNewResult result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
