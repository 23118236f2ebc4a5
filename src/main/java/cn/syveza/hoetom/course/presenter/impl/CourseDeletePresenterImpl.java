/*
 * Asks the course/deleteCourse endpoint to remove one course for the stored user and reports back
 * through ICourseDeleteView. The body holds the course id and the user id read from
 * UserSharedPreferenceUtil. A loading dialog spans the call and is closed in onFinish. A 20000
 * result maps to deleteSuccess, a 30000 result to deleteFail with a flag, and a 10000 result to a
 * toast.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseDeletePresenter;
import cn.syveza.hoetom.course.view.ICourseDeleteView;

import com.alibaba.fastjson.JSONObject;

public class CourseDeletePresenterImpl implements ICourseDeletePresenter {

    private Context mContext;
    private ICourseDeleteView courseDeleteView;

    public CourseDeletePresenterImpl(Context mContext, ICourseDeleteView courseDeleteView) {
        this.mContext = mContext;
        this.courseDeleteView = courseDeleteView;
    }

    @Override
    public void deleteCourse(Long id) {
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        object.put("id", id);
        // The login user id is read from shared preferences on every call rather than kept in a
        // field, so a change of stored user between calls is picked up. It is put without a null
        // check.
        object.put("loginUserId", UserSharedPreferenceUtil.getUserId(mContext));

        HttpUtil.setContext(mContext)
                .post("course/deleteCourse", object, this, new ResponseCallback() {

                    @Override
                    public void onError_10000(CommonResult result) {
                        ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                    }

                    @Override
                    public void onSuccess_20000(CommonResult result) {
                        courseDeleteView.deleteSuccess();
                    }

                    @Override
                    public void onError_30000(CommonResult result) {
                        // The 30000 body is parsed as a JSON object, and its integer flag is
                        // passed to deleteFail unchanged.
                        JSONObject object = JSONObject.parseObject(result.getResultData());
                        courseDeleteView.deleteFail(object.getInteger("flag"));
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
