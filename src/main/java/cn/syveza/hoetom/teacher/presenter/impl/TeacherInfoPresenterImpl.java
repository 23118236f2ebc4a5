/*
 * Loads one Teacher by id from teacher/getTeacherById and hands the parsed entity to the view on a
 * 200 response. A loading dialog brackets the request and is hidden in onFinish. Unlike the list
 * presenters, it does not notify the view on finish, only on success.
 */
package cn.syveza.hoetom.teacher.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherInfoPresenter;
import cn.syveza.hoetom.teacher.view.ITeacherInfoView;

import com.alibaba.fastjson.JSONObject;

public class TeacherInfoPresenterImpl implements ITeacherInfoPresenter {

    private Context mContext;
    private ITeacherInfoView infoView;

    public TeacherInfoPresenterImpl(Context mContext, ITeacherInfoView infoView) {
        this.mContext = mContext;
        this.infoView = infoView;
    }

    @Override
    public void getTeacherById(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        HttpNewUtil.setContext(mContext).post("teacher/getTeacherById", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult result) {
                // The data payload is mapped straight onto Teacher, with no wrapper key, unlike
                // the nested "user" field in the user detail call.
                Teacher entity = JSONObject.parseObject(result.getData(), Teacher.class);
                infoView.successGetTeacherById(entity);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
