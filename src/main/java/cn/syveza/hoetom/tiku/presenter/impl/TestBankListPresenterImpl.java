/*
 * Loads the test questions for one level. getTestBank shows a loading dialog and posts {"level":
 * level} to "testBank/getTest". On a 200 result it parses the data as a list of HotongoTestBank
 * and passes that list to the view, and onFinish closes the dialog. The context and view given to
 * the constructor are used for every request.
 */
package cn.syveza.hoetom.tiku.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.tiku.model.HotongoTestBank;
import cn.syveza.hoetom.tiku.presenter.ITestBankListPresenter;
import cn.syveza.hoetom.tiku.view.ITestBankListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 测试题库接口实现类
 * 获取测试题库
 *
 */
public class TestBankListPresenterImpl implements ITestBankListPresenter {

    private Context mContext;
    private ITestBankListView bankListView;

    public TestBankListPresenterImpl(Context mContext, ITestBankListView bankListView) {
        this.mContext = mContext;
        this.bankListView = bankListView;
    }

    /**
     * Each call opens its own loading dialog, which the onFinish of its callback closes.
     */
    @Override
    public void getTestBank(Integer level) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("level", level);
        HttpNewUtil.setContext(mContext).post("testBank/getTest", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The data is parsed as a JSON array, so one HotongoTestBank is built for each
                // element.
                List<HotongoTestBank> lists = JSONObject.parseArray(result.getData(), HotongoTestBank.class);
                bankListView.successGetTestBank(lists);
            }

            @Override
            public void onFinish() {
                // Closes the dialog that was opened at the start of getTestBank.
                BaseActivity.dissMissDialog();
            }
        });

    }

}
