/*
 * Fetches one page of the game list from the server and hands the parsed page to the view.
 * listPage opens a loading dialog and posts the paging pair as JSON. The success hook turns the
 * result data into a GamePageVo for the view. onFinish closes the dialog and then sends the view
 * its finish signal.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameListPresenter;
import cn.syveza.hoetom.game.view.IGameListView;
import cn.syveza.hoetom.game.vo.GamePageVo;

import com.alibaba.fastjson.JSONObject;

public class GameListPresenterImpl implements IGameListPresenter {

    /**
     * Receives both the parsed page and the finish signal; set once in the constructor and never
     * replaced.
     */
    private IGameListView gameListView;

    /**
     * Used for the loading dialog, the toasts and HttpUtil.setContext, so it must be a context
     * that can show a dialog.
     */
    private Context mContext;

    public GameListPresenterImpl(Context mContext, IGameListView gameListView) {
        this.mContext = mContext;
        this.gameListView = gameListView;
    }

    @Override
    public void listPage(int current, int size) {
        // Opened before the request and closed in onFinish below; the two calls must stay paired
        // or the dialog stays up.
        BaseActivity.showLodingDialog(mContext);
        // The body carries the paging pair exactly as given, e.g. current 2 and size 10 gives
        // {"current":2,"size":10}. No range check is made here, so zero or negative values reach
        // the server unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        HttpUtil.setContext(mContext).post("game/listPage", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                // Shows the server's own message text; the view itself gets nothing from this
                // handler.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the result-data string onto GamePageVo by field name.
                GamePageVo page = JSONObject.parseObject(commonResult.getResultData(), GamePageVo.class);
                gameListView.listPage(page);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // The dialog is hidden before the view is told, so the view's finish handler runs
                // with the dialog already gone.
                BaseActivity.dissMissDialog();
                gameListView.onFinishListPage();
            }
        });
    }
}
