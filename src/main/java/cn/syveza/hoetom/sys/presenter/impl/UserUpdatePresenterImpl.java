/*
 * Sends a partial profile update for the user whose id is cached on the device, then replaces the
 * cached user with the server's reply. updateUser builds a JSON body from a UserRequest, adding a
 * field only when it carries a value, and posts it behind a loading dialog. On result 20000 the
 * returned user JSON is saved before IUserUpdateView is told; 10000 and 30000 toast the server
 * message, and onFinish closes the dialog.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class UserUpdatePresenterImpl implements IUserUpdatePresenter {

    private Context mContext;

    private IUserUpdateView userUpdateView;

    public UserUpdatePresenterImpl(Context mContext, IUserUpdateView userUpdateView) {
        this.mContext = mContext;
        this.userUpdateView = userUpdateView;
    }

    @Override
    public void updateUser(UserRequest userRequest) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // The id comes from the local cache and not from the request, so the update targets
        // whichever user is stored on this device.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        // String fields are added only when StrUtil.isNotEmpty holds, so both null and "" are left
        // out; an empty string is never sent by this method.
        if (StrUtil.isNotEmpty(userRequest.getUserNickName())) {
            object.put("userNickName", userRequest.getUserNickName());
        }
        if (StrUtil.isNotEmpty(userRequest.getUserHeader())) {
            object.put("userHeader", userRequest.getUserHeader());
        }
        if (StrUtil.isNotEmpty(userRequest.getUserRealName())) {
            object.put("userRealName", userRequest.getUserRealName());
        }
        // Fields checked against null are sent for any non-null value, unlike the string fields
        // above, which also drop "".
        if (userRequest.getUserSex() != null) {
            object.put("userSex", userRequest.getUserSex());
        }
        if (userRequest.getUserLevel() != null) {
            object.put("userLevel", userRequest.getUserLevel());
        }
        if (userRequest.getUserRole() != null) {
            object.put("userRole", userRequest.getUserRole());
        }
        // birthday is passed as a string and follows the same empty-string rule as the other text
        // fields.
        if (StrUtil.isNotEmpty(userRequest.getBirthday())) {
            object.put("birthday", userRequest.getBirthday());
        }
        if (StrUtil.isNotEmpty(userRequest.getUserSign())) {
            object.put("userSign", userRequest.getUserSign());
        }
        if (StrUtil.isNotEmpty(userRequest.getAlipayAuth())) {
            object.put("alipayAuth", userRequest.getAlipayAuth());
        }
        if (StrUtil.isNotEmpty(userRequest.getWechatAuth())) {
            object.put("wechatAuth", userRequest.getWechatAuth());
        }
        HttpUtil.setContext(mContext).post("user/updateUser", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The reply's user field holds the updated profile, which overwrites the cached
                // copy before the view is told.
                JSONObject resultObject = JSONObject.parseObject(commonResult.getResultData());
                UserSharedPreferenceUtil.saveUser(mContext, resultObject.getString("user"));
                // The view gets no profile object, only the signal that the update succeeded.
                userUpdateView.updateUserSuccess();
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
