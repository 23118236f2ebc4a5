/*
 * Hosts a Go board page in a WebView and lets the user enter a game record, mark it up, save it to
 * a folder and record the screen while doing so. Java drives the page by loading javascript: URLs
 * (setBoardSize, goTo, markup, addSetupB and others), and the page calls back through the object
 * registered as yyktPlay to push each new SGF into the kifu field. That kifu field is the shared
 * state: its SGF decides whether saving is allowed, and its id decides between the save and update
 * presenters. Screen recording runs in steps: create the module and ask for capture consent, start
 * it in onActivityResult, then stop it and offer a naming dialog that renames, scans and
 * optionally uploads the file.
 */
package cn.syveza.hoetom.manual.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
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
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuSavePresenter;
import cn.syveza.hoetom.manual.presenter.IMineKifuUpdatePresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuSavePresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuUpdatePresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuSaveView;
import cn.syveza.hoetom.manual.view.IMineKifuUpdateView;
import cn.syveza.hoetom.sys.presenter.ISysVideoPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysVideoPresenterImpl;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import java.io.File;

import org.json.JSONObject;

public class ManualEntryActivity extends BaseActivity implements IMineKifuSaveView, IMineKifuUpdateView {

    /**
     * Used for both the folder picker and the record picker; onActivityResult tells them apart by
     * resultCode, 500 for a chosen folder and 501 for a chosen record.
     */
    private final static int REQUESTCODE = 16667;

    private ISysVideoPresenter sysVideoPresenter;
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;
    /**
     * The record being edited; jsCallLazi overwrites its SGF on board changes, and an id of null
     * or -1 means it has not been saved yet, so saving creates it instead of updating it.
     */
    private MineKifu kifu;
    private CommonDialog commonDialog;
    /**
     * Board line count shown in tvBoardSize; set by changeBoardSize or by the page through the
     * boardSize callback.
     */
    private Integer boardSize = 19;
    /**
     * 1 outside trial play and 2 during it, as set by startTry and endTry.
     */
    private Integer tryStatus = 1;

    /**
     * The two flags decide what doBtnStoneOK(1) sends: after a setup, clear or markup-clean action
     * isClickOtherBtn is true and isClickMove false, so lazi() is called once; otherwise
     * changeLazi() is called.
     */
    private boolean isClickMove = false;
    private boolean isClickOtherBtn = false;

    private String titleName;
    private String parentName;

    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_w)
    LinearLayout llW;
    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;
    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;
    @BindView(R.id.iv_start_record)
    ImageView ivRecordStart;
    @BindView(R.id.iv_end_record)
    ImageView ivRecordEnd;
    @BindView(R.id.chronometer)
    Chronometer ch;
    @BindView(R.id.et_record_title)
    EditText etRecordTitle;
    @BindView(R.id.iv_turn_bw)
    ImageView ivTurnBW;
    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;
    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;
    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.ll_undo)
    LinearLayout llUndo;
    @BindView(R.id.ll_bottom_btn_show)
    LinearLayout llBottomBtnShow;
    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;
    @BindView(R.id.rl_video_upload_dialog)
    RelativeLayout rlVideoUploadDialog;
    @BindView(R.id.et_video_name)
    EditText etVideoName;
    @BindView(R.id.rl_sign_more)
    RelativeLayout rlSignMore;
    @BindView(R.id.rl_btn_more)
    RelativeLayout rlBtnMore;
    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;
    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;
    @BindView(R.id.ll_sign_wrapper)
    LinearLayout llSignWrapper;
    @BindView(R.id.fl_show)
    FrameLayout flShow;
    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;
    @BindView(R.id.rl_manual_entry_save)
    RelativeLayout rlManualEntrySave;
    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.iv_manual_save)
    ImageView ivManualSave;
    @BindView(R.id.iv_manual_update)
    ImageView ivManualUpdate;

    /**
     * Request codes for the screen-capture consent screen and for the storage and audio permission
     * request.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    /**
     * Null until the first recording is started; dealRecordStart makes a new module each time.
     */
    private ScreenRecordModule screenRecordModule;
    private MediaProjectionManager projectionManager;

    @Override
    public void initTitle() {
    }

    @Override
    public int getLayout() {
        return R.layout.manual_entry_vertical;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // 未关闭常亮设置时保持屏幕常亮
        boolean cancel_play_always_bright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancel_play_always_bright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        hideTopAndBottomUIMenu(window);
    }

    /**
     * 隐藏虚拟按键(底部导航栏）
     */
    protected void hideTopAndBottomUIMenu(Window window) {
        // FLAG_FULLSCREEN hides the status bar, and HIDE_NAVIGATION with IMMERSIVE keeps the
        // navigation bar hidden while the user touches the board, until an edge swipe shows it.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        llBottomBtnShow.setVisibility(View.VISIBLE);
        // Start from an empty record so checkSgf and jsCallLazi have an object to work on when no
        // record is passed in.
        kifu = new MineKifu();
        // Kept for dealRecordStart, which needs it to build the capture consent intent.
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Both are asked for in one request: a second request made while the first is open is dropped.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // If either is refused, onRequestPermissionsResult closes the screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, STORAGE_REQUEST_CODE);
        }
        // Order matters: initBundleData schedules JS on mWebView, so the web view is set up first,
        // and checkSaveOrUpdate runs last so the icons match whatever kifu ends up being.
        initPresenter();
        initWebView();
        initBundleData();
        checkSaveOrUpdate();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is required, since the board is driven by javascript: URLs and reports back
        // through the JS interface.
        webSettings.setJavaScriptEnabled(true);// 支持javascript
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不用缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 加载html内容
        mWebView.loadData("", "text/html", "UTF-8");
        // Exposes this activity's @JavascriptInterface methods (jsCallLazi, changeTurn, boardSize)
        // to the page as the global object yyktPlay.
        mWebView.addJavascriptInterface(this, "yyktPlay");

        // The asset board page loads 500 ms later, with role=1 passed to the page as a query
        // parameter.
        mWebView.postDelayed(() -> mWebView.loadUrl("file:///android_asset/www/board.html?role=1"), 500);

    }

    /**
     * 检测保存和修改按钮
     */
    private void checkSaveOrUpdate() {
        // Null and -1 both count as unsaved: show the save icon; any other id shows the update
        // icon.
        if (kifu.getId() == null || kifu.getId() == -1) {
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        } else {
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化传过来的数据
     */
    private void initBundleData() {
        Bundle bundle = IntentUtils.getBundle(this);
        // With no extras the empty record from initData is kept.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("kifu")) {
            // The passed record replaces the empty one, and parentName comes along so the update
            // panel can show its folder.
            kifu = (MineKifu) bundle.getSerializable("kifu");
            parentName = bundle.getString("parentName");
            etRecordTitle.setText(kifu.getKifuName());
            checkSaveOrUpdate();
            Handler handler = new Handler();
            // Runs 1500 ms later, after the 500 ms page load scheduled in initWebView.
            // JSONObject.quote wraps the SGF in double quotes and escapes quotes, backslashes and
            // control characters, so (;B[pd]) becomes the JS string literal "(;B[pd])".
            handler.postDelayed(() -> mWebView.loadUrl("javascript:loadKifuToLast(" + JSONObject.quote(kifu.getKifuSgf()) + ")"), 1500);
        }
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        // Each presenter is created only if still null, so repeated calls reuse the same
        // instances.
        if (savePresenter == null) savePresenter = new MineKifuSavePresenterImpl(mContext, this);
        if (updatePresenter == null) updatePresenter = new MineKifuUpdatePresenterImpl(mContext, this);
        if (sysVideoPresenter == null) sysVideoPresenter = new SysVideoPresenterImpl(mContext);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped so it does not outlive the activity's window.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        // A recording still running when the screen goes away is stopped here, together with its
        // timer.
        if (screenRecordModule != null && screenRecordModule.isRunning()) {
            ch.stop();
            screenRecordModule.stopRecording();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // BaseActivity gets the click first; the switch then dispatches on the view id.
            super.onClick(v);
            switch (v.getId()) {
                case R.id.rl_back://返回
                    dealBack();
                    break;
                case R.id.rl_manual_parent://选择要保存的文件夹
                    dealSelectParent();
                    break;
                case R.id.ll_cat://选择棋谱加载到面板上
                    dealKifu();
                    break;
                case R.id.btn_save://保存
                    dealBtnSave();
                    break;
                case R.id.btn_cancel://取消点击保存后
                    dealBtnCancel();
                    break;
                case R.id.iv_manual_save://保存
                    dealManualSave();
                    break;
                case R.id.iv_manual_update://修改棋谱
                    dealManualUpdate();
                    break;
                case R.id.ll_w://点击白子
                    // Stone modes passed to doBtnStoneOK: 3 white setup, 2 black setup, 1
                    // alternating moves.
                    doBtnStoneOK(3);
                    break;
                case R.id.ll_b://点击黑子
                    doBtnStoneOK(2);
                    break;
                case R.id.ll_bw://点击轮流
                    doBtnStoneOK(1);
                    break;
                case R.id.ll_start_try://开始试下
                    startTry();
                    break;
                case R.id.ll_end_try://结束试下
                    endTry();
                    break;
                case R.id.ll_undo://撤销
                    undoOneStep();
                    break;
                case R.id.ll_clear://清除棋盘
                    clearBoard();
                    break;
                case R.id.iv_btn_left_final://左边最多
                    // Navigation codes from 0 to the first move through 5 to the last; see
                    // upOrDown.
                    upOrDown(0);
                    break;
                case R.id.iv_btn_left_ten://左边十
                    upOrDown(1);
                    break;
                case R.id.iv_btn_left_one://左边一
                    upOrDown(2);
                    break;
                case R.id.iv_btn_right_one://右边一
                    upOrDown(3);
                    break;
                case R.id.iv_btn_right_ten://右边十
                    upOrDown(4);
                    break;
                case R.id.iv_btn_right_final://右边最多
                    upOrDown(5);
                    break;
                case R.id.ll_board_size://改变棋盘大小
                    changeBoardSize();
                    break;
                case R.id.iv_start_record://开始录制
                    dealRecordStart();
                    break;
                case R.id.iv_end_record://结束录制
                    dealRecordEnd();
                    break;
                case R.id.btn_upload_video_ok://上传录制的视频
                    dealUploadVideo();
                    break;
                case R.id.btn_upload_video_cancel://取消上传录制的视频
                    dealUploadVideoCancel();
                    break;
                case R.id.ll_sign_zimu:
                    // The third argument is the SGF markup property sent to the page: LB label, MA
                    // cross, CR circle, SQ square, TR triangle.
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zm, "字母", "LB");
                    break;
                case R.id.ll_sign_cha:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_cha, "交叉", "MA");
                    break;
                case R.id.ll_sign_yuan:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_yuan, "圆圈", "CR");
                    break;
                case R.id.ll_sign_zheng:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_zheng, "方块", "SQ");
                    break;
                case R.id.ll_sign_san:
                    dealSelectSign(R.drawable.icon_yykt_play_sign_san, "三角", "TR");
                    break;
                case R.id.iv_btn_more://底部工具展开图标
                    dealIvBtnMore();
                    break;
                case R.id.ll_sign_btn://标记
                    dealSignBtn();
                    break;
                case R.id.ll_mark_clean://清除所有标记
                    dealMarkClean();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 修改棋盘大小
     */
    private void changeBoardSize() {
        // Action sheet listing DataConstant.boardSizes; the chosen position maps 0→19, 1→17, 2→15,
        // 3→13, 4→11, 5→9, so position 3 sets 13, and any other position keeps the 19 set first.
        new AlertView(null, null, "取消", null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet, (o, position) -> {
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
            // Only a position other than -1 sends the new size to the page.
            if (position != -1) reInitBoardTeacherRole();
        }).show();
    }

    /**
     * 按当前大小重新设置棋盘
     */
    private void reInitBoardTeacherRole() {
        // Shows for example 13路棋盘 and then calls setBoardSize(13) in the page.
        tvBoardSize.setText(boardSize + "路棋盘");
        mWebView.loadUrl("javascript:setBoardSize(" + boardSize + ")");
    }

    /**
     * 处理展开底部工具按钮
     */
    private void dealIvBtnMore() {
        // Toggles the bottom tools panel between shown and gone.
        int visibility = rlBtnMore.getVisibility();
        if (visibility == View.VISIBLE) {
            rlBtnMore.setVisibility(View.GONE);
        } else {
            rlBtnMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理点击标记按钮
     */
    private void dealSignBtn() {
        // Opening the markup menu always closes the tools panel; the markup menu itself toggles.
        rlBtnMore.setVisibility(View.GONE);
        int visibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理选择标记按钮
     */
    private void dealSelectSign(int iconId, String s_name, String cmd) {
        // Markup mode replaces stone placing, so the stone-mode border highlights and flShow are
        // hidden before the page switches to markup('CR') or the like.
        ivSignBtn.setImageDrawable(mContext.getDrawable(iconId));
        tvSignBtn.setText(s_name);
        rlSignMore.setVisibility(View.GONE);
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
        mWebView.loadUrl("javascript:markup('" + cmd + "')");
    }

    //开始试下
    private void startTry() {
        // Swaps the start and end buttons, sets tryStatus to 2 and tells the page to enter trial
        // play; endTry below reverses each step.
        llStartTry.setVisibility(View.GONE);
        llEndTry.setVisibility(View.VISIBLE);
        tryStatus = 2;
        mWebView.loadUrl("javascript:startTry()");
        checkLazi();
    }

    //结束试下
    private void endTry() {
        llStartTry.setVisibility(View.VISIBLE);
        llEndTry.setVisibility(View.GONE);
        tryStatus = 1;
        mWebView.loadUrl("javascript:endTry()");
        checkLazi();
    }

    //处理返回键
    private void dealBack() {
        // Leaving is refused while a recording runs; the user has to end it first.
        if(screenRecordModule!=null && screenRecordModule.isRunning()){
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");
            return;
        }
        finish();
    }

    /**
     * 处理清除标记
     */
    private void dealMarkClean() {
        // Sets the flags so the doBtnStoneOK(1) below calls lazi() and returns the board to
        // alternating moves after the markup is removed.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanMarkup()");
        doBtnStoneOK(1);
    }

    /**
     * 处理开始录屏
     */
    private void dealRecordStart() {
        // A fresh module per recording. The capture intent shows the system consent screen, and
        // recording only starts once onActivityResult gets RESULT_OK for RECORD_REQUEST_CODE.
        screenRecordModule = new ScreenRecordModule(mContext, 15, 800_000);
        showRecordButton();
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
    }

    /**
     * 处理结束录屏
     */
    private void dealRecordEnd() {
        // Stops the timer and the recording, swaps the buttons back, pre-fills the video name from
        // the record title, and shows the upload dialog.
        ch.stop();
        screenRecordModule.stopRecording();
        showRecordButton();
        titleName = etRecordTitle.getText().toString();
        etVideoName.setText(titleName);
        rlVideoUploadDialog.setVisibility(View.VISIBLE);
    }

    /**
     * 处理上传视频
     */
    private void dealUploadVideo() {
        // Resets the timer display to zero before checking the name.
        endRecordTime();
        String videoName = etVideoName.getText().toString();
        // The name must be non-empty, match only CJK ideographs in the range 4E00 to 9FA5 plus
        // word characters (letters, digits, underscore), and be at most 30 chars: 定式_1 passes, a b
        // fails on the space.
        if (StrUtil.isEmpty(videoName)) {
            ToastUtil.getInstance(mContext).shortToast("请填写上传视频的名称");
            return;
        }
        if (!ReUtil.isMatch("[\\u4e00-\\u9fa5\\w]+", videoName)) {
            ToastUtil.getInstance(mContext).shortToast("名称只能包含汉子、字母、数字");
            return;
        }
        if (videoName.length() > 30) {
            ToastUtil.getInstance(mContext).shortToast("视频名称最长为30个汉字");
            return;
        }
        File videoFile = screenRecordModule.getVideoFile();
        // Only an existing recording is renamed and uploaded; the renamed file, not the original
        // path, goes to the presenter.
        if (videoFile.exists()) {
            File saveFile = saveLocal(videoName, videoFile);
            sysVideoPresenter.upload(saveFile);
            rlVideoUploadDialog.setVisibility(View.GONE);
            // Clears etName, the record-name field of the save panel, not the video name field.
            etName.setText(null);
        }
    }

    /**
     * 取消上传视频
     */
    private void dealUploadVideoCancel() {
        // Cancelling the upload still keeps the recording on the device under the typed name,
        // without the name checks done for uploading.
        endRecordTime();
        String videoName = etVideoName.getText().toString();
        File videoFile = screenRecordModule.getVideoFile();
        if (videoFile.exists()) {
            saveLocal(videoName, videoFile);
        }
        rlVideoUploadDialog.setVisibility(View.GONE);
        etName.setText(null);
    }

    /**
     * 保存到本地
     *
     * @param videoName 新视频名
     * @param videoFile 原视频
     */
    private File saveLocal(String videoName, File videoFile) {
        // Builds videoDir/name-userId-millis.mp4, with DateUtil.current(false) giving the current
        // time in milliseconds, for example clip-7-<millis>.mp4, so names repeated across
        // recordings still differ.
        String filePath = screenRecordModule.getVideoDir() + File.separator + videoName + "-" + UserSharedPreferenceUtil.getUserId(mContext) + "-" + DateUtil.current(false) + ".mp4";
        File newFile = new File(filePath);
        videoFile.renameTo(newFile);
        //文件保存到系统相册数据库
        MediaScannerConnection.scanFile(mContext, new String[]{filePath}, null, (path, uri) -> {
            //应用内部扫描存储设备获取视频信息
            if (uri != null) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(mContext, uri);
            }
        });
        return newFile;
    }

    /**
     * 显示录制按钮
     */
    private void showRecordButton() {
        // Start is shown only when not recording and end only while recording.
        boolean running = screenRecordModule.isRunning();
        ivRecordStart.setVisibility(running ? View.GONE: View.VISIBLE);
        ivRecordEnd.setVisibility(running ? View.VISIBLE: View.GONE);
    }

    /**
     * 处理选择棋谱加载到面板上
     */
    private void dealKifu() {
        // Opens the record picker for the current user; a pick returns resultCode 501 with the
        // record and its folder name.
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));
        startActivityForResult(intent,REQUESTCODE);
    }
    /**
     * 处理修改棋谱信息
     */
    private void dealManualUpdate() {
        // Editing needs an SGF with at least one move; the save panel opens pre-filled with the
        // record's name and folder.
        if (!checkSgf()) return;
        rlManualEntrySave.setVisibility(View.VISIBLE);
        etName.setText(kifu.getKifuName());
        tvManualParent.setText(parentName);
    }

    /**
     * 处理手动输入棋谱保存
     */
    private void dealManualSave() {
        if (!checkSgf()) return;
        rlManualEntrySave.setVisibility(View.VISIBLE);
        // titleName is only set when a recording ends, so before any recording the name field is
        // filled with null and shows empty.
        etName.setText(titleName);
    }

    /**
     * 检测SGF是否存在
     *
     * @return true存在,false不存在
     */
    private boolean checkSgf() {
        // A record counts as entered only if its SGF contains a B[ or W[ move: (;SZ[19]) is
        // rejected, (;SZ[19];B[pd]) passes.
        String kifuSgf = kifu.getKifuSgf();
        if (StrUtil.isEmpty(kifuSgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        if (kifuSgf.contains("B[") || kifuSgf.contains("W[")) {
        } else {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return false;
        }
        return true;
    }

    /**
     * 处理点击保存后取消保存
     */
    private void dealBtnCancel() {
        // Hides the panel; for a record whose id is null it also forgets the typed name and the
        // chosen folder.
        rlManualEntrySave.setVisibility(View.GONE);
        if (kifu.getId() == null) {
            etName.setText("");
            tvManualParent.setText("");
            parentName = null;
            kifu.setParentId(null);
        }
    }

    /**
     * 点击底部的保存按钮
     */
    private void dealBtnSave() {
        // Requires moves, a name and a chosen folder, in that order, each failure showing its own
        // toast.
        if (!checkSgf()) return;
        String name = etName.getText().toString();
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }
        if (StrUtil.isEmpty(parentName)) {
            ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            return;
        }
        kifu.setKifuName(name);
        // New records get the current user id and go to the save presenter; existing ones need
        // confirmation in the dialog before the update presenter runs.
        if (kifu.getId() == null || kifu.getId() == -1) {
            kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
            savePresenter.saveKifu(kifu);
        } else {
            // The dialog is created once and reused; its title and listeners are set again on each
            // save.
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
            commonDialog.setOkBtnClickListener((v) -> {
                commonDialog.hide();
                updatePresenter.updateKifu(kifu);
            });
            commonDialog.setCancelBtnClickListener((v) -> commonDialog.hide());
            commonDialog.show();
        }
    }


    /**
     * 选择要保存的文件夹
     */
    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with data are handled here; a capture result is handled in the
        // branch below.
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) {
                // -1 is the default when no parentId extra is present, and leaves the record's
                // folder unchanged; the folder name is taken either way.
                Long parentId = data.getLongExtra("parentId", -1L);
                if (parentId != -1) {
                    kifu.setParentId(parentId);
                }
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                // The picked record replaces the current one, is drawn to its last move, its name
                // goes to the title field, the tools panel toggles, and the icons switch to match
                // its id.
                kifu = (MineKifu) data.getSerializableExtra("kifu");
                parentName = data.getStringExtra("parentName");
                mWebView.loadUrl("javascript:loadKifuToLast(" + JSONObject.quote(kifu.getKifuSgf()) + ")");
                etRecordTitle.setText(kifu.getKifuName());
                dealIvBtnMore();
                checkSaveOrUpdate();
            }
        } else if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            // Only RESULT_OK starts capture; the consent result is handed to the module before the
            // timer and buttons update.
            screenRecordModule.startRecording(resultCode, data);
            startRecordTime();
            showRecordButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry in the storage and audio request closes the screen.
        if (requestCode == STORAGE_REQUEST_CODE && ArrayUtil.contains(grantResults, PackageManager.PERMISSION_DENIED)) {
            finish();
        }
    }

    /**
     * 切换落子方式
     *
     * @param who 1轮流，2黑子，3白子
     */
    private void doBtnStoneOK(int who) {
        // Works out which of the four views is visible: alternating shows ivBwBorder and flShow,
        // black shows ivBBorder, white shows ivWBorder; any who other than 1 or 2 takes the white
        // branch.
        int whoVisible = View.GONE;
        int whoOrWV = View.GONE;
        int whoOrBV = View.GONE;
        int whoOrWWV = View.GONE;
        if (who == 1) {
            // lazi() runs once after a setup or clear action and sets isClickMove, so later taps
            // on alternating call changeLazi() until another setup or clear.
            if (isClickOtherBtn && !isClickMove) {
                mWebView.loadUrl("javascript:lazi()");
                isClickOtherBtn = false;
                isClickMove = true;
            } else {
                mWebView.loadUrl("javascript:changeLazi()");
            }
            whoVisible = View.VISIBLE;
            whoOrWV = View.VISIBLE;
            whoOrWWV = View.GONE;
            whoOrBV = View.GONE;
        } else if (who == 2) {
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupB()");
            whoVisible = View.GONE;
            whoOrWV = View.GONE;
            whoOrWWV = View.GONE;
            whoOrBV = View.VISIBLE;
        } else {
            isClickMove = false;
            isClickOtherBtn = true;
            mWebView.loadUrl("javascript:addSetupW()");
            whoVisible = View.GONE;
            whoOrWV = View.GONE;
            whoOrWWV = View.VISIBLE;
            whoOrBV = View.GONE;
        }
        ivBwBorder.setVisibility(whoOrWV);
        ivBBorder.setVisibility(whoOrBV);
        ivWBorder.setVisibility(whoOrWWV);
        flShow.setVisibility(whoVisible);
    }

    //清空棋盘
    private void clearBoard() {
        // After the page clears, the record is replaced by an empty one and the folder forgotten,
        // so the next save creates a new record rather than updating the old one.
        isClickOtherBtn = true;
        isClickMove = false;
        mWebView.loadUrl("javascript:cleanBoard()");
        doBtnStoneOK(1);
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    //撤销一步
    private void undoOneStep() {
        mWebView.loadUrl("javascript:undo()");
    }

    /**
     * 跳转手数
     *
     * @param oneUp 0最前,1后退十手,2后退一手,3前进一手,4前进十手,5最后
     */
    private void upOrDown(int oneUp) {
        // Passes the code straight to the page's goTo, for example 4 moves ten forward.
        mWebView.loadUrl("javascript:goTo(" + oneUp + ")");
    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Takes the record returned by the presenter; when it has an id, dealBtnCancel only hides
        // the panel and checkSaveOrUpdate switches to the update icon.
        this.kifu = kifu;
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

    /**
     * 开始录制时间
     */
    private void startRecordTime() {
        // Setting the base to now makes the chronometer count up from 00:00.
        ch.setBase(SystemClock.elapsedRealtime());
        ch.start();
    }

    /**
     * 结束录制时间
     */
    private void endRecordTime() {
        // Moves the base to now, so the shown time reads zero again.
        ch.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Called by the page through yyktPlay off the UI thread; only kifuSgf is stored, which is what
     * checkSgf and the save paths read.
     */
    @JavascriptInterface
    public void jsCallLazi(String kifuSgf, String name, int allStep) {
        if (kifu == null) {
            kifu = new MineKifu();
        }
        kifu.setKifuSgf(kifuSgf);
    }

    /**
     * 更换黑白子
     */
    @JavascriptInterface
    public void changeTurn(int step) {
        // View changes are posted to the UI thread because JS interface calls arrive on another
        // thread; step 1 shows the black stone, any other value the white one.
        this.runOnUiThread(()->{
            int newResId = step == 1 ? R.drawable.black_default:R.drawable.white_default;
            ivTurnBW.setImageDrawable(getResources().getDrawable(newResId));
        });
    }

    /**
     * 修改棋盘大小
     */
    @JavascriptInterface
    public void boardSize(int size) {
        // Both the field and the label change on the UI thread, keeping them in step with
        // changeBoardSize.
        this.runOnUiThread(()->{
            boardSize = size;
            tvBoardSize.setText(size+"路棋盘");
        });
    }

    private void checkLazi() {
    }
}
