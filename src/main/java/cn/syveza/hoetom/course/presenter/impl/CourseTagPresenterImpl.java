/*
 * Fetches every course tag by posting an empty body to courseTag/listAll. It parses the result
 * data as a list of CourseTag and gives that list to the view, then signals the view again from
 * onFinish.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICourseTagPresenter;
import cn.syveza.hoetom.course.view.ICourseTagView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 课程标签
 */
public class CourseTagPresenterImpl implements ICourseTagPresenter {
    private Context mContext;
    private ICourseTagView tagView;

    public CourseTagPresenterImpl(Context mContext, ICourseTagView tagView) {
        this.mContext = mContext;
        this.tagView = tagView;
    }

    @Override
    public void listAll() {
        HttpUtil.setContext(mContext).post("courseTag/listAll", new JSONObject(), this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                // A 10000 result shows the server message as a toast, and the other error handlers
                // do nothing.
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
                // The result data is parsed as a JSON array, one CourseTag per element, and the
                // whole list goes to the view in one call.
                List<CourseTag> list = JSONObject.parseArray(result.getResultData(), CourseTag.class);
                tagView.listAllTags(list);
            }

            @Override
            public void onFinish() {
                // This is the only presenter here that notifies its view from onFinish, separately
                // from listAllTags. Which outcomes lead to onFinish is decided by the
                // ResponseCallback machinery, not by this class.
                tagView.onFinishSuccess();
            }
        });
    }

}
