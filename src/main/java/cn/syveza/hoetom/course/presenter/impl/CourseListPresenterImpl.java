/*
 * Fetches one page of courses from course/listPage, optionally filtered, and passes a CoursePageVo
 * parsed from the result data to ICourseListView.listPage. onFinish dismisses the loading dialog
 * and also calls onFinishListPage, so the view is told the request finished whichever outcome
 * handler ran.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseListPresenter;
import cn.syveza.hoetom.course.view.ICourseListView;
import cn.syveza.hoetom.course.vo.CoursePageVo;

import com.alibaba.fastjson.JSONObject;

public class CourseListPresenterImpl implements ICourseListPresenter {

    private Context mContext;
    private ICourseListView courseListView;

    public CourseListPresenterImpl(Context mContext, ICourseListView courseListView) {
        this.mContext = mContext;
        this.courseListView = courseListView;
    }

    @Override
    public void listPage(Integer current, Integer size, Integer queryType, Integer queryValue) {
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("queryType", queryType);
        // queryType picks the filter key: 1 sends courseDan, 2 sends courseTag, and a queryValue
        // of -1 sends no filter. For example, queryType 2 with queryValue 5 adds courseTag 5,
        // while queryType 1 with -1 sends only current, size and queryType. Comparing with int
        // literals unboxes the Integers, so queryType must not be null, and neither may queryValue
        // when queryType is 1 or 2.
        if (queryType == 1 && queryValue != -1) {
            object.put("courseDan", queryValue);
        }
        else if (queryType == 2 && queryValue != -1) {
            object.put("courseTag", queryValue);
        }

        HttpUtil.setContext(mContext)
                .post("course/listPage", object, this, new ResponseCallback() {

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
                        // The result data is mapped directly onto CoursePageVo by fastjson.
                        CoursePageVo coursePageVo = JSONObject.parseObject(result.getResultData(), CoursePageVo.class);
                        courseListView.listPage(coursePageVo);
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                        courseListView.onFinishListPage();
                    }
                });
    }
}
