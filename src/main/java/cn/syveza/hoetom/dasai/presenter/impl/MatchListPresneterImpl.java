/*
 * Requests one page of matches: it shows a loading dialog, builds a body from page number, page
 * size, match type and an optional keyword, posts it to the match list endpoint, and hands the
 * parsed MatchPageVo to the view; onFinish closes the dialog and notifies the view.
 */
package cn.syveza.hoetom.dasai.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.dasai.presenter.IMatchListPresenter;
import cn.syveza.hoetom.dasai.view.IMatchListView;
import cn.syveza.hoetom.dasai.vo.MatchPageVo;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class MatchListPresneterImpl implements IMatchListPresenter {
    private Context mContext;
    private IMatchListView listView;

    public MatchListPresneterImpl(Context mContext, IMatchListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Integer matchType, String keyword) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        // A null matchType falls back to 1, so the body always carries a type: listPage(2, 10,
        // null, null) sends current 2, size 10, matchType 1 and no keyword.
        object.put("matchType", matchType == null ? 1 : matchType);
        if (StrUtil.isNotEmpty(keyword)) {
            object.put("keyword", keyword);
        }
        HttpNewUtil.setContext(mContext).post("matches/listPage", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                MatchPageVo vo = JSONObject.parseObject(result.getData(), MatchPageVo.class);
                listView.listPageSuccess(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
