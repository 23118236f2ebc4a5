/*
 * Binds or unbinds a third-party account for a given user through two POST endpoints,
 * user/bindThird and user/unBindThird. Both methods follow the same steps: show a loading dialog,
 * build a JSON body, post it with HttpUtil, show the server message as a toast on 10000 and 30000,
 * notify the view on 20000, ignore 40000 and close the dialog in onFinish. Unlike the
 * phone-binding presenters, nothing is cached locally on success, so any stored user keeps its old
 * binding fields.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IBindThirdPresenter;
import cn.syveza.hoetom.sys.view.IBindThirdView;

import com.alibaba.fastjson.JSONObject;

public class BindThirdPresenterImpl implements IBindThirdPresenter {

    private Context mContext;
    private IBindThirdView bindThirdView;

    public BindThirdPresenterImpl(Context context,IBindThirdView bindThirdView){
        this.mContext = context;
        this.bindThirdView = bindThirdView;
    }

    @Override
    public void bindThird(Long userId, String thirdId, int loginType) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("userId",userId);
        // Login type 1 puts the id under thirdWechatId. Every other value, for example 2 or even
        // 0, puts it under thirdQqId, so any type other than 1 is sent as a QQ id.
        if(loginType==1){
            //微信
            object.put("thirdWechatId",thirdId);
        }else{
            //qq
            object.put("thirdQqId",thirdId);
        }
        // loginType is sent as well as whichever typed id field was chosen above, so the body
        // carries both.
        object.put("loginType",loginType);
        HttpUtil.setContext(mContext).post("user/bindThird", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // A bind success only notifies the view; the response data is not read.
                bindThirdView.bindThirdSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

        });
    }

    @Override
    public void unBindThird(Long userId, int loginType) {
        // Unbinding sends only the user id and the login type, with no third-party id, so the
        // login type alone tells the endpoint which binding to remove.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("userId",userId);
        object.put("loginType",loginType);
        HttpUtil.setContext(mContext).post("user/unBindThird", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // As with binding, success only calls the view, and locally cached user data is
                // left unchanged.
                bindThirdView.unBindThirdSuccess();
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

        });
    }

}
