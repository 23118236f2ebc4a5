/*
 * Sends an apply request for one information entry on behalf of the cached user, then reports
 * back. apply shows the shared loading dialog and builds a JSON body from the entry id and the
 * user id read from shared preferences. It posts that body through HttpUtil. The anonymous
 * ResponseCallback routes the server's result code either to a toast or to the view's
 * applySuccess, and its onFinish hook closes the dialog.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.presenter.IInformationApplyPresenter;
import cn.syveza.hoetom.information.view.IInformationApplyView;

import com.alibaba.fastjson.JSONObject;

public class InformationApplyPresenterImpl implements IInformationApplyPresenter{
    private Context mContext;
    private IInformationApplyView applyView;
    public InformationApplyPresenterImpl(Context context, IInformationApplyView applyView){
        this.mContext = context;
        this.applyView = applyView;
    }

    @Override
    public void apply(Long informationId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("informationId", informationId);
        // The teacherId comes from the stored user cache rather than from the caller, so the entry
        // id is the only parameter apply takes.
        object.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("informationTeacher/apply", object , this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                applyView.applySuccess();
            }
            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast("申请失败");
            }
            // A 40000 result is ignored here: there is no toast and no view call, only the dialog
            // closing in onFinish.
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
