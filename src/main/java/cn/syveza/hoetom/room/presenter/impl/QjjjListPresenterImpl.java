/*
 * Requests one page of qjjj records for a user and hands the parsed page to the list view.
 * listPage shows the loading dialog and posts current, size and loginUserId to qjjj/listPage. On a
 * 200 result it parses the data into a HotongoRoomQjjjPageVo for listPageSuccess. onFinish
 * dismisses the dialog and then calls the view's onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IQjjjListPresenter;
import cn.syveza.hoetom.room.view.IQjjjListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 列表管理接口实现
 */
public class QjjjListPresenterImpl implements IQjjjListPresenter {

    /**
     * Used both to show the loading dialog and to set up HttpNewUtil before each post.
     */
    private Context                 mContext;
    private IQjjjListView listView;

    // 初始化视图及上下文
    public QjjjListPresenterImpl(Context mContext, IQjjjListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    @Override
    public void listPage(int current, int size, Long loginUserId) {
        BaseActivity.showLodingDialog(this.mContext);

        JSONObject object = new JSONObject();
        object.put("current",current);
        object.put("size",size);
        object.put("loginUserId", loginUserId);
        HttpNewUtil.setContext(this.mContext).post("qjjj/listPage",object,this,new ResponseNewCallback(){
            @Override
            public void onSuccess_200(CommonNewResult result) {
                HotongoRoomQjjjPageVo vo = JSONObject.parseObject(result.getData(), HotongoRoomQjjjPageVo.class);
                listView.listPageSuccess(vo);
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed before the view is told, so the view's finish handling
                // runs with the dialog already closed.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
