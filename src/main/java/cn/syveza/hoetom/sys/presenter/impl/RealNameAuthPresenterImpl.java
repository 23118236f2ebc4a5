/*
 * Saves and looks up a user's real-name authentication record on the server. saveAuth sends the
 * name, the id card number and two id card image paths. findAuth binds the result data to
 * SysRealNameAuth. Both open the dialog, post, toast on 10000 or 30000, and close the dialog in
 * onFinish.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.model.SysRealNameAuth;
import cn.syveza.hoetom.sys.presenter.IRealNameAuthPresenter;
import cn.syveza.hoetom.sys.view.IRealAuthView;

import com.alibaba.fastjson.JSONObject;

public class RealNameAuthPresenterImpl implements IRealNameAuthPresenter {

    private Context mContext;

    private IRealAuthView realAuthView;

    public RealNameAuthPresenterImpl(Context mContext, IRealAuthView realAuthView) {
        this.mContext = mContext;
        this.realAuthView = realAuthView;
    }

    @Override
    public void saveAuth(Long id, Long userId, String realName, String idCard, String idCardFrontPath, String idCardAfterPath) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // id is put only when it is non-null. Example: id 7 adds "id": 7 to the body, while null
        // leaves the id key out entirely. The other fields are put without such a check.
        if(id != null) {
            object.put("id", id);
        }
        object.put("userId", userId);
        object.put("realName", realName);
        object.put("idCard", idCard);
        object.put("idCardFrontPath", idCardFrontPath);
        object.put("idCardAfterPath", idCardAfterPath);
        HttpUtil.setContext(mContext).post("realNameAuth/save", object, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // A save returns no data to the view, only the success signal.
                realAuthView.saveAuthSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                // Closing the dialog here covers every result code, so the success handler does
                // not have to.
                BaseActivity.dissMissDialog();
            }

        });
    }

    @Override
    public void findAuth(Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        // The lookup is by userId only, and the body carries no record id.
        object.put("userId", userId);
        HttpUtil.setContext(mContext).post("realNameAuth/findAuth", object, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // fastjson binds the result data straight onto SysRealNameAuth, so a reply field
                // is filled only if its name matches a property of that class.
                SysRealNameAuth auth = JSONObject.parseObject(result.getResultData(), SysRealNameAuth.class);
                realAuthView.findAuthSuccess(auth);
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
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
