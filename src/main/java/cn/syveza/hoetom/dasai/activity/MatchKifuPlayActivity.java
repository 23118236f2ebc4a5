/*
 * Replays a recorded match game on a board page hosted in a WebView and shows both players' names,
 * ranks, avatars and the result. initData sets up the WebView and a one-thread scheduler, reads
 * the game id from the launch bundle and asks the detail presenter for the game. detailSuccess
 * fills the header views and, after a short delay, pushes the escaped SGF text into the page. The
 * navigation buttons and the auto-play timer both call upOrDown, which runs the page's goTo
 * function, while the page calls back into jsCallLazi to switch the side-to-move highlight.
 * onDestroy shuts the scheduler down so no auto-play tick outlives the screen.
 */
package cn.syveza.hoetom.dasai.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.dasai.model.MatchKifu;
import cn.syveza.hoetom.dasai.presenter.IMatchKifuDetailPresenter;
import cn.syveza.hoetom.dasai.presenter.impl.MatchKifuDetailPresenter;
import cn.syveza.hoetom.dasai.view.IMatchKifuDetailView;
import cn.syveza.hoetom.sport.adapter.SportCommentAdapter;
import cn.syveza.hoetom.sport.presenter.ISportCollectionPresenter;
import cn.syveza.hoetom.sport.presenter.ISportCommentPresenter;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 比赛棋谱回放
 */
public class MatchKifuPlayActivity extends BaseActivity implements IMatchKifuDetailView {

    private static final int REQUESTCODE = 16667;

    ImageView ivHeaderBgB, ivHeaderB, ivHeaderBorderB;
    TextView tvNickNameB, tvDanB;
    TextView tvGamePlayResult;
    TextView tvNickNameW, tvDanW;
    ImageView ivHeaderBgW, ivHeaderW, ivHeaderBorderW;
    TextView tvCollection;
    WebView mWebView;
    ListView mListView;
    SmartRefreshLayout mSwipeLayout;
    private List<ProfessionalSportCommentVo> comments = new ArrayList<>();
    private SportCommentAdapter commentAdapter;
    private int current = 1;
    private int size = 10;
    EditText mEditText;

    TextView tvSend;
    TextView tvCommentCount;
    RelativeLayout rlConmmentText;
    RelativeLayout rlConmmentAudio;
    private View mAnimView;
    AudioRecorderButton mAudioRecorderButton;

    private int permissionType = 300;

    ImageView ivManualAutoStart, ivManualAutoStop;

    RelativeLayout rlComment;
    LinearLayout llTab;

    private MatchKifu kifu;
    private Long kifuId;

    private IMatchKifuDetailPresenter detailPresenter;
    private ISportCommentPresenter commentPresenter;
    private ISportCollectionPresenter collectionPresenter;
    private CommonDialog commonDialog;
    /**
     * Handle of the running auto-play task; it is replaced on each start and cancelled on stop.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Has a single worker thread and is created in initData. It only times the ticks, because each
     * step is posted back to the UI thread.
     */
    private ScheduledExecutorService executorService;

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // The preference defaults to false when missing, so the screen stays on unless
        // cancel_play_always_bright has been set to true.
        Boolean alwaysSOpen = (Boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!alwaysSOpen) {
            //设置屏幕常亮
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void initData() {
        // The WebView is configured and the board page requested before the detail request. The
        // 300 ms page-load timer is therefore already running when detailSuccess schedules its 500
        // ms script call.
        initWebView();

        // Created here so that dealManualAutoStart can schedule ticks at any time after initData.
        executorService = new ScheduledThreadPoolExecutor(1);
        //初始化Bundle，取到棋谱id
        initBundleData();
        //初始化Presenter
        initPresenter();
        //获取棋谱详情
        detailPresenter.detail(kifuId);
    }

    private void initBundleData() {
        Bundle bundle = IntentUtils.getBundle(MatchKifuPlayActivity.this);
        // getLong yields 0 when the key is absent, and that 0 is then sent to the detail request.
        kifuId = bundle.getLong("kifuId");
    }

    /**
     * Must run before detail is called in initData, because that call goes through
     * detailPresenter. The null check keeps a second call from replacing an existing presenter.
     */
    private void initPresenter() {
        if (detailPresenter == null) {
            detailPresenter = new MatchKifuDetailPresenter(mContext, this);
        }
    }

    /**
     * Presenter callback with the loaded game. It stores the game, fills the header views, then
     * hands the SGF to the board page's loadKifuToLast function.
     */
    @Override
    public void detailSuccess(MatchKifu kifu) {
        this.kifu = kifu;
        fillUI();
        // Delayed by 500 ms, which is longer than the 300 ms wait before initWebView requests the
        // board page.
        mWebView.postDelayed(() -> {
            //加载棋谱到最后一步
            mWebView.loadUrl("javascript:loadKifuToLast(" + toJsStringLiteral(this.kifu.getSgf()) + ")");
        }, 500);
    }

    /**
     * Builds a single-quoted JavaScript string literal so that quotes, backslashes and line breaks
     * in the SGF cannot end the literal. ASCII letters and digits are kept as they are, and every
     * other char becomes a backslash-u escape with four hex digits. For example, in ;B[pd] the
     * chars ;, [ and ] become escapes of hex 3b, 5b and 5d padded to four digits, while B, p and d
     * are copied. A null value becomes the text null inside the quotes.
     */
    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        // The capacity is only a size hint: each escaped char takes six chars, so the builder may
        // grow.
        StringBuilder sb = new StringBuilder(text.length() * 2 + 2);
        sb.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The c < 128 test makes non-ASCII letters, such as Chinese names, take the escaped
            // form, since isLetterOrDigit alone would accept them.
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // A char is 16 bits, so its hex form has one to four digits. For example, 0x28
                // gives 28 and is written as 0028.
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Reads kifu, so it must only run after detailSuccess has stored it.
     */
    private void fillUI() {
        //结果
        tvGamePlayResult.setText(kifu.getResult());

        //昵称
        tvNickNameB.setText(kifu.getBlackName());
        tvDanB.setText(kifu.getBlackDan());
        fillHeader(ivHeaderB, kifu.getBlackHeader());

        //昵称
        tvNickNameW.setText(kifu.getWhiteName());
        tvDanW.setText(kifu.getWhiteDan());
        fillHeader(ivHeaderW, kifu.getWhiteHeader());

        //收藏
        showCollectionUI();
    }

    /**
     * Loads the avatar as a 40 by 40 center-cropped bitmap and shows it as a circular drawable,
     * with a round default image until it arrives. When called off the main thread the load is
     * skipped entirely, and the view keeps what it showed.
     */
    private void fillHeader(final ImageView ivHeader, String img) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(UrlConstant.getImagePath(img))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header_yuan)
                    .into(new BitmapImageViewTarget(ivHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The fetched bitmap is wrapped in a circular drawable here instead of
                            // being set on the view directly.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    //初始化棋谱UI
    private void initWebView() {
        // JavaScript must be on because the activity drives the board through loadKifuToLast and
        // goTo and receives callbacks through the yyktPlay bridge.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // An empty page is shown first; the board page follows 300 ms later from the posted
        // runnable.
        mWebView.loadData("", "text/html", "UTF-8");
        // Exposes this activity to the page as yyktPlay; script can call only the methods marked
        // JavascriptInterface.
        mWebView.addJavascriptInterface(this, "yyktPlay");
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loads the board page from the app's bundled assets.
                mWebView.loadUrl("file:///android_asset/www/board.html?role=2");
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            switch (v.getId()) {
                //返回按钮
                case R.id.rl_back:
                // Both back controls close the screen, and onDestroy then stops any auto-play.
                case R.id.btn_count_down_back:
                    finish();
                    break;
                //自动播放
                case R.id.iv_manual_auto_start:
                    dealManualAutoStart();
                    break;
                case R.id.iv_manual_auto_stop:
                    dealManualAutoStop();
                    break;
                //最前端
                case R.id.iv_up_down_up_start:
                    upOrDown(0);
                    break;
                //上翻十步
                case R.id.iv_up_down_up_ten:
                    upOrDown(1);
                    break;
                //上翻一步
                case R.id.iv_up_down_up_one:
                    upOrDown(2);
                    break;
                //下翻一步
                case R.id.iv_up_down_down_one:
                    upOrDown(3);
                    break;
                //下翻十步
                case R.id.iv_up_down_down_ten:
                    upOrDown(4);
                    break;
                //最后一步
                case R.id.iv_up_down_down_end:
                    upOrDown(5);
                    break;
                case R.id.tv_collection:
                    dealCollection();
                    break;
                //切换评论输入框模式
                case R.id.comment_img_go_text:
                    rlConmmentText.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    rlConmmentAudio.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Swaps the buttons back and stops future ticks. A step already posted to the UI thread may
     * still run once.
     */
    private void dealManualAutoStop() {
        ivManualAutoStart.setVisibility(View.VISIBLE);
        ivManualAutoStop.setVisibility(View.GONE);
        scheduledFuture.cancel(true);
    }

    /**
     * The first forward step (code 3) comes one second after the click and the rest follow every
     * two seconds: a click at t=0 steps at 1 s, 3 s, 5 s and so on. The tick runs on the executor
     * thread, so it posts the WebView call to the UI thread.
     */
    private void dealManualAutoStart() {
        ivManualAutoStart.setVisibility(View.GONE);
        ivManualAutoStop.setVisibility(View.VISIBLE);
        //开始，每两秒下翻一步
        scheduledFuture = executorService.scheduleAtFixedRate(() -> runOnUiThread(() -> upOrDown(3)), 1, 2, TimeUnit.SECONDS);
    }

    private void dealCollection() {
        if (!LoginUtil.isLoginAndToLogin(mContext)) return;
    }

    /**
     * Passes the step code unchanged to the page's goTo function. onClick uses 0 for the first
     * move, 1 and 2 for ten and one back, 3 and 4 for one and ten forward, and 5 for the last
     * move; auto-play always uses 3.
     */
    private void upOrDown(final int parm) {
        mWebView.loadUrl("javascript:goTo(" + parm + ")");
    }

    @Override
    public int getLayout() {
        return R.layout.dasai_match_kifu_play_activity;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * shutdownNow cancels the repeating auto-play task along with the worker. The null check
     * covers destruction before initData has run.
     */
    @Override
    protected void onDestroy() {
        if (executorService != null) {
            executorService.shutdownNow();
        }
        super.onDestroy();
    }

    @JavascriptInterface
    public void boardSize(int size) {

    }

    @JavascriptInterface
    public void changeTurn(int color) {

    }

    /**
     * Called by the board page through the yyktPlay bridge; only number is used. A value of -1
     * highlights White's avatar background and border, and any other value highlights Black's. The
     * view changes are posted to the UI thread because the bridge calls in on another thread.
     */
    @JavascriptInterface
    public void jsCallLazi(String zi, String comment, int number) {
        runOnUiThread(() -> {
            boolean blackShow = number != -1;
            ivHeaderBgB.setVisibility(blackShow ? View.VISIBLE : View.GONE);
            ivHeaderBorderB.setVisibility(blackShow ? View.VISIBLE : View.GONE);
            ivHeaderBgW.setVisibility(blackShow ? View.GONE : View.VISIBLE);
            ivHeaderBorderW.setVisibility(blackShow ? View.GONE : View.VISIBLE);
        });
    }

    private void showCollectionUI() {
    }
}
