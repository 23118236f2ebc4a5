/*
 * Fetches the kifu parents of one user as a plain list, not a page. listByUserId() posts only the
 * user id, parses the success data as a JSON array of MineKifuParent and passes it to successList.
 * onFinish closes the loading dialog and calls onFinishListPage. No other outcome is handled in
 * this class.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.manual.model.MineKifuParent;
import cn.syveza.hoetom.manual.presenter.IMineKifuParentListPresenter;
import cn.syveza.hoetom.manual.view.IMineKifuParentListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MineKifuParentListPresenterImpl implements IMineKifuParentListPresenter {

    private Context mContext;

    private IMineKifuParentListView listView;

    public MineKifuParentListPresenterImpl(Context mContext, IMineKifuParentListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    @Override
    public void listByUserId(Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // The user id comes from the caller here, unlike the save presenters, which read it from
        // preferences.
        object.put("userId", userId);
        HttpNewUtil.setContext(mContext).post("mineKifuParent/listByUserId", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // parseArray maps each array element to a MineKifuParent in the order the server
                // sent them.
                List<MineKifuParent> list = JSONObject.parseArray(result.getData(), MineKifuParent.class);
                listView.successList(list);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                listView.onFinishListPage();
            }
        });
    }
}
