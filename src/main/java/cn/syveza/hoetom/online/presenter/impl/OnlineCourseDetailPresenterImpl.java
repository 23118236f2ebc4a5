/*
 * Fetches everything the course detail screen needs in one GET: the course, the user's enrollment
 * status for it, the course content, the teacher content and the lesson list. detail builds the
 * request path from the course id and the stored user id, using 0 when no user id is saved. On
 * success it unpacks the JSON object key by key and passes all five values to the view in a single
 * call. A loading dialog wraps the request, and onFinish dismisses it without sending the view a
 * finish signal.
 */
package cn.syveza.hoetom.online.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.online.model.OnlineCourse;
import cn.syveza.hoetom.online.model.OnlineCourseContent;
import cn.syveza.hoetom.online.model.OnlineCourseLesson;
import cn.syveza.hoetom.online.presenter.IOnlineCourseDetailPresenter;
import cn.syveza.hoetom.online.view.IOnlineCourseDetailView;
import cn.syveza.hoetom.teacher.model.TeacherContent;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 获取在线课程详情业务实现
 */
public class OnlineCourseDetailPresenterImpl implements IOnlineCourseDetailPresenter {

    private IOnlineCourseDetailView detailView;
    private Context mContext;

    public OnlineCourseDetailPresenterImpl(IOnlineCourseDetailView detailView, Context mContext) {
        this.detailView = detailView;
        this.mContext = mContext;
    }

    @Override
    public void detail(Long courseId) {
        BaseActivity.showLodingDialog(mContext);
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        // With no saved user the id becomes 0, so the path never contains the text null; for
        // example, course 12 with no user gives onlineCourse/detail/12/0.
        if (userId == null) {
            userId = 0L;
        }
        // Both ids travel as path segments rather than query parameters or a body.
        String url = "onlineCourse/detail/" + courseId + "/" + userId;
        HttpUtil.setContext(mContext).get(url, this, new ResponseCallback() {
            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject json = JSONObject.parseObject(result.getResultData());
                OnlineCourse course = json.getObject("course", OnlineCourse.class);
                // Enrollment status is read as an Integer and passed on unchanged; the view
                // decides what each value means.
                Integer courseEnrollStatus = json.getInteger("courseEnrollStatus");
                OnlineCourseContent courseContent = json.getObject("courseContent", OnlineCourseContent.class);
                TeacherContent teacherContent = json.getObject("teacherContent", TeacherContent.class);
                // lessons is a JSON array, so it is read back as a string and parsed into a list
                // of OnlineCourseLesson.
                List<OnlineCourseLesson> lessons = JSONObject.parseArray(json.getString("lessons"), OnlineCourseLesson.class);
                detailView.detail(course, courseEnrollStatus, courseContent, teacherContent, lessons);
            }

            @Override
            public void onError_10000(CommonResult result) {
                // Code 10000 shows the server's message as a short toast; codes 30000 and 40000 do
                // nothing.
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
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
            }
        });
    }
}
