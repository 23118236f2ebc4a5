/*
 * Handles comments on a played game: posting a text or voice comment, paging through existing
 * comments, uploading an audio file and downloading a voice comment for playback. saveComment
 * sends audioPath instead of text for any non-zero type, which is the kind of value audioUpload's
 * success reports back through uploadSuccess. downloadAudio fetches a file by name into the local
 * audio directory under a random name, then gives the view that local path to play. Each method
 * builds its own request and callback, so apart from the view and context nothing is shared
 * between calls.
 */
package cn.syveza.hoetom.game.presenter.impl;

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
import cn.syveza.hoetom.game.presenter.IGamePlayCommentPresenter;
import cn.syveza.hoetom.game.view.IGamePlayCommentView;
import cn.syveza.hoetom.game.vo.GameCommentPageVo;
import cn.syveza.hoetom.game.vo.GameCommentVo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;

public class GamePlayCommentPresenterImpl implements IGamePlayCommentPresenter {

    /**
     * Receives every outcome of this presenter: saved comment, comment page, upload path, playable
     * file and the paging finish signal.
     */
    private IGamePlayCommentView commentView;

    /**
     * Used for toasts, dialogs and both HTTP helpers.
     */
    private Context mContext;

    public GamePlayCommentPresenterImpl(Context mContext, IGamePlayCommentView commentView) {
        this.mContext = mContext;
        this.commentView = commentView;
    }

    @Override
    public void saveComment(GameCommentVo comment) {
        // saveComment opens no loading dialog and its onFinish is empty, so the screen stays
        // usable while the comment posts.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameStudentId", comment.getGameStudentId());
        jsonObject.put("userId", comment.getUserId());
        jsonObject.put("type", comment.getType());
        // Type 0 sends content; any other type, e.g. 1, sends audioPath instead, so the body holds
        // only one of the two fields.
        if (comment.getType() == 0) {
            jsonObject.put("content", comment.getContent());
        } else {
            jsonObject.put("audioPath", comment.getAudioPath());
        }
        HttpUtil.setContext(mContext).post("gameComment/saveCommnet", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The view receives the caller's own GameCommentVo rather than anything parsed
                // from the response.
                commentView.saveCommentSuccess(comment);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void commentPage(int current, int size, Long gameStudentId) {
        // Paired with dissMissDialog in this request's onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        // gameStudentId picks whose comments are paged, alongside the usual current and size.
        jsonObject.put("gameStudentId", gameStudentId);
        HttpUtil.setContext(mContext).post("gameComment/listPage", jsonObject, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // fastjson maps the result data onto GameCommentPageVo by field name.
                GameCommentPageVo pageVo = JSONObject.parseObject(commonResult.getResultData(), GameCommentPageVo.class);
                commentView.commentPageSuccess(pageVo);
            }


            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // The dialog closes first, then the view ends its paging state.
                commentView.onFinishListPage();
            }
        });
    }

    @Override
    public void audioUpload(File file) {
        BaseActivity.showLodingDialog(mContext);
        // The audio file goes through uploadPic; the upload endpoint path passed here is the only
        // thing that differs from an image upload.
        HttpUtil.setContext(mContext).uploadPic("audioUpload/upload", file, this ,new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // The result data is read as a JSON object and only its audioPath string is used.
                // If that key is missing, getString gives null, which is passed to the view
                // unchanged.
                JSONObject jsonObject = JSON.parseObject(commonResult.getResultData());
                commentView.uploadSuccess(jsonObject.getString("audioPath"));
            }

            @Override
            public void onError_30000(CommonResult commonResult) {
                // Unlike the other requests in this class, this result code also shows the
                // server's message.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                // Only the dialog is closed; the view gets no separate finish call for uploads.
                BaseActivity.dissMissDialog();
            }
        });
    }

    @Override
    public void downloadAudio(final GameCommentVo comment, String fileName) {
        // A fresh UUID name with the .amr suffix on every call keeps repeated downloads from
        // overwriting one another.
        String audioPath = UUID.randomUUID().toString() + ".amr";
        // UrlConstant.getPicPath turns the stored file name into the download URL, and
        // FileCallBack is given the audio directory and the generated name to save under.
        OkHttpUtil.setContext(mContext).get().url(UrlConstant.getPicPath(fileName)).build().execute(new FileCallBack(Mark.dirPathAudios,audioPath) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed download only shows a fixed message; the view is not called, so no
                // playback starts.
                ToastUtil.getInstance(mContext).longToast("播放语音失败");
            }

            @Override
            public void onResponse(File response, int id) {
                // Mark.dirPathAudios is joined directly to the name, so it must end with a path
                // separator for this path to match the saved file.
                if(null != response){
                    commentView.playAudio(comment, Mark.dirPathAudios + audioPath);
                }
            }
        });
    }

}
