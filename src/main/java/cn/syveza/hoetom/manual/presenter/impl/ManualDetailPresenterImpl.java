/*
 * Loads one manual from the server and hands it to the detail view. detail() shows a loading
 * dialog and posts the id to the manual detail endpoint. The success callback parses the result
 * data into a Manual for the view, and a 10000 result shows the server's message as a toast. The
 * dialog is closed in onFinish, and the 30000 and 40000 handlers do nothing here.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.presenter.IManualDetailPresenter;
import cn.syveza.hoetom.manual.view.IManualDetailView;

import com.alibaba.fastjson.JSONObject;

public class ManualDetailPresenterImpl implements IManualDetailPresenter {


    /**
     * Context used for the loading dialog, the HTTP helper and toasts.
     */
    private Context mContext;

    private IManualDetailView detailView;

    public ManualDetailPresenterImpl(Context mContext, IManualDetailView detailView) {
        this.mContext = mContext;
        this.detailView = detailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        HttpUtil.setContext(mContext).post("manual/detail", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                // Only a toast is shown; the view's detail method is not called, so it keeps
                // whatever it showed before.
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // Result data is a JSON string mapped field by field onto Manual, and the view
                // receives whatever that parse yields.
                Manual manual = JSONObject.parseObject(result.getResultData(), Manual.class);
                detailView.detail(manual);
            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of detail(); the view gets no separate
                // finish notice here.
                BaseActivity.dissMissDialog();
            }
        });
    }
}
