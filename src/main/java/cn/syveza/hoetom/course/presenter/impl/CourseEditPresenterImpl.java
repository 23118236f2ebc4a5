/*
 * Creates or updates a course by posting a caller-built JSON object to course/saveCourse or
 * course/updateCourse. Both methods follow the same sequence: show the loading dialog, post the
 * object unchanged, toast the message on a 10000 result, call editSuccess on a 20000 result, and
 * dismiss the dialog in onFinish. The view cannot tell a save from an update by its callback,
 * since both report editSuccess.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseEditPresenter;
import cn.syveza.hoetom.course.view.ICourseEditView;

import com.alibaba.fastjson.JSONObject;

public class CourseEditPresenterImpl implements ICourseEditPresenter {

    private Context mContext;
    private ICourseEditView courseEditView;

    public CourseEditPresenterImpl(Context mContext, ICourseEditView courseEditView) {
        this.mContext = mContext;
        this.courseEditView = courseEditView;
    }

    /**
     * courseParam is sent as is, and this method adds no ids or user fields, so the caller must
     * supply every field the endpoint needs.
     */
    @Override
    public void saveCourse(JSONObject courseParam) {
        BaseActivity.showLodingDialog(mContext);

        HttpUtil.setContext(mContext)
                .post("course/saveCourse", courseParam, this, new ResponseCallback() {

                    @Override
                    public void onError_10000(CommonResult result) {
                        ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                    }

                    // 30000 and 40000 results produce no view callback, and only the dialog is
                    // dismissed in onFinish.
                    @Override
                    public void onError_30000(CommonResult result) {

                    }

                    @Override
                    public void onError_40000(CommonResult result) {

                    }

                    @Override
                    public void onSuccess_20000(CommonResult result) {
                        courseEditView.editSuccess();
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                    }
                });
    }

    /**
     * Same flow as saveCourse with a different endpoint, so courseParam must already hold whatever
     * identifies the course being updated.
     */
    @Override
    public void updateCourse(JSONObject courseParam) {
        BaseActivity.showLodingDialog(mContext);

        HttpUtil.setContext(mContext)
                .post("course/updateCourse", courseParam, this, new ResponseCallback() {

                    @Override
                    public void onError_10000(CommonResult result) {
                        ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                    }

                    @Override
                    public void onError_30000(CommonResult result) {

                    }

                    @Override
                    public void onError_40000(CommonResult result) {

                    }

                    @Override
                    public void onSuccess_20000(CommonResult result) {
                        courseEditView.editSuccess();
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                    }
                });
    }
}
