/*
 * Loads a page of kifu under a parent through HttpNewUtil and ResponseNewCallback rather than
 * HttpUtil. listPage() posts current, size, parentId and a keyword when one is given. It maps the
 * success data onto a MineKifuPageVo for listPageSuccess. onFinish closes the loading dialog and
 * calls the view's onFinish, and only the success and finish hooks are overridden here.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.manual.model.MineKifuPageVo;
import cn.syveza.hoetom.manual.presenter.IMineKifuListPresenter;
import cn.syveza.hoetom.manual.view.IMineKifuListView;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class MineKifuListPresenterImpl implements IMineKifuListPresenter {

    private Context mContext;

    private IMineKifuListView listView;

    public MineKifuListPresenterImpl(Context mContext, IMineKifuListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Long parentId, String keyword) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("parentId", parentId);
        // A null or empty keyword leaves the key out; the key name here is lowercase keyword.
        if (StrUtil.isNotEmpty(keyword)) {
            object.put("keyword", keyword);
        }
        HttpNewUtil.setContext(mContext).post("mineKifu/listPage", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // Data is read with getData, not getResultData as with the older callback type.
                MineKifuPageVo vo = JSONObject.parseObject(result.getData(), MineKifuPageVo.class);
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
