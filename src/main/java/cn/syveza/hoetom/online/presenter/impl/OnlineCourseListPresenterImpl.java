/*
 * Loads one page of the online course list through HttpNewUtil, which takes a string map for a GET
 * and reports success as code 200. listPage shows the loading dialog, requests
 * onlineCourse/listPage, and hands the parsed page to the view. In onFinish it closes the dialog
 * and notifies the view.
 */
package cn.syveza.hoetom.online.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.online.presenter.IOnlineCourseListPresenter;
import cn.syveza.hoetom.online.view.IOnlineCourseListView;
import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 线上课程列表业务实现
 */
public class OnlineCourseListPresenterImpl implements IOnlineCourseListPresenter {

    private IOnlineCourseListView listView;
    private Context mContext;

    public OnlineCourseListPresenterImpl(IOnlineCourseListView listView, Context mContext) {
        this.listView = listView;
        this.mContext = mContext;
    }

    @Override
    public void listPage(Integer current, Integer size) {
        BaseActivity.showLodingDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // The map holds only strings, so each Integer is joined with an empty string; current 2
        // becomes "2".
        map.put("current", current + "");
        map.put("size", size + "");
        // putawayStatus is fixed at "1" for every request, so callers cannot change that filter.
        map.put("putawayStatus", "1");
        HttpNewUtil.setContext(mContext).get("onlineCourse/listPage", map, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // data is parsed as a Page of OnlineCourse.
                OnlineCoursePageVo vo = JSONObject.parseObject(result.getData(), OnlineCoursePageVo.class);
                listView.listPage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                listView.onFinishListPage();
            }
        });
    }
}
