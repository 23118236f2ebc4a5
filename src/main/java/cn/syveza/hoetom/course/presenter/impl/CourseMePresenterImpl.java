/*
 * Pages through the courses linked to a given user through course/listPageByUserId, filtered by
 * courseStatus, and passes the parsed CoursePageVo to ICourseMeView.listPage. A loading dialog is
 * shown before the post, and onFinish closes it and calls onFinishListPage.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseMePresenter;
import cn.syveza.hoetom.course.view.ICourseMeView;
import cn.syveza.hoetom.course.vo.CoursePageVo;

import com.alibaba.fastjson.JSONObject;

public class CourseMePresenterImpl implements ICourseMePresenter {

    private Context mContext;
    private ICourseMeView courseMeView;

    public CourseMePresenterImpl(Context mContext, ICourseMeView courseMeView) {
        this.mContext = mContext;
        this.courseMeView = courseMeView;
    }

    /**
     * current, size and courseStatus are primitive ints, so they can never be null and are always
     * sent. userId comes from the caller rather than from shared preferences, so the caller
     * chooses whose courses are requested.
     */
    @Override
    public void listPage(int current, int size, int courseStatus, Long userId) {
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("courseStatus", courseStatus);
        object.put("userId", userId);

        HttpUtil.setContext(mContext)
                .post("course/listPageByUserId", object, this, new ResponseCallback() {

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
                        // The result data is bound to the same CoursePageVo type the general
                        // course list uses, so both views receive one page shape.
                        CoursePageVo coursePageVo = JSONObject.parseObject(result.getResultData(), CoursePageVo.class);
                        courseMeView.listPage(coursePageVo);
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                        courseMeView.onFinishListPage();
                    }
                });
    }
}
