/*
 * An Android screen for recording a Go lesson: a board page loaded from the app's assets into a
 * WebView is driven by JavaScript calls, and the device screen is captured to a video file while
 * the user plays. Board clicks call JavaScript functions, and the page reports back through the
 * "yyktPlay" bridge, which keeps the current SGF in kifu and updates the turn and size labels.
 * Ending a recording asks whether to upload; an upload success fills the lesson's video fields and
 * sends a lesson update, whose success closes this screen and opens the player. The recorded SGF
 * can also be saved as a new kifu in a chosen folder, or updated if it already has an id.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;
import cn.syveza.hoetom.room.model.SgfCache;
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

/**
 * Acts as the view for four presenters, which call back into successUpload, successUploadProgress,
 * successUpdateLess, saveKifuSuccess and updateKifuSuccess.
 */
public class QjjjSpRecordActivity extends BaseActivity implements IVideoUploadView, IQjjjLessonUpdateView, IMineKifuSaveView, IMineKifuUpdateView {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.iv_turn_bw)
    ImageView ivTurnBW;

    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;

    @BindView(R.id.iv_manual_save)
    ImageView ivManualSave;

    @BindView(R.id.iv_manual_update)
    ImageView ivManualUpdate;

    @BindView(R.id.rl_manual_entry_save)
    RelativeLayout rlManualEntrySave;

    @BindView(R.id.rl_btn_more)
    RelativeLayout rlBtnMore;

    @BindView(R.id.bGradualProgress)
    BGradualProgress bGradualProgress;

    @BindView(R.id.ll_bottom_btn_show)
    LinearLayout llBottomBtnShow;

    @BindView(R.id.et_record_title)
    EditText etRecordTitle;

    @BindView(R.id.ch)
    Chronometer ch;

    @BindView(R.id.iv_start_record)
    ImageView ivRecordStart;

    @BindView(R.id.iv_end_record)
    ImageView ivRecordEnd;

    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;

    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;

    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;

    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;

    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;

    @BindView(R.id.fl_show)
    FrameLayout flShow;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.rl_progress_dialog)
    RelativeLayout rlProgressDialog;

    @BindView(R.id.ll_b)
    LinearLayout llB;

    @BindView(R.id.ll_w)
    LinearLayout llW;

    @BindView(R.id.ll_bw)
    LinearLayout llBw;

    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    @BindView(R.id.ll_undo)
    LinearLayout llUndo;

    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;
    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;

    @BindView(R.id.rl_sign_more)
    RelativeLayout rlSignMore;

    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;

    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;


    @BindView(R.id.ll_sign_btn)
    LinearLayout llSignWrapper;


    /**
     * Both child pickers (dealKifu and dealSelectParent) use this one request code, so
     * onActivityResult tells their results apart by resultCode 500 or 501 instead.
     */
    private static final int REQUESTCODE = 16667;

    /**
     * Created once in initPresenter; the null checks there keep an existing presenter if it is
     * called again.
     */
    private IVideoUploadPresenter videoUploadPresenter;
    private IQjjjLessonUpdatePresenter lessonUpdatePresenter;

    /**
     * Set only in initBundleData from the "lesson" extra; successUpload, dealUploadVideo and
     * gotoPlayVideo all read from it.
     */
    private HotongoRoomQjjjLesson lesson;
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;

    // 录制标题
    private String titleName;

    // 上传进度
    private Integer uploadPer = 0;
    // 棋盘大小
    private Integer boardSize = 19;


    private SgfCache sgfCache = new SgfCache("(;AP[hotongo]SZ[19])", "{m:0}");
    private boolean isClickMove = false; // 在下一手之后，是否点击了子颜色
    private boolean isClickOtherBtn = false; // 点过其它按钮，再点子就要做初始化
    /**
     * 1 while not in try mode, 2 after startTry; endTry sets it back to 1.
     */
    private Integer tryStatus = 1;

    /**
     * Holds the SGF last pushed by the board page through jsCallLazi; an id of null marks a kifu
     * never saved. clearBoard, saveKifuSuccess and a 501 picker result each replace the whole
     * object.
     */
    private MineKifu kifu;
    // 父节点名称
    private String parentName;

    @Override
    public void successUpload(VideoVo vo) {
        // Copies the uploaded video's URL, cover and duration into the lesson before sending it,
        // so the lesson update carries the new video; its success arrives in successUpdateLess.
        lesson.setVideoUrl(vo.getVideoUrl());
        lesson.setVideoPic(vo.getVideoPic());
        lesson.setVideoDuration(vo.getVideoDuration());
        lessonUpdatePresenter.updateLesson(lesson);

    }

    @Override
    public void successUploadProgress(Progress progress) {
        bGradualProgress.setVisibility(View.VISIBLE);
        // Percentage is sent bytes over total bytes, scaled to 100 and truncated, e.g. 512 of 2048
        // bytes gives 0.25 × 100 = 25, shown as "25%".
        uploadPer = Double.valueOf(NumberUtil.div(progress.currentSize, progress.totalSize) * 100.0).intValue();
        bGradualProgress.setProgress(uploadPer);
        bGradualProgress.setText(uploadPer + "%");
    }

    @Override
    public void successUpdateLess() {
        rlProgressDialog.setVisibility(View.GONE);
        uploadPer = 0;

        // The finish call only marks this screen to close; gotoPlayVideo still runs afterwards and
        // reads the lesson held in this object.
        finish();
        // 视频上传成功之后去播放视频
        gotoPlayVideo();
    }


    private void gotoPlayVideo() {
        // Passes the lesson name and the video fields just set by successUpload, under the keys
        // read by the player screen.
        Bundle bundle = new Bundle();
        bundle.putString("lessonName", lesson.getLessonName());
        bundle.putString("videoUrl", lesson.getVideoUrl());
        bundle.putString("videoPic", lesson.getVideoPic());
        bundle.putInt("videoDuration", lesson.getVideoDuration());
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, bundle);
    }


	/*---------------------------- 初始化 ---------------------------*/

    @Override
    public int getLayout() {
        return R.layout.qjjj_lesson_sp_video;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = this.getWindow();
        // 屏幕长亮
        Object isCancelAlwaysBright = SPUtils.get(mContext, "cancel_play_always_bright", false);
        // The stored flag defaults to false when never set, so the screen is kept on unless the
        // user has turned that off.
        boolean isCancelAlwaysBrightBoolean = (boolean) isCancelAlwaysBright;
        if (!isCancelAlwaysBrightBoolean) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // 全屏后导航栏隐藏
        hideTopAndBottomUIMenu(window);
    }

    /**
     * 隐藏底部虚拟键盘
     */
    protected void hideTopAndBottomUIMenu(Window window) {
        // 进入全屏时候隐藏statusBar（同时隐藏导航条）
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Hiding the navigation bar with IMMERSIVE keeps it hidden until the user swipes it in,
        // instead of it coming back on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }


    private ScreenRecordModule screenRecordModule;
    private MediaProjectionManager projectionManager;


    @Override
    protected void initData() {
        llBottomBtnShow.setVisibility(View.VISIBLE);
        // Must exist before checkSaveOrUpdate below; its null id makes that method show the save
        // icon rather than the update icon.
        kifu = new MineKifu();
        // 录屏
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Storage is requested first and audio after its result, since a second request while one
        // is open is cancelled. If either is denied, onRequestPermissionsResult closes the screen.
        int state = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (state != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        }
        int statusAudio = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
        // Audio is requested here only when storage is already granted, e.g. storage granted and
        // audio denied gives just the audio request; otherwise onRequestPermissionsResult asks for
        // audio after the storage answer.
        if (state == PackageManager.PERMISSION_GRANTED && statusAudio != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }

        // 初始化Presenter
        initPresenter();
        // 读取传递过来的数据
        initBundleData();
        // 显示棋盘
        initWebView();
        // 检查是否保存过，保存过就是按更新检查
        checkSaveOrUpdate();

    }


    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // webview 确保肯定能读取本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.loadData("", "text/html", "UTF-8");
        // Exposes this activity to the page as "yyktPlay"; only the methods marked
        // @JavascriptInterface (jsCallLazi, changeTurn, boardSize) can be called from the page.
        mWebView.addJavascriptInterface(this, "yyktPlay");
        // The board page is loaded 500 ms after the blank page; every later "javascript:" call in
        // this class relies on that page having loaded.
        mWebView.postDelayed(() -> {
            mWebView.loadUrl("file:///android_asset/www/board.html?role=" + 1);
        }, 500);
    }

    private void checkSaveOrUpdate() {
        // 检查是不是保存，保存过就是更新
        if (kifu.getId() == null || kifu.getId() == -1L) {
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        } else {
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    private void initBundleData() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            // The lesson arrives as a Serializable under "lesson"; when absent, the title field
            // stays as laid out.
            lesson = (HotongoRoomQjjjLesson) bundle.getSerializable("lesson");
            if (lesson != null) {
                etRecordTitle.setText(lesson.getLessonName());
            }
        }
    }

    private void initPresenter() {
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
    protected void onDestroy() {
        // Stops a running capture so it does not go on after the screen is gone, and dismisses the
        // dialog so its window is not left attached to a destroyed activity.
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
    protected void initEvent() {
    }

    @Override
    public void onClick(View v) {
        // Any exception from a handler is caught and dropped here, so a failing click shows
        // nothing to the user.
        try {
            super.onClick(v);
            int i = v.getId();
            if (i == R.id.rl_back) {
                dealBack();
            } else if (i == R.id.iv_manual_save) {
                dealManualSave();
            } else if (i == R.id.iv_manual_update) {
                dealManualUpdate();
            } else if (i == R.id.ll_b) {
                // Stone mode codes for doBtnStoneOK: 2 places black setup stones, 3 white setup
                // stones, 1 alternating moves.
                doBtnStoneOK(2);
            } else if (i == R.id.ll_w) {
                doBtnStoneOK(3);
            } else if (i == R.id.ll_bw) {
                doBtnStoneOK(1);
            } else if (i == R.id.ll_clear) {
                clearBoard();
            } else if (i == R.id.ll_undo) {
                undoOneStep();
            } else if (i == R.id.iv_btn_left_final) {
                // Indexes 0 to 5 go to the first move, back 10, back 1, forward 1, forward 10 and
                // the last move.
                upOrDown(0);
            } else if (i == R.id.iv_btn_left_ten) {
                upOrDown(1);
            } else if (i == R.id.iv_btn_left_one) {
                upOrDown(2);
            } else if (i == R.id.iv_btn_right_one) {
                upOrDown(3);
            } else if (i == R.id.iv_btn_right_ten) {
                upOrDown(4);
            } else if (i == R.id.iv_btn_right_final) {
                upOrDown(5);
            } else if (i == R.id.iv_btn_more) {
                dealIvBtnMore();
            } else if (i == R.id.iv_start_record) {
                dealRecordStart();
            } else if (i == R.id.iv_end_record) {
                dealRecordEnd();
            } else if (i == R.id.ll_board_size) {
                changeBoardSize();
            } else if (i == R.id.ll_cat) {
                dealKifu();
            } else if (i == R.id.btn_cancel) {
                dealBtnCancel();
            } else if (i == R.id.btn_save) {
                dealBtnSave();
            } else if (i == R.id.rl_manual_parent) {
                dealSelectParent();
            } else if (i == R.id.ll_mark_clean) {
                dealMarkClean();
            } else if (i == R.id.ll_start_try) {
                startTry();
            } else if (i == R.id.ll_end_try) {
                endTry();
            } else if (i == R.id.ll_sign_btn) {
                dealSignBtn();
            } else if (i == R.id.ll_sign_zimu) {
                // Each markup button passes its icon, its label and the SGF markup property (LB,
                // TR, CR, SQ, MA) that the page uses for the mark.
                dealSelectSign(R.drawable.icon_yykt_play_sign_zm, "字母", "LB");
            } else if (i == R.id.ll_sign_san) {
                dealSelectSign(R.drawable.icon_yykt_play_sign_san, "三角", "TR");
            } else if (i == R.id.ll_sign_yuan) {
                dealSelectSign(R.drawable.icon_yykt_play_sign_yuan, "圆圈", "CR");
            } else if (i == R.id.ll_sign_zheng) {
                dealSelectSign(R.drawable.icon_yykt_play_sign_zheng, "方块", "SQ");
            } else if (i == R.id.ll_sign_cha) {
                dealSelectSign(R.drawable.icon_yykt_play_sign_cha, "交叉", "MA");
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 切换棋盘大小
     */
    private void changeBoardSize() {
        new AlertView(null, null, "取消", null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet, (o, position) -> {
            // Position is the index in DataConstant.boardSizes, e.g. index 3 gives 13; any other
            // index leaves the default 19.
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
            // The sheet's cancel reports -1, so the board is reloaded only when a size was
            // actually picked.
            if (position != -1) {
                reInitBoardTeacherRole();
            }
        }).show();
    }

    /**
     * 重新初始化棋盘
     */
    private void reInitBoardTeacherRole() {
        // 应用配置
        tvBoardSize.setText(boardSize + "路棋盘");
        // The label is set here at once; the page may also report the size back through the
        // boardSize bridge method.
        mWebView.loadUrl("javascript:setBoardSize(" + boardSize + ")");
    }

    /**
     * 显示或隐藏更多按钮
     */
    private void dealIvBtnMore() {
        int rlBtnVisibility = rlBtnMore.getVisibility();
        // Toggles the more-buttons panel: visible becomes gone, anything else becomes visible.
        rlBtnMore.setVisibility((rlBtnVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }

    private void dealSignBtn() {
        // Closes the more-buttons panel first, so only one of the two panels is open at a time.
        rlBtnMore.setVisibility(View.GONE);

        int rlBtnVisibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility((rlBtnVisibility == View.VISIBLE) ? View.GONE : View.VISIBLE);
    }


    /**
     * 标记选择
     *
     * @param drawableId 标记图标
     * @param name       标记名称
     * @param code       标记代码
     */
    private void dealSelectSign(int drawableId, String name, String code) {
        ivSignBtn.setImageDrawable(mContext.getDrawable(drawableId));
        tvSignBtn.setText(name);

        // Picking a mark leaves stone placing, so the panel and all three stone-mode highlights
        // are hidden before markup mode is sent to the page.
        rlSignMore.setVisibility(View.GONE);
        // 隐藏落子方式的选中状态
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
        // 加载标记
        mWebView.loadUrl("javascript:markup('" + code + "')");
    }

    /**
     * 开始试下
     */
    private void startTry() {
        // Swaps the start and end try buttons so only the action that fits the current try mode
        // can be pressed.
        llStartTry.setVisibility(View.GONE);
        llEndTry.setVisibility(View.VISIBLE);
        tryStatus = 2;

        mWebView.loadUrl("javascript:startTry()");
        checkLazi();
    }

    /**
     * 结束试下
     */
    private void endTry() {
        llStartTry.setVisibility(View.VISIBLE);
        llEndTry.setVisibility(View.GONE);
        tryStatus = 1;

        mWebView.loadUrl("javascript:endTry()");
        checkLazi();
    }

    private void checkLazi() {
    }


    private void dealBack() {
        // Leaving is refused while a capture is running; the user must end the recording first so
        // the file is closed and offered for upload.
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");
            return;
        }

        finish();

    }

    /**
     * 清除标记
     */
    private void dealMarkClean() {
        // 初始化
        isClickOtherBtn = true;
        // With isClickOtherBtn true and isClickMove false, the doBtnStoneOK(1) call below takes
        // its first branch and sends lazi() to restart alternating moves.
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanMarkup()");

        // 点击了清理按钮
        this.doBtnStoneOK(1);
    }


    /**
     * 开始录屏
     */
    private void dealRecordStart() {
        int id = RECORD_REQUEST_CODE;
        // A new module is built for each recording, so getVideoFile later returns the file of this
        // recording only.
        screenRecordModule = new ScreenRecordModule(mContext, 15, 800000);
        showRecordButton();

        // Recording does not start here: the system capture prompt answers in onActivityResult
        // under RECORD_REQUEST_CODE, and only RESULT_OK starts it there.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), id);
    }

    private CommonDialog commonDialog;

    /**
     * 停止录屏
     */
    private void dealRecordEnd() {
        ch.stop();
        screenRecordModule.stopRecording();
        showRecordButton();
        // Kept so dealManualSave can offer the recording title as the default kifu name.
        titleName = etRecordTitle.getText().toString();


        // One dialog is shared with the kifu update prompt in dealBtnSave; its text and both
        // listeners are set again on each use.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "确定上传视频吗?");
        commonDialog.setOkBtnClickListener(v -> {
            commonDialog.hide();

            // OK passes 1 (keep the file and upload), cancel passes 2 (keep the file only).
            dealUploadVideo(1);
        });
        commonDialog.setCancelBtnClickListener(v -> {
            commonDialog.hide();

            dealUploadVideo(2);
        });
        commonDialog.show();
    }


    private void dealUploadVideo(int uploadVideoType) {
        // Resets the chronometer to zero for either choice before the file is checked.
        endRecordTime();
        File videoFile = screenRecordModule.getVideoFile();
        // Nothing is scanned or uploaded when the module left no file on disk.
        if (videoFile.exists()) {
            // 保存到本地
            saveLocal(videoFile);

            if (uploadVideoType == 1) {
                rlProgressDialog.setVisibility(View.VISIBLE);
                // Shows the progress dialog first; successUploadProgress then fills it and
                // successUpdateLess hides it.
                videoUploadPresenter.upload(lesson.getRoomId(), videoFile, "uploadVideo/qjjjUpload");
            }

            etName.setText(null);
        }
    }

    private void saveLocal(File videoFile) {
        // Asks the media scanner to index the recorded file so it appears in the device media
        // store; once indexed, the callback opens it by its content URI and releases the
        // retriever.
        MediaScannerConnection.scanFile(mContext,
                new String[]{videoFile.getAbsolutePath()},
                null,
                (path, uri) -> {
                    if (uri != null) {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        try {
                            mmr.setDataSource(mContext, uri);
                        } finally {
                            try {
                                mmr.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
    }

    /**
     * 在录制过程中显示结束按钮，不在录屏中显示开始按钮
     */
    private void showRecordButton() {
        // Start is shown only while not recording and end only while recording, so exactly one of
        // the two is visible.
        boolean running = screenRecordModule.isRunning();

        ivRecordStart.setVisibility(running ? View.GONE : View.VISIBLE);
        ivRecordEnd.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择棋谱
     */
    private void dealKifu() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));

        // The picker answers with resultCode 501 and a "kifu" extra, which onActivityResult loads
        // into the board.
        startActivityForResult(intent, REQUESTCODE);
    }

    // ------------保存棋谱------开始

    /**
     * 修改
     */
    private void dealManualUpdate() {
        if (checkSgf()) {
            // Opens the name and folder panel filled with the saved kifu's current name and
            // folder, so an update starts from them.
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(kifu.getKifuName());
            tvManualParent.setText(parentName);
        }
    }

    /**
     * 保存
     */
    private void dealManualSave() {
        if (checkSgf()) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            // A new kifu takes the last recording title as its default name; titleName is null
            // until a recording has ended.
            etName.setText(titleName);
        }
    }

    private boolean checkSgf() {
        String kifuSgf = kifu.getKifuSgf();
        if (StrUtil.isEmpty(kifuSgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        // At least one "B[" or "W[" must appear, e.g. "(;SZ[19])" is refused while
        // "(;SZ[19];B[pd])" passes; setup stones such as "AB[dd]" also pass, since they contain
        // "B[".
        if (!kifuSgf.contains("B[") && !kifuSgf.contains("W[")) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        return true;
    }

    /**
     * 取消
     */
    private void dealBtnCancel() {
        rlManualEntrySave.setVisibility(View.GONE);
        // 修改的不改
        if (kifu.getId() == null) {
            etName.setText("");
            tvManualParent.setText("");
            parentName = null;
            kifu.setParentId(null);
        }
    }

    /**
     * 确定
     */
    private void dealBtnSave() {
        if (checkSgf()) {
            // 保存
            String name = etName.getText().toString();
            // Name and folder are both required; either one empty shows a toast and stops without
            // calling a presenter.
            if (StrUtil.isEmpty(name)) {
                ToastUtil.getInstance(mContext).shortToast("请输入名称");
                return;
            }
            if (StrUtil.isEmpty(parentName)) {
                ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
                return;
            }

            kifu.setKifuName(name);
            // A null id means a new kifu, saved under the current user; otherwise the change is
            // confirmed first and sent as an update.
            if (kifu.getId() == null) {
                kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
                savePresenter.saveKifu(kifu);
            } else {
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
                commonDialog.setOkBtnClickListener(v -> {
                    commonDialog.hide();

                    updatePresenter.updateKifu(kifu);
                });
                commonDialog.setCancelBtnClickListener(v -> commonDialog.hide());
                commonDialog.show();
            }

        }
    }

    /**
     * 选择保存的文件夹
     */
    private void dealSelectParent() {
        // The folder picker answers with resultCode 500 plus "parentId" and "parentName" extras.
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The board and folder pickers need a data intent; without one their results are ignored.
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) {
                Long parentId = data.getLongExtra("parentId", -1L);
                // -1 is the default when the extra is absent, so the kifu keeps its earlier folder
                // id and only the shown name changes.
                if (parentId != -1L) {
                    kifu.setParentId(parentId);
                }
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                // Replaces the whole kifu, id included, so later saves become updates of the
                // picked one.
                kifu = (MineKifu) data.getSerializableExtra("kifu");
                parentName = data.getStringExtra("parentName");
                // 转义后放入js字符串
                String sgf = String.valueOf(kifu.getKifuSgf())
                        .replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // The SGF is placed in a single-quoted JS string: backslashes are doubled first so
                // the escapes added after them stay single, e.g. a'b becomes a\'b; a null SGF
                // turns into the text "null".
                mWebView.loadUrl("javascript:loadKifuToLast('" + sgf + "')");
                etRecordTitle.setText(kifu.getKifuName());
                // Toggles the more-buttons panel, closing it when it was open.
                dealIvBtnMore();
                checkSaveOrUpdate();
            }
        } else if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            // Hands the capture grant to the module, then starts the chronometer and refreshes the
            // buttons to show the end button.
            screenRecordModule.startRecording(resultCode, data);
            startRecordTime();
            showRecordButton();
        }
    }


    /**
     * 选择落子方式
     */
    private void doBtnStoneOK(int wbBlack) {
        // Black highlight is the default; every branch sets the other three values.
        int bwVisible = View.GONE;
        int bVisible = View.VISIBLE;
        int wVisible;
        int flVisible;

        // 1-黑白，2-黑，3-白
        if (wbBlack == 1) {
            // After a clear, a mark action or a setup stone, the first alternating tap sends
            // lazi() to restart move placing and flips both flags; later taps send changeLazi().
            // E.g. clear then tap: lazi(); tap again: changeLazi().
            if (isClickOtherBtn && !isClickMove) { // 做个初始化
                mWebView.loadUrl("javascript:lazi()");
                isClickOtherBtn = false;
                isClickMove = true;
            } else {
                mWebView.loadUrl("javascript:changeLazi()");
            }

            bwVisible = View.VISIBLE;
            bVisible = View.GONE;
            wVisible = View.GONE;
            flVisible = View.VISIBLE;
        } else if (wbBlack == 2) {
            // Setup modes mark that another button was used, so the next alternating tap starts
            // move placing again.
            isClickMove = false; // 点击了其它按钮，再次点击子颜色要初始化
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupB()");

            bVisible = View.VISIBLE;
            wVisible = View.GONE;
            flVisible = View.GONE;
        } else {
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupW()");

            bVisible = View.GONE;
            wVisible = View.VISIBLE;
            flVisible = View.GONE;
        }

        ivBwBorder.setVisibility(bwVisible);
        ivBBorder.setVisibility(bVisible);
        ivWBorder.setVisibility(wVisible);

        flShow.setVisibility(flVisible);
    }

    /**
     * 清理所有的子
     */
    private void clearBoard() {
        // 初始化
        isClickOtherBtn = true;
        isClickMove = false;
        // The page board is emptied, then doBtnStoneOK(1) restarts alternating moves because the
        // flags were just set.
        mWebView.loadUrl("javascript:cleanBoard()");

        // 点击了清理按钮
        this.doBtnStoneOK(1);

        // 全部清空
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    private void undoOneStep() {
        mWebView.loadUrl("javascript:undo()");
    }

    private void upOrDown(int upOrDown) {
        // 0-开始，1-前10，2-前1，3-后1，4-后10，5-结束
        mWebView.loadUrl("javascript:goTo(" + upOrDown + ")");
    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Keeps the kifu returned by the save, with its id, so dealBtnCancel keeps its fields and
        // checkSaveOrUpdate switches to the update icon.
        this.kifu = kifu;

        ToastUtil.getInstance(mContext).shortToast("保存成功");
        // 保存成功，更新后面按钮
        dealBtnCancel();
        checkSaveOrUpdate();
    }

    @Override
    public void updateKifuSuccess() {
        // Only hides the panel: the kifu already holds the new name and folder from dealBtnSave.
        ToastUtil.getInstance(mContext).shortToast("修改成功");
        // 保存成功，更新后面按钮
        rlManualEntrySave.setVisibility(View.GONE);
        checkSaveOrUpdate();
    }

    /**
     * 开始计时
     */
    private void startRecordTime() {
        // Setting the base to now makes the chronometer count up from 00:00 at the moment
        // recording starts.
        ch.setBase(SystemClock.elapsedRealtime());
        ch.start();

    }

    private void dealRecordPause() {

    }

    /**
     * Puts the base at now, so the stopped chronometer reads 00:00 again.
     */
    private void endRecordTime() {
        // 重置计时
        ch.setBase(SystemClock.elapsedRealtime());
    }

    // ------------保存棋谱------结束

    /**
     * ---------------------------------------js交互开始----------------------------------------
     */

    @JavascriptInterface
    public void jsCallLazi(String sgf, String lazi, int length) {
        // Bridge methods are called on a WebView thread, not the UI thread, so the kifu change is
        // posted to the UI thread, where the rest of this class uses it.
        runOnUiThread(() -> {
            if (kifu == null) {
                kifu = new MineKifu();
            }
            kifu.setKifuSgf(sgf);
        });
    }

    /**
     * The page reports whose turn it is; 1 shows the black stone icon, any other value the white
     * one.
     */
    @JavascriptInterface
    public void changeTurn(final int turn) {
        runOnUiThread(() -> {
            // 落子方 1 黑，其它为白
            int background = turn == 1 ? R.drawable.black_default : R.drawable.white_default;
            ivTurnBW.setImageDrawable(getResources().getDrawable(background));
        });
    }

    /**
     * Keeps boardSize and its label in step with the size the page reports, such as after a loaded
     * kifu sets its own size.
     */
    @JavascriptInterface
    public void boardSize(final int size) {
        runOnUiThread(() -> {
            boardSize = size;
            tvBoardSize.setText(boardSize + "路棋盘");
        });

    }


    /**
     * ---------------------------------------js交互结束----------------------------------------
     */

    /*------------------------------ 权限 ----------------------------*/

    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Storage and audio codes are checked in onRequestPermissionsResult; RECORD_REQUEST_CODE is
     * the screen capture prompt.
     */
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Denying either storage or audio closes the screen; an empty grantResults array is not
        // treated as a denial.
        if ((requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        } else if (requestCode == STORAGE_REQUEST_CODE
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // After the storage answer, e.g. storage granted and audio missing, audio is asked for
            // next, as initData skipped it while storage was pending.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }
    }
}
