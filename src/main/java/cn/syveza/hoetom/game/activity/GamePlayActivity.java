/*
 * Runs one Go game screen for a teacher, a student or an onlooker. It loads the game and its
 * per-student boards through presenters, draws the moves on the tile board, runs the move clocks,
 * and mirrors each change to the others in the chat room through numbered message types. Data
 * comes in from presenter callbacks (detailSuccess, then findStepsAndGuestSuccess, then
 * initViewAfterData) and from processMsg, which routes chat-room messages to the msgXxx handlers.
 * Local clicks go through onClick to dealXxx methods, which call presenters or send messages.
 * Almost every method reads the shared fields gs (the selected student's game entry) and gameStep
 * (its moves and clocks), so these must be loaded first. The status on gs (0 not started, 1
 * playing, 2 play over, 3 reviewing, any other value review over) and role decide which tabs,
 * buttons and timers are shown.
 */
package cn.syveza.hoetom.game.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.syveza.common.constant.TimeCons;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.AndroidUtils;
import cn.syveza.common.utils.DateUtil;
import cn.syveza.common.utils.ExceptionHandlerUtil;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;
import cn.syveza.common.utils.countDownTimers.GameStartCountDownTimer;
import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.common.utils.record.MediaManager;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.hx.ChatRoomMessageListener;
import cn.syveza.hoetom.common.hx.ChatRoomMessageReceiveService;
import cn.syveza.hoetom.common.hx.ChatRoomMessageSenderService;
import cn.syveza.hoetom.common.hx.model.chat.MsgType34;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirty;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyOne;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyThree;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeThirtyTwo;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwenty;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyEight;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyFive;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyFour;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyNine;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyOne;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentySeven;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentySix;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyThree;
import cn.syveza.hoetom.common.hx.model.chat.MsgTypeTwentyTwo;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.game.adapter.GameBranchAdapter;
import cn.syveza.hoetom.game.adapter.GamePlayCommentAdapter;
import cn.syveza.hoetom.game.adapter.GameStudentsGameAdapter;
import cn.syveza.hoetom.game.model.GameBranch;
import cn.syveza.hoetom.game.model.GameStep;
import cn.syveza.hoetom.game.presenter.IGameAudioPresenter;
import cn.syveza.hoetom.game.presenter.IGameGuestPresenter;
import cn.syveza.hoetom.game.presenter.IGamePlayCommentPresenter;
import cn.syveza.hoetom.game.presenter.IGamePlayPresenter;
import cn.syveza.hoetom.game.presenter.IGamePlayStartPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameAudioPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameGuestPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GamePlayCommentPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GamePlayPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GamePlayStartPresenterImpl;
import cn.syveza.hoetom.game.view.IGameAudioView;
import cn.syveza.hoetom.game.view.IGameBranchView;
import cn.syveza.hoetom.game.view.IGameGuestView;
import cn.syveza.hoetom.game.view.IGamePlayCommentView;
import cn.syveza.hoetom.game.view.IGamePlayStartView;
import cn.syveza.hoetom.game.view.IGamePlayView;
import cn.syveza.hoetom.game.vo.GameCommentPageVo;
import cn.syveza.hoetom.game.vo.GameCommentVo;
import cn.syveza.hoetom.game.vo.GameStudentVo;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements every presenter view callback, the board's Function callbacks (chess and putTwoLazi
 * report taps and moves) and ChatRoomMessageListener (processMsg receives room traffic), so all of
 * them end up changing the same gs, gameStep and mBoard state.
 */
public class GamePlayActivity extends BaseActivity implements IGamePlayView, IGamePlayStartView, IGameGuestView,
        IGameAudioView, IGameBranchView, IGamePlayCommentView, Function, ChatRoomMessageListener {

    /**
     * Fields ending in B belong to the black side and fields ending in W to the white side;
     * initTeacherAndStudentInfo fills them after deciding whether the teacher or the student plays
     * black.
     */
    ImageView ivHeaderBgB, ivHeaderBorderB;
    ImageView ivHeaderBgW, ivHeaderBorderW;
    ImageView ivHeaderB, ivHeaderW;
    ImageView ivGamePlayB, ivGamePlayW;
    TextView tvNickNameB, tvNickNameW;
    TextView tvDanB, tvDanW;
    LinearLayout llTimeB, llTimeW;
    TextView tvGameLengthB, tvGameLengthW, tvGameSecondsLengthB, tvGameSecondsLengthW, tvGameSecondsNumberB, tvGameSecondsNumberW;
    TextView tvGameStepCount, tvLetNumber, tvGameStatus;
    TextView tvGamePlayResult;
    GridView gvStudentsList;
    GameStudentsGameAdapter studentsGameAdapter;
    TileView mTileView;
    private Board mBoard;
    /**
     * Image buttons below the board whose visibility is set together by showBtnText, in the order
     * start replay, apply for replay, start try, end try, end replay, guide branch.
     */
    ImageView tvStartReplay, tvStepApplyReplay, tvStartTry, tvEndTry, tvendRePlay, tvGuideBranch;
    /**
     * Three alternative bottom bars switched by showLlTab; tab four is the move-confirm bar shown
     * after putTwoLazi.
     */
    LinearLayout llTabOne, llTabTwo, llTabFour;
    LinearLayout llTab;
    ImageView ivAudio;
    ImageView ivMarkOn, ivMarkOff;

    // 开局倒计时
    RelativeLayout rlCountDown;
    Button btnCountDownStart, btnCollectionSave;
    /**
     * Created once in fillCountDown while status is 0, and started right away; later calls leave
     * an existing instance alone.
     */
    private GameStartCountDownTimer mCountDownYearUtils;
    TextView tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSecond;

    //弹框
    RelativeLayout rlDialog1, rlDialog2;
    /**
     * Dialog 1 is the answering side's panel (agree/refuse with its own countdown) and dialog 2 is
     * the requesting side's waiting panel; StopTenFinishableImpl.onTick picks one by its flag.
     */
    TextView tvDialogCountDown1, tvDialogCountDown2, tvDialogTitle1, tvDialogTitle2;
    Button btnDialogAgree, btnDialogRefuse;

    RelativeLayout rlBranch;
    GridView gridViewListBranch;
    private GameBranchAdapter branchAdapter;

    SmartRefreshLayout mSwipeLayout;
    ImageView ivCommentNewMsg;
    TextView tvCommentCount;
    ListView mListView;
    RelativeLayout rlConmmentText, rlConmmentAudio;
    EditText mEditText;
    TextView tvSend;
    RelativeLayout rlComment;
    private GamePlayCommentAdapter commentAdapter;

    // 语音评论
    AudioRecorderButton mAudioRecorderButton;
    private View mAnimView;

    ImageView ivComment;

    RelativeLayout rlSet;
    CheckBox cbLaziOnOff, cbSecondsOnOff, cbTwoOnOff, cbClOnOff;

    /**
     * Branch being viewed; switchBranch compares ids with it so a second tap on the same branch
     * only closes the list, and dealBackMainGame clears it.
     */
    private GameBranch currentBranch;

    /**
     * gameStudentId identifies the board being shown and is replaced in swithCurrentGameStudent,
     * so incoming messages are compared against its current value.
     */
    private Long gameId, gameStudentId;
    private GameVo game;
    private List<GameStudentVo> students;
    private GameStudentVo gs;
    private GameStep gameStep;
    private Integer guestCount = 0;
    /**
     * Zero means the record is not yet bookmarked; dealSet uses it to choose the button label.
     */
    private Integer collectionStatus = 0;
    private boolean switchSign = false;// 显示手数标记

    /**
     * Default used until initBundleData overwrites it with the role passed in the launching
     * bundle.
     */
    private RoleEnum role = RoleEnum.GUEST;
    /**
     * Snapshot of the board's step string taken in dealStartTry; a try line is saved as a branch
     * only when its serialized steps differ from this snapshot.
     */
    private String branchStep;// 分支步骤

    private IGamePlayPresenter playPresenter;
    private IGamePlayStartPresenter startPresenter;
    private IGameGuestPresenter guestPresenter;
    private IGameAudioPresenter audioPresenter;
    private IGamePlayCommentPresenter commentPresenter;

    /**
     * Comment paging state: current is the page number sent to commentPage, size the page size and
     * the threshold for switching off load-more.
     */
    private int current = 1;
    private int size = 10;
    private List<GameCommentVo> comments = new ArrayList<>();

    private CommonDialog commonDialog;

    private boolean isVoiceTransfer = true;
    /**
     * Guards against sending a second draw, point-count or replay request while one is pending;
     * the first two are cleared when a refusal or timeout arrives.
     */
    private boolean isAppDraw = false, isApplyPoint = false, isApplyReplay = false;

    /**
     * StopTenFinishableImpl.finish reads this shared flag to decide whether a timed-out request
     * was for a draw or for point counting, so it must be set before the countdown starts.
     */
    private Integer TEN_FINISHABLE_FLAG = 1;// 1和棋，2点目
    private Integer countDownStartBtnFlag;// 1开始对弈，2通知老师
    private ChatRoomMessageReceiveService chatRoomMessageReceiveService;

    /**
     * Single-thread executor that only the teacher creates, used by startVoiceTimer for the
     * periodic voice poll; it is shut down on review end, back and destroy.
     */
    private ScheduledExecutorService timerService = null;

    /**
     * Written by changeCallState and read by VoicePollTimerTask on the executor thread, which
     * polls only while the call is idle or disconnected.
     */
    private EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;

    /**
     * Board point last reported by putTwoLazi; the confirm button and the arrow buttons act on it.
     */
    private Integer currentX, currentY;

    private int permissionType = 300;//300录音，400通话，500接收通话

    /**
     * True while a live voice call is up; it blocks starting an audio comment and starting another
     * outgoing call.
     */
    private boolean isRealTimeVoice = false;


    @Override
    public int getLayout() {
        return R.layout.game_play;
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        boolean isAlwaysBright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!isAlwaysBright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void initData() {
        initSet();
        initBundleData();
        initPresenter();
        initSwLayout();
        initPlayBoard();
        playPresenter.detail(gameId);
    }

    @Override
    public void successSaveGuest(Integer status) {
        if (status == 0) {
            // This local shadows the guestCount field, so only gs gets the new value.
            Integer guestCount = gs.getGuestCount() == null ? 0 : gs.getGuestCount();
            guestCount = guestCount + 1;
            gs.setGuestCount(guestCount);
            fillGameResultView();
        }
    }

    private void initSwLayout() {
        //刷新
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            mSwipeLayout.setNoMoreData(false);
            commentPresenter.commentPage(current, size, gameStudentId);
        });

        //加载
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            if (comments != null && comments.size() > 0) {
                current += 1;
            }
            commentPresenter.commentPage(current, size, gameStudentId);
        });
    }

    private void initSet() {
        cbLaziOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound"));
        cbSecondsOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound"));
        cbTwoOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_two_lazi"));
        cbClOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_always_bright"));
    }

    private void initBundleData() {
        // Reads the ids and role from the launching bundle; Bundle.getLong yields 0 when a key is
        // absent.
        Bundle bundle = IntentUtils.getBundle(this);
        gameId = bundle.getLong("gameId");
        gameStudentId = bundle.getLong("gameStudentId");
        role = (RoleEnum) bundle.getSerializable("role");
    }

    private void initPresenter() {
        // Each presenter is built only when still null, so calling this again keeps the existing
        // instances and their bindings to this view.
        if (playPresenter == null) {
            playPresenter = new GamePlayPresenterImpl(mContext, this);
        }
        if (startPresenter == null) {
            startPresenter = new GamePlayStartPresenterImpl(mContext, this);
        }
        if (audioPresenter == null) {
            audioPresenter = new GameAudioPresenterImpl(mContext, this);
        }
        if (commentPresenter == null) {
            commentPresenter = new GamePlayCommentPresenterImpl(mContext, this);
        }
        if (guestPresenter == null) {
            guestPresenter = new GameGuestPresenterImpl(mContext, this);
        }
    }

    private void initPlayBoard() {
        // The board is taken from the tile view, reset, set so no stone can be placed yet (bw 0),
        // and given this activity as listener so chess and putTwoLazi come back here.
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            mTileView.setBackgroundResource(R.mipmap.board_background);
            initBoardInfo();
            mBoard.bw = 0;
            mBoard.setListener(GamePlayActivity.this);
            mTileView.setBoard(mBoard);
        });
    }

    private void initBoardInfo() {
        // Clears stones and turns off try, move-number, branch and room modes, with the replay
        // node and handicap count reset to 0.
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = false;
        mBoard.isBranch = false;
        mBoard.isRoom = false;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
    }

    @Override
    public void detailSuccess(JSONObject obj) {
        game = JSONObject.parseObject(obj.getString("game"), GameVo.class);
        students = JSONArray.parseArray(obj.getString("students"), GameStudentVo.class);
        gs = findCurrentStudent();

        if (role == RoleEnum.GUEST) {
            guestPresenter.saveGuest(gameId, gameStudentId, 0);
            SysUser user = UserSharedPreferenceUtil.getUser(mContext);
            ChatRoomMessageSenderService.sendMsgType34(new MsgType34(game.getHxChatId(), gameId,
                    gameStudentId, user.getUserId(), 0, user.getUserNickName(),
                    user.getUserHeader(), user.getUserHxName(), user.getUserLevel()));
        }

        playPresenter.findStepsAndGuest(gameStudentId);
    }

    /**
     * Linear search by game-student id (getId, not getStudentId); null entries are skipped and
     * null is returned when the list is empty or nothing matches.
     */
    private GameStudentVo findCurrentStudent() {
        GameStudentVo gs = null;
        if (students != null && students.size() > 0) {
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i) != null) {
                    GameStudentVo currentStudent = students.get(i);
                    if (currentStudent.getId().equals(gameStudentId)) {
                        gs = currentStudent;
                        break;
                    }
                }
            }
        }
        return gs;
    }

    @Override
    public void findStepsAndGuestSuccess(JSONObject obj) {
        gameStep = JSONObject.parseObject(obj.getString("step"), GameStep.class);
        guestCount = obj.getInteger("guestCount");
        gs.setGuestCount(guestCount == null ? 0 : guestCount);
        collectionStatus = obj.getInteger("collectionStatus");
        initViewAfterData();
    }

    @Override
    public void endGameStudentSuccess(Long gameStudentId, Long gameWinId, String gameWinPoint, int resultType) {
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        gs.setGameWinId(gameWinId);
        gs.setGameWinPoint(gameWinPoint);
        gs.setGameResultType(resultType);
        gs.setGameStatus(2);
        updateCurrenStudentInfo();

        ChatRoomMessageSenderService.sendMsgTypeTwentyEight(new MsgTypeTwentyEight(game.getHxChatId(),
                gameId, this.gameStudentId, userId, gameWinId, gameWinPoint, resultType,
                game.getGameBiddingStatus()));
        stopCountDownTimer();
        stopAllTimer();
        timeViewShow(false);
        showGameStatusView();
        tvGamePlayResult.setText(showWinResult());
        refreshLaziAndBottomBtn();
    }

    @Override
    public void startDianMuSuccess(Long gameWinId, String gameWinPoint) {
        showMessageDialog(-1, gameWinId, gameWinPoint, 0, 0);
    }

    @Override
    public void startReplaySuccess() {
        gs.setGameStatus(3);
        updateCurrenStudentInfo();
        showGameStatusView();
        refreshLaziAndBottomBtn();
        startVoiceTimer();
        ChatRoomMessageSenderService.sendMsgTypeThirty(new MsgTypeThirty(game.getHxChatId(),
                gameId, game.getGameName(), gameStudentId, game.getGameBiddingStatus()));
    }

    @Override
    public void endReplaySuccess() {
        gs.setGameStatus(4);
        updateCurrenStudentInfo();

        stopVoiceAndTimer();

        gameStep.setTryStatus(false);
        gameStep.setTryNode(0);
        refreshPlayBoard(gameStep.getStepList());
        tvGamePlayResult.setText(showWinResult());
        showGameStatusView();
        initBottomBtnView();

        ChatRoomMessageSenderService.sendMsgTypeThirtyOne(new MsgTypeThirtyOne(game.getHxChatId(),
                gameId, game.getGameName(), gameStudentId, game.getGameBiddingStatus()));
    }

    @Override
    public void listBranchSuccess(List<GameBranch> branches) {
        if (branches != null && branches.size() > 0) {
            rlBranch.setVisibility(View.VISIBLE);
            if (branchAdapter == null) {
                branchAdapter = new GameBranchAdapter(mContext, this, branches, currentBranch);
                gridViewListBranch.setAdapter(branchAdapter);
            } else {
                branchAdapter.upDataData(branches, currentBranch);
            }
        } else {
            ToastUtil.getInstance(mContext).shortToast("暂无指导分支");
        }
    }

    @Override
    public void findOneBranchSuccess(GameBranch gb) {
        if (gb != null) {
            switchSign = true;
            gameStep.setTryNode(gb.getBranchNode());
            gameStep.tryStepsStrToList(gb.getBranchSteps());
            gameStep.setTryStatus(true);
            refreshPlayBoard(gameStep.getTryStepList());
        }
    }

    @Override
    public void switchBranch(GameBranch gameBranch) {
        gameStep.setBranchStatus(true);
        gameStep.setTryStatus(false);
        if (currentBranch != null && currentBranch.getId().equals(gameBranch.getId())) {
            rlBranch.setVisibility(View.GONE);
        } else {
            // 在分支棋谱重新观摩
            currentBranch = gameBranch;
            rlBranch.setVisibility(View.GONE);
            tvGamePlayResult.setText("分支:" + gameBranch.getBranchCount() + "-" + gameBranch.getBranchNode());
            playPresenter.findOneBranch(gameBranch.getId());
        }
    }

    // 停止复盘关闭音频，关闭定时器
    private void stopVoiceAndTimer() {
        audioPresenter.endCall();
        if (role == RoleEnum.TEACHER) {
            if (timerService != null) {
                timerService.shutdown();
                timerService = null;
            }
        }
    }

    // 启动复盘，开启定时器轮询
    private void startVoiceTimer() {
        if (role == RoleEnum.TEACHER) {
            if (timerService == null) {
                this.timerService = new ScheduledThreadPoolExecutor(1);
            }
            this.timerService.scheduleAtFixedRate(new VoicePollTimerTask(), 0, 10, TimeUnit.SECONDS);
        }
    }

    @Override
    public void audioAcceptedFail(int resultCode) {
        dealAfterVoiceStateChange(false);
    }

    @Override
    public void receiveAudioSuccessMsg() {
        callAndRecevice(500);
    }

    @Override
    public void changeCallState(EMCallStateChangeListener.CallState callingState) {
        this.callState = callingState;
    }

    @Override
    public void fillOwnerEndCallUI() {
        dealAfterVoiceStateChange(false);
    }

    @Override
    public void audioAcceptedSuccess(int resultCode) {
        audioPresenter.setPlayAudioMode(3, true, false);
        dealAfterVoiceStateChange(true);
    }

    /**
     * Posted to the UI thread; stops any pending draw or point-count countdown and records whether
     * a live call is now active.
     */
    private void dealAfterVoiceStateChange(boolean realVoice) {
        runOnUiThread(() -> {
            stopCountDownTimer();
            isRealTimeVoice = realVoice;
        });
    }

    @Override
    public void commentPageSuccess(GameCommentPageVo pageVo) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (pageVo != null) {
            tvCommentCount.setText("全部评论(" + pageVo.getTotal() + ")");
            if (pageVo.getRecords() != null && pageVo.getRecords().size() != 0) {
                if (current == 1) {
                    comments = pageVo.getRecords();
                } else {
                    comments.addAll(0, pageVo.getRecords());
                }
                if (commentAdapter == null) {
                    commentAdapter = new GamePlayCommentAdapter(mContext, comments);
                    mListView.setAdapter(commentAdapter);
                } else {
                    commentAdapter.upDataData(comments);
                }
            } else {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
        if (comments == null || comments.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        dissMissDialog();
    }

    @Override
    public void uploadSuccess(String fileUrl) {
        genderComment(1, fileUrl);
    }

    @Override
    public void playAudio(GameCommentVo gc, String filePath) {
        gc.setFilePathLocal(filePath);
        MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.yuyin_bg);
                }
            }
        });
    }

    @Override
    public void saveCommentSuccess(GameCommentVo gc) {
        fillCommentList(gc);
    }

    // status 0老师轮询，1当前学生应答，2其他学生应答
    private void sendPingPongMsg(int status) {
        ChatRoomMessageSenderService.sendMsgTypeThirtyTwo(new MsgTypeThirtyTwo(game.getHxChatId(),
                gameId, gameStudentId, status, game.getGameBiddingStatus()));
    }

    private void refreshLaziAndBottomBtn() {
        initBottomBtnView();
        checkLazi();
    }

    /**
     * Order matters: the chat receiver is attached first, then the countdown, result line, player
     * info, board and clocks, student grid and buttons. fillBoard must run before fillBottomBtn
     * because checkLazi reads the board's side to move. A board already under review restarts the
     * teacher's voice poll.
     */
    private void initViewAfterData() {
        initService();
        fillCountDown();
        fillGameResultView();
        fillBothInfo();
        fillBoard();
        fillAllStudents();
        fillBottomBtn();

        if (gs.getGameStatus() == 3) {
            startVoiceTimer();
        }
    }

    private void initService() {
        // One receiver per activity, bound to the game's chat room id; switching student boards
        // keeps the same room and receiver.
        if (chatRoomMessageReceiveService == null) {
            chatRoomMessageReceiveService = new ChatRoomMessageReceiveService(this, game.getHxChatId());
        }
    }

    private void fillCountDown() {
        // Only for a game not yet started. The teacher gets the "start game" button at once. When
        // the countdown from gameTime minus serverTime ends, the teacher keeps "start game" and a
        // student gets "notify teacher"; onlookers get no button.
        if (gs.getGameStatus() == 0) {
            rlCountDown.setVisibility(View.VISIBLE);
            if (role == RoleEnum.TEACHER) {
                btnCountDownStart.setVisibility(View.VISIBLE);
                btnCountDownStart.setText("开始棋局");
                countDownStartBtnFlag = 1;
            }

            long leftTime = game.getGameTime() - game.getServerTime();
            if (mCountDownYearUtils == null) {
                mCountDownYearUtils = new GameStartCountDownTimer(tvCountDownDay,
                        tvCountDownHour, tvCountDownMin, tvCountDownSecond, leftTime, 1000,
                        new GameStartCountDownTimer.Finishable() {
                            @Override
                            public void finish() {
                                if (role == RoleEnum.TEACHER) {
                                    btnCountDownStart.setVisibility(View.VISIBLE);
                                    btnCountDownStart.setText("开始棋局");
                                    countDownStartBtnFlag = 1;
                                } else if (role == RoleEnum.STUDENT) {
                                    btnCountDownStart.setVisibility(View.VISIBLE);
                                    btnCountDownStart.setText("通知老师");
                                    countDownStartBtnFlag = 2;
                                }
                                tvCountDownDay.setText("0");
                                tvCountDownHour.setText("00");
                                tvCountDownMin.setText("00");
                                tvCountDownSecond.setText("00");
                            }
                        });
                mCountDownYearUtils.start();
            }
        } else {
            rlCountDown.setVisibility(View.GONE);
        }
    }

    private void fillGameResultView() {
        // Statuses 0 to 3 show the onlooker count ("观战人数:"), anything else shows the final result
        // from showWinResult.
        if (gs.getGameStatus() == 0 || gs.getGameStatus() == 1 || gs.getGameStatus() == 2 ||
                gs.getGameStatus() == 3) {
            tvGamePlayResult.setText("观战人数:" + gs.getGuestCount());
        } else {
            String winResult = showWinResult();
            tvGamePlayResult.setText(winResult);
        }
    }

    private void fillBothInfo() {
        initTeacherAndStudentInfo();
        showGameStatusAndStepCountAndLetChess();
    }

    private void fillBoard() {
        // Parses the stored step string, uses the handicap (let) number as the step count that
        // cannot be undone, and positions the viewer at the last entry before drawing and setting
        // up the clocks.
        gameStep.stepsStrToList(gameStep.getSteps());
        gameStep.setRzCount(gs.getGameLetNumber());
        gameStep.setUpOrDownCount(gameStep.getStepList().size());
        refreshPlayBoard(gameStep.getStepList());
        initTimeView();
    }

    private void fillAllStudents() {
        // The student grid is only for a teacher running more than one board; the adapter
        // highlights the board whose studentId matches gs.
        if (role == RoleEnum.TEACHER && students.size() > 1) {
            if (studentsGameAdapter == null) {
                studentsGameAdapter = new GameStudentsGameAdapter(mContext, students, gs.getStudentId());
                gvStudentsList.setAdapter(studentsGameAdapter);
            } else {
                studentsGameAdapter.updata(gs.getStudentId());
            }
        }
    }

    private void fillBottomBtn() {
        initBoardAndStepsAndGuestAndComment();
    }

    /**
     * Builds the result text from gs. Result type 0 is a middle-game win for the winner's colour.
     * Type 1 names the loser on time, so a black winner gives "白超时负". Type 2 is a draw. Any other
     * type is a point result, unless the winner id is 0, which keeps the draw text; for example, a
     * black winner with point "2.5" gives "黑胜2.5目".
     */
    public String showWinResult() {
        String result = "和棋";
        Long winId = gs.getGameWinId();
        boolean black = gs.getBlackUser().equals(winId);
        if (gs.getGameResultType() == 0) {
            result = black ? "黑中盘胜" : "白中盘胜";
        } else if (gs.getGameResultType() == 1) {
            result = black ? "白超时负" : "黑超时负";
        } else if (gs.getGameResultType() == 2) {
            result = "和棋";
        } else {
            result = winId == 0 ? result : black ? "黑胜" + gs.getGameWinPoint() + "目" : "白胜" + gs.getGameWinPoint() + "目";
        }
        return result;
    }

    private void initBoardAndStepsAndGuestAndComment() {
        initBottomBtnView();
        checkLazi();
    }

    /**
     * Chooses the bottom bar and buttons from status and role; the arguments are View.VISIBLE (0)
     * and View.GONE (8). Before start, onlookers see tab one and players tab two. Onlookers, and
     * everyone once review is over, see tab one, with only the branch button in status 4. While
     * playing, tab two is shown. After play, the teacher gets "start replay" and a student "apply
     * for replay". During review, the teacher sees start or end try according to try mode, plus
     * end replay.
     */
    private void initBottomBtnView() {
        Integer gameStatus = gs.getGameStatus();

        // 未开始时观众只显示第一栏
        if (gameStatus == 0) {
            if (role == RoleEnum.GUEST) {
                showLlTab(0, 8, 8);
            } else {
                showLlTab(8, 0, 8);
            }
            return;
        }

        // 观摩人或者复盘结束展示第一栏
        if (role == RoleEnum.GUEST || gameStatus == 4) {
            showLlTab(0, 8, 8);
            if (gameStatus == 4) {
                showBtnText(8, 8, 8, 8, 8, 0);
            } else {
                showBtnText(8, 8, 8, 8, 8, 8);
            }
            return;
        }

        if (gameStatus == 1) {// 对弈中
            showLlTab(8, 0, 8);
            showBtnText(8, 8, 8, 8, 8, 8);
        } else if (gameStatus == 2) {// 对弈结束
            showLlTab(0, 8, 8);
            // 老师
            if (role == RoleEnum.TEACHER) {
                showBtnText(0, 8, 8, 8, 8, 8);
            } else {
                showBtnText(8, 0, 8, 8, 8, 8);
            }
        } else {// 复盘中
            showLlTab(0, 8, 8);
            // 老师
            if (role == RoleEnum.TEACHER) {
                showBtnText(8, 8, gameStep.isTryStatus() ? 8 : 0,
                        gameStep.isTryStatus() ? 0 : 8, 0, 8);
            } else {
                showBtnText(8, 8, 8, 8, 8, 8);
            }
        }
    }

    private void showLlTab(int one, int two, int four) {
        llTabOne.setVisibility(one);
        llTabTwo.setVisibility(two);
        llTabFour.setVisibility(four);
    }

    /**
     * Sets the six button visibilities in parameter order, then shows the live-voice icon only to
     * a teacher or student during review, with the on or off image following isVoiceTransfer.
     */
    private void showBtnText(int starReplay, int stepReplay, int star, int end, int rePlay, int branch) {
        tvStartReplay.setVisibility(starReplay);
        tvStepApplyReplay.setVisibility(stepReplay);
        tvStartTry.setVisibility(star);
        tvEndTry.setVisibility(end);
        tvendRePlay.setVisibility(rePlay);
        tvGuideBranch.setVisibility(branch);
        // 视频按钮显示
        Integer gameStatus = gs.getGameStatus();
        boolean isShowAudio = role == RoleEnum.TEACHER || role == RoleEnum.STUDENT ? true : false;
        if (isShowAudio && gameStatus == 3) {
            ivAudio.setVisibility(View.VISIBLE);
            if (isVoiceTransfer) {
                ivAudio.setImageResource(R.drawable.game_play_video_on);
            } else {
                ivAudio.setImageResource(R.drawable.game_play_video_off);
            }
        } else {
            ivAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the whole board from the given step list each time rather than adding a stone. Move
     * numbers are forced on after play and during review and otherwise follow switchSign. In try
     * mode the replay node is the try node. checkLazi runs afterwards because the redraw resets
     * the side to move.
     */
    private void refreshPlayBoard(List<String> steps) {
        if (mBoard == null) {
            initPlayBoard();
        }
        if (steps != null && steps.size() >= 0) {
            mBoard.clear();
            mBoard.isBranch = false;
            mBoard.isRoom = false;
            mBoard.isShowSign = gs.getGameStatus() == 2 || gs.getGameStatus() == 3 ? true : switchSign;
            mBoard.rzc = gameStep.getRzCount();
            mBoard.isTry = gameStep.isTryStatus();
            mBoard.replayNode = gameStep.isTryStatus() ? gameStep.getTryNode() : 0;
            SgfHelper.getCoordListByList(steps, mBoard);
            mTileView.setBoard(mBoard);
            checkLazi();
        }
    }

    /**
     * Decides mBoard.bw, which the code sets to 0 for onlookers and whenever the board is neither
     * in play nor in a review try. During a review try, the teacher gets the side to move (expBw)
     * and a student gets 0. While playing, bw becomes expBw only when the user owns that colour (1
     * with the black user, 2 with the white user); otherwise it is left unchanged. In play, the
     * clocks are also redrawn and restarted.
     */
    private void checkLazi() {
        Integer gameStatus = gs.getGameStatus();
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        // 显隐行棋方头像背景
        if (gameStatus == 0 || gameStatus == 1) {
            showHeaderBgAndBorder();
        }

        if (role == RoleEnum.GUEST) {
            mBoard.bw = 0;
        } else if (gameStatus != 1 && !(gameStatus == 3 && mBoard.isTry)) {
            mBoard.bw = 0;
        } else if (role == RoleEnum.STUDENT && gameStatus != 1) {
            mBoard.bw = 0;
        } else if (role == RoleEnum.TEACHER && gameStatus == 3 && !mBoard.isTry) {
            mBoard.bw = 0;
        } else if (role == RoleEnum.TEACHER && gameStatus == 3 && mBoard.isTry) {
            mBoard.bw = mBoard.expBw;
        } else {
            if (mBoard.expBw == 1 && userId.equals(gs.getBlackUser())) {
                mBoard.bw = mBoard.expBw;
            } else if (mBoard.expBw == 2 && userId.equals(gs.getWhiteUser())) {
                mBoard.bw = mBoard.expBw;
            }
        }

        if (gs.getGameStatus() == 1) {
            fillTimeView();
            executionGuideLengthTimer();
        }
    }

    /**
     * The teacher plays black when the board's black user id equals the teacher id; names, dan
     * labels and avatars are then crossed over accordingly, and the avatar placeholder follows
     * whether that side is the teacher.
     */
    private void initTeacherAndStudentInfo() {
        boolean gs_teacher_black = gs.getBlackUser().equals(game.getTeacherId());
        String black_nick_name = gs_teacher_black ? game.getTeacherNickName() : gs.getStudentNickName();
        String black_dan = DanEnum.getValue(gs_teacher_black ? game.getTeacherDan() : gs.getStudentDan());
        String black_header = gs_teacher_black ? game.getTeacherHeader() : gs.getStudentHeader();
        String white_nick_name = !gs_teacher_black ? game.getTeacherNickName() : gs.getStudentNickName();
        String white_dan = DanEnum.getValue(!gs_teacher_black ? game.getTeacherDan() : gs.getStudentDan());
        String white_header = !gs_teacher_black ? game.getTeacherHeader() : gs.getStudentHeader();

        tvNickNameB.setText(black_nick_name);
        tvDanB.setText(black_dan);
        initHeader(black_header, ivHeaderB, gs_teacher_black);
        tvNickNameW.setText(white_nick_name);
        tvDanW.setText(white_dan);
        initHeader(white_header, ivHeaderW, !gs_teacher_black);
    }

    /**
     * A missing step count from the server is shown as 0.
     */
    private void showGameStatusAndStepCountAndLetChess() {
        showGameStatusView();
        showStepCountView((gameStep.getStepCount() == null ? 0 : gameStep.getStepCount()));
        showLetSomeChessView();
        showHeaderBgAndBorder();
    }

    /**
     * Clocks are visible only before and during play; refreshTime then subtracts the time already
     * used since the last move.
     */
    private void initTimeView() {

        Integer gameStatus = gs.getGameStatus();
        if (gameStatus == 0 || gameStatus == 1) {
            timeViewShow(true);
            fillTimeView();
            refreshTime();
        } else {
            timeViewShow(false);
        }
    }

    private void timeViewShow(boolean isShow) {
        llTimeB.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llTimeW.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Main time and period count come from gameStep for each side, but both period-length labels
     * show the configured length from gs rather than the running value.
     */
    private void fillTimeView() {
        Long bLength = gameStep.getGameLengthB();
        Long bSecondsLength = gs.getGameSecondsLength();
        Integer bSecondsNumber = gameStep.getGameSecondsNumberB();
        Long wLength = gameStep.getGameLengthW();
        Long wSecondsLength = gs.getGameSecondsLength();
        Integer wSecondsNumber = gameStep.getGameSecondsNumberW();

        tvGameLengthB.setText(DateUtil.secToTime(bLength));
        tvGameSecondsLengthB.setText(bSecondsLength + "");
        tvGameSecondsNumberB.setText(bSecondsNumber + "次");

        tvGameLengthW.setText(DateUtil.secToTime(wLength));
        tvGameSecondsLengthW.setText(wSecondsLength + "");
        tvGameSecondsNumberW.setText(wSecondsNumber + "次");
    }

    /**
     * Only in play. The elapsed time since the last recorded move is taken off the side to move's
     * main time; for example, a main time of 600 with 45 elapsed goes to fillTrueTime as 555.
     */
    private void refreshTime() {
        if (gs.getGameStatus() == 1) {
            long diffTimer = calculationDiffTime();
            if (mBoard.expBw == 2) {
                fillTrueTime(gameStep.getGameLengthW() - diffTimer);
            } else {
                fillTrueTime(gameStep.getGameLengthB() - diffTimer);
            }
        }
    }

    /**
     * The reference moment is the board start time when no move has been made, otherwise the later
     * of the two stored system times (a null one counts as 0); for example, 1000 and 1200 give
     * 1200. DateUtil measures from there to the server time.
     */
    private long calculationDiffTime() {
        long serviceTime = game.getServerTime();
        long stepFixTime = 0;
        long dianMuReachTime = 0;
        int stepCount = gameStep.getStepCount();
        if (stepCount <= 0) {
            stepFixTime = gs.getStartTime();
            dianMuReachTime = gs.getStartTime();
        } else {
            stepFixTime = gameStep.getSystemTimeB() == null ? 0 : gameStep.getSystemTimeB();
            dianMuReachTime = gameStep.getSystemTimeW() == null ? 0 : gameStep.getSystemTimeW();
        }
        long maxStepFixTime = stepFixTime >= dianMuReachTime ? stepFixTime : dianMuReachTime;
        return DateUtil.getDistanceSecond(maxStepFixTime, serviceTime);
    }

    /**
     * A positive value is simply the new main time for the side to move. A zero or negative value
     * is the overrun into the periods: total period time is count times stored length, and the
     * overrun is taken from it. For example, 3 periods of 30 and an overrun of 40 leave 50, giving
     * 50 / 30 = 1 plus 1 = 2 periods and 50 % 30 = 20 left in the current one. A result of zero or
     * less zeroes that side's clock.
     */
    private void fillTrueTime(Long time) {
        boolean isLoseTime = false;
        if (time > 0) {
            if (mBoard.expBw == 2) {
                gameStep.setGameLengthW(time);
            } else {
                gameStep.setGameLengthB(time);
            }
        } else {
            time = Math.abs(time);
            long bSecondsNumber = gameStep.getGameSecondsNumberB() * gameStep.getGameSecondsLengthB();
            long wSecondsNumber = gameStep.getGameSecondsNumberW() * gameStep.getGameSecondsLengthW();
            long allTime = mBoard.expBw == 1 ? bSecondsNumber : wSecondsNumber;
            long finalTime = allTime - time;

            if (finalTime <= 0) {
                if (mBoard.expBw == 2) {
                    gameStep.setGameLengthW(0L);
                    gameStep.setGameSecondsLengthW(0L);
                    gameStep.setGameSecondsNumberW(0);
                } else {
                    gameStep.setGameLengthB(0L);
                    gameStep.setGameSecondsLengthB(0L);
                    gameStep.setGameSecondsNumberB(0);
                }
                isLoseTime = role == RoleEnum.STUDENT || role == RoleEnum.TEACHER ? true : false;
            } else {
                // The division uses the configured period length from gs while allTime above uses
                // the stored per-side lengths from gameStep.
                Long secondsNumber = finalTime / gs.getGameSecondsLength();
                long secondsLength = finalTime % gs.getGameSecondsLength();
                if (mBoard.expBw == 2) {
                    gameStep.setGameLengthW(0L);
                    gameStep.setGameSecondsLengthW(secondsLength);
                    gameStep.setGameSecondsNumberW(secondsNumber.intValue() + 1);
                } else {
                    gameStep.setGameLengthB(0L);
                    gameStep.setGameSecondsLengthB(secondsLength);
                    gameStep.setGameSecondsNumberB(secondsNumber.intValue() + 1);
                }
            }
        }

        updateCurrenStudentInfo();

        if (isLoseTime) {
            // 超时方的对手为胜方
            if (mBoard.expBw == 2) {
                // 白方超时，黑方胜
                gs.getBlackUser();
            } else {
                // 黑方超时，白方胜
                gs.getWhiteUser();
            }
        }

        // Restarts the running timers from the corrected values just written.
        executionGuideLengthTimer();

    }

    /**
     * Writes gs back into students at the entry with the same studentId; it assumes such an entry
     * exists, and note it matches on studentId while other lookups use getId.
     */
    private void updateCurrenStudentInfo() {
        int index = 0;
        for (GameStudentVo g : students) {
            if (g != null && g.getStudentId().equals(gs.getStudentId())) {
                break;
            }
            index++;
        }
        students.set(index, gs);
    }

    /**
     * Cancels both running timers, redraws the labels, then runs the main-time timer for the side
     * to move, or goes straight to a period countdown when that main time is already 0. Timers
     * live on gs, so each student board keeps its own.
     */
    private void executionGuideLengthTimer() {
        stopAllTimer();

        fillTimeView();

        long left = 0;
        if (mBoard.expBw == 2) {
            left = gameStep.getGameLengthW();
        } else {
            left = gameStep.getGameLengthB();
        }

        if (left == 0) {
            exectionCountDownTimer();
        } else {
            gs.setmChessTimeUtils(new ChessTimeUtils(left, 1000, new GuideLengthFinishableImpl()));
            gs.getmChessTimeUtils().start();
        }

    }

    /**
     * Cancels and clears the main-time and period timers stored on gs; the response countdown on
     * the same gs is separate and handled by stopCountDownTimer.
     */
    private void stopAllTimer() {
        if (gs.getmChessTimeUtils() != null) {
            gs.getmChessTimeUtils().cancel();
            gs.setmChessTimeUtils(null);
        }

        if (gs.getmChessSecondUtils() != null) {
            gs.getmChessSecondUtils().cancel();
            gs.setmChessSecondUtils(null);
        }

    }

    /**
     * Starts one period of the configured length; CountDownthFinishableImpl restarts this for each
     * remaining period.
     */
    private void exectionCountDownTimer() {
        stopAllTimer();
        long secondMaxTime = gs.getGameSecondsLength();
        gs.setmChessSecondUtils(new ChessTimeUtils(secondMaxTime, 1000, new CountDownthFinishableImpl()));
        gs.getmChessSecondUtils().start();
    }

    @Override
    public void startGameSuccess(int mode) {
        game.setGameStatus(1);
        gs.setGameStatus(1);
        updateCurrenStudentInfo();
        if (mode == 1) {
            startAllGame();
            ChatRoomMessageSenderService.sendMsgTypeTwentyOne(new MsgTypeTwentyOne(game.getHxChatId(),
                    gameId, game.getGameName(), game.getGameBiddingStatus()));
        }
        runOnUiThread(() -> {
            ToastUtil.getInstance(mContext).shortToast("棋局开始");
            rlCountDown.setVisibility(View.GONE);
            showGameStatusView();
            fillBottomBtn();
            executionGuideLengthTimer();
        });
    }

    private void startAllGame() {
        for (GameStudentVo g : students) {
            if (g == null) {
                continue;
            }
            g.setGameStatus(1);
        }
    }

    @Override
    public void processMsg(String msgJson, Integer msgType) {
        Long gameStudentId = JSONObject.parseObject(msgJson).getLong("gameStudentId");
        boolean isSameStudent = GamePlayActivity.this.gameStudentId.equals(gameStudentId);
        boolean isTeacher = role == RoleEnum.TEACHER;
        boolean isSameStudentOrTeacher = isSameStudent || isTeacher;
        MsgTypeTwenty msgTypeTwenty = null;
        MsgTypeTwentyOne msgTypeTwentyOne = null;
        MsgTypeTwentyTwo msgTypeTwentyTwo = null;
        MsgTypeTwentyThree msgTypeTwentyThree = null;
        MsgTypeTwentyFour msgTypeTwentyFour = null;
        MsgTypeTwentyFive msgTypeTwentyFive = null;
        MsgTypeTwentySix msgTypeTwentySix = null;
        MsgTypeTwentySeven msgTypeTwentySeven = null;
        MsgTypeTwentyEight msgTypeTwentyEight = null;
        MsgTypeTwentyNine msgTypeTwentyNine = null;
        MsgTypeThirty msgTypeThirty = null;
        MsgTypeThirtyOne msgTypeThirtyOne = null;
        MsgTypeThirtyTwo msgTypeThirtyTwo = null;
        MsgTypeThirtyThree msgTypeThirtyThree = null;
        MsgType34 msgType34 = null;
        switch (msgType) {
            case 20:
                msgTypeTwenty = new MsgTypeTwenty(msgJson, role == RoleEnum.TEACHER ? false : true);
                msgTwenty(msgTypeTwenty);
                break;

            case 21:
                msgTypeTwentyOne = new MsgTypeTwentyOne(msgJson, false);
                msgTwentyOne(msgTypeTwentyOne);
                break;

            case 22:
                msgTypeTwentyTwo = new MsgTypeTwentyTwo(msgJson, isSameStudentOrTeacher ? false : true);
                msgTwentyTwo(msgTypeTwentyTwo);
                break;

            case 23:
                msgTypeTwentyThree = new MsgTypeTwentyThree(msgJson, role == RoleEnum.GUEST ? true : false);
                msgTwentyThree(msgTypeTwentyThree);
                break;

            case 24:
                msgTypeTwentyFour = new MsgTypeTwentyFour(msgJson, !isSameStudent || role == RoleEnum.GUEST ? true : false);
                msgTwentyFour(msgTypeTwentyFour);
                break;

            case 25:
                msgTypeTwentyFive = new MsgTypeTwentyFive(msgJson, role == RoleEnum.GUEST ? true : false);
                msgTwentyFive(msgTypeTwentyFive);
                break;

            case 26:
                msgTypeTwentySix = new MsgTypeTwentySix(msgJson, !isSameStudent || role == RoleEnum.GUEST ? true : false);
                msgTwentySix(msgTypeTwentySix);
                break;

            case 27:
                msgTypeTwentySeven = new MsgTypeTwentySeven(msgJson, !isSameStudent || role == RoleEnum.GUEST ? true : false);
                msgTwentySeven(msgTypeTwentySeven);
                break;

            case 28:
                msgTypeTwentyEight = new MsgTypeTwentyEight(msgJson, isSameStudentOrTeacher ? false : true);
                msgTwentyEight(msgTypeTwentyEight);
                break;

            case 29:
                msgTypeTwentyNine = new MsgTypeTwentyNine(msgJson, role == RoleEnum.TEACHER ? false : true);
                msgTwentyNine(msgTypeTwentyNine);
                break;

            case 30:
                msgTypeThirty = new MsgTypeThirty(msgJson, isSameStudent ? false : true);
                msgThirty(msgTypeThirty);
                break;

            case 31:
                msgTypeThirtyOne = new MsgTypeThirtyOne(msgJson, isSameStudent ? false : true);
                msgThirtyOne(msgTypeThirtyOne);
                break;

            case 32:
                msgTypeThirtyTwo = new MsgTypeThirtyTwo(msgJson, isSameStudentOrTeacher ? false : true);
                msgThirtyTwo(msgTypeThirtyTwo);
                break;

            case 33:
                msgTypeThirtyThree = new MsgTypeThirtyThree(msgJson, isSameStudent ? false : true);
                msgThirtyThree(msgTypeThirtyThree);
                break;

            case 34:
                msgType34 = new MsgType34(msgJson, isSameStudent ? false : true);
                msg34(msgType34);
                break;

            default:
                break;
        }
    }

    // 学生通知老师开始
    public void msgTwenty(MsgTypeTwenty type) {
        if (type.isFilterMsg()) {
            return;
        }
        // A student's "time to start" notice only produces a toast, and only on the teacher's
        // screen.
        runOnUiThread(() -> {
            if (role == RoleEnum.TEACHER) {
                ToastUtil.getInstance(mContext).shortToast("您的棋局已经到开始时间了");
            }
        });
    }

    // 老师开始对弈后发送
    public void msgTwentyOne(MsgTypeTwentyOne type) {
        if (type.isFilterMsg()) {
            return;
        }
        startGameSuccess(2);
    }

    // 学生或老师落子后发送
    public void msgTwentyTwo(MsgTypeTwentyTwo type) {
        if (type.isFilterMsg()) {
            return;
        }

        runOnUiThread(() -> {
            // 学生发送的消息老师可见
            boolean isSameStudent = gameStudentId.equals(type.getGameStudentId());
            boolean isTeacher = role == RoleEnum.TEACHER;
            if (isTeacher && !isSameStudent) {
                showNewMsg(type.getGameStudentId());
            } else {
                // 跟随落子
                if (type.isTryStatus()) {
                    gameStep.tryStepsStrToList(type.getSteps());
                } else {
                    gameStep.stepsStrToList(type.getSteps());
                    gameStep.setStepCount(gameStep.getStepList().size() - gs.getGameLetNumber());
                }
                gameStep.setTryNode(type.getTryNode());
                gameStep.setRzCount(type.getRzCount());
                gameStep.setTryStatus(type.isTryStatus());
                gameStep.setUpOrDownCount(type.getUpOrDownCount());
                gameStep.setGameLengthB(type.getGameLengthB());
                gameStep.setGameLengthW(type.getGameLengthW());
                gameStep.setGameSecondsLengthB(gs.getGameSecondsLength());
                gameStep.setGameSecondsLengthW(gs.getGameSecondsLength());

                if (type.isTryStatus()) {
                    refreshPlayBoard(gameStep.getTryStepsListByCount(gameStep.getUpOrDownCount()));
                } else {
                    showStepCountView(gameStep.getStepCount());
                    refreshPlayBoard(gameStep.getStepsListByCount(gameStep.getUpOrDownCount()));
                }
            }
        });
    }

    // 老师显示未读消息
    private void showNewMsg(Long gameStudentId) {
        if (students != null && students.size() > 0) {
            for (GameStudentVo g : students) {
                if (students != null && g.getId().equals(gameStudentId)) {
                    g.setShowRead(true);
                    break;
                }
            }
        }
        studentsGameAdapter.updata(gs.getStudentId());
    }

    // 申请和棋方发送
    public void msgTwentyThree(MsgTypeTwentyThree type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            // 申请和棋，非当前对局直接拒绝
            if (!type.getGameStudentId().equals(gameStudentId)) {
                Long userId = UserSharedPreferenceUtil.getUserId(mContext);
                ChatRoomMessageSenderService.sendMsgTypeTwentyFour(new MsgTypeTwentyFour(game.getHxChatId(),
                        gameId, type.getGameStudentId(), userId, game.getGameBiddingStatus()));
            } else {
                TEN_FINISHABLE_FLAG = 1;
                stopTime();
                showMessageDialog(23, null, null, 0, 0);
                startCountDownTimer(2, TimeCons.TEN_TIME);
            }
        });
    }

    // 学生或老师发送
    public void msgTwentyFour(MsgTypeTwentyFour type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            isAppDraw = false;
            stopCountDownTimer();
            showDialog(View.GONE, View.GONE);
            executionGuideLengthTimer();
            ToastUtil.getInstance(mContext).shortToast("对方拒绝和棋");
        });
    }

    // 申请点目方发送
    public void msgTwentyFive(MsgTypeTwentyFive type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            // 申请点目，非当前对局直接拒绝
            if (!type.getGameStudentId().equals(gameStudentId)) {
                Long userId = UserSharedPreferenceUtil.getUserId(mContext);
                ChatRoomMessageSenderService.sendMsgTypeTwentySix(new MsgTypeTwentySix(game.getHxChatId(),
                        gameId, type.getGameStudentId(), userId, game.getGameBiddingStatus()));
            } else {
                TEN_FINISHABLE_FLAG = 2;
                stopTime();
                showMessageDialog(25, null, null, 0, 0);
                startCountDownTimer(2, TimeCons.TEN_TIME);
            }
        });
    }

    // 学生或老师发送
    public void msgTwentySix(MsgTypeTwentySix type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            isApplyPoint = false;
            stopCountDownTimer();
            showDialog(View.GONE, View.GONE);
            executionGuideLengthTimer();
            ToastUtil.getInstance(mContext).shortToast("对方拒绝点目");
        });
    }

    // 学生或老师发送
    public void msgTwentySeven(MsgTypeTwentySeven type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            isApplyPoint = false;
            stopCountDownTimer();
            showDialog(View.GONE, View.GONE);
            executionGuideLengthTimer();
            ToastUtil.getInstance(mContext).shortToast("对方拒绝点目结果：" + type.getGameWinPoint() + "目");
        });
    }

    // 学生或老师发送
    public void msgTwentyEight(MsgTypeTwentyEight type) {
        if (type.isFilterMsg()) {
            return;
        }
        Integer resultType = type.getGameResultType();
        runOnUiThread(() -> {
            boolean isSameStudent = type.getGameStudentId().equals(gameStudentId);
            if (!isSameStudent) {
                GameStudentVo gs = getById(type.getGameStudentId());
                gs.setGameWinId(type.getGameWinId());
                gs.setGameWinPoint(type.getGameWinPoint());
                gs.setGameResultType(resultType);
                gs.setGameStatus(2);
                gs.setShowRead(true);
                studentsGameAdapter.updata(GamePlayActivity.this.gs.getStudentId());
            } else {
                boolean black = type.getGameWinId().equals(GamePlayActivity.this.gs.getBlackUser());
                GamePlayActivity.this.gs.setGameWinId(type.getGameWinId());
                GamePlayActivity.this.gs.setGameWinPoint(type.getGameWinPoint());
                GamePlayActivity.this.gs.setGameResultType(resultType);
                GamePlayActivity.this.gs.setGameStatus(2);

                showDialog(View.GONE, View.GONE);
                stopCountDownTimer();
                stopAllTimer();
                timeViewShow(false);
                showGameStatusView();
                tvGamePlayResult.setText(showWinResult());
                refreshLaziAndBottomBtn();

                // resultType 0中盘，1超时，2和棋，其他点目
                if (resultType == 0) {
                    ToastUtil.getInstance(mContext).shortToast(black ? "黑中盘胜" : "白中盘胜");
                } else if (resultType == 1) {
                    ToastUtil.getInstance(mContext).shortToast(black ? "白超时负" : "黑超时负");
                } else if (resultType == 2) {
                    ToastUtil.getInstance(mContext).shortToast("和棋");
                } else {
                    ToastUtil.getInstance(mContext).shortToast(black ? "黑胜" + type.getGameWinPoint() + "目" : "白胜" + type.getGameWinPoint() + "目");
                }
            }
        });
    }

    /**
     * Finds a board by game-student id, skipping null entries; returns null when none matches.
     */
    public GameStudentVo getById(Long id) {
        GameStudentVo gs = null;
        for (GameStudentVo g : students) {
            if (g != null && g.getId().equals(id)) {
                gs = g;
                break;
            }
        }
        return gs;
    }

    // 学生发送
    public void msgTwentyNine(MsgTypeTwentyNine type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            if (role == RoleEnum.TEACHER) {
                boolean isSameStudent = type.getGameStudentId().equals(gameStudentId);
                if (!isSameStudent) {
                    showNewMsg(type.getGameStudentId());
                } else {
                    ToastUtil.getInstance(mContext).shortToast("学生请求复盘");
                }
            }
        });
    }

    // 老师开始复盘后发送
    public void msgThirty(MsgTypeThirty type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            gs.setGameStatus(3);
            showGameStatusView();
            refreshLaziAndBottomBtn();
        });
    }

    // 老师结束复盘后发送
    public void msgThirtyOne(MsgTypeThirtyOne type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            gs.setGameStatus(4);
            updateCurrenStudentInfo();
            stopVoiceAndTimer();
            gameStep.setTryStatus(false);
            gameStep.setTryNode(0);
            refreshPlayBoard(gameStep.getStepList());
            tvGamePlayResult.setText(showWinResult());
            showGameStatusView();
            initBottomBtnView();
        });
    }

    // 老师和学生发送
    public void msgThirtyTwo(MsgTypeThirtyTwo type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            int status = type.getStatus();
            if (role == RoleEnum.STUDENT && status == 0 && gs.getGameStatus() == 3) {
                if (gameStudentId.equals(type.getGameStudentId())) {
                    sendPingPongMsg(1);
                } else {
                    sendPingPongMsg(2);
                }
            } else if (role == RoleEnum.TEACHER && status != 0 &&
                    gs.getGameStatus() == 3 && status == 1) {
                sendVoiceCall();
            }
        });
    }

    // 评论消息
    public void msgThirtyThree(MsgTypeThirtyThree type) {
        if (type.isFilterMsg()) {
            return;
        }
        runOnUiThread(() -> {
            if (rlComment.getVisibility() == View.GONE) {
                // 是否是自己的
                boolean isSameStudent = gameStudentId.equals(type.getGameStudentId());
                if (isSameStudent) {
                    ivCommentNewMsg.setVisibility(View.VISIBLE);
                }
            } else {
                GameCommentVo gc = new GameCommentVo();
                gc.setGameStudentId(type.getGameStudentId());
                gc.setUserId(type.getUserId());
                gc.setType(type.getType());
                gc.setContent(type.getContent());
                gc.setAudioPath(type.getAudioPath());
                gc.setUserNickName(type.getUserNickName());
                gc.setUserHxName(type.getUserHxName());
                gc.setUserHeader(type.getUserHeader());
                gc.setUserDan(type.getUserDan());
                gc.setCreateTime(type.getCreateTime());
                fillCommentList(gc);
            }
        });
    }

    // 观战人数变化
    private void msg34(MsgType34 type) {
        runOnUiThread(() -> {
            if (students != null && students.size() > 0) {
                for (GameStudentVo g : students) {
                    if (g == null) {
                        continue;
                    }
                    if (g.getId().equals(type.getGameStudentId())) {
                        int addCount = type.getStatus();
                        int guestCount = g.getGuestCount() == null ? 0 : g.getGuestCount();
                        if (addCount == 0) {
                            guestCount = guestCount + 1;
                            g.setGuestCount(guestCount);
                        } else {// 可能导致数据有误，导致变成负数
                            guestCount = guestCount - 1;
                            guestCount = guestCount < 0 ? 0 : guestCount;
                            g.setGuestCount(guestCount);
                        }
                    }
                }
            }
            boolean isSameStudent = gameStudentId.equals(type.getGameStudentId());
            if (isSameStudent) {
                fillGameResultView();
            }
        });
    }

    /**
     * Appends at the end and sets the heading count to the local list size, not the server total
     * used by commentPageSuccess.
     */
    public void fillCommentList(GameCommentVo gc) {
        comments.add(gc);
        if (commentAdapter == null) {
            commentAdapter = new GamePlayCommentAdapter(mContext, comments);
            mListView.setAdapter(commentAdapter);
        } else {
            commentAdapter.upDataData(comments);
        }
        tvCommentCount.setText("全部评论(" + comments.size() + ")");
    }

    private void sendVoiceCall() {
        callAndRecevice(400);
    }

    /**
     * Every caller uses request code 300, so the grant and deny handlers below always fire;
     * permissionType records what to do once permission is granted.
     */
    private void callAndRecevice(int type) {
        this.permissionType = type;
        MPermissions.requestPermissions(this, 300,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // permissionType 300录音，400通话，500接收
    @PermissionGrant(300)
    public void requestSdcardSuccess() {
        if (permissionType == 300) {
            rlConmmentText.setVisibility(View.GONE);
            rlConmmentAudio.setVisibility(View.VISIBLE);
        } else if (permissionType == 400) {
            // 正在实时语音中或观摩人不发起通话
            if (!isRealTimeVoice && role != RoleEnum.GUEST) {
                audioPresenter.sendCall(gs.getStudentHxName(), null);
            }
        } else if (permissionType == 500) {
            isRealTimeVoice = true;
            initBottomBtnView();

            audioPresenter.receiveCall();
        }
    }

    @PermissionDenied(300)
    public void requestSdcardFailed() {
        Toast.makeText(GamePlayActivity.this, "需要语音功能,请同意录音与读取文件权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills dialog 1 for a draw request (23), a point-count request (25) or a counted result (-1),
     * rebinding both buttons each time so they act on the current request. Agreeing to a draw ends
     * the board with winner 0, point "0" and result type 2. Agreeing to counting asks the server
     * to count, and agreeing to the count ends the board with result type 3. The dialog is shown
     * for any type.
     */
    private void showMessageDialog(int type, Long gameWinId, String gameWinPoint, int resultType, int status) {
        switch (type) {
            case 23:
                tvDialogTitle1.setText("对方申请和棋，是否同意?");
                btnDialogAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        playPresenter.endGameStudent(gs.getId(), 0L, "0", 2);
                    }
                });
                btnDialogRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        refuseApplyDraw();
                    }
                });

                break;

            case 25:
                tvDialogTitle1.setText("对方申请点目，是否同意?");
                btnDialogAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        playPresenter.startDianMu(gameStudentId);
                    }
                });
                btnDialogRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        refuseApplyPoint();
                    }
                });

                break;

            case -1:
                // The winner's colour is found by comparing the winner id with the board's black
                // user; for example, a white winner with "3.5" reads "白胜3.5目".
                String winResult = gameWinId.equals(gs.getBlackUser()) ? "黑胜" + gameWinPoint + "目" : "白胜" + gameWinPoint + "目";
                tvDialogTitle1.setText(winResult + ",你是否同意?");
                btnDialogAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        playPresenter.endGameStudent(gs.getId(), gameWinId, gameWinPoint, 3);
                    }
                });
                btnDialogRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCountDownTimer();
                        showDialog(View.GONE, View.GONE);
                        refusePointResult(gameWinId, gameWinPoint);
                    }
                });

                break;

            default:
                break;
        }
        showDialog(View.VISIBLE, View.GONE);
    }

    private void showGameStatusView() {
        if (gs.getGameStatus() == 0) {
            tvGameStatus.setText("未开始");
        } else if (gs.getGameStatus() == 1) {
            tvGameStatus.setText("进行中");
        } else if (gs.getGameStatus() == 2) {
            tvGameStatus.setText("对弈结束");
        } else if (gs.getGameStatus() == 3) {
            tvGameStatus.setText("复盘中");
        } else {
            tvGameStatus.setText("复盘结束");
        }
    }

    /**
     * Shows the given move number, floored at 0, over the stored step count; for example, 12 with
     * a count of 40 reads "12手/40".
     */
    private void showStepCountView(int currentStep) {
        int stepCount = gameStep.getStepCount();
        currentStep = currentStep <= 0 ? 0 : currentStep;
        tvGameStepCount.setText(currentStep + "手/" + stepCount);
    }

    /**
     * 0 is an even game, 1 is "让先", and any larger n reads "让n子"; for example, 4 gives "让4子".
     */
    private void showLetSomeChessView() {
        String letSomeChess = "";
        int letCount = gs.getGameLetNumber();
        if (letCount == 0) {
            letSomeChess = "分先";
        } else if (letCount == 1) {
            letSomeChess = "让先";
        } else {
            letSomeChess = "让" + letCount + "子";
        }
        tvLetNumber.setText(letSomeChess);
    }

    // expBw为2时突出白方，否则突出黑方
    private void showHeaderBgAndBorder() {
        boolean bw = mBoard.expBw == 2;
        ivHeaderBgB.setVisibility(bw ? View.GONE : View.VISIBLE);
        ivHeaderBorderB.setVisibility(bw ? View.GONE : View.VISIBLE);
        ivHeaderBgW.setVisibility(bw ? View.VISIBLE : View.GONE);
        ivHeaderBorderW.setVisibility(bw ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the avatar with Glide only on the main thread, cropped to 40 by 40 and drawn as a
     * circle; the placeholder follows whether this side is the teacher.
     */
    private void initHeader(String header, final ImageView iv, boolean teacher) {
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(header))
                    .asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(teacher ? R.drawable.sys_teacher_default_header_yuan :
                            R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(iv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    protected void initEvent() {
        gvStudentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameStudentVo gsTemp = students.get(position);
                if (!gs.getStudentId().equals(gsTemp.getStudentId())) {
                    swithCurrentGameStudent(position);
                }
            }
        });
        initTextCommentEvent();
        initAudioCommentEvent();
        initPlayAudioCommentEvent();
    }

    /**
     * Only the unspecified and search editor actions with a non-null key event send a comment;
     * other actions are left to the default handling.
     */
    private void initTextCommentEvent() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        handled = dealText();
                    }
                }
                return handled;
            }
        });
    }

    /**
     * The field is cleared before the check, so an empty submission just shows a toast. It returns
     * true in both cases, marking the editor action as handled.
     */
    private boolean dealText() {
        String content = mEditText.getText().toString();
        mEditText.setText("");
        boolean isAbort = false;
        if (StrUtil.isEmpty(content)) {
            ToastUtil.getInstance(mContext).longToast("评论内容不能为空");
        } else {
            genderComment(0, content);
        }
        isAbort = true;
        return isAbort;
    }

    /**
     * Type 0 stores the text as content. Type 1 stores the uploaded URL both as audio path and
     * local path. Author details come from the logged-in user, and the time from the device clock.
     */
    private void genderComment(int type, String content) {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        GameCommentVo gc = new GameCommentVo();
        if (type == 0) {
            gc.setContent(content);
        } else {
            gc.setAudioPath(content);
            gc.setFilePathLocal(content);
        }
        gc.setUserId(user.getUserId());
        gc.setGameStudentId(gameStudentId);
        gc.setType(type);
        gc.setUserNickName(user.getUserNickName());
        gc.setUserHeader(user.getUserHeader());
        gc.setUserDan(user.getUserLevel());
        gc.setUserHxName(user.getUserHxName());
        gc.setCreateTime(System.currentTimeMillis());
        saveComment(gc);
    }

    /**
     * The comment is broadcast before the save request, so others may see it even if saving fails;
     * this screen lists it only after saveCommentSuccess.
     */
    private void saveComment(GameCommentVo gc) {
        // 广播评论消息并保存
        ChatRoomMessageSenderService.sendMsgTypeThirtyThree(new MsgTypeThirtyThree(game.getHxChatId(),
                gameId, gameStudentId, gc.getUserId(), gc.getContent(), gc.getType(),
                gc.getAudioPath(), gc.getCreateTime(), gc.getUserNickName(), gc.getUserHeader(),
                gc.getUserHxName(), gc.getUserDan(), game.getGameBiddingStatus()));
        commentPresenter.saveComment(gc);
    }

    /**
     * A finished recording is uploaded as a file; uploadSuccess then turns the returned URL into
     * an audio comment.
     */
    private void initAudioCommentEvent() {
        mAudioRecorderButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                File file = new File(filePath);
                commentPresenter.audioUpload(file);
            }
        });
    }

    /**
     * Taps act only on audio comments that have a path. The previous speaker animation is stopped
     * first so only one runs. The file plays from the local copy when it still exists and is
     * downloaded otherwise, with the comment passed along so the presenter's result can be tied
     * back to it.
     */
    private void initPlayAudioCommentEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 播放动画和录音
                GameCommentVo gc = comments.get(position);

                if (StrUtil.isEmpty(gc.getAudioPath())) {
                    return;
                }

                if (gc.getType() == 1) {
                    // 停止当前动画
                    if (mAnimView != null) {
                        mAnimView.setBackgroundResource(R.drawable.yuyin_bg);
                        mAnimView = null;
                    }
                    // 得到动画
                    mAnimView = view.findViewById(R.id.item_recorder_anim);
                    mAnimView.setBackgroundResource(R.drawable.anim_recorder);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView.getBackground();
                    animationDrawable.start();
                    if (StrUtil.isEmpty(gc.getFilePathLocal())) {
                        commentPresenter.downloadAudio(gc, gc.getAudioPath());
                    } else {
                        String filePath = gc.getFilePathLocal();
                        File file = new File(filePath);
                        if (file.exists()) {
                            playAudio(gc, filePath);
                        } else {
                            commentPresenter.downloadAudio(gc, gc.getAudioPath());
                        }
                    }
                }
            }
        });
    }

    /**
     * The old board is cleaned up before gs changes: review stops the voice call, and an open try
     * is closed through dealEndTry, which saves and broadcasts for the old board; play stops its
     * clocks. The new board's steps are then fetched, and the callback rebuilds the screen.
     */
    private void swithCurrentGameStudent(int i) {
        ivCommentNewMsg.setVisibility(View.GONE);
        Integer gameStatus = gs.getGameStatus();
        if (gameStatus == 3) {
            stopVoiceAndTimer();

            if (gameStep.isTryStatus()) {
                dealEndTry();
            }
        } else if (gameStatus == 1) {
            stopAllTimer();
        }

        gs = students.get(i);
        gameStudentId = gs.getId();
        gs.setShowRead(false);
        studentsGameAdapter.updata(gs.getStudentId());
        playPresenter.findStepsAndGuest(gameStudentId);

    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            Integer gameStatus = gs.getGameStatus();
            boolean isSecondSound = SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound");
            switch (v.getId()) {
                case R.id.iv_mark_on:
                    switchSignClick();
                    break;
                case R.id.iv_mark_off:
                    switchSignClick();
                    break;

                case R.id.btn_count_down_start:
                    dealStartOrNoticeTeacher();
                    break;

                case R.id.btn_count_down_back:
                    dealBackClick();
                    break;

                case R.id.iv_game_play_set:
                    dealSet();
                    break;

                case R.id.btn_collection_save:
                    dealCollection();
                    break;

                case R.id.btn_common_dialog_cancel:
                    rlSet.setVisibility(View.GONE);
                    break;

                case R.id.cb_cl_on_off:
                    SettingSharedPreferenceUtil.saveSetting(mContext, "key_always_bright", cbClOnOff.isChecked());
                    SPUtils.put(mContext, "cancel_play_always_bright", !cbClOnOff.isChecked());
                    break;

                case R.id.cb_lazi_on_off:
                    SettingSharedPreferenceUtil.saveSetting(mContext, "key_lazi_sound", cbLaziOnOff.isChecked());
                    break;

                case R.id.cb_seconds_on_off:
                    SettingSharedPreferenceUtil.saveSetting(mContext, "key_second_sound", cbSecondsOnOff.isChecked());
                    break;

                case R.id.cb_two_on_off:
                    SettingSharedPreferenceUtil.saveSetting(mContext, "key_two_lazi", cbTwoOnOff.isChecked());
                    break;

                case R.id.tv_lazi_ok:
                    // Places a stone at the point chosen by putTwoLazi; on success, play returns
                    // to tab two and review redraws its buttons, otherwise a "cannot place here"
                    // toast is shown.
                    if (mTileView.put(currentX, currentY, isSecondSound)) {
                        if (gameStatus == 1) {
                            showLlTab(8, 0, 8);
                        } else if (gameStatus == 3) {
                            initBottomBtnView();
                        }
                    } else {
                        ToastUtil.getInstance(mContext).shortToast("此处不能落子");
                    }
                    break;

                case R.id.tv_back_main_game:
                    dealBackMainGame();
                    break;

                case R.id.iv_comment:
                    dealComment(1);
                    break;

                case R.id.play_game_image_comment_close:
                    dealComment(2);
                    break;

                case R.id.play_game_tv_send:
                    dealText();
                    break;

                case R.id.comment_img_go_text:
                    rlConmmentText.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    rlConmmentAudio.setVisibility(View.GONE);
                    break;

                case R.id.comment_img_go_audio:
                    if (isRealTimeVoice) {
                        ToastUtil.getInstance(mContext).shortToast("正在实时语音中，不能进行此项操作");
                    } else {
                        callAndRecevice(300);
                    }

                    break;

                case R.id.iv_replay_start:
                    dealStartReplay();
                    break;

                case R.id.iv_try_start:
                    dealStartTry();
                    break;

                case R.id.iv_replay_apply:
                    dealApplyReplay();
                    break;

                case R.id.tv_draw:
                    dealApplyDraw();
                    break;

                case R.id.tv_give_up:
                    dealGiveUp();
                    break;

                case R.id.tv_dimu_apply:
                    dealAppPoint();
                    break;

                case R.id.iv_try_end:
                    dealEndTry();
                    break;

                case R.id.iv_replay_end:
                    dealEndReplay();
                    break;

                case R.id.iv_branch:
                    dealGameBranch();
                    break;

                case R.id.iv_audio:
                    dealIvAudio();
                    break;

                case R.id.rl_back:
                    dealBackClick();
                    break;

                // Arrow buttons move the pending point by one, clamped to 0..18 on each axis,
                // before the board redraws it.
                case R.id.iv_up:// 上
                    mTileView.putUpOrDownOrLeftOrRight(currentX, currentY - 1 > 0 ? currentY - 1 : 0);
                    break;
                case R.id.iv_down:// 下
                    mTileView.putUpOrDownOrLeftOrRight(currentX, currentY + 1 < 18 ? currentY + 1 : 18);
                    break;
                case R.id.iv_left:// 左
                    mTileView.putUpOrDownOrLeftOrRight(currentX - 1 > 0 ? currentX - 1 : 0, currentY);
                    break;
                case R.id.iv_right:// 右
                    mTileView.putUpOrDownOrLeftOrRight(currentX + 1 < 18 ? currentX + 1 : 18, currentY);
                    break;

                // Note the codes: the "back ten" button passes 3 and "back one" passes 2, matching
                // the status numbers in upOrDown.
                case R.id.iv_up_down_up_start:// 第一手
                    upOrDown(1);
                    break;
                case R.id.iv_up_down_up_ten:// 前十手
                    upOrDown(3);
                    break;
                case R.id.iv_up_down_up_one:// 上一手
                    upOrDown(2);
                    break;
                case R.id.iv_up_down_down_one:// 下一手
                    upOrDown(4);
                    break;
                case R.id.iv_up_down_down_ten:// 后十手
                    upOrDown(5);
                    break;
                case R.id.iv_up_down_down_end:// 最后一手
                    upOrDown(6);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            String text = ExceptionHandlerUtil.dealExceptionMsg(e);
            ExceptionHandlerUtil.uploadLog(mContext, text);
        }

    }

    private void dealCollection() {
        if (collectionStatus != 0) {
            ToastUtil.getInstance(mContext).shortToast("此棋谱已收藏");
        }
    }

    /**
     * Opens the settings panel with the bookmark label chosen from collectionStatus.
     */
    private void dealSet() {
        rlSet.setVisibility(View.VISIBLE);
        btnCollectionSave.setText(collectionStatus == 0 ? "收藏棋谱" : "已收藏");
    }

    /**
     * Flag 1 asks the server to start, which comes back through startGameSuccess(1); any other
     * value sends type 20 to notify the teacher.
     */
    private void dealStartOrNoticeTeacher() {
        if (countDownStartBtnFlag == 1) {
            startPresenter.startGame(game.getId());
        } else {
            Long userId = UserSharedPreferenceUtil.getUserId(mContext);
            ChatRoomMessageSenderService.sendMsgTypeTwenty(new MsgTypeTwenty(game.getHxChatId(),
                    gameId, game.getGameName(), userId, game.getGameBiddingStatus()));
        }
    }

    /**
     * Opening empties the list and loads page current, which closing resets to 1. Closing restores
     * the bottom bars and returns the input to text mode.
     */
    private void dealComment(int type) {
        ivCommentNewMsg.setVisibility(View.GONE);
        // 1打开评论，其他关闭评论
        if (type == 1) {
            comments = new ArrayList<GameCommentVo>();
            if (commentAdapter != null) {
                commentAdapter.upDataData(comments);
            }
            llTab.setVisibility(View.GONE);
            rlComment.setVisibility(View.VISIBLE);
            rlConmmentText.setVisibility(View.VISIBLE);
            rlConmmentAudio.setVisibility(View.GONE);
            commentPresenter.commentPage(current, size, gameStudentId);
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
     * Toggling move numbers is refused during review, where refreshPlayBoard forces them on
     * anyway; otherwise the icons swap and the main line is redrawn.
     */
    private void switchSignClick() {
        if (gs.getGameStatus() == 3) {
            ToastUtil.getInstance(mContext).shortToast("正在复盘中，不能进行此项操作");
        } else {
            switchSign = !switchSign;
            if (switchSign) {
                ivMarkOn.setVisibility(View.VISIBLE);
                ivMarkOff.setVisibility(View.GONE);
            } else {
                ivMarkOn.setVisibility(View.GONE);
                ivMarkOff.setVisibility(View.VISIBLE);
            }
            refreshPlayBoard(gameStep.getStepList());
        }
    }

    /**
     * Pauses or resumes sending this side's voice and flips the icon to match the new state.
     */
    private void dealIvAudio() {
        if (isVoiceTransfer) {
            audioPresenter.pauseVoiceTransfer();
        } else {
            audioPresenter.resumeVoiceTransfer();
        }
        isVoiceTransfer = !isVoiceTransfer;
        ivAudio.setVisibility(View.VISIBLE);
        if (isVoiceTransfer) {
            ivAudio.setImageResource(R.drawable.game_play_video_on);
        } else {
            ivAudio.setImageResource(R.drawable.game_play_video_off);
        }
    }

    /**
     * Leaves branch mode; the result line and main line are redrawn only when a branch was
     * actually open.
     */
    private void dealBackMainGame() {
        gameStep.setBranchStatus(false);
        if (currentBranch == null) {
            rlBranch.setVisibility(View.GONE);
        } else {
            rlBranch.setVisibility(View.GONE);
            currentBranch = null;
            tvGamePlayResult.setText(showWinResult());
            refreshPlayBoard(gameStep.getStepList());
        }
    }

    private void dealGameBranch() {
        // 显示分支
        playPresenter.listBranch(gameStudentId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A running clock is stopped when leaving a game in play. The teacher, when leaving review,
     * ends the call and saves an open try line as a branch if it changed. A student ends the call
     * in review. An onlooker is recorded as leaving (status 1) and a type 34 leave message is sent
     * so the others' counts drop.
     */
    private void dealBackClick() {
        Integer gameStatus = gs.getGameStatus();
        if (gameStatus == 1) {
            stopAllTimer();
        }
        if (role == RoleEnum.TEACHER) {
            if (gameStatus == 3) {
                stopVoiceAndTimer();
                if (gameStep.isTryStatus()) {
                    String stepStr = gameStep.tryStepsListToStr();
                    if (!stepStr.equals(branchStep)) {
                        playPresenter.saveBranch(gameStudentId, gameStep.getTryNode(), stepStr);
                    }
                }
            }
            finish();
        } else if (role == RoleEnum.STUDENT) {
            if (gameStatus == 3) {
                stopVoiceAndTimer();
            }
            finish();
        } else {
            guestPresenter.saveGuest(gameId, gameStudentId, 1);
            SysUser user = UserSharedPreferenceUtil.getUser(mContext);
            ChatRoomMessageSenderService.sendMsgType34(new MsgType34(game.getHxChatId(), gameId,
                    gameStudentId, user.getUserId(), 1, user.getUserNickName(),
                    user.getUserHeader(), user.getUserHxName(), user.getUserLevel()));
            finish();
        }
    }

    /**
     * Teacher only, after confirmation. An open, changed try line is saved as a branch before the
     * replay is ended, so it is not lost when endReplaySuccess drops the try state.
     */
    private void dealEndReplay() {
        if (role == RoleEnum.TEACHER) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("提示", "您确定结束复盘吗？");
            commonDialog.setOkBtnClickListener(view -> {
                commonDialog.hide();
                if (gameStep.isTryStatus()) {
                    String stepStr = gameStep.tryStepsListToStr();
                    if (!stepStr.equals(branchStep)) {
                        playPresenter.saveBranch(gameStudentId, gameStep.getTryNode(), stepStr);
                    }
                }
                playPresenter.endReplay(gameId, gameStudentId);
            });
            commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
            commonDialog.show();
        }
    }

    /**
     * Teacher only. The viewer returns to the main-line move where the try began, try mode is
     * cleared, and the line is saved as a branch when it differs from the snapshot taken at start.
     * The closing state is then broadcast with type 22.
     */
    private void dealEndTry() {
        if (role == RoleEnum.TEACHER) {
            String stepStr = gameStep.tryStepsListToStr();
            int tryNode = gameStep.getTryNode();
            gameStep.setUpOrDownCount(tryNode);
            gameStep.setTryStatus(false);
            gameStep.setTryNode(0);
            refreshPlayBoard(gameStep.getStepsListByCount(gameStep.getUpOrDownCount()));
            refreshLaziAndBottomBtn();
            if (!stepStr.equals(branchStep)) {
                playPresenter.saveBranch(gameStudentId, tryNode, stepStr);
            }

            sendMsgTwentyTwo();
        }

    }

    /**
     * Teacher only. The try starts at the current position: its node is the current count,
     * branchStep records the board's steps as the comparison snapshot, and the try list is seeded
     * from that snapshot before the board is redrawn.
     */
    private void dealStartTry() {
        if (role == RoleEnum.TEACHER) {
            gameStep.setTryStatus(true);
            gameStep.setTryNode(gameStep.getUpOrDownCount());
            List<String> steps = gameStep.getStepsListByCount(gameStep.getUpOrDownCount());
            branchStep = mBoard.getSteps();// 赋值分支步骤
            gameStep.tryStepsStrToList(branchStep);
            refreshPlayBoard(steps);
            refreshLaziAndBottomBtn();
        }
    }

    private void dealStartReplay() {
        if (role == RoleEnum.TEACHER) {
            playPresenter.startReplay(gameStudentId);
        }
    }

    /**
     * Once sent, isApplyReplay stays set for the life of this screen, so a student can ask only
     * once per visit.
     */
    private void dealApplyReplay() {
        if (isApplyReplay) {
            ToastUtil.getInstance(mContext).shortToast("已经请求复盘了，不能重复操作");
            return;
        }

        isApplyReplay = true;
        ChatRoomMessageSenderService.sendMsgTypeTwentyNine(new MsgTypeTwentyNine(game.getHxChatId(), gameId,
                game.getGameName(), gameStudentId, game.getGameBiddingStatus()));
        ToastUtil.getInstance(mContext).shortToast("请求复盘已发送");
    }

    /**
     * TEN_FINISHABLE_FLAG is set before the checks. A player may ask only on their own turn: white
     * with black to move (expBw 1) or black with white to move (expBw 2) is refused. Onlookers and
     * boards not in play are ignored silently. Otherwise the clock pauses, type 25 is sent and the
     * wait countdown runs as requester (flag 1).
     */
    private void dealAppPoint() {
        if (isApplyPoint) {
            ToastUtil.getInstance(mContext).shortToast("正在申请点目中，不能重复申请");
            return;
        }

        TEN_FINISHABLE_FLAG = 2;

        Long userId = UserSharedPreferenceUtil.getUserId(mContext);

        boolean flag1 = (userId.equals(gs.getWhiteUser()) && mBoard.expBw == 1);
        boolean flag2 = (userId.equals(gs.getBlackUser()) && mBoard.expBw == 2);
        if (flag1 || flag2) {
            ToastUtil.getInstance(mContext).shortToast("当前不是您的行棋权，不能申请点目");
            return;
        }

        // 观摩人不能申请
        if (role != RoleEnum.GUEST) {
            if (gs.getGameStatus() == 1) {
                // 对弈中
                isApplyPoint = true;
                stopTime();
                ChatRoomMessageSenderService.sendMsgTypeTwentyFive(new MsgTypeTwentyFive(game.getHxChatId(),
                        gameId, gameStudentId, userId, game.getGameBiddingStatus()));
                startCountDownTimer(1, TimeCons.FIFTEEN_TIME);
            }
        }
    }

    /**
     * Same rules as the point-count request, but a confirmation dialog comes first and the clock
     * pauses only after confirming; the request goes out as type 23.
     */
    private void dealApplyDraw() {
        if (isAppDraw) {
            ToastUtil.getInstance(mContext).shortToast("正在申请和棋中，不能重复申请");
            return;
        }

        TEN_FINISHABLE_FLAG = 1;

        Long userId = UserSharedPreferenceUtil.getUserId(mContext);

        boolean flag1 = (userId.equals(gs.getWhiteUser()) && mBoard.expBw == 1);
        boolean flag2 = (userId.equals(gs.getBlackUser()) && mBoard.expBw == 2);
        if (flag1 || flag2) {
            ToastUtil.getInstance(mContext).shortToast("当前不是您的行棋权，不能申请和棋");
            return;
        }

        // 观摩人不能申请
        if (role != RoleEnum.GUEST) {
            if (gs.getGameStatus() == 1) {
                // 对弈中
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(mContext);
                }
                commonDialog.setTitleAndContent("提示", "你确定要申请和棋吗？");
                commonDialog.setOkBtnClickListener(view -> {
                    commonDialog.hide();
                    isAppDraw = true;
                    stopTime();
                    ChatRoomMessageSenderService.sendMsgTypeTwentyThree(new MsgTypeTwentyThree(game.getHxChatId(),
                            gameId, gameStudentId, userId, game.getGameBiddingStatus()));
                    startCountDownTimer(1, TimeCons.FIFTEEN_TIME);
                });
                commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
                commonDialog.show();
            }
        }
    }

    /**
     * Only one response countdown exists per board: any previous one is cancelled first, and the
     * new one remembers whether this side is waiting (1) or answering (2).
     */
    private void startCountDownTimer(int flag, int time) {
        stopCountDownTimer();
        gs.setStopTimer(new ChessTimeUtils(time, 1000, new StopTenFinishableImpl(flag)));
        gs.getStopTimer().start();
    }

    private void stopCountDownTimer() {
        if (gs.getStopTimer() != null) {
            gs.getStopTimer().cancel();
            gs.setStopTimer(null);
        }
    }

    /**
     * Resumes this side's clock before telling the requester; the draw and point refusals below
     * follow the same order.
     */
    private void refuseApplyDraw() {
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        executionGuideLengthTimer();
        ChatRoomMessageSenderService.sendMsgTypeTwentyFour(new MsgTypeTwentyFour(game.getHxChatId(),
                gameId, gameStudentId, userId, game.getGameBiddingStatus()));
    }

    private void refuseApplyPoint() {
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        executionGuideLengthTimer();
        ChatRoomMessageSenderService.sendMsgTypeTwentySix(new MsgTypeTwentySix(game.getHxChatId(),
                gameId, gameStudentId, userId, game.getGameBiddingStatus()));
    }

    private void refusePointResult(Long gameWinId, String gameWinPoint) {
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        executionGuideLengthTimer();
        ChatRoomMessageSenderService.sendMsgTypeTwentySeven(new MsgTypeTwentySeven(game.getHxChatId(), gameId,
                gameStudentId, userId, gameWinId, gameWinPoint, game.getGameBiddingStatus()));
    }

    // 分别设置弹框1、弹框2的可见性
    private void showDialog(int isShow1, int isShow2) {
        rlDialog1.setVisibility(isShow1);
        rlDialog2.setVisibility(isShow2);
    }

    /**
     * Pauses whichever timer is running and keeps its remaining value in gameStep for the side to
     * move, the main-time timer taking priority, so executionGuideLengthTimer can later resume
     * from it.
     */
    private void stopTime() {
        if (gs.getmChessTimeUtils() != null) {
            gs.getmChessTimeUtils().cancel();
            long time = gs.getmChessTimeUtils().getTime();
            gs.setmChessTimeUtils(null);
            if (mBoard.expBw == 2) {
                gameStep.setGameLengthW(time);
            } else {
                gameStep.setGameLengthB(time);
            }
            updateCurrenStudentInfo();
        } else if (gs.getmChessSecondUtils() != null) {
            gs.getmChessSecondUtils().cancel();
            long time = gs.getmChessSecondUtils().getTime();
            gs.setmChessSecondUtils(null);
            if (mBoard.expBw == 2) {
                gameStep.setGameSecondsLengthW(time);
            } else {
                gameStep.setGameSecondsLengthB(time);
            }
            updateCurrenStudentInfo();
        }
    }

    /**
     * Countdown callbacks for a pending draw or point-count request; the type of request is read
     * from TEN_FINISHABLE_FLAG when the time runs out, not fixed at creation.
     */
    private class StopTenFinishableImpl implements ChessTimeUtils.Finishable {

        // 1申请方等待，2被申请方确认
        private Integer flag;

        public StopTenFinishableImpl(Integer flag) {
            this.flag = flag;
        }


        @Override
        public void finish() {
            // A waiting requester treats the timeout as a refusal and resumes its clock; a
            // responder that did not answer refuses automatically, which also resumes its clock
            // and notifies the requester.
            showDialog(View.GONE, View.GONE);
            if (TEN_FINISHABLE_FLAG == 1) {
                isAppDraw = false;
                if (flag == 1) {
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝和棋");
                    stopCountDownTimer();
                    executionGuideLengthTimer();
                } else {
                    stopCountDownTimer();
                    refuseApplyDraw();
                }
            } else if (TEN_FINISHABLE_FLAG == 2) {
                isApplyPoint = false;
                if (flag == 1) {
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝点目");
                    stopCountDownTimer();
                    executionGuideLengthTimer();
                } else {
                    stopCountDownTimer();
                    refuseApplyPoint();
                }
            }
        }

        @Override
        public void onTick(long time) {
            // 1申请方显示弹框2，2被申请方显示弹框1
            if (this.flag == 1) {
                showDialog(View.GONE, View.VISIBLE);
                tvDialogCountDown2.setText("" + time);
            } else if (this.flag == 2) {
                showDialog(View.VISIBLE, View.GONE);
                tvDialogCountDown1.setText("" + time);
            }
        }
    }

    /**
     * After confirmation the winner is the opponent of the user's colour, and the board ends with
     * point "0" and result type 0.
     */
    private void dealGiveUp() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "您确定认输吗？");
        commonDialog.setOkBtnClickListener(view -> {
            commonDialog.hide();
            Long userId = UserSharedPreferenceUtil.getUserId(mContext);
            boolean isUserBlack = userId.equals(gs.getBlackUser());
            Long gameWinId = isUserBlack ? gs.getWhiteUser() : gs.getBlackUser();
            playPresenter.endGameStudent(gs.getId(), gameWinId, "0", 0);
        });
        commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
        commonDialog.show();
    }

    // status 1第一手，2上一手，3前十手，4下一手，5后十手，其他最后一手
    private void upOrDown(int status) {
        Integer gameStatus = gs.getGameStatus();
        if (gameStatus == 3 && role != RoleEnum.TEACHER) {
            ToastUtil.getInstance(mContext).shortToast("正在复盘中，不能进行此项操作");
            return;
        }
        boolean branchStatus = gameStep.isTryStatus();
        int minStepNode = branchStatus ? gameStep.getTryNode() : gameStep.getRzCount();

        List<String> stepList = branchStatus ? gameStep.getTryStepList() : gameStep.getStepList();
        int maxStepNode = stepList.size();

        int currentStepNode = gameStep.getUpOrDownCount();
        int oneOrDown = currentStepNode;

        if (status == 1) {// 第一手
            if (currentStepNode == minStepNode) {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
            } else {
                oneOrDown = minStepNode;
            }
        } else if (status == 2 || status == 3) {// 上一手、前十手
            if (currentStepNode > minStepNode) {
                int size = status == 2 ? 1 : 10;
                int number = currentStepNode - size;
                oneOrDown = number;
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                oneOrDown = minStepNode;
            }
        } else if (status == 4 || status == 5) {// 下一手、后十手
            if (currentStepNode < maxStepNode) {
                int size = status == 4 ? 1 : 10;
                int number = currentStepNode + size;
                oneOrDown = number;
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                oneOrDown = maxStepNode;
            }
        } else {// 最后一手
            if (currentStepNode == maxStepNode) {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
            } else {
                oneOrDown = maxStepNode;
            }
        }

        boolean isBigMin = oneOrDown > minStepNode ? true : false;
        oneOrDown = isBigMin ? oneOrDown : minStepNode;
        boolean isLessMax = oneOrDown < maxStepNode ? true : false;
        oneOrDown = isLessMax ? oneOrDown : maxStepNode;

        gameStep.setUpOrDownCount(oneOrDown);

        List<String> operation_data = new ArrayList<>();
        if (branchStatus) {
            operation_data = gameStep.getTryStepsListByCount(oneOrDown);
        } else {
            operation_data = gameStep.getStepsListByCount(oneOrDown);
        }
        // Handicap stones are removed from the shown number only when more than one was placed.
        if (gs.getGameLetNumber() > 1) {
            showStepCountView(gameStep.getUpOrDownCount() - gs.getGameLetNumber());
        } else {
            showStepCountView(gameStep.getUpOrDownCount());
        }
        refreshPlayBoard(operation_data);
        // 老师复盘中翻动手数时同步给其他人
        if (gameStatus == 3 && role == RoleEnum.TEACHER) {
            sendMsgTwentyTwo();
        }
    }

    /**
     * Called through chess() when the board accepts a move. When the move's node lies within the
     * existing list, the line was played from an earlier position, so the list is rebuilt from the
     * board; otherwise the stone is appended. Main-line moves update turn, position and count, are
     * saved and broadcast. Try moves are only broadcast.
     */
    private void acceptOneStep(int stepX, int stepY, int stepNode, int stepFlag, int color) {
        if (!gameStep.isTryStatus()) {
            if (stepNode <= gameStep.getStepList().size()) {
                gameStep.stepsStrToList(mBoard.getSteps());
            } else {
                gameStep.addSteps(stepX, stepY, color);
            }
            gameStep.setBw(color);
            gameStep.setUpOrDownCount(stepNode);
            gameStep.setStepCount(gameStep.getStepList() == null ? 0 :
                    (gameStep.getStepList().size() - gs.getGameLetNumber()));
            refreshPlayBoard(gameStep.getStepsListByCount(gameStep.getUpOrDownCount()));
            showStepCountView(gameStep.getStepCount());

            playPresenter.saveGameStep(gameStep);

            // 广播步数数据
            sendMsgTwentyTwo();
        } else {
            if (stepNode <= gameStep.getTryStepList().size()) {
                gameStep.tryStepsStrToList(mBoard.getSteps());
            } else {
                gameStep.addTrySteps(stepX, stepY, color);
            }
            gameStep.setUpOrDownCount(stepNode);
            refreshPlayBoard(gameStep.getTryStepList());
            sendMsgTwentyTwo();
        }
    }

    /**
     * Both payloads carry the same fields and differ only in which list is serialized: the try
     * line in try mode, otherwise the main line.
     */
    private void sendMsgTwentyTwo() {
        ChatRoomMessageSenderService.sendMsgTypeTwentyTwo(gameStep.isTryStatus() ? new MsgTypeTwentyTwo(game.getHxChatId(),
                game.getId(), gs.getId(), gs.getStudentId(), gameStep.tryStepsListToStr(), gameStep.isTryStatus(),
                gameStep.getRzCount(), gameStep.getUpOrDownCount(), gameStep.getTryNode(), gameStep.getGameLengthB(),
                gameStep.getGameLengthW(), game.getGameBiddingStatus()) : new MsgTypeTwentyTwo(game.getHxChatId(),
                game.getId(), gs.getId(), gs.getStudentId(), gameStep.stepsListToStr(), gameStep.isTryStatus(),
                gameStep.getRzCount(), gameStep.getUpOrDownCount(), gameStep.getTryNode(), gameStep.getGameLengthB(),
                gameStep.getGameLengthW(), game.getGameBiddingStatus()));
    }

    /**
     * Runs on the executor thread every 10 seconds; a poll (status 0) is sent only while no call
     * is in progress, so an active call stops the polling without cancelling the task.
     */
    private class VoicePollTimerTask implements Runnable {

        @Override
        public void run() {
            if (callState == EMCallStateChangeListener.CallState.IDLE ||
                    callState == EMCallStateChangeListener.CallState.DISCONNECTED) {
                sendPingPongMsg(0);
            }
        }
    }

    /**
     * The main-time timer for the side to move. tv remembers the label used on the last tick so
     * finish can show "00:00" in it. Finish zeroes that side's main time, copies gs back and
     * starts the first period.
     */
    private class GuideLengthFinishableImpl implements ChessTimeUtils.Finishable {

        TextView tv;

        @Override
        public void finish() {
            if (tv != null) {
                tv.setText("00:00");
            }
            if (mBoard.expBw == 1) {
                gameStep.setGameLengthB(0L);
            } else {
                gameStep.setGameLengthW(0L);
            }
            updateCurrenStudentInfo();
            exectionCountDownTimer();
        }

        @Override
        public void onTick(long time) {
            if (mBoard.expBw == 1) {
                tv = tvGameLengthB;
                gameStep.setGameLengthB(time);
            } else {
                tv = tvGameLengthW;
                gameStep.setGameLengthW(time);
            }
            String timeStr = DateUtil.secToTime(Math.abs(time));
            if (tv != null && timeStr != null) {
                tv.setText(timeStr);
            }
        }
    }

    /**
     * The period timer for the side to move. When the last period (count 1 or less) runs out, the
     * board ends on time with the opponent of the side to move as winner, reported only by a
     * player. Otherwise one period is used up and a fresh one starts; for example, 3 periods
     * become 2 and the length goes back to the configured value.
     */
    private class CountDownthFinishableImpl implements ChessTimeUtils.Finishable {

        @Override
        public void finish() {
            TextView tvNumber = mBoard.expBw == 1 ? tvGameSecondsNumberB : tvGameSecondsNumberW;
            TextView tvSecond = mBoard.expBw == 1 ? tvGameSecondsLengthB : tvGameSecondsLengthW;
            int number = mBoard.expBw == 1 ? gameStep.getGameSecondsNumberB() : gameStep.getGameSecondsNumberW();
            if (number <= 1) {
                tvNumber.setText("0次");
                tvSecond.setText("0");

                stopAllTimer();
                if (role != RoleEnum.GUEST) {
                    Long winner = mBoard.expBw == 2 ? gs.getBlackUser() : gs.getWhiteUser();
                    playPresenter.endGameStudent(gameStudentId, winner, "0", 1);
                }
            } else {
                number = number - 1;
                boolean isB = mBoard.expBw == 1;
                if (isB) {
                    gameStep.setGameSecondsNumberB(number);
                    gameStep.setGameSecondsLengthB(gs.getGameSecondsLength());
                } else {
                    gameStep.setGameSecondsNumberW(number);
                    gameStep.setGameSecondsLengthW(gs.getGameSecondsLength());
                }
                updateCurrenStudentInfo();
                tvNumber.setText(number + "次");
                tvSecond.setText(gs.getGameSecondsLength() + "");

                exectionCountDownTimer();
            }
        }

        @Override
        public void onTick(long time) {
            TextView tvSecond = null;
            if (mBoard.expBw == 1) {
                tvSecond = tvGameSecondsLengthB;
                gameStep.setGameSecondsLengthB(time);
            } else {
                tvSecond = tvGameSecondsLengthW;
                gameStep.setGameSecondsLengthW(time);
            }
            // The warning sound plays only for the player on move: the teacher when expBw is 2, a
            // student when expBw is 1, with 10 or fewer left and the seconds-sound setting on.
            boolean bySelf = role == RoleEnum.TEACHER && mBoard.expBw == 2 ? true : false;
            bySelf = bySelf ? true : role == RoleEnum.STUDENT && mBoard.expBw == 1 ? true : false;
            time = Math.abs(time);
            if (time <= 10 && bySelf && SettingSharedPreferenceUtil.
                    getSetting(mContext, "key_second_sound")) {
                audioPresenter.playCountDownVoice();
            }
            if (tvSecond != null) {
                tvSecond.setText(String.valueOf(time));
                tvSecond.setTextColor(Color.RED);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AndroidUtils.isShowTop((WindowManager) getSystemService(Context.WINDOW_SERVICE))) {
            // 未显示虚拟键时全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        isRealTimeVoice = false;

        if (gs != null) {
            stopAllTimer();
            stopCountDownTimer();
        }

        if (timerService != null) {
            timerService.shutdown();
            timerService = null;
        }

        if (chatRoomMessageReceiveService != null) {
            chatRoomMessageReceiveService.close();
        }

        audioPresenter.destroyAll();

        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public Object apply(Object... args) {
        return null;
    }

    /**
     * The board reports the tapped point instead of placing a stone; it is kept for the confirm
     * and arrow buttons, and the confirm bar (tab four) is shown.
     */
    @Override
    public Object putTwoLazi(Object... args) {
        currentX = (Integer) args[0];
        currentY = (Integer) args[1];
        llTab.setVisibility(View.VISIBLE);
        showLlTab(8, 8, 0);
        return null;
    }

    /**
     * The board's move callback; the five arguments are x, y, step node, a flag and the colour,
     * passed to acceptOneStep.
     */
    @Override
    public Object chess(Object... args) {
        acceptOneStep((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
        return null;
    }
}
