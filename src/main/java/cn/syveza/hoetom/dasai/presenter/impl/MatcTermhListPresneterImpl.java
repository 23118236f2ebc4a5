/*
 * Fetches the terms of one match: it shows a loading dialog, posts the match id to the term-list
 * endpoint, parses the returned data into MatchTerm objects for the view, and in onFinish closes
 * the dialog and tells the view the request has ended.
 */
package cn.syveza.hoetom.dasai.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.dasai.model.MatchTerm;
import cn.syveza.hoetom.dasai.presenter.IMatchTermListPresenter;
import cn.syveza.hoetom.dasai.view.IMatchTermListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MatcTermhListPresneterImpl implements IMatchTermListPresenter {
    private Context mContext;
    private IMatchTermListView termListView;

    public MatcTermhListPresneterImpl(Context mContext, IMatchTermListView termListView) {
        this.mContext = mContext;
        this.termListView = termListView;
    }

    @Override
    public void listByMatchId(Long matchId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // There is no null check here, unlike termId in the kifu list presenter, so a null matchId
        // is still put into the body.
        object.put("matchId", matchId);
        HttpNewUtil.setContext(mContext).post("matchTerm/listByMatchId", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                List<MatchTerm> list = JSONObject.parseArray(result.getData(), MatchTerm.class);
                termListView.listByMatchIdSuccess(list);
            }

            @Override
            public void onFinish() {
                // The dialog is closed before the view's finish callback runs.
                BaseActivity.dissMissDialog();
                termListView.onFinishListPage();
            }
        });
    }
}
