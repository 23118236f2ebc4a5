/*
 * Runs a landscape screen where the user plays out a Go game on a local board web page inside a
 * WebView, records the screen while teaching, and then uploads the video to the lesson or saves
 * the game record. Button clicks go through onClick to private handlers that mostly call
 * JavaScript functions on the board page. The page calls back through the "yyktPlay" interface,
 * which keeps the latest SGF in kifu and updates the board-size and turn labels. Recording runs in
 * a fixed chain: dealRecordStart asks for screen capture, onActivityResult starts it,
 * dealRecordEnd stops it and asks whether to upload, successUpload updates the lesson, and
 * successUpdateLess opens playback.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.DataConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.video.ScreenRecordModule;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.activity.MineKifuSelectParentActivity;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuSavePresenter;
import cn.syveza.hoetom.manual.presenter.IMineKifuUpdatePresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuSavePresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuUpdatePresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuSaveView;
import cn.syveza.hoetom.manual.view.IMineKifuUpdateView;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four presenter callback interfaces so the video upload, lesson update, kifu save and
 * kifu update presenters report their results back to this activity.
 */
public class QjjjHpRecordActivity extends BaseActivity1 implements IVideoUploadView, IQjjjLessonUpdateView, IMineKifuSaveView, IMineKifuUpdateView {

    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Used for the single permission request that asks for every missing permission at once.
     */
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;
    /**
     * Shared by the kifu picker and the folder picker; onActivityResult tells them apart by result
     * code, 500 for a folder and 501 for a kifu.
     */
    private static final int REQUESTCODE = 16667;
    WebView mWebView;
    FrameLayout flShow;
    ImageView ivManualSave;
    ImageView ivManualUpdate;
    RelativeLayout rlManualParent;
    TextView tvManualParent;
    TextView tvBoardSize;
    LinearLayout llClear;
    LinearLayout llRecordStart;
    LinearLayout llRecordEnd;
    LinearLayout llStartTry;
    LinearLayout llEndTry;
    RelativeLayout rlProgressDialog;
    BGradualProgress bGradualProgress;
    LinearLayout llSignWrapper;
    LinearLayout llW;
    ImageView ivWBorder;
    LinearLayout llBw;
    ImageView ivBwBorder;
    LinearLayout llB;
    ImageView ivBBorder;
    Chronometer ch;
    EditText etName;
    EditText etRecordTitle;
    RelativeLayout rlManualEntrySave;
    ImageView ivSignBtn;
    TextView tvSignBtn;
    RelativeLayout rlSignMore;
    EditText etVideoName;

    private ScreenRecordModule screenRecordModule;

    private CommonDialog commonDialog;
    private String titleName;
    private IVideoUploadPresenter videoUploadPresenter;
    private IQjjjLessonUpdatePresenter lessonUpdatePresenter;
    private HotongoRoomQjjjLesson lesson;
    /**
     * Upload percentage from 0 to 100; set back to 0 once the lesson update succeeds.
     */
    private Integer uploadPer = 0;
    private Long manualId;
    /**
     * Starts at 19; changed by the size action sheet or when the board page reports its size
     * through boardSize.
     */
    private Integer boardSize = 19;
    private MediaProjectionManager projectionManager;
    // 是否点击能导致棋子变化的按钮
    private boolean isClickMove = false;
    // 是否点击了其它按钮
    private boolean isClickOtherBtn = false;
    /**
     * 1 in normal play and 2 while a trial variation is open, set by startTry and endTry.
     */
    private Integer tryStatus = 1;
    /**
     * Name of the folder chosen for the record; dealBtnSave will not save while it is empty.
     */
    private String parentName;
    /**
     * Receives the SGF from the board page; a null id means the record has not been saved on the
     * server yet.
     */
    private MineKifu kifu;
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;
    ImageView ivTurnBW;
    LinearLayout llUndo;

    @Override
    public void successUpdateLess() {
        rlProgressDialog.setVisibility(View.GONE);
        uploadPer = 0;
        finish();
        gotoPlayVideo();
    }

    /**
     * The bundle keys must match the ones RoomVideoPlayActivity reads.
     */
    private void gotoPlayVideo() {
        Bundle bundle = new Bundle();
        bundle.putString("lessonName", lesson.getLessonName());
        bundle.putString("videoUrl", lesson.getVideoUrl());
        bundle.putString("videoPic", lesson.getVideoPic());
        bundle.putInt("videoDuration", lesson.getVideoDuration());
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, bundle);
    }

    @Override
    public void successUpload(VideoVo vo) {
        lesson.setVideoUrl(vo.getVideoUrl());
        lesson.setVideoPic(vo.getVideoPic());
        lesson.setVideoDuration(vo.getVideoDuration());
        lessonUpdatePresenter.updateLesson(lesson);
    }

    @Override
    public void successUploadProgress(Progress progress) {
        bGradualProgress.setVisibility(View.VISIBLE);
        // The ratio of sent to total bytes times 100, cut down to an int; for example 5,242,880 of
        // 10,485,760 bytes gives 0.5, then 50, shown as "50%".
        uploadPer = Double.valueOf(NumberUtil.div(progress.currentSize, progress.totalSize) * 100).intValue();
        bGradualProgress.setProgress(uploadPer);
        bGradualProgress.setText(uploadPer + "%");
    }

    @Override
    public int getLayout() {
        return R.layout.qjjj_lesson_hp_video;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // The preference defaults to false, so the screen stays on unless the user has turned that
        // off.
        if (!(boolean) SPUtils.get(mContext, "cancel_play_always_bright", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        hideTopAndBottomUIMenu(window);
    }

    protected void hideTopAndBottomUIMenu(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏顶部statusBar
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Hides the navigation bar in immersive mode, with the status bar already hidden by the
        // fullscreen flag above.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(lp);
    }


    @Override
    public void initTitle() {

    }

    @Override
    protected void initData() {
        // 修改横屏竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 动态获取高度 修改WebView大小
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            throw new NullPointerException("WindowManager is null...");
        }
        // Real metrics include the system bar areas, and the height is used for both sides so the
        // board is a square; for example a height of 1080 px gives a 1080×1080 WebView.
        wm.getDefaultDisplay().getRealMetrics(dm);
        int height = dm.heightPixels;
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height;
        mWebView.setLayoutParams(layoutParams);
        // 初始化
        kifu = new MineKifu();
        // Needed later by dealRecordStart to build the screen-capture consent intent.
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Only permissions that are still missing are requested, all together;
        // onRequestPermissionsResult closes the activity if any of them is denied.
        List<String> missingPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), STORAGE_REQUEST_CODE);
        }
        // 初始化Presenter
        initPresenter();
        // 获取附加参数
        initBundleData();
        // 初始化webView
        initWebView();
        // 初始化是保存棋谱还是修改棋谱
        checkSaveOrUpdate();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.loadData("", "text/html", "UTF-8");
        // js 交互
        mWebView.addJavascriptInterface(this, "yyktPlay");
        mWebView.postDelayed(() -> {
            mWebView.loadUrl("file:///android_asset/www/board.html?role=1");
        }, 500);
    }

    /**
     * An id that is null or -1 means an unsaved record and shows the save button; any other id
     * shows the update button. It must run again whenever kifu is replaced.
     */
    private void checkSaveOrUpdate() {
        if (kifu.getId() == null || kifu.getId() == -1) {
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        } else {
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取附加参数
     */
    private void initBundleData() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            // lesson supplies the room id for the upload and the fields for playback; its name
            // also fills the record title.
            lesson = (HotongoRoomQjjjLesson) bundle.getSerializable("lesson");
            if (lesson != null) {
                etRecordTitle.setText(lesson.getLessonName());
            }

        }
    }

    /**
     * 初始化相关的Presenter
     */
    private void initPresenter() {
        // Each presenter is created only if it is still null, so running this again does not make
        // duplicates.
        if (savePresenter == null) {
            savePresenter = new MineKifuSavePresenterImpl(mContext, this);
        }
        if (updatePresenter == null) {
            updatePresenter = new MineKifuUpdatePresenterImpl(mContext, this);
        }
        if (videoUploadPresenter == null) {
            videoUploadPresenter = new VideoUploadPresenterImpl(mContext, this);
        }
        if (lessonUpdatePresenter == null) {
            lessonUpdatePresenter = new QjjjLessonUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Stops a capture that is still running so recording does not outlive the screen.
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            screenRecordModule.stopRecording();
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.rl_back:
                    dealBack();
                    break;
                case R.id.ll_clear:
                    clearBoard();
                    break;
                case R.id.btn_save:
                    dealBtnSave();
                    break;
                case R.id.btn_cancel:
                    dealBtnCancel();
                    break;
                case R.id.iv_manual_save:
                    dealManualSave();
                    break;
                case R.id.iv_manual_update:
                    dealManualUpdate();
                    break;
                case R.id.rl_manual_parent:
                    dealSelectParent();
                    break;
                case R.id.iv_btn_left_final:
                    // goTo gets an index from 0 to 5, given in button order from left_final to
                    // right_final.
                    upOrDown(0);
                    break;
                case R.id.iv_btn_left_ten:
                    upOrDown(1);
                    break;
                case R.id.iv_btn_left_one:
                    upOrDown(2);
                    break;
                case R.id.iv_btn_right_one:
                    upOrDown(3);
                    break;
                case R.id.iv_btn_right_ten:
                    upOrDown(4);
                    break;
                case R.id.iv_btn_right_final:
                    upOrDown(5);
                    break;
                case R.id.ll_cat:
                    dealKifu();
                    break;
                case R.id.ll_bw:
                    // Stone modes follow doBtnStoneOK: 1 alternates colours, 2 places black, 3
                    // places white.
                    doBtnStoneOK(1);
                    break;
                case R.id.ll_w:
                    doBtnStoneOK(3);
                    break;
                case R.id.ll_b:
                    doBtnStoneOK(2);
                    break;
                case R.id.ll_undo:
                    undoOneStep();
                    break;
                case R.id.ll_mark_clean:
                    dealMarkClean();
                    break;
                case R.id.ll_record_start:
                    dealRecordStart();
                    break;
                case R.id.ll_record_end:
                    dealRecordEnd();
                    break;
                case R.id.ll_start_try:
                    startTry();
                    break;
                case R.id.ll_end_try:
                    endTry();
                    break;
                case R.id.ll_board_size:
                    changeBoardSize();
                    break;
                case R.id.ll_sign_btn:
                    dealSignBtn();
                    break;
                case R.id.ll_sign_zimu:
                    // Each markup button passes an SGF markup property: LB label, MA cross, TR
                    // triangle, CR circle, SQ square.
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zm, "字母", "LB");
                    break;
                case R.id.ll_sign_cha:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_cha, "交叉", "MA");
                    break;
                case R.id.ll_sign_san:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_san, "三角", "TR");
                    break;
                case R.id.ll_sign_yuan:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_yuan, "圆圈", "CR");
                    break;
                case R.id.ll_sign_zheng:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zheng, "方块", "SQ");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeBoardSize() {
        // Shows the sizes from DataConstant.boardSizes; positions 0 to 5 map to 19, 17, 15, 13, 11
        // and 9 lines, so position 3 gives 13 and the board is reloaded with setBoardSize(13).
        new AlertView(null, null,
                "取消",
                null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet,
                (o, position) -> {
                    boardSize = 19;
                    if (position == 0) {
                        boardSize = 19;
                    } else if (position == 1) {
                        boardSize = 17;
                    } else if (position == 2) {
                        boardSize = 15;
                    } else if (position == 3) {
                        boardSize = 13;
                    } else if (position == 4) {
                        boardSize = 11;
                    } else if (position == 5) {
                        boardSize = 9;
                    }
                    // -1 means the sheet was cancelled, so the board is not reloaded.
                    if (position == -1) {
                        return;
                    }
                    reInitBoardTeacherRole();
                }).show();
    }

    @JavascriptInterface
    public void boardSize(int boardSize) {
        runOnUiThread(() -> {
            this.boardSize = boardSize;
            tvBoardSize.setText(this.boardSize + "路棋盘");
        });
    }

    private void reInitBoardTeacherRole() {
        tvBoardSize.setText(boardSize + "路棋盘");
        // Sets the label first, then makes the board page rebuild itself at the chosen size.
        mWebView.loadUrl("javascript:setBoardSize(" + boardSize + ")");
    }

    private void dealSignBtn() {
        int visibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Entering markup mode hides the sign menu, the flShow panel and all three stone-mode borders,
     * then passes the code to the page's markup function as a quoted string.
     */
    private void dealSelectSign(int iconId, String signName, String code) {
        ivSignBtn.setImageDrawable(mContext.getDrawable(iconId));
        tvSignBtn.setText(signName);
        rlSignMore.setVisibility(View.GONE);
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
        mWebView.loadUrl("javascript:markup('" + code + "')");
    }

    private void checkLazi() {

    }

    private void startTry() {
        // Swaps the start and end trial buttons and sets tryStatus to 2 before telling the page to
        // open a variation.
        llStartTry.setVisibility(View.GONE);
        llEndTry.setVisibility(View.VISIBLE);
        tryStatus = 2;
        mWebView.loadUrl("javascript:startTry()");
        checkLazi();
    }

    private void endTry() {
        llStartTry.setVisibility(View.VISIBLE);
        llEndTry.setVisibility(View.GONE);
        tryStatus = 1;
        mWebView.loadUrl("javascript:endTry()");
        checkLazi();
    }

    private void dealBack() {
        // Blocks leaving while a capture is running, so the user has to end and handle the
        // recording first.
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");
            return;
        }
        finish();
    }


    private void dealMarkClean() {
        // Sets the flags so that the doBtnStoneOK(1) call below calls lazi() and brings the board
        // back into alternating play after the marks are cleared.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanMarkup()");
        doBtnStoneOK(1);
    }

    // 开始录屏
    private void dealRecordStart() {
        // A new module is made for every recording. Calling dealRecordPause right away still shows
        // the start button, because capture only begins after the user accepts the consent screen
        // and onActivityResult starts it.
        screenRecordModule = new ScreenRecordModule(mContext, 30, 10 * 1024 * 1024);
        dealRecordPause();
        startActivityForResult(projectionManager.createScreenCaptureIntent(), RECORD_REQUEST_CODE);
    }

    // 结束录屏
    private void dealRecordEnd() {
        // Stops the timer and the capture, swaps the buttons back and keeps the title for use as
        // the default record name.
        ch.stop();
        screenRecordModule.stopRecording();
        dealRecordPause();
        titleName = etRecordTitle.getText().toString();
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "确定上传视频吗?");
        // OK uploads and Cancel only keeps the local file; both go through dealUploadVideo, which
        // saves the video locally either way.
        commonDialog.setOkBtnClickListener(view -> {
            commonDialog.hide();
            dealUploadVideo(1);
        });
        commonDialog.setCancelBtnClickListener(view -> {
            commonDialog.hide();
            dealUploadVideo(2);
        });
        commonDialog.show();

    }

    private void dealUploadVideo(int type) {
        // Resets the timer display. Nothing happens if the video file is missing; type 1 also
        // shows the progress overlay and uploads under the lesson's room id, and success continues
        // in successUpload.
        endRecordTime();
        File videoFile = screenRecordModule.getVideoFile();
        if (videoFile.exists()) {
            saveLocal(videoFile);
            if (type == 1) {
                rlProgressDialog.setVisibility(View.VISIBLE);
                videoUploadPresenter.upload(lesson.getRoomId(), videoFile, "uploadVideo/qjjjUpload");
            }
            etName.setText(null);
        }
    }

    private void saveLocal(File videoFile) {
        // Scans the file into the media store so it shows up in the gallery. Once a URI comes
        // back, a metadata retriever opens it and is always released, and any error from release
        // is ignored.
        MediaScannerConnection.scanFile(mContext, new String[]{videoFile.getAbsolutePath()},
                null, (s, uri) -> {
                    if (uri != null) {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(mContext, uri);
                        } finally {
                            try {
                                media.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
    }

    /**
     * Shows the start or the end button to match the module's running state, so it has to be
     * called after every start or stop.
     */
    private void dealRecordPause() {
        boolean running = screenRecordModule.isRunning();
        llRecordStart.setVisibility(running ? View.GONE : View.VISIBLE);
        llRecordEnd.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    private void dealKifu() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        // Passes the current user id to the picker; a chosen kifu comes back with result code 501.
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));
        startActivityForResult(intent, REQUESTCODE);
    }

    // 点击更新棋谱
    private void dealManualUpdate() {
        // Fills the form with the saved record's name and folder so they can be edited.
        if (checkSgf()) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(kifu.getKifuName());
            tvManualParent.setText(parentName);
        }
    }

    // 点击保存棋谱
    private void dealManualSave() {
        if (checkSgf()) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            // Defaults the name to the title captured in dealRecordEnd, which is null until a
            // recording has ended.
            etName.setText(titleName);
        }
    }

    /**
     * 检测棋谱是否合法
     */
    private boolean checkSgf() {
        // Passes only when the SGF text is not empty and contains "B[" or "W["; for example
        // "(;SZ[19])" fails with a toast.
        String kifuSgf = kifu.getKifuSgf();
        if (StrUtil.isEmpty(kifuSgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        } else {
            if (!kifuSgf.contains("B[") && !kifuSgf.contains("W[")) {
                ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
                return false;
            }
        }
        return true;
    }

    /**
     * 收起模态框
     */
    private void dealBtnCancel() {
        // For an unsaved record (null id), also clears the name, folder and parentId so the next
        // save starts fresh; a saved record keeps them for later updates.
        rlManualEntrySave.setVisibility(View.GONE);
        if (kifu.getId() == null) {
            etName.setText("");
            tvManualParent.setText("");
            parentName = null;
            kifu.setParentId(null);
        }
    }

    /**
     * 保存棋谱
     */
    private void dealBtnSave() {
        // A name and a folder are both required. A record with a null id is saved as new with the
        // current user id; otherwise an update runs only after the user confirms.
        if (checkSgf()) {
            String text = etName.getText().toString();
            if (StrUtil.isEmpty(text)) {
                ToastUtil.getInstance(mContext).shortToast("请输入名称");
                return;
            }
            if (StrUtil.isEmpty(parentName)) {
                ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
                return;
            }
            kifu.setKifuName(text);
            if (kifu.getId() == null) {
                kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
                savePresenter.saveKifu(kifu);
            } else {
                // The same dialog is reused from the upload confirmation, so its listeners are
                // replaced here.
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
                commonDialog.setOkBtnClickListener(view -> {
                    commonDialog.hide();
                    updatePresenter.updateKifu(kifu);
                });
                commonDialog.setCancelBtnClickListener(view -> {
                    commonDialog.hide();
                });
                commonDialog.show();
            }
        }
    }

    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        // The picker returns the folder with result code 500.
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) {
                // The default of -1 means no id was sent, so the existing parentId is kept, while
                // the name is always replaced.
                Long parentId = data.getLongExtra("parentId", -1);
                if (parentId != -1) {
                    kifu.setParentId(parentId);
                }
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                // Replaces kifu with the chosen record, loads its SGF into the board as a
                // single-quoted JavaScript string, and refreshes the title and the save/update
                // buttons.
                kifu = (MineKifu) data.getSerializableExtra("kifu");
                parentName = data.getStringExtra("parentName");
                mWebView.loadUrl("javascript:loadKifuToLast('" + escapeJs(kifu.getKifuSgf()) + "')");
                etRecordTitle.setText(kifu.getKifuName());
                checkSaveOrUpdate();
            }
        } else if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            // 录屏基础参数设置完毕后，开始待录屏
            screenRecordModule.startRecording(resultCode, data);
            startRecordTime();
            dealRecordPause();
        }
    }

    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled; for example C[it's] becomes C[it\'s]. Null is returned as null.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) {
            // Any denied permission closes the activity; an empty result array, as from a
            // cancelled request, leaves it open.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
        }
    }

    /**
     * 执行 对弈模式 下 落子 / 摆子 按钮的操作（初始化棋盘的前提下）
     *
     * @param turn 1-交替落子  2-摆黑子  3-摆白子
     */
    private void doBtnStoneOK(int turn) {
        // This local variable hides the flShow field, which is why the field is written as
        // this.flShow below.
        int flShow;
        int ivBwBorderVisible;
        int ivBWBorderVisible;
        int ivBBorderVisible;
        if (turn == 1) {
            if (isClickOtherBtn && !isClickMove) {
                mWebView.loadUrl("javascript:lazi()");
                isClickOtherBtn = false;
                isClickMove = true;
            } else {
                mWebView.loadUrl("javascript:changeLazi()");
            }
            flShow = View.VISIBLE;
            ivBwBorderVisible = View.VISIBLE;
            ivBWBorderVisible = View.GONE;
            ivBBorderVisible = View.GONE;
        } else if (turn == 2) {
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupB()");
            flShow = View.GONE;
            ivBwBorderVisible = View.GONE;
            ivBWBorderVisible = View.GONE;
            ivBBorderVisible = View.VISIBLE;
        } else {
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupW()");
            flShow = View.GONE;
            ivBwBorderVisible = View.GONE;
            ivBWBorderVisible = View.VISIBLE;
            ivBBorderVisible = View.GONE;
        }
        this.ivBwBorder.setVisibility(ivBwBorderVisible);
        this.ivBBorder.setVisibility(ivBBorderVisible);
        this.ivWBorder.setVisibility(ivBWBorderVisible);
        this.flShow.setVisibility(flShow);
    }


    /**
     * 清空棋盘棋子
     */
    private void clearBoard() {
        // Clears the board, goes back to alternating play and drops the record and folder, so the
        // next save creates a new record.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanBoard()");
        doBtnStoneOK(1);
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    /**
     * 悔棋
     */
    private void undoOneStep() {
        mWebView.loadUrl("javascript:undo()");
    }

    /**
     * 上一步 下一步 控制
     *
     * @param step  跳转类型
     */
    private void upOrDown(int step) {
        mWebView.loadUrl("javascript:goTo(" + step + ")");
    }

    /**
     * 开始记录 录屏时间
     */
    private void startRecordTime() {
        // Setting the base to the current time makes the timer start from 00:00.
        ch.setBase(SystemClock.elapsedRealtime());
        ch.start();
    }


    /**
     * 停止记录 录屏时间
     */
    private void endRecordTime() {
        // Only resets the base, because dealRecordEnd has already stopped the timer.
        ch.setBase(SystemClock.elapsedRealtime());
    }


    @Override
    public void saveKifuSuccess(MineKifu data) {
        // Takes the returned record; if it carries an id, dealBtnCancel keeps the name and folder
        // and checkSaveOrUpdate switches to the update button.
        kifu = data;
        ToastUtil.getInstance(mContext).shortToast("保存成功");
        dealBtnCancel();
        checkSaveOrUpdate();
    }

    @Override
    public void updateKifuSuccess() {
        ToastUtil.getInstance(mContext).shortToast("修改成功");
        rlManualEntrySave.setVisibility(View.GONE);
        checkSaveOrUpdate();
    }

    @JavascriptInterface
    public void jsCallLazi(String sgf, String str, int cp) {
        runOnUiThread(() -> {
            if (kifu == null) {
                kifu = new MineKifu();
            }
            kifu.setKifuSgf(sgf);
        });
    }

    @JavascriptInterface
    public void changeTurn(int type) {
        runOnUiThread(() -> {
            int drawable = R.drawable.black_default;
            // Type 1 shows the black stone icon; any other value shows white.
            if (type == 1) {
                drawable = R.drawable.black_default;
            } else {
                drawable = R.drawable.white_default;
            }
            ivTurnBW.setImageDrawable(getResources().getDrawable(drawable));
        });
    }

}
