/*
 * Reports a student status change for a course section by posting courseId, sectionId,
 * studentStatus and the stored user id to courseMember/intoOrLeave. A 20000 result calls
 * successIntoOrLeave and a 10000 result is shown as a toast. 30000 and 40000 results do nothing,
 * and the loading dialog is closed in onFinish.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseMemberIntoLeavePresenter;
import cn.syveza.hoetom.course.view.ICourseMemberIntoLeaveView;

import com.alibaba.fastjson.JSONObject;

public class CourseMemberIntoLeavePresenterImpl implements ICourseMemberIntoLeavePresenter {

    private Context mContext;
    private ICourseMemberIntoLeaveView intoLeaveView;

    public CourseMemberIntoLeavePresenterImpl(Context mContext, ICourseMemberIntoLeaveView intoLeaveView) {
        this.mContext = mContext;
        this.intoLeaveView = intoLeaveView;
    }

    @Override
    public void intoOrLeave(Long courseId, Long sectionId, Integer studentStatus) {
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        object.put("courseId", courseId);
        object.put("sectionId", sectionId);
        // studentStatus is forwarded unchecked, so its accepted values are set by the caller and
        // the endpoint.
        object.put("studentStatus", studentStatus);
        // studentId is read from shared preferences rather than passed in, so the request always
        // names the locally stored user.
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));

        HttpUtil.setContext(mContext)
                .post("courseMember/intoOrLeave", object, this, new ResponseCallback() {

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
                        // successIntoOrLeave takes no argument, so the view must remember which
                        // status it asked for.
                        intoLeaveView.successIntoOrLeave();
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                    }
                });
    }
}
