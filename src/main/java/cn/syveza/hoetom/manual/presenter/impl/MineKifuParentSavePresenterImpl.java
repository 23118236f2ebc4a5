/*
 * Creates a kifu parent for the current user via HttpNewUtil. saveParent() sends the name with the
 * user id from UserSharedPreferenceUtil and calls saveParentSuccess with no data on success.
 * onFinish closes the loading dialog. No failure hook is overridden, so this class gives the view
 * no failure signal.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.manual.presenter.IMineKifuParentSavePresenter;
import cn.syveza.hoetom.manual.view.IMineKifuParentSaveView;

import com.alibaba.fastjson.JSONObject;

public class MineKifuParentSavePresenterImpl implements IMineKifuParentSavePresenter {

    private Context mContext;

    private IMineKifuParentSaveView saveView;

    public MineKifuParentSavePresenterImpl(Context mContext, IMineKifuParentSaveView saveView) {
        this.mContext = mContext;
        this.saveView = saveView;
    }

    @Override
    public void saveParent(String name) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("name", name);
        // The owner is read from stored preferences, not passed by the caller.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpNewUtil.setContext(mContext).post("mineKifuParent/saveParent", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The response data is not read; only the fact of success is passed on.
                saveView.saveParentSuccess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
