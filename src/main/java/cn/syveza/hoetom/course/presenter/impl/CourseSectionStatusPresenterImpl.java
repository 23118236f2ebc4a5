/*
 * Starts or ends a course section. It opens a loading dialog, posts the section id and target
 * status to courseSection/startOrEnd, tells the view on success, and closes the dialog in
 * onFinish. Unlike CoursePlayPresenterImpl.startOrEndCourse, which sends the id under the key id,
 * this sends it under sectionId and passes no status back to the view.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseSectionStatusPresenter;
import cn.syveza.hoetom.course.view.ICourseSectionStatusView;

import com.alibaba.fastjson.JSONObject;

/**
 * 课程课时状态
 */
public class CourseSectionStatusPresenterImpl implements ICourseSectionStatusPresenter {
    private Context mContext;
    private ICourseSectionStatusView courseSectionStatusView;

    public CourseSectionStatusPresenterImpl(Context mContext, ICourseSectionStatusView courseSectionStatusView) {
        this.mContext = mContext;
        this.courseSectionStatusView = courseSectionStatusView;
    }

    @Override
    public void startOrEnd(Long sectionId, Integer sectionStatus) {
        // The dialog opened here stays up until onFinish closes it.
        BaseActivity.showLodingDialog(mContext);
        JSONObject obj = new JSONObject();
        obj.put("sectionId", sectionId);
        obj.put("sectionStatus", sectionStatus);
        HttpUtil.setContext(mContext).post("courseSection/startOrEnd", obj, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                // A 10000 result shows the server message. The 30000 and 40000 handlers leave the
                // view untouched.
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // Success carries no data to the view, so the view must already know which status
                // it asked for.
                courseSectionStatusView.startOrEndSuccess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

}
