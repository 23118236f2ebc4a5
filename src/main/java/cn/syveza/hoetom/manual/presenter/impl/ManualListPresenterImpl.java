/*
 * Requests one page of manuals under a parent and passes it to the list view. listPage() opens a
 * loading dialog, posts current, size and parentId to the manual list endpoint, and maps the
 * success data onto a ManualPageVo. onFinish both closes the dialog and calls onFinishListPage on
 * the view, so the view learns the request ended apart from receiving data. A 10000 result is
 * shown as a toast, and 30000 and 40000 do nothing.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.presenter.IManualListPresenter;
import cn.syveza.hoetom.manual.view.IManualListView;
import cn.syveza.hoetom.manual.vo.ManualPageVo;

import com.alibaba.fastjson.JSONObject;

public class ManualListPresenterImpl implements IManualListPresenter {

    private Context mContext;

    private IManualListView manualListView;

    public ManualListPresenterImpl(Context mContext, IManualListView manualListView) {
        this.mContext = mContext;
        this.manualListView = manualListView;
    }

    @Override
    public void listPage(int current, int size, Long parentId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // current and size are sent exactly as given; no paging arithmetic happens on this side.
        object.put("current", current);
        object.put("size", size);
        object.put("parentId", parentId);
        HttpUtil.setContext(mContext).post("manual/listPage", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                // A 10000 result only shows the server's message; the view receives no list.
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                ManualPageVo vo = JSONObject.parseObject(result.getResultData(), ManualPageVo.class);
                // Only this success path delivers data to the view.
                manualListView.listPage(vo);
            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // Tells the view the request is over, which listPage alone would not do on a
                // failed result.
                manualListView.onFinishListPage();
            }
        });
    }
}
