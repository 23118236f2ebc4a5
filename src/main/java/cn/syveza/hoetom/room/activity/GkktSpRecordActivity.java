/*
 * Hosts a full-screen Go board in a WebView where the user enters moves and marks, records the
 * screen while doing so, and then stores or uploads the recording and saves the entered game
 * record. Board actions go to the page as javascript: URLs. The page calls back through the
 * yyktPlay interface with the current SGF text, the side to move and the board size, and each
 * callback is applied on the UI thread. Recording takes three steps: a start tap asks the system
 * for capture consent, onActivityResult starts the ScreenRecordModule and the chronometer, and an
 * end tap stops both and offers an upload. An upload goes through the video presenter, then the
 * lesson presenter with the returned URL, cover and duration, and finally opens the player, while
 * the kifu field holds the SGF that the save and update presenters store into a folder chosen in
 * child activities.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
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

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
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

import java.io.File;

/**
 * 录屏+棋谱录入+视频上传+视频播放
 */
public class GkktSpRecordActivity extends BaseActivity implements IVideoUploadView, IGkktLessonUpdateView, IMineKifuSaveView, IMineKifuUpdateView {
    // 选择棋谱/文件夹页面的requestCode
    private static final int REQUESTCODE = 16667;

    /**
     * Name field of the save panel; filled with the recording title or the kifu name before
     * saving, and cleared after a recording is handled.
     */
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Overlay shown from the moment an upload starts until the lesson update succeeds.
     */
    @BindView(R.id.rl_progress_dialog)
    RelativeLayout rlProgressDialog;
    @BindView(R.id.bGradualProgress)
    BGradualProgress bGradualProgress;
    // 课节对象
    private HotongoRoomGkktLesson lesson;
    // 录屏功能
    private ScreenRecordModule screenRecordModule;
    /**
     * Obtained in initData; its capture intent yields the result code and data later passed to
     * startRecording.
     */
    private MediaProjectionManager projectionManager;
    /**
     * RECORD_REQUEST_CODE marks the capture-consent result in onActivityResult; the two codes
     * below tag the storage and audio permission requests.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;
    /**
     * Copy of the title field taken when recording ends, later offered as the default kifu name by
     * dealManualSave.
     */
    private String titleName;

    /**
     * Title field, filled from the lesson name at start or from a kifu picked from the list.
     */
    @BindView(R.id.et_record_title)
    EditText etRecordTitle;
    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;

    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.ll_undo)
    LinearLayout llUndo;
    @BindView(R.id.ll_w)
    LinearLayout llW;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;

    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_sign_btn)
    LinearLayout llSignWrapper;
    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;

    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;



    // 视频上传对象
    private IVideoUploadPresenter videoUploadPresenter;
    // 课节更新对象
    private IGkktLessonUpdatePresenter lessonUpdatePresenter;
    // 显示进度
    private Integer uploadPer = 0;
    /**
     * One dialog serves both the upload question and the kifu update question; each use replaces
     * its title, text and button listeners before showing it.
     */
    private CommonDialog commonDialog;

    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;
    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;

    @BindView(R.id.rl_sign_more)
    RelativeLayout rlSignMore;

    @BindView(R.id.rl_btn_more)
    RelativeLayout rlBtnMore;
    @BindView(R.id.iv_end_record)
    ImageView ivRecordEnd;
    @BindView(R.id.iv_start_record)
    ImageView ivRecordStart;

    /**
     * Second step of the upload chain: copies the server's video URL, cover picture and duration
     * into the lesson and sends it for update, whose success lands in successUpdateLess.
     */
    @Override
    public void successUpload(VideoVo videoVo) {
        // 设置地址等详情
        lesson.setVideoUrl(videoVo.getVideoUrl());
        lesson.setVideoPic(videoVo.getVideoPic());
        lesson.setVideoDuration(videoVo.getVideoDuration());
        // 更新课节信息
        lessonUpdatePresenter.updateLesson(lesson);

    }

    @Override
    public void successUploadProgress(Progress progress) {
        bGradualProgress.setVisibility(View.VISIBLE);
        // NumberUtil.div gives the fraction and intValue truncates, so 3,000,000 of 12,000,000
        // bytes gives 0.25, then 25, shown as 25%.
        uploadPer = Double.valueOf(NumberUtil.div(progress.currentSize, progress.totalSize) * 100).intValue();
        bGradualProgress.setProgress(uploadPer);
        bGradualProgress.setText(uploadPer + "%");
    }

    @Override
    public void successUpdateLess() {
        rlProgressDialog.setVisibility(View.GONE);
        uploadPer = 0;
        finish();
        // 播放视频
        gotoPlayVideo();
    }

    /**
     * Hands the lesson name, video URL, cover and duration to the player screen as Bundle extras
     * under fixed keys.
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
    public int getLayout() {
        return R.layout.gkkt_lesson_sp_video;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initWindow() {

        super.initWindow();
        Window window = getWindow();
        // 用户设置了取消常亮则不加“保持屏幕常亮”的标志
        Boolean aBoolean = (Boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!aBoolean) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // 隐藏上方状态栏和底部虚拟按键
        hideTopAndBottomUIMenu(window);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 隐藏上方状态栏和底部虚拟按键
     */
    protected void hideTopAndBottomUIMenu(Window window) {
        // FLAG_FULLSCREEN hides the status bar, and the navigation flags with IMMERSIVE hide the
        // system buttons until the user swipes them back.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @BindView(R.id.ll_bottom_btn_show)
    LinearLayout llBottomBtnShow;

    @Override
    protected void initData() {
        // Order matters here: kifu must exist before checkSaveOrUpdate reads its id, and
        // presenters exist before any callback can use them.
        llBottomBtnShow.setVisibility(View.VISIBLE);
        kifu = new MineKifu();

        // 录屏所需的全局变量
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        // 动态申请读写权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)  {
            // Storage and audio are requested one after the other (audio follows the storage
            // result), and each result goes through onRequestPermissionsResult with its own request code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)  {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }

        // 申请presenter
        initPresenter();

        // 初始化数据
        initBundleData();

        // 初始化webView
        initWebView();

        // 保存或修改
        checkSaveOrUpdate();
    }

    @BindView(R.id.fl_show)
    FrameLayout flShow;

    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;

    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;

    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;


    @BindView(R.id.wb)
    WebView mWebView;
    /**
     * Current board size, 19 by default; changed from the size sheet or reported by the page.
     */
    private Integer boardSize = 19;
    /**
     * These two flags decide in doBtnStoneOK whether the move button calls lazi() or changeLazi():
     * a setup, clear or mark-clean action sets isClickOtherBtn and clears isClickMove, so the next
     * move press calls lazi() once and flips both.
     */
    private boolean isClickMove = false;
    private boolean isClickOtherBtn = false;

    private void initWebView() {
        //声明WebSettings子类
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置 可以访问文件
        webSettings.setAllowFileAccess(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置一个空白加载
        mWebView.loadData("", "text/html", "UTF-8");
        // Exposes this object to page scripts as yyktPlay; only methods annotated
        // @JavascriptInterface are callable, and they run off the UI thread, hence the
        // runOnUiThread wrappers below.
        mWebView.addJavascriptInterface(this, "yyktPlay");
        // 延迟加载棋盘页面

        mWebView.postDelayed(() -> {
            // Loaded 500 ms after the blank page, with role=1 passed to the page as a query
            // parameter.
            mWebView.loadUrl("file:///android_asset/www/board.html?role=1");
        }, 500);

    }

    /**
     * Game record being entered; replaced when a kifu is picked from the list, after a save and on
     * clear, and its SGF text is overwritten on each page callback.
     */
    private MineKifu kifu;

    /**
     * 关于是否显示保存按钮、更新按钮的操作
     */
    private void checkSaveOrUpdate() {
        // No id or an id of -1 counts as not yet stored, so the save button shows; any other id
        // shows the update button.
        if (kifu.getId() == null || kifu.getId() == -1) {
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        } else {
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化传递过来的所需参数
     */
    private void initBundleData() {
        // A missing bundle or lesson leaves lesson null and the title empty, while the upload and
        // player steps read lesson later.
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            // 获取课节对象
            this.lesson = (HotongoRoomGkktLesson) bundle.getSerializable("lesson");
            if (this.lesson != null) {
                etRecordTitle.setText(this.lesson.getLessonName());
            }
        }
    }

    /**
     * 创建P层对象
     */
    private void initPresenter() {
        // Each presenter is created once; the null checks make repeated calls create nothing new.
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
            lessonUpdatePresenter = new GkktLessonUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped, and a recording still running is stopped so the
        // capture does not outlive the screen.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            screenRecordModule.stopRecording();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown by a handler below is caught and ignored, so a failing action ends
        // silently and the screen stays open.
        try {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.rl_back:
                    dealBack();
                    break;
                case R.id.ll_board_size:
                    changeBoardSize();
                    break;
                case R.id.ll_sign_btn:
                    dealSignBtn();
                    break;
                case R.id.ll_sign_yuan:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_yuan,
                            "圆圈",
                            "CR");
                    break;
                case R.id.ll_sign_san:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_san,
                            "三角",
                            "TR");
                    break;
                case R.id.ll_sign_cha:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_cha,
                            "交叉",
                            "MA");
                    break;
                case R.id.ll_sign_zheng:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zheng,
                            "方块",
                            "SQ");
                    break;
                case R.id.ll_sign_zimu:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zm,
                            "字母",
                            "LB");
                    break;
                case R.id.ll_start_try:
                    startTry();
                    break;
                case R.id.ll_end_try:
                    endTry();
                    break;
                case R.id.ll_undo:
                    undoOneStep();
                    break;
                case R.id.ll_clear:
                    clearBoard();
                    break;
                // The buttons pass goTo these codes: left-final 0, left-ten 1, left-one 2,
                // right-one 3, right-ten 4, right-final 5.
                case R.id.iv_btn_left_ten:
                    upOrDown(1);
                    break;
                case R.id.iv_btn_left_one:
                    upOrDown(2);
                    break;
                case R.id.iv_btn_left_final:
                    upOrDown(0);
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
                // Stone buttons map to doBtnStoneOK types: white 3, alternating 1, black 2.
                case R.id.ll_w:
                    doBtnStoneOK(3);
                    break;
                case R.id.ll_bw:
                    doBtnStoneOK(1);
                    break;
                case R.id.ll_b:
                    doBtnStoneOK(2);
                    break;
                case R.id.ll_mark_clean:
                    dealMarkClean();
                    break;
                case R.id.iv_start_record:
                    dealRecordStart();
                    break;
                case R.id.iv_end_record:
                    dealRecordEnd();
                    break;
                case R.id.ll_cat:
                    dealKifu();
                    break;
                case R.id.iv_btn_more:
                    dealIvBtnMore();
                    break;
                case R.id.iv_manual_save:
                    dealManualSave();
                    break;
                case R.id.iv_manual_update:
                    dealManualUpdate();
                    break;
                case R.id.btn_cancel:
                    dealBtnCancel();
                    break;
                case R.id.rl_manual_parent:
                    dealSelectParent();
                    break;
                case R.id.btn_save:
                    dealBtnSave();
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    private void changeBoardSize() {
        new AlertView(null,
                null,
                "取消",
                null,
                DataConstant.boardSizes,
                mContext,
                AlertView.Style.ActionSheet,
                (o, position) -> {
                    // Positions 0 to 5 map to 19, 17, 15, 13, 11 and 9 lines, so position 3 gives
                    // 13; a position of -1 skips redrawing.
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
                    if (position != -1) {
                        reInitBoardTeacherRole();
                    }
                }).show();
    }

    private void reInitBoardTeacherRole() {
        // Label and page change together; the page also reports sizes back through boardSize,
        // which sets the same label text.
        tvBoardSize.setText(boardSize + "路棋盘");
        mWebView.loadUrl("javascript:setBoardSize(" + boardSize + ")");
    }

    private void dealIvBtnMore() {
        // Toggles the extra-buttons panel; also called after a kifu is loaded from the list.
        int visibility = rlBtnMore.getVisibility();
        if (visibility == View.VISIBLE) {
            rlBtnMore.setVisibility(View.GONE);
        } else {
            rlBtnMore.setVisibility(View.VISIBLE);
        }
    }

    // 处理添加标记
    private void dealSignBtn() {
        // Opening the mark list first closes the extra-buttons panel, so only one panel is shown.
        rlBtnMore.setVisibility(View.GONE);
        int visibility = rlSignMore.getVisibility();
        if (visibility != View.VISIBLE) {
            rlSignMore.setVisibility(View.VISIBLE);
        } else {
            rlSignMore.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the chosen mark on the button, closes the list and hides the stone-mode highlights,
     * then puts the page into markup mode; CR, TR, MA, SQ and LB match the SGF circle, triangle,
     * mark, square and label properties.
     */
    private void dealSelectSign(int resId, String label, String type) {
        ivSignBtn.setImageDrawable(mContext.getDrawable(resId));
        tvSignBtn.setText(label);
        rlSignMore.setVisibility(View.GONE);
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
        mWebView.loadUrl("javascript:markup('" + type + "')");
    }

    // 试下棋
    private Integer tryStatus = 1;

    /**
     * Swaps the start and end buttons and tells the page to begin trial moves; endTry reverses
     * each step.
     */
    private void startTry() {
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
        // Leaving is refused while a recording runs, so a capture is ended through dealRecordEnd.
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");
        } else {
            finish();
        }
    }

    private void dealMarkClean() {
        // Flags set before doBtnStoneOK(1) so that call sends lazi() and returns the board to
        // alternating moves after the marks are cleared.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanMarkup()");
        doBtnStoneOK(1);
    }

    private void dealRecordStart() {
        // A fresh module for each recording; startRecording is only called from onActivityResult
        // once the user gives capture consent.
        screenRecordModule = new ScreenRecordModule(mContext, 15, 800000);
        showRecordButton();
        // 然后录屏
        startActivityForResult(projectionManager.createScreenCaptureIntent(), RECORD_REQUEST_CODE);
    }

    /**
     * Stops the timer and capture, updates the buttons and keeps the title, then asks whether to
     * upload: OK calls dealUploadVideo(1), cancel calls dealUploadVideo(2), which only stores the
     * file locally.
     */
    private void dealRecordEnd() {
        // 结束计时
        ch.stop();
        screenRecordModule.stopRecording();
        showRecordButton();
        titleName = etRecordTitle.getText().toString();
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "确定上传视频吗?");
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

    /**
     * Type 1 stores the file in the media library and uploads it to the lesson's room; any other
     * type only stores it. Nothing happens if the capture file does not exist, and the upload
     * needs lesson to be set.
     */
    private void dealUploadVideo(int uploadType) {
        // 结束计时
        endRecordTime();
        // 录屏保存的文件
        File videoFile = screenRecordModule.getVideoFile();
        if (videoFile.exists()) {
            // 文件本地存储
            saveLocal(videoFile);
            // 有文件，上传视频
            if (uploadType == 1) {
                rlProgressDialog.setVisibility(View.VISIBLE);
                videoUploadPresenter.upload(lesson.getRoomId(), videoFile, "uploadVideo/gkktUpload");
            }
            etName.setText(null);
        }
    }

    /**
     * 将file保存到系统媒体库
     */
    private void saveLocal(File localFile) {
        Context context = mContext;
        // When the scan finishes with a media URI, a MediaMetadataRetriever is opened on it and
        // released in finally, with release errors ignored.
        MediaScannerConnection.OnScanCompletedListener listener = (path, uri) -> {
            if (uri != null) {
                // 使用 MediaMetadataRetriever 获取视频元数据
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(mContext, uri);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }

            }
        };
        // Indexes the saved recording so it appears in the device media library; the listener
        // above runs when scanning ends.
        MediaScannerConnection.scanFile(context, new String[]{localFile.getAbsolutePath()}, null, listener);
    }

    private void showRecordButton() {
        // Button state comes from the module itself: start shown when idle, end shown while
        // capturing.
        boolean running = screenRecordModule.isRunning();
        ivRecordStart.setVisibility(running ? View.GONE : View.VISIBLE);
        ivRecordEnd.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the kifu list for the current user; its answer arrives in onActivityResult under
     * REQUESTCODE.
     */
    private void dealKifu() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));
        startActivityForResult(intent, REQUESTCODE);
    }

    @BindView(R.id.iv_manual_update)
    ImageView ivManualUpdate;

    @BindView(R.id.iv_manual_save)
    ImageView ivManualSave;

    @BindView(R.id.rl_manual_entry_save)
    RelativeLayout rlManualEntrySave;

    /**
     * Name of the chosen folder; dealBtnSave refuses to save while it is empty.
     */
    private String parentName;
    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;

    /**
     * Opens the save panel filled with the loaded kifu's name and folder, but only when the SGF
     * has moves.
     */
    private void dealManualUpdate() {
        // 判断是否有数据录入
        if (checkSgf()) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(kifu.getKifuName());
            tvManualParent.setText(parentName);
        }
    }

    /**
     * Opens the save panel filled with the title taken at the end of the last recording, which is
     * null before any recording.
     */
    private void dealManualSave() {
        // 判断是否有数据录入
        if (checkSgf()) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(titleName);
        }
    }

    /**
     * 检查是否有录入数据
     *
     * @return true 有录入数据
     */
    private boolean checkSgf() {
        // Entered means the SGF contains a black or white move: "(;SZ[19])" fails,
        // "(;SZ[19];B[dd])" passes.
        String kifuSgf = kifu.getKifuSgf();
        if (StrUtil.isEmpty(kifuSgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        } else if (!kifuSgf.contains("B[") && !kifuSgf.contains("W[")) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        return true;
    }

    //----------------------- 处理保存 -------------------------
    private void dealBtnCancel() {
        // Form fields and folder are cleared only for a kifu with no id; for a stored kifu they
        // are kept for the next update.
        rlManualEntrySave.setVisibility(View.GONE);
        if (kifu.getId() == null) {
            // 清空
            etName.setText("");
            tvManualParent.setText("");
            parentName = null;
            kifu.setParentId(null);
        }
    }

    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;

    private void dealBtnSave() {
        // 判断是否有数据录入
        if (checkSgf()) {
            // Checks run in order: moves present, name given, folder chosen; only then is the name
            // copied into kifu.
            String kifuName = etName.getText().toString();
            if (StrUtil.isEmpty(kifuName)) {
                ToastUtil.getInstance(mContext).shortToast("请输入名称");
            } else if (StrUtil.isEmpty(parentName)) {
                ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            } else {
                kifu.setKifuName(kifuName);
                // No id means a new record, so the user id is attached and it is saved at once;
                // otherwise the update is sent only after confirming in the shared dialog.
                if (kifu.getId() == null) {
                    kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
                    savePresenter.saveKifu(kifu);
                } else {
                    // 确定还是取消更改棋谱
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(mContext);
                    }
                    commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
                    commonDialog.setOkBtnClickListener(view -> {
                        commonDialog.hide();
                        updatePresenter.updateKifu(kifu);
                    });
                    commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
                    commonDialog.show();
                }
            }
        }
    }

    /**
     * The folder picker shares REQUESTCODE with the kifu list; onActivityResult tells them apart
     * by result code.
     */
    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child pages answer on REQUESTCODE; result code 500 carries a folder and 501 a whole
        // kifu.
        if (requestCode == REQUESTCODE && data != null) {
            // 指定文件夹页面
            if (resultCode == 500) {
                // A missing parentId extra gives -1 and leaves the current parent unchanged, while
                // parentName is overwritten either way.
                Long parentId = data.getLongExtra("parentId", -1L);
                if (parentId != -1) {
                    kifu.setParentId(parentId);
                }
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                // 棋谱列表页面
                kifu = (MineKifu) data.getSerializableExtra("kifu");
                // The chosen kifu replaces the current one, so its id can switch the button to
                // update; its SGF reaches loadKifuToLast as a literal built by jsQuote.
                parentName = data.getStringExtra("parentName");
                // 加载数据
                mWebView.loadUrl("javascript:loadKifuToLast(" + jsQuote(kifu.getKifuSgf()) + ")");
                // 赋值名称
                etRecordTitle.setText(kifu.getKifuName());
                // 关闭弹窗
                dealIvBtnMore();
                // 判断显示保存还是更新
                checkSaveOrUpdate();
            }
        } else if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            // Reached only when the user accepts capture; the result code and intent go to the
            // module, then the timer and buttons follow.
            screenRecordModule.startRecording(resultCode, data);
            // 开始计时
            startRecordTime();
            // 按钮状态
            showRecordButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial finishes the screen; a storage grant then asks for audio if it is still
        // missing, continuing the chain started in initData.
        if (requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) {
            // 权限被拒绝则关闭页面
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            } else if (requestCode == STORAGE_REQUEST_CODE
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
            }
        }
    }


    /**
     * Types: 1 alternating moves, 2 black setup stones, anything else white setup stones. Every
     * highlight starts hidden and only the chosen one is shown, and fl_show is visible only in
     * alternating mode. Trace: after black setup, the move button sends lazi() once, and pressing
     * it again sends changeLazi().
     */
    private void doBtnStoneOK(int dealType) {
        int bwBorder = View.GONE;
        int b = View.GONE;
        int w = View.GONE;
        int flShowVisibility = View.GONE;
        if (dealType == 1) {
            bwBorder = View.VISIBLE;
            flShowVisibility = View.VISIBLE;
            if (isClickOtherBtn && !isClickMove) {
                mWebView.loadUrl("javascript:lazi()");
                isClickOtherBtn = false;
                isClickMove = true;
            } else {
                mWebView.loadUrl("javascript:changeLazi()");
            }
        } else if (dealType == 2) {
            b = View.VISIBLE;
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupB()");
        } else {
            w = View.VISIBLE;
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupW()");
        }
        // 变更选中状态
        ivBwBorder.setVisibility(bwBorder);
        ivBBorder.setVisibility(b);
        ivWBorder.setVisibility(w);
        flShow.setVisibility(flShowVisibility);
    }

    /**
     * 清除棋盘
     */
    private void clearBoard() {
        // Clears the page board, returns to alternating moves through the flags, and drops the
        // kifu and folder so the next save creates a new record.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanBoard()");
        doBtnStoneOK(1);
        // 记录事件也要清空
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    private void undoOneStep() {
        mWebView.loadUrl("javascript:undo()");
    }

    @JavascriptInterface
    public void jsCallLazi(String lazi, String chart, int status) {
        runOnUiThread(() -> {
            if (kifu == null) {
                kifu = new MineKifu();
            }
            kifu.setKifuSgf(lazi);
        });
    }

    private void checkLazi() {
    }

    /**
     * stepNum is a navigation code from onClick, not a move count.
     */
    private void upOrDown(int stepNum) {
        mWebView.loadUrl("javascript:goTo(" + stepNum + ")");
    }

    private static String jsQuote(String s) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : String.valueOf(s).toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    // 执黑执白
    @BindView(R.id.iv_turn_b_w)
    ImageView ivTurnBW;

    /**
     * Takes the kifu returned by the save presenter, closes the save panel through dealBtnCancel
     * and refreshes the save or update button from the new id.
     */
    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        this.kifu = kifu;
        ToastUtil.getInstance(mContext).shortToast("保存成功");
        dealBtnCancel();
        checkSaveOrUpdate();
    }

    /**
     * Keeps the current kifu and form values, only closing the panel.
     */
    @Override
    public void updateKifuSuccess() {
        ToastUtil.getInstance(mContext).shortToast("修改成功");
        rlManualEntrySave.setVisibility(View.GONE);
        checkSaveOrUpdate();
    }

    // 计时器
    @BindView(R.id.ch)
    Chronometer ch;

    /**
     * 开始计时
     */
    private void startRecordTime() {
        // Setting the base to now makes the chronometer count from zero.
        ch.setBase(SystemClock.elapsedRealtime());
        ch.start();
    }

    /**
     * Resets the display to zero; the chronometer was already stopped in dealRecordEnd.
     */
    private void endRecordTime() {
        ch.setBase(SystemClock.elapsedRealtime());
    }

    @JavascriptInterface
    public void changeTurn(int bw) {
        runOnUiThread(() -> {
            int turnDesc;
            if (bw == 1) {
                turnDesc = R.drawable.black_default;
            } else {
                turnDesc = R.drawable.white_default;
            }
            Drawable drawable = getResources().getDrawable(turnDesc);
            ivTurnBW.setImageDrawable(drawable);
        });
    }

    @JavascriptInterface
    public void boardSize(int boardSize) {
        runOnUiThread(() -> {
            this.boardSize = boardSize;
            tvBoardSize.setText(boardSize + "路棋盘");
        });
    }


}
