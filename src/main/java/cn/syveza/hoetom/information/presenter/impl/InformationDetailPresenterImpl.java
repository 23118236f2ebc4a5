/*
 * Loads one information entry and hands it to the detail view. detail shows the loading dialog and
 * posts a JSON body holding only the id to the information/listPageByUserId endpoint via HttpUtil.
 * On a 20000 result it parses resultData into an InformationVo and passes it to the view. A 10000
 * result shows the server's message as a toast, 30000 and 40000 are ignored, and onFinish closes
 * the dialog.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.presenter.IInformationDetailPresenter;
import cn.syveza.hoetom.information.view.IInformationDetailView;
import cn.syveza.hoetom.information.vo.InformationVo;

import com.alibaba.fastjson.JSONObject;

public class InformationDetailPresenterImpl implements IInformationDetailPresenter {

    private Context mContext;
    private IInformationDetailView informationDetailView;

    public InformationDetailPresenterImpl(Context mContext, IInformationDetailView informationDetailView){
        this.mContext = mContext;
        this.informationDetailView = informationDetailView;
    }
    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        HttpUtil.setContext(mContext).post("information/listPageByUserId", object , this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // resultData is read as the JSON of a single InformationVo; fastjson maps matching
                // keys onto its fields and leaves unmatched fields at their defaults.
                InformationVo vo = JSONObject.parseObject(commonResult.getResultData(), InformationVo.class);
                informationDetailView.detail(vo);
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
            }
        });
    }
}
