/*
 * Fetches the whole online sowing list in one request and passes it to the view. listSowing shows
 * the loading dialog and sends a GET to onlineSowing/listAll with no parameters. On code 200 it
 * parses the data as a JSON array of OnlineSowing. onFinish closes the dialog but does not notify
 * the view.
 */
package cn.syveza.hoetom.online.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.online.model.OnlineSowing;
import cn.syveza.hoetom.online.presenter.IOnlineSowingListPresenter;
import cn.syveza.hoetom.online.view.IOnlineSowingListView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * 线上播广告实现类
 */
public class OnlineSowingListPresenterImpl implements IOnlineSowingListPresenter {

    private IOnlineSowingListView listView;
    private Context mContext;

    public OnlineSowingListPresenterImpl(IOnlineSowingListView listView, Context mContext) {
        this.listView = listView;
        this.mContext = mContext;
    }

    @Override
    public void listSowing() {
        BaseActivity.showLodingDialog(mContext);
        // The map stays empty; it is passed only because HttpNewUtil's get takes a parameter map.
        HashMap<String, String> map = new HashMap<>();
        HttpNewUtil.setContext(mContext).get("onlineSowing/listAll", map, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // data is parsed as a JSON array, giving one OnlineSowing per element.
                List<OnlineSowing> sowings = JSONObject.parseArray(result.getData(), OnlineSowing.class);
                listView.listSowing(sowings);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
