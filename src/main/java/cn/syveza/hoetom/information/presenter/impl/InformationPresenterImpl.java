/*
 * Fetches one page of all information entries and passes it to the list view. listPage shows the
 * loading dialog and posts current and size as JSON to information/listPage through HttpUtil. On a
 * 20000 result it parses resultData into an InformationPageVo for informationListView.listPage. A
 * 10000 result toasts the server message, 30000 and 40000 are ignored, and onFinish closes the
 * dialog and then calls onFinishListPage.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.presenter.IInformationPresenter;
import cn.syveza.hoetom.information.view.IInformationListView;
import cn.syveza.hoetom.information.vo.InformationPageVo;

import com.alibaba.fastjson.JSONObject;

public class InformationPresenterImpl implements IInformationPresenter {

    private Context mContext;
    private IInformationListView informationListView;

    public InformationPresenterImpl(Context mContext, IInformationListView informationListView){
        this.mContext = mContext;
        this.informationListView = informationListView;
    }

    @Override
    public void listPage(Integer current, Integer size) {
        // The dialog opened here is closed only in the callback's onFinish, so the request must
        // reach that hook to clear it.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        HttpUtil.setContext(mContext).post("information/listPage", object , this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                InformationPageVo vo = JSONObject.parseObject(commonResult.getResultData(), InformationPageVo.class);
                informationListView.listPage(vo);
            }
            @Override
            public void onError_30000(CommonResult commonResult) {
            }
            @Override
            public void onError_40000(CommonResult commonResult) {
            }
            @Override
            public void onFinish() {
                // Dismissal comes before onFinishListPage, so the view's finish handler runs with
                // the dialog already gone.
                BaseActivity.dissMissDialog();
                informationListView.onFinishListPage();
            }
        });
    }
}
