/*
 * Loads one game record: it shows a loading dialog, posts the id to the detail endpoint, parses
 * the returned data into a MatchKifu and passes it to the view, then closes the dialog in
 * onFinish.
 */
package cn.syveza.hoetom.dasai.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.dasai.model.MatchKifu;
import cn.syveza.hoetom.dasai.presenter.IMatchKifuDetailPresenter;
import cn.syveza.hoetom.dasai.view.IMatchKifuDetailView;

import com.alibaba.fastjson.JSONObject;

public class MatchKifuDetailPresenter implements IMatchKifuDetailPresenter {
    private Context mContext;
    private IMatchKifuDetailView detailView;

    public MatchKifuDetailPresenter(Context mContext, IMatchKifuDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        HttpNewUtil.setContext(mContext).post("matchKifu/detail", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // Fastjson matches JSON keys to MatchKifu properties, so a key with no matching
                // property is dropped rather than causing an error.
                MatchKifu kifu = JSONObject.parseObject(result.getData(), MatchKifu.class);
                detailView.detailSuccess(kifu);
            }

            // Unlike the other presenters, this one gives the view no finish callback; the view
            // hears only about a successful load and is told nothing when the request ends without
            // one.
            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
