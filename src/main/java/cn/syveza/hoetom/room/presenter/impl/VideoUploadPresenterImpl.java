/*
 * Uploads a lesson video file and reports its progress. upload calls HttpNewUtil.uploadLessonVideo
 * with the name, file id and file. The callback forwards each progress update to the view, and on
 * success parses the response data into a VideoVo. No loading dialog is used, since the view shows
 * progress instead.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IVideoUploadPresenter;
import cn.syveza.hoetom.room.view.IVideoUploadView;
import cn.syveza.hoetom.room.vo.VideoVo;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Progress;

import java.io.File;

public class VideoUploadPresenterImpl implements IVideoUploadPresenter {

    private Context mContext;

    private IVideoUploadView uploadView;

    public VideoUploadPresenterImpl(Context mContext, IVideoUploadView uploadView) {
        this.mContext = mContext;
        this.uploadView = uploadView;
    }

    /**
     * fileId, file and name are passed straight to uploadLessonVideo; this method adds no checks.
     */
    @Override
    public void upload(Long fileId, File file, String name) {
        HttpNewUtil.setContext(mContext).uploadLessonVideo(name, fileId, file, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                VideoVo resultObj = JSONObject.parseObject(commonResult.getData(), VideoVo.class);
                uploadView.successUpload(resultObj);
            }

            // Each OkGo Progress object goes straight to the view, which can drive a progress bar
            // from it.
            @Override
            public void uploadProgress(Progress progress) {
                uploadView.successUploadProgress(progress);
            }

            // Nothing to close here, because upload never opens the loading dialog.
            @Override
            public void onFinish() {
            }
        });
    }
}
