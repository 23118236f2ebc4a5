/*
 * Uploads a file to sysVideo/upload through HttpUtil.uploadPic, starting the call from hutool's
 * ThreadUtil executor rather than the calling thread. There is no loading dialog. Result 20000
 * shows a fixed success toast, while 10000 and 30000 toast the server's message.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.ISysVideoPresenter;
import cn.hutool.core.thread.ThreadUtil;

import java.io.File;

public class SysVideoPresenterImpl implements ISysVideoPresenter {

    Context mContext;

    public SysVideoPresenterImpl(Context context) {
        mContext = context;
    }

    @Override
    public void upload(File file) {
        // ThreadUtil.execute hands the lambda to hutool's shared thread pool, so upload returns
        // before the request is made.
        ThreadUtil.execute(()->{
            // Inside a lambda, this already refers to the presenter, so SysVideoPresenterImpl.this
            // is the same object the other presenters pass to HttpUtil.
            HttpUtil.setContext(mContext).uploadPic("sysVideo/upload", file, SysVideoPresenterImpl.this,new ResponseCallback() {
                @Override
                public void onError_10000(CommonResult commonResult) {
                    ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
                }

                @Override
                public void onSuccess_20000(CommonResult commonResult) {
                    // The success message is a fixed string, and resultData is not read.
                    ToastUtil.getInstance(mContext).shortToast("上传成功");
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

                }
            });
        });

    }
}
