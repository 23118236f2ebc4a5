/*
 * Sends an edited kifu to the update endpoint and signals success to the update view. updateKifu()
 * copies id, parentId, userId, kifuName and kifuSgf from the model, while the save presenter omits
 * id. Success calls updateKifuSuccess without reading the response data, and onFinish closes the
 * loading dialog.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuUpdatePresenter;
import cn.syveza.hoetom.manual.view.IMineKifuUpdateView;

import com.alibaba.fastjson.JSONObject;

public class MineKifuUpdatePresenterImpl implements IMineKifuUpdatePresenter {

    private Context mContext;

    private IMineKifuUpdateView updateView;

    public MineKifuUpdatePresenterImpl(Context mContext, IMineKifuUpdateView updateView) {
        this.mContext = mContext;
        this.updateView = updateView;
    }

    @Override
    public void updateKifu(MineKifu kifu) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // id is included here, and it is what sets this body apart from the save presenter's.
        object.put("id", kifu.getId());
        object.put("parentId", kifu.getParentId());
        // userId comes from the model, not from preferences as in the parent save presenters.
        object.put("userId", kifu.getUserId());
        object.put("kifuName", kifu.getKifuName());
        object.put("kifuSgf", kifu.getKifuSgf());
        HttpNewUtil.setContext(mContext).post("mineKifu/updateKifu", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // Nothing from the response is passed on, so the view keeps its own copy of the
                // edited kifu.
                updateView.updateKifuSuccess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }


}
