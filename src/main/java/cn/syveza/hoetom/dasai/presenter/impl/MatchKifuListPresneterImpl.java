/*
 * Requests one page of game records: it shows a loading dialog, builds a body from the page
 * number, page size and optional term and keyword filters, posts it to the paged endpoint, and
 * hands the parsed MatchKifuPageVo to the view; onFinish closes the dialog and notifies the view.
 */
package cn.syveza.hoetom.dasai.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.dasai.presenter.IMatchKifuListPresneter;
import cn.syveza.hoetom.dasai.view.IMatchKifuListView;
import cn.syveza.hoetom.dasai.vo.MatchKifuPageVo;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class MatchKifuListPresneterImpl implements IMatchKifuListPresneter {
    private Context mContext;
    private IMatchKifuListView kifuListView;

    public MatchKifuListPresneterImpl(Context mContext, IMatchKifuListView kifuListView) {
        this.mContext = mContext;
        this.kifuListView = kifuListView;
    }

    @Override
    public void listPage(int current, int size, Long termId, String keyword) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        // A null termId leaves the key out, so no termId is sent at all.
        if (termId != null) {
            object.put("termId", termId);
        }
        // StrUtil.isNotEmpty rejects both null and an empty string, so listPage(1, 20, 5L, "")
        // sends only current 1, size 20 and termId 5.
        if (StrUtil.isNotEmpty(keyword)) {
            object.put("keyword", keyword);
        }
        HttpNewUtil.setContext(mContext).post("matchKifu/listPageNew", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                MatchKifuPageVo vo = JSONObject.parseObject(result.getData(), MatchKifuPageVo.class);
                kifuListView.listPageNewSuccess(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                kifuListView.onFinish();
            }
        });
    }
}
