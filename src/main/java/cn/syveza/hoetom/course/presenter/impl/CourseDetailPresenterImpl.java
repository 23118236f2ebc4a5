/*
 * Loads one course's details from course/detail and hands the parsed JSON object to
 * ICourseDetailView.detail. The body always carries the course id, and it carries loginUserId only
 * when a user id is stored. A loading dialog is shown before the post and closed in onFinish. A
 * 10000 result is shown as a toast, while 30000 and 40000 results get no handling.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseDetailPresenter;
import cn.syveza.hoetom.course.view.ICourseDetailView;

import com.alibaba.fastjson.JSONObject;

public class CourseDetailPresenterImpl implements ICourseDetailPresenter {

    private Context mContext;
    private ICourseDetailView courseDetailView;

    public CourseDetailPresenterImpl(Context mContext, ICourseDetailView courseDetailView) {
        this.mContext = mContext;
        this.courseDetailView = courseDetailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        object.put("id", id);
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        // With no stored user id, the key is left out of the body instead of being sent as null,
        // and the request still goes out with only the course id.
        if (userId != null) {
            object.put("loginUserId", userId);
        }

        HttpUtil.setContext(mContext)
                .post("course/detail", object, this, new ResponseCallback() {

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
                        // The view receives a raw JSONObject rather than a typed value object, so
                        // no model class is bound here.
                        JSONObject object = JSONObject.parseObject(result.getResultData());
                        courseDetailView.detail(object);
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                    }
                });
    }
}
