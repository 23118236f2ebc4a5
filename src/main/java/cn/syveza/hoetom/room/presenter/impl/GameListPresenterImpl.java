/*
 * Fetches one page of games for a user and hands it to a list view. listPage shows a loading
 * dialog, posts current, size and loginUserId as a JSON body to game/listPage, and on a 200 result
 * parses the data string into a GamePageVo for listPageSuccess. Its onFinish closes the dialog and
 * then calls the view's own onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.game.vo.GamePageVo;
import cn.syveza.hoetom.room.presenter.IGameListPresenter;
import cn.syveza.hoetom.room.view.IGameListView;

import com.alibaba.fastjson.JSONObject;

public class GameListPresenterImpl implements IGameListPresenter {
    private Context mContext;
    /**
     * The view is kept for the presenter's lifetime, because the callback calls it after listPage
     * has already returned.
     */
    private IGameListView listView;

    public GameListPresenterImpl(Context context,IGameListView listView){
        this.mContext = context;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Long loginUserId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current",current);
        jsonObject.put("size",size);
        jsonObject.put("loginUserId",loginUserId);
        // For example, listPage(1, 10, 7L) posts the body {current:1, size:10, loginUserId:7}.
        HttpNewUtil.setContext(mContext).post("game/listPage",jsonObject,this,new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                GamePageVo gamePageVo = JSONObject.parseObject(result.getData(),GamePageVo.class);
                listView.listPageSuccess(gamePageVo);
            }

            @Override
            public void onFinish() {
                // This dismiss pairs with the showLodingDialog call at the start of listPage.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
