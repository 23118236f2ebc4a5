/*
 * Shows one recorded Go game, fetched by the id passed in the launching intent, and replays its
 * moves on a board with step buttons and timed auto-play, alongside a paged text and voice comment
 * panel and a collect action. initData builds a one-thread scheduler, reads the id, creates the
 * detail, comment and collection presenters, prepares the board and asks for the game. The detail
 * callback then parses the SGF into a step list and draws the final position. Every navigation
 * action only changes the step counter held in sport, clamps it, and rebuilds the board from that
 * many steps. Comment, audio and collection work goes through the presenters, which answer through
 * the ISport*View callbacks below.
 */
package cn.syveza.hoetom.sport.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.common.utils.record.MediaManager;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.manual.activity.ManualParentActivity;
import cn.syveza.hoetom.sport.adapter.SportCommentAdapter;
import cn.syveza.hoetom.sport.model.ProfessionalSport;
import cn.syveza.hoetom.sport.presenter.ISportCollectionPresenter;
import cn.syveza.hoetom.sport.presenter.ISportCommentPresenter;
import cn.syveza.hoetom.sport.presenter.ISportDetailPresenter;
import cn.syveza.hoetom.sport.presenter.impl.SportCollectionPresenterImpl;
import cn.syveza.hoetom.sport.presenter.impl.SportCommentPresenterImpl;
import cn.syveza.hoetom.sport.presenter.impl.SportDetailPresenterImpl;
import cn.syveza.hoetom.sport.view.ISportCollectionView;
import cn.syveza.hoetom.sport.view.ISportCommentView;
import cn.syveza.hoetom.sport.view.ISportDetailView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentPageVo;
import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SportPlayActivity extends BaseActivity
        implements ISportDetailView, ISportCommentView, ISportCollectionView {
    /**
     * Request code used when opening ManualParentActivity to pick a folder; onActivityResult only
     * acts on results carrying this code.
     */
    private static final int REQUESTCODE = 16667;//收藏的
    /**
     * Set by callAndRecevice before the permission request; the grant callback shows the recorder
     * panel only when it equals 300.
     */
    private int permissionType = 300;//是语音还是文字
    /**
     * Single-thread scheduler for auto-play; created in initData and shut down in onDestroy.
     */
    private ScheduledExecutorService executorService;
    /**
     * Handle of the running auto-play task, kept so dealManualAutoStop can cancel it.
     */
    private ScheduledFuture<?> scheduledFuture;

    private Board mBoard;


    AudioRecorderButton mAudioRecorderButton;
    RelativeLayout rlComment;
    RelativeLayout rlConmmentText;
    RelativeLayout rlConmmentAudio;
    TileView mTileView;
    private View mAnimView;

    EditText mEditText;

    TextView tvGameStepCount;

    TextView tvGamePlayResult;
    TextView tvNickNameB;
    TextView tvDanB;
    TextView tvNickNameW;
    TextView tvDanW;
    TextView tvGameStatus;
    TextView tvCommentCount;
    TextView tvCollection;
    TextView tvSend;
    ImageView ivManualAutoStart;
    ImageView ivManualAutoStop;


    ImageView ivHeaderBgB;
    ImageView ivHeaderBgW;

    ListView mListView;
    SmartRefreshLayout mSwipeLayout;
    /**
     * Set by the detail callback; besides the game text it carries the step list and the counters
     * (rzCount, upOrDownCount, try state) that upOrDown reads and writes.
     */
    private ProfessionalSport sport;
    /**
     * Backing list for the comment adapter: replaced by page 1, grown by later pages and by
     * locally saved comments.
     */
    private List<ProfessionalSportCommentVo> comments = new ArrayList<>();
    private Long sportId;//围棋对局id
    private CommonDialog commonDialog;

    private ISportDetailPresenter sportDetailPresenter;
    private ISportCommentPresenter commentPresenter;
    private ISportCollectionPresenter collectionPresenter;

    LinearLayout llTab;

    /**
     * One-based comment page number; set back to 1 on refresh and when the panel is closed.
     */
    private int current = 1;
    /**
     * Page size, also the threshold below which commentPageSuccess turns off load-more.
     */
    private int size = 10;

    @Override
    public int getLayout() {
        return R.layout.sport_play;
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        // The preference defaults to false, so the screen stays on unless the user has switched
        // this off.
        Boolean cancel_play_always_bright = (Boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancel_play_always_bright) {
            //保持屏幕常亮，防止休眠
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void initData() {
        // One worker thread, so at most one auto-play tick runs at a time.
        executorService = new ScheduledThreadPoolExecutor(1);

        initBundleData();

        initPresenter();

        initPlayBoard();
        // Must come after initPlayBoard, because the detail callback draws onto mBoard.
        sportDetailPresenter.detail(sportId);

    }

    private void initBundleData() {
        // Bundle.getLong gives 0 when the "id" extra is absent, so that id would be requested.
        sportId = IntentUtils.getBundle(SportPlayActivity.this).getLong("id");
    }

    /**
     * Each presenter is created only if still null, so calling this again keeps the existing
     * instances.
     */
    private void initPresenter() {
        if (sportDetailPresenter == null) {
            sportDetailPresenter = new SportDetailPresenterImpl(mContext, this);
        }
        if (commentPresenter == null) {
            commentPresenter = new SportCommentPresenterImpl(mContext, this);
        }
        if (collectionPresenter == null) {
            collectionPresenter = new SportCollectionPresenterImpl(mContext, this);
        }
    }

    /**
     * Presenter callback with the loaded game; fillUI and fillBoard both read the stored sport, so
     * it is assigned first.
     */
    @Override
    public void detail(ProfessionalSport sport) {
        this.sport = sport;
        fillUI();
        fillBoard();
    }

    private void fillUI() {
        tvGamePlayResult.setText(sport.getResult());
        tvNickNameB.setText(sport.getBlackUser());
        tvDanB.setText(sport.getBlackDan());
        tvNickNameW.setText(sport.getWhiteUser());
        tvDanW.setText(sport.getWhiteDan());
        tvGameStatus.setText("黑贴" + sport.getTieNumber() + "目");

        // Opens at the last move, so the counter starts equal to the total, e.g. 230手/230.
        showHandNumberUI(sport.getHandNumber());
        showCollectionUI();
    }

    private void showCollectionUI() {
        // Status 0 shows the collect label; any other value shows the collected label.
        tvCollection.setText(sport.getCollectionStatus() == 0 ? "收藏" : "已收藏");
    }


    private void showHandNumberUI(int handNumber) {
        // The argument is the step currently shown and the suffix is the game's total, e.g. 57 of
        // 230 gives 57手/230.
        tvGameStepCount.setText(handNumber + "手/" + sport.getHandNumber());
    }

    private void initPlayBoard() {
        // Wrapped in runOnUiThread because it touches the TileView; dealManualAutoStart also calls
        // this to reset the board.
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            mTileView.setBackgroundResource(R.mipmap.board_background);
            initBoardInfo();
            mBoard.bw = 0;
            mTileView.setBoard(mBoard);
        });

    }

    /**
     * Parses the SGF into the step list, zeroes the rzCount lower bound and sets the counter to
     * the full length, so the finished game is drawn first.
     */
    private void fillBoard() {
        //初始化数据数据
        sport.stepsStrToList(sport.getSgf());
        sport.setRzCount(0);
        sport.setUpOrDownCount(sport.getStepList().size());
        //开始初始化图
        refreshPlayBoard(sport.getStepList());
        // Run after the rebuild so the indicator reflects the board's expBw for the position just
        // drawn.
        showTurnLazi();

    }

    private void showTurnLazi() {
        // 1代表黑  0代表白
        if (mBoard.expBw == 1) {
            ivHeaderBgB.setVisibility(View.VISIBLE);
            ivHeaderBgW.setVisibility(View.GONE);
        } else {
            ivHeaderBgB.setVisibility(View.GONE);
            ivHeaderBgW.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole position from scratch: clear the board, copy the counters from sport,
     * replay the given steps through SgfHelper, then hand the board back to the view.
     */
    private void refreshPlayBoard(List<String> list) {
        // Creates the board on demand if this runs before initPlayBoard has set mBoard.
        if (mBoard == null) {
            initPlayBoard();
        }
        if (list == null || list.size() < 0) {
            return;
        }
        mBoard.clear();
        mBoard.rzc = sport.getRzCount();
        mBoard.isTry = sport.isTryStatus();
        // Only in try mode does the replay node come from the try node; otherwise it is 0.
        mBoard.replayNode = sport.isTryStatus() ? sport.getTryNode() : 0;
        SgfHelper.getCoordListByList(list, mBoard);
        mTileView.setBoard(mBoard);
        mBoard.bw = 0;
    }

    /**
     * Default display state: no try or branch mode, move numbers shown and all counters at 0.
     */
    private void initBoardInfo() {
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = true;//是否显示手数
        mBoard.isBranch = false;
        mBoard.isRoom = false;//是否显示棋子同一个房间的
        mBoard.replayNode = 0;//初始化这个值为每个分支的关盘位置
        mBoard.rzc = 0;//初始化已入子颗数的值为0.

    }

    @Override
    protected void initEvent() {
        initTextCommentEvent();
        initAudioCommentEvent();
        initPlayAudioCommentEvent();
    }

    /**
     * Buttons map onto upOrDown types: 1 first move, 2 back one, 3 back ten, 4 forward one, 5
     * forward ten, 6 last move.
     */
    @Override
    public void onClick(View v) {
        // Any exception thrown while handling a click is caught and ignored, so the screen simply
        // stays as it was.
        try {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.rl_back:
                case R.id.btn_count_down_back:
                    finish();
                    break;
                case R.id.iv_up_down_up_start:
                    upOrDown(1, false);
                    break;

                case R.id.iv_up_down_down_end:
                    upOrDown(6, false);
                    break;
                case R.id.iv_manual_auto_start:
                    dealManualAutoStart();
                    break;
                case R.id.iv_manual_auto_stop:
                    dealManualAutoStop();
                    break;
                case R.id.iv_up_down_up_ten:
                    upOrDown(3, false);
                    break;
                case R.id.iv_up_down_up_one:
                    upOrDown(2, false);
                    break;
                case R.id.iv_up_down_down_one:
                    upOrDown(4, false);
                    break;

                case R.id.iv_up_down_down_ten:
                    upOrDown(5, false);
                    break;
                case R.id.comment_img_go_audio:
                    // Passing 300 makes the grant callback switch to the voice recorder panel.
                    callAndRecevice(300);
                    break;
                case R.id.comment_img_go_text:
                    rlConmmentText.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    rlConmmentAudio.setVisibility(View.GONE);
                    break;

                //点击评论
                case R.id.iv_comment:
                    dealComment(1);
                    break;
                case R.id.play_game_image_comment_close:
                    dealComment(2);
                    break;
                case R.id.play_game_tv_send:
                    dealText();
                    break;

                case R.id.tv_collection:
                    dealCollection();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Swaps the play and stop buttons back and cancels the repeating task with interrupt.
     */
    private void dealManualAutoStop() {
        ivManualAutoStart.setVisibility(View.VISIBLE);
        ivManualAutoStop.setVisibility(View.GONE);
        scheduledFuture.cancel(true);
    }

    private void dealManualAutoStart() {
        ivManualAutoStart.setVisibility(View.GONE);
        ivManualAutoStop.setVisibility(View.VISIBLE);
        // If the board already shows every step, the counter is rewound to 0 and the board reset
        // so auto-play starts from the first move.
        if (mBoard.getCount() == sport.getStepList().size()) {
            sport.setUpOrDownCount(0);
            initPlayBoard();
        }
        // First tick after 1 second, then every 2 seconds. Ticks run on the executor thread and
        // post a forward-one step to the UI thread; upOrDown stops the task once the last move is
        // reached.
        scheduledFuture = executorService.scheduleAtFixedRate(
                new Runnable() {
                    public void run() {
                        runOnUiThread(() -> upOrDown(4, true));
                    }
                },
                1,
                2,
                TimeUnit.SECONDS);
    }

    /**
     * Requires a logged-in user. An uncollected game gets a confirm dialog that opens
     * ManualParentActivity for a result; a collected game only shows a toast.
     */
    private void dealCollection() {
        if (!LoginUtil.isLoginAndToLogin(mContext)) return;
        //先判断是否收藏，没有收藏则提示并去收藏到那个棋谱，否则给提示
        if (sport.getCollectionStatus() == 0) {
            // The dialog is created once and reused, with its title and listeners set again on
            // each tap.
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("收藏棋谱", "确定收藏棋谱吗?");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    Intent intentCollection = new Intent();
                    intentCollection.setClass(mContext, ManualParentActivity.class);
                    startActivityForResult(intentCollection, REQUESTCODE);
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                }
            });
            commonDialog.show();
        } else {
            ToastUtil.getInstance(mContext).shortToast("此棋谱已收藏");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 500 with data counts; a missing parentId extra becomes -1. A
        // successful save comes back through saveCollectionSuccess.
        if(requestCode==REQUESTCODE&&data!=null&&(resultCode==500)){
            Long parentId = data.getLongExtra("parentId", -1);
            collectionPresenter.saveCollection(sportId,parentId);
        }
    }

    /**
     * Computes a new step counter from the button type, clamps it between the lower bound and the
     * step total, stores it in sport, and redraws the board from that many steps.
     */
    private void upOrDown(int type, boolean isAuto) {
        boolean tryStatus = sport.isTryStatus();
        // The lower bound is the try node in try mode, otherwise rzCount, which fillBoard sets to
        // 0.
        int tryNode = tryStatus ? sport.getTryNode() : sport.getRzCount();
        int totalSize = tryStatus ? sport.getTryStepList().size() : sport.getStepList().size();
        int newCount = sport.getUpOrDownCount();
        switch (type) {
            case 1:
                // Jump to the first move; if already there, only the toast is shown.
                if (newCount == tryNode) {
                    ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                } else {
                    newCount = tryNode;
                }
                break;
            case 2:
                if (newCount > tryNode) {
                    newCount -= 1;
                } else {
                    ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                    newCount = tryNode;
                }
                break;
            case 3:
                // Can overshoot the lower bound: with a bound of 0 and a counter of 4, this gives
                // -6, which the clamp below raises to 0.
                if (newCount > tryNode) {
                    newCount -= 10;
                } else {
                    ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                    newCount = tryNode;
                }
                break;
            case 4:
                if (newCount < totalSize) {
                    newCount += 1;
                } else {
                    ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                    // During auto-play, reaching the end also stops the repeating task.
                    if (isAuto) {
                        dealManualAutoStop();
                    }
                    newCount = totalSize;
                }
                break;
            case 5:
                if (newCount < totalSize) {
                    // Can overshoot the total: at 115 of 120, this gives 125, which the clamp
                    // below lowers to 120.
                    newCount += 10;
                } else {
                    ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                    if (isAuto) {
                        dealManualAutoStop();
                    }
                    newCount = totalSize;
                }
                break;
            case 6:
                if (newCount == totalSize) {
                    ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                } else {
                    newCount = totalSize;
                }
                break;
            default:
        }
        // Clamping keeps the counter inside [lower bound, total] whatever the switch produced.
        if (newCount < tryNode) {
            newCount = tryNode;
        }
        if (newCount >= totalSize) {
            newCount = totalSize;
        }
        sport.setUpOrDownCount(newCount);
        // Takes the first newCount steps from the try list or the main list; its size is what the
        // counter label shows.
        List<String> newList = tryStatus ? sport.getTryStepsListByCount(newCount) : sport.getStepsListByCount(newCount);
        showHandNumberUI(newList.size());
        refreshPlayBoard(newList);
        showTurnLazi();

    }

    /**
     * 请求权限
     */
    private void callAndRecevice(int type) {
        // Remembered so the grant callback knows which panel to open.
        this.permissionType = type;
        // Request code 300 is the one handled by the @PermissionGrant and @PermissionDenied
        // methods below.
        MPermissions.requestPermissions(this,
                300, Manifest.permission.RECORD_AUDIO
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result through the generated proxy to requestSdcardSuccess
        // or requestSdcardFailed.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(300)
    public void requestSdcardSuccess() {
        if (permissionType == 300) {
            rlConmmentText.setVisibility(View.GONE);
            rlConmmentAudio.setVisibility(View.VISIBLE);
        }
    }

    @PermissionDenied(300)
    public void requestSdcardFailed() {
        Toast.makeText(this, "需要语音功能,请同意录音与读取文件权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Type 1 opens the comment panel with an empty list and loads the current page; any other type
     * closes it, resets the page to 1 and clears the input.
     */
    private void dealComment(int type) {
        // Both opening and closing require a logged-in user.
        if (!LoginUtil.isLoginAndToLogin(mContext)) return;
        if (type == 1) {
            // The refresh and load-more listeners are installed again each time the panel opens.
            initSwLayout();
            comments = new ArrayList<>();
            if (commentAdapter != null) {
                commentAdapter.upDataData(comments);
            }
            llTab.setVisibility(View.GONE);
            rlComment.setVisibility(View.VISIBLE);
            rlConmmentText.setVisibility(View.VISIBLE);
            rlConmmentAudio.setVisibility(View.GONE);
            // Uses current as it stands, which is 1 on the first open and after every close.
            commentPresenter.commentPage(current, size, sportId);
        } else {
            llTab.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.GONE);
            current = 1;
            mEditText.setText("");
            rlConmmentText.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.VISIBLE);
            rlConmmentAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the input before checking it. An empty text only shows a toast, and true is returned
     * either way so the editor action counts as handled.
     */
    private boolean dealText() {
        String contentStr = mEditText.getText().toString();
        mEditText.setText("");
        if (StrUtil.isEmpty(contentStr)) {
            ToastUtil.getInstance(mContext).longToast("评论内容不能为空");
            return true;
        }
        genderComment(0, contentStr);
        return true;
    }

    /**
     * 初始化刷新组件
     */
    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and re-enables load-more before fetching.
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                commentPresenter.commentPage(current, size, sportId);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number only advances when comments are already loaded; on an empty list
                // the same page is fetched again.
                if (comments != null && comments.size() > 0) {
                    current += 1;
                }
                commentPresenter.commentPage(current, size, sportId);
            }
        });
    }

    /**
     * 填充列表
     */
    public void fillCommentList(ProfessionalSportCommentVo info) {
        comments.add(info);
        if (commentAdapter == null) {
            commentAdapter = new SportCommentAdapter(mContext, comments);
            mListView.setAdapter(commentAdapter);
        } else {
            commentAdapter.upDataData(comments);
        }
        commentTotal += 1;
        tvCommentCount.setText("全部评论(" + commentTotal + ")");
    }

    @Override
    public void saveCommentSuccess(ProfessionalSportCommentVo info) {
        fillCommentList(info);
    }

    private SportCommentAdapter commentAdapter;
    private long commentTotal;

    /**
     * Stops both spinners, then shows the server total. An empty page 1 leaves load-more enabled,
     * while an empty later page turns it off. Page 1 replaces the list; later pages are inserted
     * at index 0.
     */
    @Override
    public void commentPageSuccess(ProfessionalSportCommentPageVo pageVo) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (pageVo != null) {
            commentTotal = pageVo.getTotal();
            tvCommentCount.setText("全部评论(" + pageVo.getTotal() + ")");
            if (pageVo.getRecords() == null || pageVo.getRecords().size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                if (current == 1) {
                    comments = pageVo.getRecords();
                } else {
                    comments.addAll(0, pageVo.getRecords());
                }
                if (commentAdapter == null) {
                    commentAdapter = new SportCommentAdapter(mContext, comments);
                    mListView.setAdapter(commentAdapter);
                } else {
                    commentAdapter.upDataData(comments);
                }
            }
        }
        // Fewer loaded comments than the page size turns off load-more, e.g. 7 comments after page
        // 1 with size 10.
        if (comments == null || comments.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    /**
     * Called when a page request ends; stops both spinners and dismisses the base class's dialog.
     */
    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        dissMissDialog();
    }

    @Override
    public void uploadSuccess(String audioPath) {
        genderComment(1, audioPath);
    }

    /**
     * Stores the local path on the comment so the next tap plays it without downloading. On
     * completion the current mAnimView, if any, gets its static background back.
     */
    @Override
    public void playAudio(ProfessionalSportCommentVo evaluateVo, String filePath) {
        evaluateVo.setFilePathLocal(filePath);
        MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.yuyin_bg);
                }
            }
        });
    }

    /**
     * Type 0 stores the text as content; type 1 stores the path as both audio and local path.
     * Author fields come from the cached user and the time is now in milliseconds. A successful
     * save returns through saveCommentSuccess.
     */
    private void genderComment(int type, String content) {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        ProfessionalSportCommentVo newComment = new ProfessionalSportCommentVo();
        if (type == 0) {
            newComment.setContent(content);
        } else {
            newComment.setAudioPath(content);
            newComment.setFilePathLocal(content);
        }
        newComment.setUserId(user.getUserId());
        newComment.setSportId(sportId);
        newComment.setType(type);
        newComment.setUserNickName(user.getUserNickName());
        newComment.setUserHeader(user.getUserHeader());
        newComment.setUserDan(user.getUserLevel());
        newComment.setUserHxName(user.getUserHxName());
        newComment.setCreateTime(System.currentTimeMillis());
        saveComment(newComment);
    }

    private void saveComment(final ProfessionalSportCommentVo newComment) {
        commentPresenter.saveComment(newComment);

    }


    /**
     * 初始化 文字评论的事件
     */
    private void initTextCommentEvent() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only IME_NULL or the search action are treated as submit.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                boolean result = false;
                // The key event must be non-null too, so an action with a null event is not
                // submitted.
                if (handled && event != null) {
                    result = dealText();
                }
                return result;
            }
        });
    }

    /**
     * 初始化 音频评论的事件
     */
    private void initAudioCommentEvent() {
        mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // The recorded file is sent for upload; on success the presenter calls
                // uploadSuccess with the stored path.
                commentPresenter.audioUpload(new File(filePath));
            }
        });
    }

    /**
     * 初始化 播放音频评论的事件
     */
    private void initPlayAudioCommentEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the comments list directly, so the adapter must hold
                // that same list in the same order.
                ProfessionalSportCommentVo evaluateVo = comments.get(position);
                // Comments without an audio path ignore taps.
                if (StrUtil.isEmpty(evaluateVo.getAudioPath())) return;

                //获取到自定义view中的评论的animview，文字评论是没有这个view。
                if (evaluateVo.getType() == 1) {
                    // Resets the previously animated item so only one item animates at a time.
                    if (mAnimView != null) {//恢复动画
                        mAnimView.setBackgroundResource(R.drawable.yuyin_bg);
                        mAnimView = null;
                    }
                    //播放动画
                    mAnimView = view.findViewById(R.id.item_recorder_anim);
                    mAnimView.setBackgroundResource(R.drawable.anim_recorder);
                    AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
                    anim.start();
                    //播放音效
                    if (StrUtil.isEmpty(evaluateVo.getFilePathLocal())) {
                        commentPresenter.downloadAudio(evaluateVo, evaluateVo.getAudioPath());
                    } else {
                        String filePathLocal = evaluateVo.getFilePathLocal();
                        File f = new File(filePathLocal);
                        if (f.exists()) {
                            playAudio(evaluateVo, filePathLocal);
                        } else {
                            commentPresenter.downloadAudio(evaluateVo, evaluateVo.getAudioPath());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // shutdownNow also stops a running auto-play task so no tick fires after the activity is
        // gone.
        if (executorService != null) {
            executorService.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * Marks the game as collected locally and refreshes the label, so a later tap only shows the
     * already-collected toast.
     */
    @Override
    public void saveCollectionSuccess() {
        sport.setCollectionStatus(1);
        showCollectionUI();
    }
}
