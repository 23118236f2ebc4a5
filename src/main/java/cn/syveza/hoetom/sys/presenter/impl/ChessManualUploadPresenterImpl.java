/*
 * Uploads one file to chessManual/fileSgf through HttpUtil.uploadPic and passes the server's
 * parsed ManualSave back to the view. The loading dialog is shown before the upload. Codes 10000
 * and 30000 show the server message as a toast, and 20000 calls uploadSuccess. Both onError_40000
 * and onFinish close the dialog. Upload progress is received but not shown.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.manual.model.ManualSave;
import cn.syveza.hoetom.sys.presenter.IChessManualUploadPresenter;
import cn.syveza.hoetom.sys.view.IChessManualUploadView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Progress;

import java.io.File;

public class ChessManualUploadPresenterImpl implements IChessManualUploadPresenter {

    private Context mContext;
    private IChessManualUploadView uploadView;

    public ChessManualUploadPresenterImpl(Context context, IChessManualUploadView uploadView){
        this.mContext = context;
        this.uploadView = uploadView;
    }

    @Override
    public void upload(File file) {
        BaseActivity.showLodingDialog(mContext);
        // The file goes through uploadPic rather than post, so no JSON body is sent with it.
        HttpUtil.setContext(mContext).uploadPic("chessManual/fileSgf", file, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The result data is mapped straight onto ManualSave, so the view gets the
                // server's saved record rather than anything built from the local file.
                ManualSave vo = JSONObject.parseObject(result.getResultData(), ManualSave.class);
                uploadView.uploadSuccess(vo);
            }

            @Override
            public void onError_30000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {
                // For a 40000 result the dialog is closed here and again in onFinish if that
                // callback follows, so dissMissDialog has to cope with a dialog that is already
                // gone.
                BaseActivity.dissMissDialog();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

        });
    }

}
