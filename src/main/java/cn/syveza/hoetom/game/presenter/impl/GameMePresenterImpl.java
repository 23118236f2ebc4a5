/*
 * Loads a page of games tied to one user and passes it to the view. listPage adds queryType and
 * userId to the paging fields and posts to the per-user list endpoint. On success it parses the
 * result data into a GamePageVo for the view. onFinish hides the loading dialog and then tells the
 * view the request has ended.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameMePresenter;
import cn.syveza.hoetom.game.view.IGameMeView;
import cn.syveza.hoetom.game.vo.GamePageVo;

import com.alibaba.fastjson.JSONObject;

public class GameMePresenterImpl implements IGameMePresenter {

    /**
     * Receives the parsed page and the finish signal; set once in the constructor.
     */
    private IGameMeView gameMeView;

    /**
     * Needed by the loading dialog, the toasts and HttpUtil.setContext.
     */
    private Context mContext;

    public GameMePresenterImpl(Context mContext, IGameMeView gameMeView) {
        this.mContext = mContext;
        this.gameMeView = gameMeView;
    }

    @Override
    public void listPage(int current, int size, int queryType, Long userId) {
        // Paired with dissMissDialog in onFinish; removing either leaves the dialog out of step
        // with the request.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        // queryType is forwarded as a plain int; its allowed values are not checked here.
        jsonObject.put("queryType", queryType);
        // userId is a boxed Long and is put into the body without a null check.
        jsonObject.put("userId", userId);
        HttpUtil.setContext(mContext).post("game/listPageByUserId", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                // The error toast shows the server's message as is, and nothing is passed to the
                // view from this handler.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                //1、当前对局列表
                GamePageVo page = JSONObject.parseObject(commonResult.getResultData(), GamePageVo.class);
                gameMeView.listPage(page);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // Closing the dialog first means the view's finish handler never runs while the
                // dialog is still showing.
                BaseActivity.dissMissDialog();
                gameMeView.onFinishListPage();
            }
        });
    }
}
