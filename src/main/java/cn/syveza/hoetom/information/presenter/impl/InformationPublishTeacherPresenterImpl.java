/*
 * Asks the server for teachers tied to one information entry and gives the view the raw result.
 * listTeacher shows the loading dialog and posts the entry id, plus the cached user id under
 * teacherId, to informationTeacher/listTeacher. On 20000 it parses resultData into a plain
 * JSONObject for listTeacherSuccess, leaving its shape for the view to interpret. A 10000 result
 * toasts the server message, 30000 and 40000 do nothing, and onFinish closes the dialog.
 */
package cn.syveza.hoetom.information.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.information.presenter.IInformationPublishTeacherPresenter;
import cn.syveza.hoetom.information.view.IInformationPublishTeacherView;

import com.alibaba.fastjson.JSONObject;

public class InformationPublishTeacherPresenterImpl implements IInformationPublishTeacherPresenter {
    private Context mContext;
    private IInformationPublishTeacherView teacherView;
    public InformationPublishTeacherPresenterImpl(Context context, IInformationPublishTeacherView teacherView){
        this.mContext = context;
        this.teacherView = teacherView;
    }
    @Override
    public void listTeacher(Long informationId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // The current user's id is sent as teacherId, the same key the apply request uses.
        object.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));
        object.put("informationId", informationId);
        HttpUtil.setContext(mContext).post("informationTeacher/listTeacher", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }
            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // No typed model is used here, unlike the other presenters; the view receives
                // fastjson's JSONObject directly.
                JSONObject object = JSONObject.parseObject(commonResult.getResultData());
                teacherView.listTeacherSuccess(object);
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
