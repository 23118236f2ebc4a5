/*
 * Uploads one image file through HttpUtil's upload call and passes the stored picture path back to
 * the view. The loading dialog opens before the upload and closes in onFinish. Messages from 10000
 * and 30000 replies are toasted, and 40000 is ignored.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IPicUploadPresenter;
import cn.syveza.hoetom.sys.view.IPicUploadView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class PicUploadPresenterImpl implements IPicUploadPresenter {

    private Context mContext;

    private IPicUploadView picUploadView;

    public PicUploadPresenterImpl(Context mContext, IPicUploadView picUploadView) {
        this.mContext = mContext;
        this.picUploadView = picUploadView;
    }

    @Override
    public void uploadPic(File mFile) {
        BaseActivity.showLodingDialog(mContext);
        // Unlike the JSON posts elsewhere, uploadPic takes the File itself. The file is not
        // checked here for null or for existing.
        HttpUtil.setContext(mContext).uploadPic("picUpload/upload", mFile, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                JSONObject object = JSON.parseObject(result.getResultData());
                // Only the picPath string is read from the result data. If that key is missing,
                // getString yields null and the view receives null.
                picUploadView.uploadSuccess(object.getString("picPath"));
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
