/*
 * Sends a course purchase for one student to the courseMember/buyCourse endpoint and reports the
 * outcome to an ICourseBuyView. A loading dialog is shown before the post and dismissed in
 * onFinish. A 10000 result becomes a toast, a 30000 result passes a flag to buyFail, and a 20000
 * result calls buySuccess.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICourseBuyPresenter;
import cn.syveza.hoetom.course.view.ICourseBuyView;

import com.alibaba.fastjson.JSONObject;

public class CourseBuyPresenterImpl implements ICourseBuyPresenter {

    private Context mContext;
    private ICourseBuyView courseBuyView;

    public CourseBuyPresenterImpl(Context mContext, ICourseBuyView courseBuyView) {
        this.mContext = mContext;
        this.courseBuyView = courseBuyView;
    }

    @Override
    public void buyCourse(Long courseId, Long studentId) {
        // The dialog is shown first, and dissMissDialog in onFinish is the only place in this
        // class that hides it, so new outcome handlers should leave that to onFinish.
        BaseActivity.showLodingDialog(mContext);

        JSONObject object = new JSONObject();
        // Both ids are put into the body as given, with no checks.
        object.put("courseId", courseId);
        object.put("studentId", studentId);

        HttpUtil.setContext(mContext)
                .post("courseMember/buyCourse", object, this, new ResponseCallback() {

                    @Override
                    public void onError_10000(CommonResult result) {
                        ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
                    }

                    @Override
                    public void onError_30000(CommonResult result) {
                        // The 30000 body carries a JSON object whose integer flag is handed to
                        // buyFail unchanged, so the view decides what each flag means.
                        JSONObject object = JSONObject.parseObject(result.getResultData());
                        courseBuyView.buyFail(object.getInteger("flag"));
                    }

                    @Override
                    public void onError_40000(CommonResult result) {

                    }

                    @Override
                    public void onSuccess_20000(CommonResult result) {
                        courseBuyView.buySuccess();
                    }

                    @Override
                    public void onFinish() {
                        BaseActivity.dissMissDialog();
                    }
                });
    }
}
