/*
 * Fetches a page of manual parents for a user, optionally narrowed by a keyword, and delivers it
 * to the parent list view. The request body always holds current, size and userId, and the keyword
 * is added only when it is non-empty. Success data becomes a ManualParentPageVo for the view, and
 * a 10000 result is shown as a toast. onFinish closes the loading dialog and calls
 * onFinishListPage.
 */
package cn.syveza.hoetom.manual.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.presenter.IManualParentListPresenter;
import cn.syveza.hoetom.manual.view.IManualParentListView;
import cn.syveza.hoetom.manual.vo.ManualParentPageVo;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class ManualParentListPresenterImpl implements IManualParentListPresenter {

    private Context mContext;

    private IManualParentListView parentListView;

    public ManualParentListPresenterImpl(Context mContext, IManualParentListView parentListView) {
        this.mContext = mContext;
        this.parentListView = parentListView;
    }

    @Override
    public void listPage(int current, int size, Long userId, String keyWord) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("userId", userId);
        // hutool's isNotEmpty is false for null and "", so those leave the key out; a blank string
        // such as " " is still sent.
        if (StrUtil.isNotEmpty(keyWord)) {
            // The key is spelled keyWord with a capital W, while the kifu list presenter sends
            // keyword.
            object.put("keyWord", keyWord);
        }
        HttpUtil.setContext(mContext).post("manualParent/listPage", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                ManualParentPageVo vo = JSONObject.parseObject(result.getResultData(), ManualParentPageVo.class);
                // The view receives the parsed page only on this path; failures reach it only
                // through onFinishListPage.
                parentListView.listPage(vo);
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
                // Called after the dialog is closed so the view's finish handling follows the
                // dialog's dismissal.
                parentListView.onFinishListPage();
            }
        });
    }
}
