/*
 * Saves a user's teacher qualification record on the server and reads it back, passing the results
 * to an ITeacherAuthView. Each of the two request methods opens a loading dialog, posts a JSON
 * body through HttpUtil with its own inline ResponseCallback, and closes the dialog in onFinish.
 * Result codes 10000 and 30000 show the server's message as a short toast, and only 20000 reaches
 * the view. The two methods share nothing but the context and view given to the constructor.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SysTeacherAuth;
import cn.syveza.hoetom.sys.presenter.ITeacherAuthPresenter;
import cn.syveza.hoetom.sys.view.ITeacherAuthView;

import com.alibaba.fastjson.JSONObject;

public class TeacherAuthPresenterImpl  implements ITeacherAuthPresenter {

    /**
     * Used to show the loading dialog, to configure HttpUtil and to build toasts.
     */
    private Context mContext;

    /**
     * Gets only success callbacks; error results go to toasts and are never forwarded here.
     */
    private ITeacherAuthView teacherAuthView;

    public TeacherAuthPresenterImpl(Context mContext, ITeacherAuthView teacherAuthView) {
        this.mContext = mContext;
        this.teacherAuthView = teacherAuthView;
    }

    /**
     * The id key is added only when id is non-null, so a first save and an update of an existing
     * record differ only in whether the body carries id.
     */
    @Override
    public void saveAuth(Long id, Long userId, String teacherAuthPath) {
        // The dialog opened here is closed by onFinish in the callback below.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        if (id != null) {
            object.put("id", id);
        }
        object.put("userId", userId);
        object.put("teacherAuthPath", teacherAuthPath);
        HttpUtil.setContext(mContext).post("teacherAuth/save", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is not read; the view only learns that the save succeeded.
                teacherAuthView.saveTeacherAuthSuccess();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            // A 40000 result shows no toast and calls no view method.
            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    /**
     * Posts only the user id and gives the view the record parsed from the result data.
     */
    @Override
    public void findAuth(Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        HttpUtil.setContext(mContext).post("teacherAuth/findAuth", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the JSON fields of the result data string onto SysTeacherAuth by
                // name.
                SysTeacherAuth teacherAuth = JSONObject.parseObject(commonResult.getResultData(), SysTeacherAuth.class);
                teacherAuthView.findAuthSuccess(teacherAuth);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
