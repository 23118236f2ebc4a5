/*
 * Lets a user pick an MP4 video for a lesson passed in the intent bundle, upload it, then save the
 * lesson and open its player. initData reads the lesson, builds both presenters and fills the name
 * field. A tap opens a file chooser, and onActivityResult checks the chosen file and requests read
 * access. When the permission proxy reports a grant, requestSdcardSuccess starts the upload, and
 * the upload callbacks update uploadPer and the lesson's video fields. Saving is sent only once
 * uploadPer reaches 100, and the save callback closes this screen and opens the player.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.FileUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;
import cn.syveza.hoetom.room.presenter.IGkktLessonUpdatePresenter;
import cn.syveza.hoetom.room.presenter.IVideoUploadPresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktLessonUpdatePresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.VideoUploadPresenterImpl;
import cn.syveza.hoetom.room.view.IGkktLessonUpdateView;
import cn.syveza.hoetom.room.view.IVideoUploadView;
import cn.syveza.hoetom.room.vo.VideoVo;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.bryant.progresslibrary.BGradualProgress;
import com.lzy.okgo.model.Progress;
import com.zhy.m.permission.MPermissions;

import java.io.File;

public class GkktVideoUploadActivity extends BaseActivity implements IVideoUploadView, IGkktLessonUpdateView {

    private static final int FILE_SELECT_CODE = 0;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in an int; checkFile compares it
     * with the long file length.
     */
    private static final int FILE_MAX_SIZE = 200 * 1024 * 1024; // 文件最大值
    /**
     * Must match the code the permission proxy switches on, or grant and denied results are
     * ignored.
     */
    private static final int REQUECT_CODE_SDCARD = 2;

    ImageView ivUpload;
    Button btnUpload;
    TextView tvSelectFile;
    EditText etLessonName;
    BGradualProgress bGradualProgress;

    private File mFile;
    private IVideoUploadPresenter uploadPresenter;
    private HotongoRoomGkktLesson lesson;
    private IGkktLessonUpdatePresenter lessonUpdatePresenter;
    /**
     * Starts at 0, so saving is blocked until the server's upload response sets it to 100.
     */
    private Integer uploadPer = 0;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("上传公开课视频");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        // initBundle must run first because initView reads the lesson it loads.
        initBundle();
        initPresenter();
        initView();
    }

    private void initView() {
        btnUpload.setText("选择上传");
        etLessonName.setText(lesson.getLessonName());
    }

    private void initBundle() {
        lesson = (HotongoRoomGkktLesson) IntentUtils.getBundle(this).getSerializable("lesson");
    }

    private void initPresenter() {
        // The null checks keep the existing presenters if initData runs again.
        if (uploadPresenter == null) {
            uploadPresenter = new VideoUploadPresenterImpl(mContext, this);
        }
        if (lessonUpdatePresenter == null) {
            lessonUpdatePresenter = new GkktLessonUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        ivUpload.setOnClickListener(view -> doSelect());
        btnUpload.setOnClickListener(view -> doSelect());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String path = FileUtils.getPath(mContext, uri);
            if (!StringUtils.isEmpty(path)) {
                mFile = new File(path);
            } else {
                mFile = null;
            }

            if (checkFile(mFile)) {
                // Reset so that a finished earlier upload cannot let a newly chosen file be saved
                // before its own upload completes.
                uploadPer = 0;
                MPermissions.requestPermissions(this,
                        REQUECT_CODE_SDCARD,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                // The button switches to saving right away, whether or not the permission is
                // granted; the uploadPer check in doUpdateLesson blocks a save until the upload
                // finishes.
                initFileUploadListener();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initFileUploadListener() {
        tvSelectFile.setText(mFile.getName());
        btnUpload.setText("保存视频");
        btnUpload.setOnClickListener(view -> doUpdateLesson());
    }

    private void doUpdateLesson() {
        String lessonName = etLessonName.getText().toString().trim();
        if (StrUtil.isEmpty(lessonName)) {
            ToastUtil.getInstance(mContext).shortToast("章节名称不能为空");
            return;
        }
        // uploadPer hits 100 only after the server's upload response arrives, so a partial upload
        // cannot be saved.
        if (uploadPer < 100) {
            ToastUtil.getInstance(mContext).shortToast("视频未上传完，不能保存");
            return;
        }

        // The name is written into the lesson only after both checks pass; the video fields were
        // already set by successUpload.
        lesson.setLessonName(lessonName);
        lessonUpdatePresenter.updateLesson(lesson);
    }

    private boolean checkFile(File file) {
        if (file == null || !file.exists()) {
            ToastUtil.getInstance(mContext).longToast("文件不存在，请选择正确的文件");
            return false;
        } else {
            String suffix = "mp4";
            // The extension must equal lowercase "mp4" exactly, and the size limit is checked only
            // after that.
            if (!FileUtils.getFileExtension(file).equals(suffix)) {
                ToastUtil.getInstance(mContext).longToast("文件格式不正确，必须为" + "." + suffix + "文件");
                return false;
            }

            if (file.length() > FILE_MAX_SIZE) {
                ToastUtil.getInstance(mContext).longToast("文件太大，不能超过200MB");
                return false;
            }
        }
        return true;
    }

    private void doSelect() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for a video/mp4 file that can be opened
        // as a stream; its Uri comes back in onActivityResult under FILE_SELECT_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/mp4");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "选择上传文件"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil.getInstance(mContext).longToast("你的系统里没有安装文件管理器，操作不能进行。");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to MPermissions lets the permission proxy call requestSdcardSuccess
        // or requestSdcardFailed for code 2.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestSdcardSuccess() {
        // Sends mFile, already checked in onActivityResult, with the lesson's room id through the
        // upload presenter.
        uploadPresenter.upload(lesson.getRoomId(), mFile, "uploadVideo/gkktUpload");
    }

    public void requestSdcardFailed() {
        ToastUtil.getInstance(mContext).longToast("没有访问权限");
    }

    @Override
    public void successUpload(VideoVo vo) {
        // Copies the server's video URL, cover and duration into the lesson so that both the save
        // request and gotoPlayVideo use them.
        lesson.setVideoUrl(vo.getVideoUrl());
        lesson.setVideoPic(vo.getVideoPic());
        lesson.setVideoDuration(vo.getVideoDuration());
        uploadPer = 100;
    }

    @Override
    public void successUploadProgress(Progress progress) {
        bGradualProgress.setVisibility(View.VISIBLE);

        // 占比
        double rate = NumberUtil.div(progress.currentSize, progress.totalSize);
        // 当前进度
        int per = Double.valueOf(rate * 100).intValue();
        // At the end currentSize equals totalSize and per is 100, but uploadPer is capped at 99,
        // so only successUpload can unlock saving while the bar already shows 100%.
        uploadPer = Math.min(per, 99);
        bGradualProgress.setProgress(per);
        bGradualProgress.setText(per + "%");

    }

    @Override
    public void successUpdateLess() {
        // finish is called before starting the player, so going back from the player does not
        // return to this screen.
        finish();
        gotoPlayVideo();
    }

    private void gotoPlayVideo() {
        Bundle bundle = new Bundle();
        // lessonName holds the trimmed name saved in doUpdateLesson, and the video fields come
        // from successUpload.
        bundle.putString("lessonName", lesson.getLessonName());
        bundle.putString("videoUrl", lesson.getVideoUrl());
        bundle.putString("videoPic", lesson.getVideoPic());           // 视频封面
        bundle.putInt("videoDuration", lesson.getVideoDuration());    // 视频长度
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, bundle);
    }

    @Override
    public int getLayout() {
        return R.layout.gkkt_lesson_video_upload;
    }
}
