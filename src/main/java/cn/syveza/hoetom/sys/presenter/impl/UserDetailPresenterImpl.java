/*
 * Fetches one user's profile from the server, stores it in the local user cache and hands it to an
 * IUserDetailView. detail opens a loading dialog and posts the user id. On result 20000 the user
 * JSON is saved through UserSharedPreferenceUtil before the parsed SysUser reaches the view; 10000
 * and 30000 toast the server message, and onFinish closes the dialog.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.view.IUserDetailView;

import com.alibaba.fastjson.JSONObject;

public class UserDetailPresenterImpl implements IUserDetailPresenter {

    private Context mContext;

    private IUserDetailView userDetailView;

    public UserDetailPresenterImpl(Context mContext, IUserDetailView userDetailView) {
        this.mContext = mContext;
        this.userDetailView = userDetailView;
    }

    @Override
    public void detail(Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        HttpUtil.setContext(mContext).post("user/detail", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is an object whose user field holds the profile; any other
                // fields in it are ignored.
                JSONObject resultObject = JSONObject.parseObject(commonResult.getResultData());
                // The raw user JSON is cached before the view is called, so code run from
                // detailSuccess that reads the cache sees the new profile.
                UserSharedPreferenceUtil.saveUser(mContext, resultObject.getString("user"));
                // The same user string is parsed a second time, this time into SysUser, for the
                // view.
                userDetailView.detailSuccess(JSONObject.parseObject(resultObject.getString("user"), SysUser.class));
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
