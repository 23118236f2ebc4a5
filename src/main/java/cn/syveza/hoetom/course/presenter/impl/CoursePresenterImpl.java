/*
 * Fetches course/listTop with an empty request body and passes the parsed JSON object straight to
 * the view without mapping it to a model. A 10000 result shows the server message as a toast, and
 * the other non-success handlers do nothing.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICoursePresenter;
import cn.syveza.hoetom.course.view.ICourseView;

import com.alibaba.fastjson.JSONObject;

/**
 * 课程
 */
public class CoursePresenterImpl implements ICoursePresenter {
    private Context mContext;
    private ICourseView courseView;

    public CoursePresenterImpl(Context mContext, ICourseView courseView) {
        this.mContext = mContext;
        this.courseView = courseView;
    }

    @Override
    public void listTop() {
        HttpUtil.setContext(mContext).post("course/listTop", new JSONObject(), this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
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
                // The view receives the raw JSON object and reads its fields itself.
                JSONObject resultObj = JSONObject.parseObject(result.getResultData());
                courseView.listTop(resultObj);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
