/*
 * Landscape screen for entering a Go game record on a board drawn by a local HTML page in a
 * WebView. Buttons drive the page by calling its JavaScript functions through
 * loadUrl("javascript:..."). The page calls back through the "yyktPlay" interface to push the
 * current SGF into kifu, the side to move and the board size. The kifu's id decides whether saving
 * creates a record through the save presenter or changes one through the update presenter. The
 * pickers started with REQUESTCODE set the folder or load a stored record. Screen recording goes
 * from a capture grant through ScreenRecordModule, then to a file rename on disk and an optional
 * upload.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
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

import butterknife.BindView;
import butterknife.OnClick;
import cn.syveza.common.framework.BaseActivity1;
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

/**
 * Implements both presenter view interfaces, so the presenters report saveKifuSuccess and
 * updateKifuSuccess back to this activity.
 */
public class ManualEntryLandActivity extends BaseActivity1 implements IMineKifuSaveView , IMineKifuUpdateView {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_w)
    LinearLayout llW;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;
    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;
    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;
    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;
    @BindView(R.id.ll_undo)
    LinearLayout llUndo;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.manual_entry_save)
    RelativeLayout rlManualEntrySave;

    @BindView(R.id.iv_manual_save)
    ImageView ivManualSave;
    @BindView(R.id.iv_manual_update)
    ImageView ivManualUpdate;
    // 开始/提前结束录屏
    @BindView(R.id.ll_record_start)
    LinearLayout llRecordStart;
    @BindView(R.id.ll_record_end)
    LinearLayout llRecordEnd;

    /**
     * Request code for the screen-capture consent intent; onActivityResult starts recording only
     * when this code returns with RESULT_OK.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Request code for the combined storage and audio permission request made in initData.
     */
    private static final int STORAGE_REQUEST_CODE = 102;

    /**
     * Obtained in initData and used only to build the capture consent intent in dealRecordStart.
     */
    private MediaProjectionManager projectionManager;
    /**
     * A new module is created on each recording start and stays null until the first one, which is
     * why onDestroy and dealBack test for null before calling isRunning().
     */
    private ScreenRecordModule screenRecordModule;

    //已加载到棋盘上的棋谱
    private MineKifu kifu;

    /**
     * These two flags decide what doBtnStoneOK(1) sends. A setup colour, a markup symbol, clearing
     * or mark cleaning sets isClickOtherBtn true and isClickMove false. The next alternate-move
     * tap then calls lazi() once and flips both flags, and later taps call changeLazi().
     */
    private boolean isClickMove=false;
    private boolean isClickOtherBtn=false;

    @BindView(R.id.iv_turn_bw)
    ImageView ivTurnBW;
    /**
     * 1 outside trial play, 2 while a trial is running; only startTry and endTry change it.
     */
    private Integer tryStatus=1;
    @BindView(R.id.rl_video_upload_dialog)
    RelativeLayout rlVideoUploadDialog;
    @BindView(R.id.tv_video_duration)
    Chronometer ch;
    @BindView(R.id.et_video_name)
    EditText etVideoName;
    @BindView(R.id.et_record_title)
    EditText etRecordTitle;

    /**
     * Recording title copied in dealRecordEnd; it also prefills the name field when saving a new
     * kifu, and is null until a recording has ended.
     */
    private String titleName;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;
    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;

    /**
     * Folder name set by the picker reply; dealBtnSave refuses to save while it is empty, and
     * clearBoard or dealBtnCancel reset it to null.
     */
    private String parentName;

    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;

    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;
    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;

    @BindView(R.id.ll_sign_btn)
    LinearLayout llSignWrapper;

    @BindView(R.id.rl_sign_more)
    RelativeLayout rlSignMore;

    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;

    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;

    // 棋盘大小
    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;
    /**
     * Number of lines on the board; written by the size action sheet and by the page's boardSize
     * callback.
     */
    private Integer boardSize=19;

    @BindView(R.id.fl_show)
    FrameLayout flShow;
    /**
     * Update confirmation dialog, created on first use in dealBtnSave and reused afterwards.
     */
    private CommonDialog commonDialog;

    private ISysVideoPresenter sysVideoPresenter;
    /**
     * Shared by both pickers (dealKifu and dealSelectParent), so onActivityResult tells their
     * replies apart only by resultCode.
     */
    private static final int REQUESTCODE = 16667;

    @Override
    protected void initWindow() {
        super.initWindow();
        //横屏后 底部显示bar隐藏
        Window window = getWindow();

        // 如果没有 全局缓存手机常亮设置 则默认修正
        if(!(boolean)SPUtils.get(mContext,"cancel_play_always_bright",false)){
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        hideTopAndBottomUIMenu(window);
    }

    /**
     * FLAG_FULLSCREEN hides the status bar and SYSTEM_UI_FLAG_HIDE_NAVIGATION hides the navigation
     * bar. SYSTEM_UI_FLAG_IMMERSIVE keeps the bar hidden during touches until the user swipes in
     * from the edge.
     */
    protected void hideTopAndBottomUIMenu(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    // 填充布局
    @Override
    public int getLayout() {
        return R.layout.manual_entry_horizontal;
    }

    @Override
    public void initTitle() {}

    @Override
    protected void initData() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //横屏
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService("window");
        if (windowManager == null) {throw new NullPointerException("WindowManager is null...");}
        // Real metrics include the system bar areas, so heightPixels is the full physical height
        // of the display.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int tmpHeight = dm.heightPixels;
        ViewGroup.LayoutParams lp = mWebView.getLayoutParams();
        // The width is set from the height too, giving a square board view as tall as the screen.
        lp.width = tmpHeight;lp.height = tmpHeight;
        mWebView.setLayoutParams(lp);

        // checkSaveOrUpdate, called at the end of initData, picks the save or update icon from
        // this kifu's id.
        kifu = new MineKifu();

        // 录屏 录制服务
        projectionManager = (MediaProjectionManager) getSystemService("media_projection");

        // 0 is PERMISSION_GRANTED. Both permissions are asked for in one request, since a second
        // request made while the first is open is dropped, and a denial of either one closes the
        // screen in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                || ContextCompat.checkSelfPermission(mContext, "android.permission.RECORD_AUDIO") != 0) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
            ActivityCompat.requestPermissions(ManualEntryLandActivity.this, permissions, STORAGE_REQUEST_CODE);
        }

        // Presenters are built before the page loads, so they exist before any page callback or
        // save tap can reach them.
        initPresenter();

        initBundleData();

        initWebView();

        checkSaveOrUpdate();
    }

    @Override
    protected void initEvent() {}

    private void initBundleData() {}

    private void initWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//允许加载js
        mWebSettings.setDomStorageEnabled(true);//设置true，webView可以使用localStorage
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebView.loadData("", "text/html", "UTF-8");
        mWebView.addJavascriptInterface(this, "yyktPlay");
        // The board page replaces the empty document 500 ms later, on the UI thread through
        // postDelayed.
        mWebView.postDelayed(() -> mWebView.loadUrl("file:///android_asset/www/board.html?role=1"), 500);
    }

    // 当前棋谱是否强制 更新 和 保存(new)
    private void checkSaveOrUpdate(){
        // Both a null id and -1 count as unsaved and show the save icon; any other id shows the
        // update icon. For example, once saveKifuSuccess hands back a kifu with id 12, the update
        // icon appears.
        if(kifu.getId() == null||kifu.getId() == -1){
            ivManualSave.setVisibility(View.VISIBLE);
            ivManualUpdate.setVisibility(View.GONE);
        }else{
            ivManualSave.setVisibility(View.GONE);
            ivManualUpdate.setVisibility(View.VISIBLE);
        }
    }

    private void initPresenter(){
        // Each presenter is built only once; repeated calls keep the existing instances.
        if(savePresenter==null){savePresenter = new MineKifuSavePresenterImpl(mContext,this);}
        if(updatePresenter==null){updatePresenter = new MineKifuUpdatePresenterImpl(mContext,this);}
        if(sysVideoPresenter==null){sysVideoPresenter = new SysVideoPresenterImpl(mContext);}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(commonDialog!=null){commonDialog.dismiss();commonDialog.hide();commonDialog=null;}
        // A recording still running when the screen goes (e.g. system back) is stopped as in dealRecordEnd.
        if(screenRecordModule!=null&&screenRecordModule.isRunning()){ch.stop();screenRecordModule.stopRecording();}
    }

    @OnClick({
            R.id.iv_btn_left_ten,
            R.id.iv_btn_left_final,
            R.id.iv_btn_left_one,
            R.id.iv_btn_right_ten,
            R.id.iv_btn_right_one,
            R.id.iv_btn_right_final,
            R.id.ll_board_size,
            R.id.ll_b,
            R.id.ll_w,
            R.id.ll_bw,
            R.id.ll_undo,          // [悔一手]
            R.id.ll_clear,         // [清空]
            R.id.rl_manual_parent,
            R.id.ll_start_try,     // [试下](开始)
            R.id.ll_end_try,       // [试下](结束)
            R.id.ll_record_start,  // [录屏](开始)
            R.id.ll_record_end,    // [录屏](结束)
            R.id.ll_mark_clean,    // [尽清标(复原)]
            R.id.ll_cat,
            R.id.btn_cancel,
            R.id.btn_save,
            R.id.rl_back, // 退出本页代码
            R.id.ll_sign_yuan,
            R.id.ll_sign_cha,
            R.id.ll_sign_zheng,
            R.id.ll_sign_san,
            R.id.ll_sign_zimu,
            R.id.ll_sign_btn,
            R.id.iv_manual_save,
            R.id.iv_manual_update,
            R.id.btn_upload_video_ok, // 上传录屏视频
            R.id.btn_upload_video_cancel, // 取消上传
    })
    @Override
    public void onClick(View v) {
        // Any exception thrown by a handler is caught here and ignored, so the click returns
        // normally.
        try{
            super.onClick(v);
            switch (v.getId()) {
                // The goTo index 0 to 5 follows the button order left_final, left_ten, left_one,
                // right_one, right_ten, right_final.
                case R.id.iv_btn_left_final:upOrDown(0);break;
                case R.id.iv_btn_left_ten:upOrDown(1);break;
                case R.id.iv_btn_left_one:upOrDown(2);break;
                case R.id.iv_btn_right_one:upOrDown(3);break;
                case R.id.iv_btn_right_ten:upOrDown(4);break;
                case R.id.iv_btn_right_final:upOrDown(5);break;
                case R.id.ll_board_size:changeBoardSize();break;
                // Type 2 is black setup, 3 is white setup and 1 is alternate moves; see
                // doBtnStoneOK.
                case R.id.ll_b:doBtnStoneOK(2);break;
                case R.id.ll_w:doBtnStoneOK(3);break;
                case R.id.ll_bw:doBtnStoneOK(1);break;
                case R.id.ll_undo:undoOneStep();break;
                case R.id.ll_clear:clearBoard();break;
                case R.id.rl_manual_parent:dealSelectParent();break;
                case R.id.ll_start_try:startTry();break;
                case R.id.ll_end_try:endTry();break;
                case R.id.ll_record_start:dealRecordStart();break;
                case R.id.ll_record_end:dealRecordEnd();break;
                case R.id.ll_mark_clean:dealMarkClean();break;
                case R.id.ll_cat:dealKifu();break;
                case R.id.btn_cancel:dealBtnCancel();break;
                case R.id.btn_save:dealBtnSave();break;
                case R.id.rl_back:dealBack();break;
                // The second argument is the label shown on the sign button. The third is the SGF
                // markup property (CR circle, MA cross, SQ square, TR triangle, LB label) passed
                // to markup().
                case R.id.ll_sign_yuan:dealSelectSign(R.drawable.icon_yykt_play_sign_yuan,"圆圈","CR");break;
                case R.id.ll_sign_cha:dealSelectSign(R.drawable.icon_yykt_play_sign_cha,"交叉","MA");break;
                case R.id.ll_sign_zheng:dealSelectSign(R.drawable.icon_yykt_play_sign_zheng,"方块","SQ");break;
                case R.id.ll_sign_san:dealSelectSign(R.drawable.icon_yykt_play_sign_san,"三角","TR");break;
                case R.id.ll_sign_zimu:dealSelectSign(R.drawable.icon_yykt_play_sign_zm,"字母","LB");break;
                case R.id.ll_sign_btn:dealSignBtn();break;
                case R.id.iv_manual_save:dealManualSave();break;
                case R.id.iv_manual_update:dealManualUpdate();break;
                case R.id.btn_upload_video_ok:dealUploadVideo();break;
                case R.id.btn_upload_video_cancel:dealUploadVideoCancel();break;
                default:break;
            }
        }catch (Exception e){}
    }

    // 切换棋盘大小
    private void changeBoardSize(){
        // Positions 0 to 5 map to 19, 17, 15, 13, 11 and 9 lines. boardSize is set to 19 first, so
        // any other position gives 19, and position -1 skips the page update. For example,
        // position 3 sets 13 and calls setBoardSize(13).
        new AlertView(null,null,"取消",null, DataConstant.boardSizes,mContext, AlertView.Style.ActionSheet, (o, position) -> {
            boardSize = 19;
            if(position==0){boardSize=19;}
            else if(position==1){boardSize=17;}
            else if(position==2){boardSize=15;}
            else if(position==3){boardSize=13;}
            else if(position==4){boardSize=11;}
            else if(position==5){boardSize=9;}
            if(position!=-1){reInitBoardTeacherRole();}
        }).show();
    }

    // 重新初始化教师路数
    private void reInitBoardTeacherRole(){
        tvBoardSize.setText(boardSize+"路棋盘");
        mWebView.loadUrl("javascript:setBoardSize("+boardSize+")");
    }

    // 点击招呼
    private void dealSignBtn(){
        // Toggles the symbol panel between shown and hidden.
        int visibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
    }

    // 选择某个招呼符号
    private void dealSelectSign(int resId,String name,String type){
        // Marks the next alternate-move tap as coming from another mode, so doBtnStoneOK(1) will
        // send lazi(). All stone borders and flShow are hidden while a symbol is active.
        this.isClickOtherBtn = true;
        ivSignBtn.setImageDrawable(mContext.getDrawable(resId));
        tvSignBtn.setText(name);
        rlSignMore.setVisibility(View.GONE);
        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
        mWebView.loadUrl("javascript:markup('"+type+"')");
    }

    // 开始试下时
    private void startTry(){
        // Swaps the two trial buttons so that only the end button shows during a trial.
        llStartTry.setVisibility(View.GONE);
        llEndTry.setVisibility(View.VISIBLE);
        tryStatus = 2;
        mWebView.loadUrl("javascript:startTry()");
        checkLazi();
    }

    // 结束试下时
    private void endTry(){
        llStartTry.setVisibility(View.VISIBLE);
        llEndTry.setVisibility(View.GONE);
        tryStatus=1;
        mWebView.loadUrl("javascript:endTry()");
        checkLazi();
    }

    // 返回 (录屏中不退出)
    private void dealBack(){
        // Leaving is refused while recording; the recording must first be ended with the
        // end-record button.
        if(screenRecordModule!=null&&  screenRecordModule.isRunning()){
            ToastUtil.getInstance(mContext).shortToast("正在录屏，请先结束录制");return;
        }
        finish();
    }

    private void dealMarkClean(){
        // Sets the same flags as a symbol pick, so the doBtnStoneOK(1) that follows sends lazi()
        // and returns to alternate moves after the marks are cleared.
        isClickOtherBtn = true;isClickMove=false;
        mWebView.loadUrl("javascript:cleanMarkup()");doBtnStoneOK(1);
    }

    private void checkLazi() {}

    private void dealRecordPause() {}

    // 开始录屏 (请求录屏授权)
    private void dealRecordStart(){
        // showRecordButton still shows the start button here, because the new module is not
        // running yet. The buttons switch only when onActivityResult starts recording after
        // consent.
        screenRecordModule = new ScreenRecordModule(mContext, 30, 10 * 1024 * 1024);
        showRecordButton();
        startActivityForResult(projectionManager.createScreenCaptureIntent(), RECORD_REQUEST_CODE);
    }

    // 结束录屏
    private void dealRecordEnd(){
        // The chronometer stops along with the recording, and the title typed during recording
        // prefills the name field of the upload dialog.
        ch.stop();
        screenRecordModule.stopRecording();
        showRecordButton();
        this.titleName = etRecordTitle.getText().toString();
        etVideoName.setText(this.titleName);
        // 视频录屏已结束，是否要上传此视频
        rlVideoUploadDialog.setVisibility(View.VISIBLE);
    }

    // 上传视频
    private void dealUploadVideo(){
        // 记录时间结束
        endRecordTime();
        // endRecordTime has already reset the chronometer before these checks, so it reads zero
        // even when a check below fails and the dialog stays open.
        String name = etVideoName.getText().toString();
        // The empty check runs before trim, so "   " passes here but then fails the pattern,
        // because + needs at least one character.
        if(StrUtil.isEmpty(name)){
            ToastUtil.getInstance(mContext).shortToast("请填写上传视频的名称");return;
        }
        name = name.trim();
        // Allowed characters are CJK ideographs U+4E00 to U+9FA5 plus \w (letters, digits,
        // underscore). For example, "Game_1" passes and "Game 1" fails on the space.
        if(!ReUtil.isMatch("[\\u4e00-\\u9fa5\\w]+",name)){
            ToastUtil.getInstance(mContext).shortToast("名称只能包含汉子、字母、数字");return;
        }
        // length() counts chars, so the limit is 30 characters of any kind, ideographs or letters.
        if(name.length()>30){
            ToastUtil.getInstance(mContext).shortToast("视频名称最长为30个汉字");return;
        }
        // If the recorded file does not exist, nothing is saved or uploaded and the dialog stays
        // open.
        File normalFile = screenRecordModule.getVideoFile();
        if(normalFile.exists()){
            // The renamed file, not the original recording path, is what gets uploaded.
            normalFile = saveLocal(name,normalFile);
            // 上传服务器
            sysVideoPresenter.upload(normalFile);
            rlVideoUploadDialog.setVisibility(View.GONE);
            // Clears etName, the field of the save panel, not etVideoName.
            etName.setText(null);
        }
    }

    // 不上传视频
    private void dealUploadVideoCancel(){
        // The name is not checked here, so any text in the field, even empty, becomes the file
        // name prefix. The dialog closes whether or not the file existed.
        endRecordTime();
        String name = etVideoName.getText().toString();
        File normalFile = screenRecordModule.getVideoFile();
        if(normalFile.exists()){
            saveLocal(name,normalFile);
        }
        rlVideoUploadDialog.setVisibility(View.GONE);
        etName.setText(null);
    }

    // 文件保存到本地
    private File saveLocal(String name, File normalFile) {
        // For example, name "demo" and user id 42 give <videoDir>/demo-42-<current
        // milliseconds>.mp4. The millisecond stamp keeps two saves under the same name at
        // different times on different paths.
        String targetPath = screenRecordModule.getVideoDir() + File.separator + name+"-"+ UserSharedPreferenceUtil.getUserId(mContext)+"-"+DateUtil.current(false) + ".mp4";
        // 修改文件路径
        File targetFile = new File(targetPath);
        normalFile.renameTo(targetFile);
        // 刷新媒体库
        MediaScannerConnection.scanFile(mContext, new String[]{targetPath},
                null,
                (path, uri) -> {
                    if (uri != null) {
                        MediaMetadataRetriever mMediaMetadataRetriever = new MediaMetadataRetriever();
                        mMediaMetadataRetriever.setDataSource(mContext, uri);
                    }
                });
        return targetFile;
    }

    // 重新渲染二个录屏按钮 (开始/完成)
    private void showRecordButton() {
        // Both buttons are derived from isRunning, so exactly one of them is visible.
        boolean running = screenRecordModule.isRunning();
        llRecordStart.setVisibility(running ? View.GONE : View.VISIBLE);
        llRecordEnd.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    // 打开 选择手谱
    private void dealKifu() {
        // Passes the current user id to the picker; its reply comes back to onActivityResult under
        // REQUESTCODE.
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", UserSharedPreferenceUtil.getUserId(mContext));
        startActivityForResult(intent,REQUESTCODE);
    }

    // 选择手谱文件夹
    private void dealSelectParent(){
        // Folder picker; its reply shares REQUESTCODE with the kifu picker.
        Intent intent = new Intent();
        intent.setClass(mContext,MineKifuParentActivity.class);
        startActivityForResult(intent,REQUESTCODE);
    }

    // 手谱选择
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with null data is ignored for both pickers.
        if(requestCode==REQUESTCODE&&data!=null){
            if(resultCode==500){
                // -1 is the default when the extra is missing and leaves the parent id unchanged,
                // but the folder name is still taken from the reply.
                Long parentId = data.getLongExtra("parentId", -1L);
                if(parentId!=-1L){kifu.setParentId(parentId);}
                this.parentName = data.getStringExtra("parentName");
                tvManualParent.setText(this.parentName);
            } else if(resultCode==501){
                // Replaces the whole kifu, id included, so the checkSaveOrUpdate call below
                // switches to the update icon when the loaded record has an id.
                kifu = (MineKifu) data.getSerializableExtra("kifu");
                this.parentName = data.getStringExtra("parentName");
                // The SGF is passed as a quoted and escaped JavaScript string literal.
                mWebView.loadUrl("javascript:loadKifuToLast("+JSONObject.quote(kifu.getKifuSgf())+")");
                etRecordTitle.setText(kifu.getKifuName());
                checkSaveOrUpdate();
            }
        }else if(requestCode==RECORD_REQUEST_CODE && resultCode==RESULT_OK){
            //启动录屏功能
            screenRecordModule.startRecording(resultCode, data);
            //记录时间开始
            startRecordTime();
            showRecordButton();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // -1 is PackageManager.PERMISSION_DENIED.
        if (requestCode == STORAGE_REQUEST_CODE && ArrayUtil.contains(grantResults, -1)) {
            finish();//权限未获取
        }
    }

    /**
     * a is the alternate-move border, b the black border, c the white border and d flShow. Type 1
     * shows a and flShow, type 2 shows b, and any other value shows c.
     */
    private void doBtnStoneOK(int type){
        int a = View.GONE,b = View.GONE,c = View.GONE,d = View.VISIBLE;
        if (type == 1){
            // Only the first alternate tap after another mode sends lazi(); flipping the flags
            // makes later taps send changeLazi().
            if(this.isClickOtherBtn == true && this.isClickMove == false ){
                mWebView.loadUrl("javascript:lazi()");
                this.isClickOtherBtn = false;this.isClickMove=true;
            }else{
                mWebView.loadUrl("javascript:changeLazi()");
            }
            a = View.VISIBLE;
        } else if (type == 2){
            this.isClickMove=false;this.isClickOtherBtn=true;
            mWebView.loadUrl("javascript:addSetupB()");
            d = View.GONE;
            b = View.VISIBLE;
        } else {
            this.isClickMove=false;this.isClickOtherBtn=true;
            mWebView.loadUrl("javascript:addSetupW()");
            d = View.GONE;
            c = View.VISIBLE;
        }
        ivBwBorder.setVisibility(a);ivBBorder.setVisibility(b);
        ivWBorder.setVisibility(c); flShow.setVisibility(d);
    }

    // 清空/重置
    private void clearBoard(){
        // Flags are set so that doBtnStoneOK(1) sends lazi(). The kifu is replaced and the folder
        // cleared, so the next save creates a new record.
        isClickOtherBtn = true;
        isClickMove=false;
        mWebView.loadUrl("javascript:cleanBoard()");
        doBtnStoneOK(1);
        kifu = new MineKifu();
        parentName = null;
        tvManualParent.setText("");
        checkSaveOrUpdate();
    }

    // 悔一手
    private void undoOneStep(){ mWebView.loadUrl("javascript:undo()"); }

    // 上下步进行 跳转
    private void upOrDown(int index){
        // The index is passed unchanged to the page's goTo.
        mWebView.loadUrl("javascript:goTo("+index+")");
    }

    private void startRecordTime(){
        // Setting the base to the current elapsed time makes the display start from zero.
        ch.setBase(SystemClock.elapsedRealtime());//计时器清零
        ch.start();
    }

    /**
     * Called by the page on a WebView background thread. It touches no views and only stores the
     * SGF string, creating a kifu first if none exists.
     */
    @JavascriptInterface
    public void jsCallLazi(String mm, String turn,int moveTree){
        if(kifu==null) {kifu = new MineKifu();}
        kifu.setKifuSgf(mm);
    }

    @JavascriptInterface
    public void changeTurn(int num){
        // Page calls arrive off the UI thread, so view changes are posted with runOnUiThread. num
        // 1 shows the black icon, and any other value shows the white icon.
        runOnUiThread(() -> {
            int resId = num == 1 ? R.drawable.black_default : R.drawable.white_default;
            ivTurnBW.setImageDrawable(getResources().getDrawable(resId));
        });
    }

    @JavascriptInterface
    public void boardSize(int size){
        // The field is written on the UI thread, the same thread changeBoardSize writes it from.
        runOnUiThread(()-> {
            boardSize = size;
            tvBoardSize.setText(size+"路棋盘");
        });
    }

    // 保存
    private void dealManualSave(){
        // The save panel opens only once the SGF holds a move; the name is prefilled from the
        // recording title, which is null if no recording has ended.
        if(!checkSgf()){return;}
        this.rlManualEntrySave.setVisibility(View.VISIBLE);
        etName.setText(this.titleName);
    }

    // 修改
    private void dealManualUpdate(){
        if(!checkSgf()){return;}
        this.rlManualEntrySave.setVisibility(View.VISIBLE);
        // Prefills the panel with the loaded record's name and folder.
        etName.setText(kifu.getKifuName());
        tvManualParent.setText(this.parentName);
    }

    // 校验是否有棋谱
    private boolean checkSgf(){
        // For example, "(;SZ[19])" fails and "(;SZ[19];B[pd])" passes. Because this is a substring
        // test, the setup property "AB[" also satisfies the "B[" check.
        String kifuSgf = kifu.getKifuSgf();
        if(StrUtil.isEmpty(kifuSgf)){
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");return false;
        } else if(!kifuSgf.contains("B[")&&!kifuSgf.contains("W[")){
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");return false;
        }
        return true;
    }

    // 保存取消
    private void dealBtnCancel(){
        this.rlManualEntrySave.setVisibility(View.GONE);
        // Only a kifu with a null id loses its name and folder; a stored one keeps them for the
        // next update.
        if(kifu.getId()==null){
            etName.setText("");
            tvManualParent.setText("");
            this.parentName = null;
            kifu.setParentId(null);
        }
    }

    // 保存棋谱按钮 保存新棋谱或者是修改
    private void dealBtnSave(){
        if(!checkSgf()){return;}
        // 校验名称是否填写
        String name = etName.getText().toString();
        // Checks run in order: SGF, then name, then folder; the first failure shows a toast and
        // stops.
        if(StrUtil.isEmpty(name)){ToastUtil.getInstance(mContext).shortToast("请输入名称");return;}
        if(StrUtil.isEmpty(this.parentName)){ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");return;}
        kifu.setKifuName(name);
        // For a new record the user id is set before saving, and success comes back through
        // saveKifuSuccess.
        if(kifu.getId()==null||kifu.getId()==-1){kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));savePresenter.saveKifu(kifu);}
        else // 修改
        {
            if(commonDialog==null){commonDialog = new CommonDialog(mContext);}
            commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
            // The update is sent only after confirmation; hide() keeps the dialog so it can be
            // reused.
            commonDialog.setOkBtnClickListener(clickView -> {commonDialog.hide();updatePresenter.updateKifu(kifu);});
            commonDialog.setCancelBtnClickListener(clickView -> commonDialog.hide());
            commonDialog.show();
        }
    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Takes the kifu returned by the presenter, so its id drives checkSaveOrUpdate.
        // dealBtnCancel hides the panel and clears the fields only if that id is null.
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

    private void endRecordTime() {
        // Only the base is reset; the chronometer was already stopped in dealRecordEnd.
        ch.setBase(SystemClock.elapsedRealtime());//计时器清零
    }

}
