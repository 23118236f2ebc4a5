/*
 * Loads one page of the online courses that the user saved in preferences has enrolled in.
 * listPage first shows a loading dialog. It then posts current, size and the saved user id as a
 * JSON body to onlineCourse/myListPage through HttpUtil. On code 20000 the parsed page goes to the
 * view. onFinish closes the dialog and tells the view the load has ended, so the view's refresh
 * state and the dialog are both released together.
 */
package cn.syveza.hoetom.online.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.online.presenter.IMyOnlineCourseListPresenter;
import cn.syveza.hoetom.online.view.IMyOnlineCourseListView;
import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * 获取自己所报名的线上课程业务实现
 */
public class MyOnlineCourseListPresenterImpl implements IMyOnlineCourseListPresenter {

    private IMyOnlineCourseListView listView;
    private Context mContext;

    public MyOnlineCourseListPresenterImpl(IMyOnlineCourseListView listView, Context mContext) {
        this.listView = listView;
        this.mContext = mContext;
    }

    @Override
    public void listPage(Integer current, Integer size) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject params = new JSONObject();
        params.put("current", current);
        params.put("size", size);
        // The user id is read from saved preferences on every call, not kept in the presenter, so
        // it follows whichever user is stored at request time.
        params.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("onlineCourse/myListPage", params, this, new ResponseCallback() {
            @Override
            public void onSuccess_20000(CommonResult result) {
                // resultData is a JSON string parsed straight into the page vo, which is a Page of
                // OnlineCourse.
                OnlineCoursePageVo vo = JSONObject.parseObject(result.getResultData(), OnlineCoursePageVo.class);
                listView.listPage(vo);
            }

            @Override
            public void onError_10000(CommonResult result) {
                // Code 10000 shows the server's message as a short toast; codes 30000 and 40000
                // take no action here.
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
                // The dialog shown at the start of listPage is dismissed here, and the view is
                // then told loading has finished.
                BaseActivity.dissMissDialog();
                listView.onFinishListPage();
            }
        });
    }
}
