/*
 * Hosts a landscape Go board rendered by a local HTML page in a WebView, records the screen while
 * the user plays on it, and can upload the video or save the board as a kifu record. Native
 * buttons drive the board by running `javascript:` calls, and the page reports back through the
 * `yyktPlay` interface, which keeps `kifu`'s SGF, the turn icon and the board size in sync.
 * Recording goes in order: the start click asks for capture permission, `onActivityResult` starts
 * capture, and the end click stops it. After that, the upload presenter, the lesson-update
 * presenter and the playback screen run one after another. Saving and updating a kifu go through
 * the two kifu presenters, whose success callbacks reset the entry panel and the save/update icon.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.SystemClock;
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

public class GkktHpRecordActivity extends BaseActivity1 implements IVideoUploadView,IGkktLessonUpdateView,IMineKifuSaveView,IMineKifuUpdateView {

    /**
     * Square board view. `initData` sizes it from the display height, and every board command is
     * sent through it as a `javascript:` URL.
     */
    WebView mWebView;

    // 顶部按钮
    LinearLayout llRecordStart, llRecordEnd, llStartTry, llEndTry;
    /**
     * Shows elapsed recording time. It starts only once capture is actually granted, in
     * `onActivityResult`.
     */
    Chronometer ch;

    // 右侧操作
    RelativeLayout rlProgressDialog;
    /**
     * `etRecordTitle` starts with the lesson name and is read as the title when recording ends.
     * `etName` is the name field of the kifu save panel.
     */
    EditText etVideoName,etName,etRecordTitle;
    RelativeLayout rlSignMore, rlManualParent, rlManualEntrySave;
    LinearLayout llClear, llUndo, llBw, llB, llW, llSignWrapper;
    /**
     * Visible only while the alternate-move mode is active in `doBtnStoneOK`. Setup and markup
     * modes hide it.
     */
    FrameLayout flShow;

    ImageView ivManualSave, ivManualUpdate, ivTurnBW, ivSignBtn,ivBwBorder,ivWBorder,ivBBorder;
    TextView tvManualParent,tvSignBtn, tvBoardSize;

    // video
    private MediaProjectionManager projectionManager;
    /**
     * A new module is created on every start click and stays null until the first one. The
     * end-recording path, `showRecordButton` and `dealUploadVideo` all use it without a null
     * check.
     */
    private ScreenRecordModule screenRecordModule;

    /**
     * Upload progress bar inside `rlProgressDialog`. It is made visible on the first progress
     * callback.
     */
    BGradualProgress bGradualProgress;

    /**
     * 上传进度百分比
      */
    private Integer uploadPer = 0;

    /**
     * All four presenters are created once in `initPresenter` and report results back to this
     * activity through the view interfaces it implements.
     */
    private IVideoUploadPresenter videoUploadPresenter;
    private IGkktLessonUpdatePresenter lessonUpdatePresenter;
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;

    /**
     * 录屏及动态申请权限回调码
     */
    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Storage is requested before audio, so at most one permission dialog is pending at a time.
     */
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;

    /**
     * One dialog is shared by the upload prompt and the kifu-update prompt. Each use replaces the
     * title and both listeners before showing it.
     */
    private CommonDialog commonDialog;

    /**
     * Comes from the launching bundle. Upload, lesson update and playback all read it without a
     * null check.
     */
    HotongoRoomGkktLesson lesson;

    /**
     * Request code shared by the kifu picker and the folder picker. `onActivityResult` tells them
     * apart by result code 501 or 500.
     */
    private final static int REQUESTCODE = 16667;
    /**
     * Holds the current board's SGF and, once saved, its id. A null id (or -1 in
     * `checkSaveOrUpdate`) means it has not been saved yet.
     */
    private MineKifu kifu;
    /**
     * Name of the chosen folder. `dealBtnSave` refuses to save while it is empty.
     */
    private String parentName;

    /**
     * Current board line count. It is changed by the size picker and by the page's `boardSize`
     * callback.
     */
    private Integer boardSize = 19;
    /**
     * Title captured when recording ends, used to prefill the save panel's name field.
     */
    private String titleName;

    /**
     * Together with `isClickOtherBtn`, decides whether the move button sends `lazi()` to enter
     * move mode or `changeLazi()`.
     */
    private boolean isClickMove = false;
    private boolean isClickOtherBtn = false;
    // 试下状态: 1 未试下, 2 试下中
    private Integer tryStatus = 1;

    // 视频上传进度
    @Override
    public void successUploadProgress(Progress progress) {
        // Example: with currentSize 5,000,000 and totalSize 20,000,000, the division gives 0.25,
        // times 100 is 25, so the bar shows 25 and the text reads "25%".
        bGradualProgress.setVisibility(View.VISIBLE);
        uploadPer = Double.valueOf(NumberUtil.div(progress.currentSize,progress.totalSize)*100).intValue();
        bGradualProgress.setProgress(uploadPer);
        bGradualProgress.setText(uploadPer +"%");
    }

    @Override
    public void successUpload(VideoVo videoVo) {
        // Copies the uploaded video's URL, cover picture and duration into the lesson. The lesson
        // update then saves them, and `successUpdateLess` continues the flow.
        this.lesson.setVideoUrl(videoVo.getVideoUrl());
        this.lesson.setVideoPic(videoVo.getVideoPic());
        this.lesson.setVideoDuration(videoVo.getVideoDuration());
        lessonUpdatePresenter.updateLesson(this.lesson);
    }

    @Override
    public void successUpdateLess() {
        // `finish` only schedules closing, so `lesson` is still readable by `gotoPlayVideo`, which
        // runs right after it.
        rlProgressDialog.setVisibility(View.GONE);
        uploadPer = 0;
        this.finish();
        // 直接播放视频
        gotoPlayVideo();
    }

    /**
     * Passes the lesson's name and video fields to the playback screen under fixed bundle keys.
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
        return R.layout.gkkt_lesson_hp_video;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // The screen stays on unless the stored preference `cancel_play_always_bright` is true. It
        // defaults to false when unset.
        Boolean cancelPlayAlwaysBright = (Boolean) SPUtils.get(mContext, "cancel_play_always_bright",false);
        // 默认加入常亮
        if(!cancelPlayAlwaysBright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // 隐藏顶部和底部的两个菜单
        hideTopAndBottomUIMenu(window);
    }

    /**
     * Sets fullscreen and hides the navigation bar in immersive mode, so the board area takes the
     * whole display.
     */
    protected void hideTopAndBottomUIMenu(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
        // Locks landscape. The WebView is then made square, with each side equal to the real
        // display height: a 1080-pixel height gives a 1080×1080 board.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        /** webview 尺寸设置 **/
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Context context = this.mContext;
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            throw new NullPointerException("WindowManager is null...");
        } else {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;
            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            layoutParams.width = height;
            layoutParams.height = height;
            mWebView.setLayoutParams(layoutParams);
        }

        kifu = new MineKifu();

        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        // 权限申请
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }

        // Presenters come first, then bundle data (which writes the title field), then the page
        // load, and finally the save/update icon for the new empty kifu.
        initPresenter();
        initBundleData();
        initWebView();
        checkSaveOrUpdate();
    }

    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        final WebSettings webSettings = mWebView.getSettings();
        //启用js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 网页内容的宽度是否可大于WebView控件的宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缩放
        webSettings.setSupportZoom(false);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Loads an empty page first. The real board page loads 500 ms later, after the JS
        // interface has been registered.
        mWebView.loadData("", "text/html", "UTF-8");
        //提供接口给JS
        mWebView.addJavascriptInterface(this, "yyktPlay");
        //加载网页
        mWebView.postDelayed(() -> mWebView.loadUrl("file:///android_asset/www/board.html?role=1"), 500);
    }

    /**
     * A null or -1 id shows the save icon. Any other id shows the update icon, so only one of the
     * two is visible.
     */
    private void checkSaveOrUpdate() {
        if(kifu.getId()==null||kifu.getId()==-1) {
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        } else {
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    private void initBundleData() {
        Bundle bunble = IntentUtils.getBundle(this);
        // The lesson is read only when a bundle exists. The title field is filled only when the
        // bundle holds a lesson.
        if(bunble != null && bunble != null) {
            this.lesson = (HotongoRoomGkktLesson)bunble.getSerializable("lesson");
            if(this.lesson != null) {
                etRecordTitle.setText(lesson.getLessonName());
            }
        }
    }

    private void initPresenter() {
        // Each presenter is created only if absent, so a repeated call keeps the existing
        // instances.
        if(this.savePresenter == null) {
            this.savePresenter = new MineKifuSavePresenterImpl(this.mContext,this);
        }

        if(this.updatePresenter == null) {
            this.updatePresenter = new MineKifuUpdatePresenterImpl(this.mContext,this);
        }

        if(this.videoUploadPresenter == null) {
            this.videoUploadPresenter = new VideoUploadPresenterImpl(this.mContext,this);
        }

        if(this.lessonUpdatePresenter == null) {
            this.lessonUpdatePresenter = new GkktLessonUpdatePresenterImpl(this.mContext,this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the shared dialog and stops a running capture, so neither outlives the
        // activity.
        if (null != commonDialog) {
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
        try {
            // Runs the base click handling first, then dispatches by view id. Any exception is
            // caught and printed, so a failing handler does not crash the screen.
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
                case R.id.ll_sign_cha:
                    // Each sign option passes its icon, label and markup command. MA, TR, CR, SQ
                    // and LB match the SGF markup properties for cross, triangle, circle, square
                    // and label.
                    dealSelectSign(R.drawable.icon_yykt_play_sign_cha,"交叉", "MA");
                    break;
                case R.id.ll_sign_san:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_san,"三角", "TR");
                    break;
                case R.id.ll_sign_yuan:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_yuan,"圆圈", "CR");
                    break;
                case R.id.ll_sign_zheng:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zheng,"方块", "SQ");
                    break;
                case R.id.ll_sign_zimu:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zm,"字母", "LB");
                    break;
                case R.id.ll_start_try:
                    startTry();
                    break;
                case R.id.ll_end_try:
                    endTry();
                    break;
                case R.id.ll_record_start:
                    dealRecordStart();
                    break;
                case R.id.ll_record_end:
                    dealRecordEnd();
                    break;
                case R.id.ll_clear:
                    clearBoard();
                    break;
                case R.id.ll_undo:
                    // 撤销
                    undoOneStep();
                    break;
                case R.id.ll_mark_clean:
                    dealMarkClean();
                    break;
                case R.id.ll_bw:
                    // 1 is alternate moves, 2 is placing black setup stones and 3 is placing white
                    // setup stones; see `doBtnStoneOK`.
                    doBtnStoneOK(1);
                    break;
                case R.id.ll_b:
                    doBtnStoneOK(2);
                    break;
                case R.id.ll_w:
                    doBtnStoneOK(3);
                    break;
                case R.id.ll_cat:
                    dealKifu();
                    break;
                case R.id.rl_manual_parent:
                    dealSelectParent();
                    break;
                case R.id.iv_manual_update:
                    dealManualUpdate();
                    break;
                case R.id.iv_manual_save:
                    dealManualSave();
                    break;
                case R.id.btn_cancel:
                    dealBtnCancel();
                    break;
                case R.id.btn_save:
                    dealBtnSave();
                    break;
                case R.id.iv_btn_left_final:
                    // Navigation codes 0 to 5 go, in order, to the left-final, left-ten, left-one,
                    // right-one, right-ten and right-final buttons, and are passed unchanged to
                    // the page's `goTo`.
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
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeBoardSize() {
        // The size is reset to 19 first. Positions 0 to 5 map to 19, 17, 15, 13, 11 and 9, and any
        // other position keeps 19. For example, position 3 gives 13 and the page receives
        // `setBoardSize(13)`. Position -1 changes no board.
        new AlertView(null,null,"取消",null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet, (o, position) -> {
            boardSize = 19;
            if(position==0) {
                boardSize=19;
            } else if(position==1) {
                boardSize=17;
            } else if(position==2) {
                boardSize=15;
            } else if(position==3) {
                boardSize=13;
            } else if(position==4) {
                boardSize=11;
            } else if(position==5) {
                boardSize=9;
            }
            if(position!=-1) {
                reInitBoardTeacherRole();
            }
        }).show();
    }

    private void reInitBoardTeacherRole() {
        // 设置textview的值
        tvBoardSize.setText(boardSize+"路棋盘");
        mWebView.loadUrl("javascript:setBoardSize("+boardSize+")");
    }

    private void dealSignBtn() {
        // Toggles the sign option panel between visible and gone.
        int visibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
    }

    private void dealSelectSign(int img, String text, String command) {
        ivSignBtn.setImageDrawable(mContext.getDrawable(img));
        tvSignBtn.setText(text);

        // Closes the sign panel and removes the move-mode overlay and every stone-mode border, so
        // no stone mode appears selected while markup is active.
        rlSignMore.setVisibility(View.GONE);
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);

        mWebView.loadUrl("javascript:markup('"+command+"')");
    }

    /**
     * Swaps to the end-try button, marks the try state as 2 and tells the page to start a trial
     * line.
     */
    private void startTry() {
        llStartTry.setVisibility(View.GONE);
        llEndTry.setVisibility(View.VISIBLE);
        tryStatus = 2;
        // 尝试
        mWebView.loadUrl("javascript:startTry()");
        checkLazi();
    }

    /**
     * Reverses `startTry`: shows the start button again, sets the state back to 1 and ends the
     * trial on the page.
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
        // Leaving is refused while capture is running, which makes the user end the recording
        // first.
        if (null != screenRecordModule && screenRecordModule.isRunning()) {
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");
            return;
        } else {
            finish();
        }
    }

    private void dealMarkClean() {
        // Setting these flags makes the following `doBtnStoneOK(1)` send `lazi()`, so clearing
        // marks also returns the board to move mode.
        this.isClickOtherBtn = true;
        this.isClickMove = false;
        mWebView.loadUrl("javascript:cleanMarkup()");
        doBtnStoneOK(1);
    }

    private void dealRecordStart() {
        // A fresh module is built on each start. `showRecordButton` runs before capture begins, so
        // the start button stays visible until permission is granted.
        screenRecordModule = new ScreenRecordModule(mContext, 30, 10* 1024 * 1024);
        showRecordButton();
        startActivityForResult(projectionManager.createScreenCaptureIntent(), RECORD_REQUEST_CODE);
    }

    private void dealRecordPause() {

    }

    private void dealRecordEnd() {
        // Stops the timer and the capture, then asks whether to upload. Confirming uploads the
        // video (type 1). Cancelling keeps it only locally (type 2).
        ch.stop();
        screenRecordModule.stopRecording();
        showRecordButton();
        titleName = etRecordTitle.getText().toString();
        if(commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示","确定上传视频吗?");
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

    private void dealUploadVideo(int uploadType) {
        //结束计时
        endRecordTime();
        File file = screenRecordModule.getVideoFile();
        // Nothing happens if capture produced no file. Otherwise the video is always indexed
        // locally, and it is uploaded to the lesson's room only for type 1.
        if(file.exists()) {
            saveLocal(file);
            if(uploadType==1) {// 上传
                rlProgressDialog.setVisibility(View.VISIBLE);
                videoUploadPresenter.upload(lesson.getRoomId(),file,"uploadVideo/gkktUpload");
            }
            // 将值清空
            etName.setText(null);
        }
    }

    private void saveLocal(File file) {
        // Asks the media scanner to index the file so it appears in the device's media store. The
        // callback opens the scanned URI in a metadata retriever and releases it, ignoring any
        // release failure.
        MediaScannerConnection.scanFile(mContext,new String[]{file.getAbsolutePath()},null,(path, uri) -> {
            if(uri!=null) {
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
     * 按录制状态切换开始/结束按钮
     */
    private void showRecordButton() {
        // Example: when the module is running, the start button is gone and the end button is
        // visible. When it is not running, the opposite holds.
        boolean running = screenRecordModule.isRunning();
        llRecordStart.setVisibility(running?View.GONE:View.VISIBLE);
        llRecordEnd.setVisibility(running?View.VISIBLE:View.GONE);
    }

    private void dealKifu() {
        // Opens the kifu picker for the current user. A pick returns result code 501 to
        // `onActivityResult`.
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));
        startActivityForResult(intent, REQUESTCODE);
    }

    private void dealManualUpdate() {
        // Opens the entry panel only when the board has moves, prefilled with the loaded kifu's
        // name and folder.
        boolean checkSgf = checkSgf();
        if(checkSgf) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(kifu.getKifuName());
            tvManualParent.setText(parentName);
        }
    }

    private void dealManualSave() {
        // Prefills the name with the last recording title, which stays null until a recording has
        // ended.
        boolean checkSgf = checkSgf();
        if(checkSgf) {
            rlManualEntrySave.setVisibility(View.VISIBLE);
            etName.setText(titleName);
        }
    }

    /**
     * Returns false, with a toast, for empty SGF or SGF with no `B[` or `W[` property. Example:
     * `(;SZ[19])` fails and `(;SZ[19];B[pd])` passes.
     */
    private boolean checkSgf() {
        String kifuSgf = kifu.getKifuSgf();
        if(StrUtil.isEmpty(kifuSgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        } else if(!kifuSgf.contains("B[")&&!kifuSgf.contains("W[")) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        return true;
    }

    private void dealBtnCancel() {
        // Always hides the panel, but clears the name, folder and parent id only when the kifu has
        // no id yet.
        rlManualEntrySave.setVisibility(View.GONE);
        if(kifu.getId()==null) { // 如果是update,关闭后不用清除
            etName.setText("");
            tvManualParent.setText("");
            parentName = null;
            kifu.setParentId(null);
        }
    }

    private void dealBtnSave() {
        // Checks in order: moves exist, a name is given, a folder is chosen. With no id, the kifu
        // gets the user id and is saved as new. With an id, the update is sent only after the
        // dialog is confirmed.
        boolean checkSgf = checkSgf();
        if(checkSgf) {
            String name = etName.getText().toString();
            if(StrUtil.isEmpty(name)) {
                ToastUtil.getInstance(mContext).shortToast("请输入名称");
                return;
            }
            if(StrUtil.isEmpty(parentName)) {
                ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
                return;
            }
            kifu.setKifuName(name);
            if(kifu.getId()==null) {
                kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
                savePresenter.saveKifu(kifu);
            } else {
                if(commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示","确定修改棋谱吗?");
                commonDialog.setOkBtnClickListener(view -> {
                    commonDialog.hide();
                    updatePresenter.updateKifu(kifu);
                });
                commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
                commonDialog.show();
            }
        }
    }

    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext,MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for the shared picker code are handled only when data is present. Other codes
        // fall to the else branch, including the capture result.
        if(requestCode==REQUESTCODE&&data!=null){
            // 回调
            if(resultCode==500) {
                // -1 is the default when no parent id is returned, and in that case the existing
                // parent id is kept.
                Long parentId = data.getLongExtra("parentId", -1l);
                if(parentId != -1) {
                    kifu.setParentId(parentId);
                }
                this.parentName = data.getStringExtra("parentName");
                tvManualParent.setText(this.parentName);
            } else if(resultCode==501) {
                this.kifu = (MineKifu) data.getSerializableExtra("kifu");
                this.parentName = data.getStringExtra("parentName");
                // 传值到棋盘
                String sgf = String.valueOf(kifu.getKifuSgf())
                        .replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                mWebView.loadUrl("javascript:loadKifuToLast('"+sgf+"')");
                etRecordTitle.setText(kifu.getKifuName());
                checkSaveOrUpdate();
            }
        } else {
            if (requestCode == RECORD_REQUEST_CODE) {
                // Capture starts only on RESULT_OK. If the user declines, the module exists but is
                // not running, so the start button stays shown.
                if (resultCode == Activity.RESULT_OK) {
                    screenRecordModule.startRecording(resultCode, data);
                    startRecordTime();
                    showRecordButton();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A 0 result means granted. Any other first result for storage or audio closes the screen.
        // Once storage is granted, audio is requested if it is still missing.
        if ((requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) && grantResults.length > 0 && grantResults[0]!=0) {
            this.finish();
        } else if (requestCode == STORAGE_REQUEST_CODE
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST_CODE);
        }
    }

    private void doBtnStoneOK(int btn) {
        // 0 and 8 are the values of View.VISIBLE and View.GONE. Each branch shows only its own
        // border, and any value other than 1 or 2 takes the white-stone branch.
        int bwB = 8;
        int bB = 8;
        int bW = 8;
        if(btn==1) {// 大黑白
            // After a non-move button, the first press re-enters move mode with `lazi()` and marks
            // move mode active. Later presses send `changeLazi()`.
            if(this.isClickOtherBtn&&!this.isClickMove) {
                mWebView.loadUrl("javascript:lazi()");
                this.isClickOtherBtn = false;
                this.isClickMove = true;
            } else {
                mWebView.loadUrl("javascript:changeLazi()");
            }
            bwB = 0;
            bB = 8;
            bW = 8;
            flShow.setVisibility(View.VISIBLE);
        } else if(btn==2) {// 小黑
            this.isClickMove = false;
            this.isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupB()");
            bwB = 8;
            bB = 0;
            bW = 8;
            flShow.setVisibility(View.GONE);
        } else {// 小白
            this.isClickMove = false;
            this.isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupW()");
            bwB = 8;
            bB = 8;
            bW = 0;
            flShow.setVisibility(View.GONE);
        }

        ivBwBorder.setVisibility(bwB);
        ivBBorder.setVisibility(bB);
        ivWBorder.setVisibility(bW);
    }

    /**
     * 清空棋盘
     */
    private void clearBoard() {
        // Empties the board, returns to move mode and starts a fresh unsaved kifu, so the next
        // save creates a new record instead of updating the previous one.
        this.isClickOtherBtn = true;
        this.isClickMove = false;
        mWebView.loadUrl("javascript:cleanBoard()");
        doBtnStoneOK(1);
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    private void undoOneStep() {
        mWebView.loadUrl("javascript:undo()");
    }

    private void upOrDown(int action) {
        mWebView.loadUrl("javascript:goTo("+action+")");
    }

    private void startRecordTime() {
        // Setting the base to now makes the chronometer show 00:00 and count from there.
        ch.setBase(SystemClock.elapsedRealtime());
        ch.start();
    }

    private void endRecordTime() {
        ch.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Replaces the kifu with the one the presenter returned. The panel then closes, and the
        // icon switches to update if the returned kifu has an id.
        this.kifu = kifu;
        ToastUtil.getInstance(mContext).shortToast("保存成功");
        dealBtnCancel();
        checkSaveOrUpdate();
    }

    @Override
    public void updateKifuSuccess() {
        // Keeps the current kifu and the panel fields, hiding only the panel after a successful
        // update.
        ToastUtil.getInstance(mContext).shortToast("修改成功");
        rlManualEntrySave.setVisibility(View.GONE);
        checkSaveOrUpdate();
    }

    @JavascriptInterface
    public void jsCallLazi(String beforeBoard, String nextBoard, int lazi) {
        // JavaScript interface calls arrive off the UI thread, so the SGF is stored on the UI
        // thread. `beforeBoard` becomes the kifu's SGF, and an empty kifu is created first if
        // needed.
        runOnUiThread(() -> {
            if(this.kifu == null) {
                this.kifu = new MineKifu();
            }
            this.kifu.setKifuSgf(beforeBoard);
        });
    }

    @JavascriptInterface
    public void changeTurn(int turn) {//改变轮次
        // The page reports whose turn it is: 1 shows the black icon, any other value the white
        // icon.
        runOnUiThread(() -> {
            int r = R.drawable.black_default;
            if(turn==1) {
                r = R.drawable.black_default;
            } else {
                r = R.drawable.white_default;
            }
            ivTurnBW.setImageDrawable(getResources().getDrawable(r));
        });
    }

    @JavascriptInterface
    public void boardSize(int turn) {//改变棋盘路数
        // The page reports its line count. Unlike `reInitBoardTeacherRole`, this only syncs the
        // field and label and sends nothing back to the page.
        runOnUiThread(() -> {
            boardSize = turn;
            tvBoardSize.setText(turn+"路棋盘");
        });
    }

}
