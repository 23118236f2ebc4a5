/*
 * Loads a page of members for a course from courseMember/listPageByCourseId and gives the parsed
 * CourseMemberPageVo to ICourseMemberView.listPage. It shows no loading dialog. sectionId and
 * studentStatus are optional filters, added only when non-null. errorListPage is called from both
 * the 40000 handler and onFinish.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseMemberListPresenter;
import cn.syveza.hoetom.course.view.ICourseMemberView;
import cn.syveza.hoetom.course.vo.CourseMemberPageVo;

import com.alibaba.fastjson.JSONObject;

public class CourseMemberListPresenterImpl implements ICourseMemberListPresenter {

    private Context mContext;
    private ICourseMemberView courseMemberView;

    public CourseMemberListPresenterImpl(Context mContext, ICourseMemberView courseMemberView) {
        this.mContext = mContext;
        this.courseMemberView = courseMemberView;
    }

    @Override
    public void listPage(Integer current, Integer size, Long courseId, Long sectionId, Integer studentStatus) {

        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("courseId", courseId);
        // A null filter leaves its key out of the body instead of sending null. For example,
        // courseId 7 with sectionId null and studentStatus 1 sends only current, size, courseId
        // and studentStatus.
        if (sectionId != null) {
            object.put("sectionId", sectionId);
        }
        if (studentStatus != null) {
            object.put("studentStatus", studentStatus);
        }

        HttpUtil.setContext(mContext)
                .post("courseMember/listPageByCourseId", object, this, new ResponseCallback() {

                    @Override
                    public void onError_10000(CommonResult result) {
                        ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                    }

                    @Override
                    public void onError_30000(CommonResult result) {

                    }

                    @Override
                    public void onError_40000(CommonResult result) {
                        courseMemberView.errorListPage();
                    }

                    @Override
                    public void onSuccess_20000(CommonResult result) {
                        // The result data is bound to CourseMemberPageVo, a different page type
                        // from the one the course lists use.
                        CourseMemberPageVo coursePageVo = JSONObject.parseObject(result.getResultData(), CourseMemberPageVo.class);
                        courseMemberView.listPage(coursePageVo);
                    }

                    @Override
                    public void onFinish() {
                        courseMemberView.errorListPage();
                    }
                });
    }
}
