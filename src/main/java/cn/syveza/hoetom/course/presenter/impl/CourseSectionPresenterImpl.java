/*
 * Loads the sections of one course by posting its id to courseSection/listByCourseId, then
 * delivers them to the view as a list of CourseSection models. No loading dialog is shown.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.model.CourseSection;
import cn.syveza.hoetom.course.presenter.ICourseSectionPresenter;
import cn.syveza.hoetom.course.view.ICourseSectionView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 课程内容
 */
public class CourseSectionPresenterImpl implements ICourseSectionPresenter {
    private Context mContext;
    private ICourseSectionView courseSectionView;

    public CourseSectionPresenterImpl(Context mContext, ICourseSectionView courseSectionView) {
        this.mContext = mContext;
        this.courseSectionView = courseSectionView;
    }

    @Override
    public void listCourseSections(Long courseId) {
        JSONObject obj = new JSONObject();
        obj.put("courseId", courseId);
        HttpUtil.setContext(mContext).post("courseSection/listByCourseId", obj, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                // On a 10000 result only a toast appears. The view hears nothing on error or
                // finish, so it gets no signal when the load fails.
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
                // The result data is parsed as a JSON array, with one CourseSection built per
                // element.
                List<CourseSection> list = JSONObject.parseArray(result.getResultData(), CourseSection.class);
                courseSectionView.listSections(list);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
