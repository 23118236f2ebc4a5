/*
 * Fetches one page of entries filtered by a user id and feeds them to an IInformationMeView.
 * listPage shows the loading dialog and posts current, size and userId as JSON to
 * information/listPageByUserId. It parses a 20000 result's resultData into an InformationPageVo
 * for the view and toasts the server message on 10000. onFinish both closes the dialog and calls
 * onFinishListPage, a finish signal separate from listPage, which is called only on success.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.presenter.IInformationMePresenter;
import cn.syveza.hoetom.information.view.IInformationMeView;
import cn.syveza.hoetom.information.vo.InformationPageVo;

import com.alibaba.fastjson.JSONObject;

public class InformationMePresenterImpl implements IInformationMePresenter {

    private Context mContext;
    private IInformationMeView informationMeView;

    public InformationMePresenterImpl(Context mContext, IInformationMeView informationMeView){
        this.mContext = mContext;
        this.informationMeView = informationMeView;
    }

    @Override
    public void listPage(int current, int size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // Being int, current and size always carry a value; userId is a Long and may be null.
        object.put("current", current);
        object.put("size", size);
        object.put("userId", userId);
        HttpUtil.setContext(mContext).post("information/listPageByUserId", object , this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                InformationPageVo vo = JSONObject.parseObject(commonResult.getResultData(), InformationPageVo.class);
                informationMeView.listPage(vo);
            }
            @Override
            public void onError_30000(CommonResult commonResult) {
            }
            @Override
            public void onError_40000(CommonResult commonResult) {
            }
            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                informationMeView.onFinishListPage();
            }
        });
    }
}
