/*
 * Attaches an mp4 video to an existing lesson that arrives in the launching bundle. The user picks
 * a file through a system chooser, and onActivityResult checks it, asks for storage read
 * permission and switches the button to save mode. The permission grant starts the upload. Its
 * progress and final result come back through the IVideoUploadView callbacks, which set uploadPer
 * and uploadDone. Saving works only once both show a finished upload, and a successful lesson
 * update closes this screen and opens the player with the new video's details.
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

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.FileUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;
import cn.syveza.hoetom.room.presenter.IQjjjLessonUpdatePresenter;
import cn.syveza.hoetom.room.presenter.IVideoUploadPresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjLessonUpdatePresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.VideoUploadPresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjLessonUpdateView;
import cn.syveza.hoetom.room.view.IVideoUploadView;
import cn.syveza.hoetom.room.vo.VideoVo;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.bryant.progresslibrary.BGradualProgress;
import com.lzy.okgo.model.Progress;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;

public class QjjjVideoUploadActivity extends BaseActivity implements IVideoUploadView
        , IQjjjLessonUpdateView {

    /**
     * Request code sent with the chooser intent and matched in onActivityResult to recognise its
     * result.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * 文件大小，1k=1024字节，1M=1024k，200M=200*1024*1024
     */
    private static final int FILE_MAX_SIZE = 200 * 1024 * 1024;
    /**
     * Must equal the code the permission proxy checks (2), so that grant and denial reach
     * requestSdcardSuccess and requestSdcardFailed.
     */
    private static final int REQUECT_CODE_SDCARD = 2;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_select_file)
    TextView tvSelectFile;
    @BindView(R.id.et_lesson_name)
    EditText etLessonName;
    @BindView(R.id.progress)
    BGradualProgress bGradualProgress;
    /**
     * Most recently chosen file; it is null when the picker gave no usable path, and both the
     * upload and the file label read it.
     */
    private File mFile;
    private HotongoRoomQjjjLesson lesson;
    private IVideoUploadPresenter uploadPresenter;
    private IQjjjLessonUpdatePresenter lessonUpdatePresenter;
    /**
     * Last upload percentage from successUploadProgress, in the range 0 to 100; together with
     * uploadDone it decides whether saving is allowed.
     */
    private Integer uploadPer = 0;
    /**
     * Set only by successUpload and cleared for each new valid file, so a finished earlier upload
     * cannot let a newer file be saved.
     */
    private boolean uploadDone = false;

    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("上传棋局精解视频");
        title.hideBottomLine();
    }

    @Override
    protected void initData() {
        // initBundle must run before initView, because initView reads the name of the lesson that
        // initBundle loads.
        initBundle();
        initPresenter();
        initView();
    }




    private void initView() {
        btnUpload.setText("选择上传");
        etLessonName.setText(lesson.getLessonName());
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // The lesson comes as a Serializable under the key "lesson"; its room id goes to the
        // upload, and successUpload later overwrites its video fields.
        lesson = (HotongoRoomQjjjLesson) bundle.getSerializable("lesson");
    }

    private void initPresenter() {
        if (uploadPresenter == null) {
            uploadPresenter = new VideoUploadPresenterImpl(mContext, this);
        }
        if (lessonUpdatePresenter == null) {
            lessonUpdatePresenter = new QjjjLessonUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.qjjj_lesson_video_upload;
    }

    @Override
    protected void initEvent() {
        // Both the image and the button open the picker at first; after a valid pick the button is
        // rebound to saving, while the image still opens the picker.
        ivUpload.setOnClickListener((v) -> doSelect());
        btnUpload.setOnClickListener((v) -> doSelect());
    }

    /**
     * 选择文件后回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the chooser request is handled, so a cancelled pick leaves
        // the current file and upload state as they were.
        if (requestCode == FILE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The content URI is turned into a file path; an empty path gives a null file, which
            // checkFile rejects with a toast.
            String path = FileUtils.getPath(mContext, uri);
            if (!StringUtils.isEmpty(path)) {
                mFile = new File(path);
            }else {
                mFile = null;
            }
            boolean isFileOK = checkFile(mFile);
            if (isFileOK) {
                uploadPer = 0;
                uploadDone = false;
                // Progress is reset before this request; the upload itself starts only in
                // requestSdcardSuccess, once permission is granted.
                MPermissions.requestPermissions(this, REQUECT_CODE_SDCARD, Manifest.permission.READ_EXTERNAL_STORAGE);
                // The button switches to save mode straight away, before the upload finishes;
                // doUpdateLesson then refuses to save until the upload is complete.
                initFileUploadListener();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initFileUploadListener() {
        tvSelectFile.setText(mFile.getName());
        btnUpload.setText("保存视频");
        btnUpload.setOnClickListener((v) -> doUpdateLesson());
    }

    private void doUpdateLesson() {
        String lessonName = etLessonName.getText().toString().trim();
        if (StrUtil.isEmpty(lessonName)) {
            ToastUtil.getInstance(mContext).shortToast("章节名称不能为空");
            return;
        }
        // Example: progress at 99, or a report of 100 without the successUpload callback, both
        // block saving; only uploadPer at 100 together with uploadDone lets it through.
        if (uploadPer < 100 || !uploadDone) {
            ToastUtil.getInstance(mContext).shortToast("视频未上传完，不能保存");
            return;
        }
        lesson.setLessonName(lessonName);
        lessonUpdatePresenter.updateLesson(lesson);
    }

    /**
     * Checks run in order: the file exists, its extension equals "mp4" exactly (case-sensitive),
     * then its size; each failure shows its own toast and returns false.
     */
    private boolean checkFile(File mFile) {
        if (mFile != null && mFile.exists()) {
            String fileExtension = FileUtils.getFileExtension(mFile);
            if (!fileExtension.equals("mp4")) {
                ToastUtil.getInstance(mContext).longToast("文件格式不正确，必须为.mp4文件");
                return false;
            }
            // A file of exactly 209,715,200 bytes passes; one byte more is rejected.
            if (mFile.length() > FILE_MAX_SIZE) {
                ToastUtil.getInstance(mContext).longToast("文件太大，不能超过200MB");
                return false;
            }
        }else {
            ToastUtil.getInstance(mContext).longToast("文件不存在，请选择正确的文件");
            return false;
        }
        return true;
    }

    private void doSelect() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/mp4");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "选择上传文件"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil.getInstance(mContext).longToast("你的系统里没有安装文件管理器，操作不能进行。");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissions, which dispatches it through the permission proxy to
        // the annotated grant or denial method.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUECT_CODE_SDCARD)
    public void requestSdcardSuccess() {
        // Uploads the chosen file for the lesson's room with the path argument
        // "uploadVideo/qjjjUpload"; the outcome returns through successUploadProgress and
        // successUpload.
        uploadPresenter.upload(lesson.getRoomId(), mFile, "uploadVideo/qjjjUpload");
    }

    /**
     * 取消开启读取SD卡权限
     */
    @PermissionDenied(REQUECT_CODE_SDCARD)
    public void requestSdcardFailed() {
        ToastUtil.getInstance(mContext).longToast("没有访问权限");
    }

    @Override
    public void successUpload(VideoVo videoVo) {
        // Copies the returned URL, thumbnail and duration into the lesson so that the later update
        // and the player receive them.
        lesson.setVideoUrl(videoVo.getVideoUrl());
        lesson.setVideoPic(videoVo.getVideoPic());
        lesson.setVideoDuration(videoVo.getVideoDuration());
        uploadDone = true;
    }

    @Override
    public void successUploadProgress(Progress progress) {
        bGradualProgress.setVisibility(View.VISIBLE);
        // The percentage is currentSize divided by totalSize, times 100, truncated; for example,
        // 52,428,800 of 209,715,200 bytes gives 25.
        uploadPer = Double.valueOf(NumberUtil.div(progress.currentSize, progress.totalSize) * 100).intValue();
        bGradualProgress.setProgress(uploadPer);
        bGradualProgress.setText(uploadPer + "%");
    }

    @Override
    public void successUpdateLess() {
        // The screen is finished first and then the player is launched with the updated lesson's
        // name, URL, picture and duration.
        finish();
        gotoPlayVideo();
    }

    private void gotoPlayVideo() {
        Bundle bundle = new Bundle();
        bundle.putString("lessonName", lesson.getLessonName());
        bundle.putString("videoUrl", lesson.getVideoUrl());
        bundle.putString("videoPic", lesson.getVideoPic());
        bundle.putInt("videoDuration", lesson.getVideoDuration());
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, bundle);
    }
}
