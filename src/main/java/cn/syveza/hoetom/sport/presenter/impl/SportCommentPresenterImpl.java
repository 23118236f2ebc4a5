/*
 * Drives a record's comment screen through four independent calls: saving a text or audio comment,
 * paging comments, uploading an audio file, and downloading a comment's audio for playback. Each
 * call builds its own request and reports to ISportCommentView from its callback. No state is
 * shared between calls beyond the context and the view. audioUpload hands the audioPath from its
 * response to uploadSuccess. saveComment sends whatever audioPath the comment holds, so that value
 * has to be set on the comment first.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.Mark;
import cn.syveza.common.http.OkHttpUtil;
import cn.syveza.common.http.callback.FileCallBack;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sport.presenter.ISportCommentPresenter;
import cn.syveza.hoetom.sport.view.ISportCommentView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentPageVo;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;

public class SportCommentPresenterImpl implements ISportCommentPresenter {

    private Context mContext;

    private ISportCommentView sportCommentView;

    public SportCommentPresenterImpl(Context mContext, ISportCommentView sportCommentView) {
        this.mContext = mContext;
        this.sportCommentView = sportCommentView;
    }

    @Override
    public void saveComment(ProfessionalSportCommentVo comment) {
        // No loading dialog is shown for saving, and onFinish below is empty, so there is no
        // dialog to dismiss.
        JSONObject object = new JSONObject();
        object.put("sportId", comment.getSportId());
        object.put("userId", comment.getUserId());
        object.put("type", comment.getType());
        // Type 0 sends only content; any other type sends only audioPath. For example, a comment
        // with type 1 and both fields set posts sportId, userId, type and audioPath, and its
        // content is dropped.
        if (comment.getType() == 0) {
            object.put("content", comment.getContent());
        }else {
            object.put("audioPath", comment.getAudioPath());
        }
        HttpUtil.setContext(mContext).post("professionalSportComment/saveCommnet", object,
                this, new ResponseCallback() {

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The view gets back the same comment object that was sent, not anything parsed
                // from the response, so fields assigned by the server are not filled in.
                sportCommentView.saveCommentSuccess(comment);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void commentPage(int page, int size, Long sportId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", size);
        object.put("sportId", sportId);
        HttpUtil.setContext(mContext).post("professionalSportComment/listPage", object,
                this, new ResponseCallback() {

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                ProfessionalSportCommentPageVo vo = JSONObject.parseObject(commonResult.getResultData(),
                        ProfessionalSportCommentPageVo.class);
                sportCommentView.commentPageSuccess(vo);
            }

            @Override
            public void onFinish() {
                // These two steps run in onFinish rather than in onSuccess_20000, so ending the
                // view's list state does not depend on a page arriving.
                BaseActivity.dissMissDialog();
                sportCommentView.onFinishListPage();
            }
        });
    }

    @Override
    public void audioUpload(File file) {
        BaseActivity.showLodingDialog(mContext);
        // The file is sent through uploadPic to the audio endpoint. Unlike the other calls here, a
        // 30000 result also shows the server message.
        HttpUtil.setContext(mContext).uploadPic("audioUpload/upload", file, this,
                new ResponseCallback() {

            @Override
            public void onError_30000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is parsed as a generic JSON object and only its audioPath string
                // is passed on. If that key is absent, uploadSuccess receives null.
                JSONObject object = JSON.parseObject(commonResult.getResultData());
                sportCommentView.uploadSuccess(object.getString("audioPath"));
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void downloadAudio(ProfessionalSportCommentVo comment, String audioUrl) {
        // A random UUID name with an .amr suffix gives each download its own file, so repeated
        // plays write separate files instead of overwriting one.
        String amrName = UUID.randomUUID().toString() + ".amr";
        // UrlConstant.getPicPath turns the stored audioUrl into the request URL. FileCallBack is
        // given Mark.dirPathAudios and amrName as the download target.
        OkHttpUtil.setContext(this.mContext).get().url(UrlConstant.getPicPath(audioUrl)).build().execute(new FileCallBack(Mark.dirPathAudios,amrName) {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.getInstance(mContext).longToast("播放语音失败");
            }

            @Override
            public void onResponse(File response, int id) {
                if (response != null) {
                    // The path for playAudio is built from the same directory and name given to
                    // FileCallBack. A null response plays nothing.
                    sportCommentView.playAudio(comment, Mark.dirPathAudios + amrName);
                }
            }
        });
    }
}
