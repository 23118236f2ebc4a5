/*
 * Saves a new kifu and returns the server's stored copy to the save view. saveKifu() copies
 * parentId, userId, kifuName and kifuSgf from the model into the body and posts it. It parses the
 * success data back into a MineKifu and passes that to saveKifuSuccess, and onFinish closes the
 * loading dialog.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuSavePresenter;
import cn.syveza.hoetom.manual.view.IMineKifuSaveView;

import com.alibaba.fastjson.JSONObject;

public class MineKifuSavePresenterImpl implements IMineKifuSavePresenter {

    private Context mContext;

    private IMineKifuSaveView saveView;

    public MineKifuSavePresenterImpl(Context mContext, IMineKifuSaveView saveView) {
        this.mContext = mContext;
        this.saveView = saveView;
    }

    @Override
    public void saveKifu(MineKifu kifu) {
        BaseActivity.showLodingDialog(mContext);
        // id is left out of the body; only the update presenter sends it.
        JSONObject object = new JSONObject();
        object.put("parentId", kifu.getParentId());
        // userId is taken from the model, so the caller must have set it before calling.
        object.put("userId", kifu.getUserId());
        object.put("kifuName", kifu.getKifuName());
        object.put("kifuSgf", kifu.getKifuSgf());
        HttpNewUtil.setContext(mContext).post("mineKifu/saveKifu", object, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // This local kifu shadows the parameter, so the view gets the server's object, not
                // the one passed in.
                MineKifu kifu = JSONObject.parseObject(result.getData(), MineKifu.class);
                saveView.saveKifuSuccess(kifu);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }


}
