/*
 * Runs a live Go lesson screen for either a teacher or a student: it draws a shared board, shows
 * the member list and a pre-start countdown, and keeps everyone in step by sending and receiving
 * numbered group messages. initData reads the intent bundle, builds the presenters and the message
 * and conference services, resets the board and then fetches live details. Their callback,
 * detailSuccess, announces this user, restores a cached board for a teacher and fills the header,
 * countdown and member list. All board state lives in one BoardStep, which holds the teacher's own
 * position plus a mirrored student set used on the teacher's device while a student has the floor.
 * Each board-changing action picks the active set with the same role-and-speak test, redraws
 * through refreshPlayBoard and broadcasts a snapshot with sendMsgTypeTen, and checkLazi then
 * recomputes which colour, if any, the next tap places.
 */
package cn.syveza.hoetom.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.AndroidUtils;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.GameStartCountDownTimer;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.FileCache;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.hx.LiveConferenceService;
import cn.syveza.hoetom.common.hx.LiveGroupMessageListener;
import cn.syveza.hoetom.common.hx.LiveGroupMessageReceiveService;
import cn.syveza.hoetom.common.hx.LiveGroupMessageSenderService;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyOne;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortySix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyThree;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyTwo;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.course.model.BoardStep;
import cn.syveza.hoetom.live.adapter.LiveMemListItemAdapter;
import cn.syveza.hoetom.live.presenter.ILivePlayPresenter;
import cn.syveza.hoetom.live.presenter.impl.LivePlayPresenterImpl;
import cn.syveza.hoetom.live.view.ILivePlayView;
import cn.syveza.hoetom.live.vo.LiveMemberPageVo;
import cn.syveza.hoetom.live.vo.LiveMemberVo;
import cn.syveza.hoetom.live.vo.LiveVo;
import cn.syveza.hoetom.manual.activity.ManualSelectParentActivity;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.presenter.IManualDetailPresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualDetailPresenterImpl;
import cn.syveza.hoetom.manual.view.IManualDetailView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.EMChatRoomChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for several sources: Function receives taps from the Board,
 * LiveGroupMessageListener receives room messages, IManualDetailView receives a loaded game
 * record, and ILivePlayView receives live details, so one instance wires all of them together.
 */
public class LivePlayActivity extends BaseActivity implements ILivePlayView, LiveGroupMessageListener, IManualDetailView, LiveConferenceService.ConferenceServiceListener, EMChatRoomChangeListener,
        Function {

    private static final String TAG = LivePlayActivity.class.getSimpleName();
    /**
     * Request code passed to startActivityForResult in dealKifu and checked again in
     * onActivityResult to recognise the game-record picker's reply.
     */
    private static final int REQUESTCODE = 16667;
    TextView tvClassroomName;
    ImageView ivTeacherHeader;
    TextView tvTeacherName;
    RecyclerView pageGridView;

    LinearLayout llMiddleBtn;
    LinearLayout llCat;
    LinearLayout llMiddleOneBtn;
    LinearLayout llStartTry;
    LinearLayout llEndTry;
    LinearLayout llUndo;

    LinearLayout llBottomBtn;
    ImageView ivHands;
    ImageView ivCommentNewMessage;
    ImageView ivEndCourse;
    LinearLayout llClear;
    LinearLayout llWFirst, llBFirst;
    LinearLayout llBw;
    ImageView ivBwBorder;
    LinearLayout llW;
    ImageView ivWBorder;
    LinearLayout llB;
    ImageView ivBBorder;

    RelativeLayout rlCountDown;
    TextView tvCountDownDay;
    TextView tvCountDownHour;
    TextView tvCountDownMin;
    TextView tvCountDownSecond;
    Button btnCountDownStart;
    RelativeLayout rlStudentPop;
    ImageView ivStudentHeader;
    Button btnStudentSpeak;

    TileView mTileView;
    private Board mBoard;
    private BoardStep boardStep = new BoardStep();
    /**
     * Explain mode lets stones be placed freely; replay mode is entered when a record is loaded in
     * detail(), and checkLazi then blocks placing except during a try.
     */
    private ChessModel mChessMode = ChessModel.CHESS_MODE_EXPLAIN;
    /**
     * Snapshots of the teacher's chess and stone modes taken by
     * initSpeakBeforeChessModelAndStoneModel and restored by
     * backSpeakBeforeChessModelAndStoneModel when a student's turn to speak ends.
     */
    private ChessModel speakBeforeChessModel = ChessModel.CHESS_MODE_EXPLAIN;
    private PlayModel mPlayMode = PlayModel.PLAY_MODE_TEACHER;
    private StoneModel mStoneMode = StoneModel.STONE_MODE_PLAY;
    private StoneModel speakBeforeStoneMode = StoneModel.STONE_MODE_PLAY;
    /**
     * Chooses the colour of the first stone, used by checkLazi only while the active step list is
     * no longer than its black/white list in explain mode.
     */
    private BlackWhiteModel bwModel = BlackWhiteModel.BLACK_FIRST;
    /**
     * On a student's device, YES means this user currently has the floor and may play;
     * msgFortyEight sets it, and checkLazi and initBottomView read it.
     */
    private SpeakRole currentSpeak = SpeakRole.NO;
    private RoleEnum role = RoleEnum.STUDENT;// 默认是学生
    private Long liveId;
    private LiveVo live;
    private String groupId;
    private Long buyCourseTime;
    private List<LiveMemberVo> students;
    private LiveGroupMessageReceiveService groupMessageReceiveService;// 消息服务
    private LiveConferenceService conferenceService;// 音服务

    private LiveMemListItemAdapter memListItemAdapter;
    private CommonDialog commonDialog;
    private SysUser loginUser;
    private ILivePlayPresenter playPresenter;
    private IManualDetailPresenter detailPresenter;
    /**
     * tmpSelectIng is the member tapped in the list popup, selectedSpeaker is the student who
     * currently has the floor, or null if none does.
     */
    private LiveMemberVo tmpSelectIng, selectedSpeaker, selectedKifuer;

    /**
     * Page number and page size passed to playDetail, so only the first 100 members are fetched.
     */
    private int current = 1;
    private int size = 100;

    private GameStartCountDownTimer mCountDownYearUtils;
    /**
     * True only while this teacher is marked online; msgFortyFive answers newcomers only when it
     * is set.
     */
    private boolean teacherOnOrOffLine = false;

    public enum StoneModel {
        // 普通落子，普通封手时为无模式
        STONE_MODE_PLAY,
        // 假打黑
        STONE_MODE_BLACK,
        // 觉打白
        STONE_MODE_WHITE
    }

    public enum PlayModel {
        PLAY_MODE_TEACHER, PLAY_MODE_STUDENT;
    }

    public enum ChessModel {
        CHESS_MODE_EXPLAIN, CHESS_MODE_REPLAY;
    }

    public enum BlackWhiteModel {
        BLACK_FIRST,
        WHITE_FIRST;
    }

    public enum SpeakRole {
        NO,
        YES;
    }

    @Override
    public Object chess(Object... args) {
        // Board callback for a placed stone: the five arguments are unpacked in order as x, y,
        // step, colour and type, and each must be an Integer or the cast throws.
        acceptOneStep((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
        return null;
    }

    @Override
    public Object apply(Object... args) {
        return null;
    }

    @Override
    public Object putTwoLazi(Object... args) {
        return null;
    }

    @Override
    public void msgFortyOne(MsgTypeFortyOne msg) {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void msgFortyTwo(MsgTypeFortyTwo msg) {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void msgFortyThree(MsgTypeFortyThree msg) {
        // Every message handler hops onto the UI thread because the receive service may call back
        // on another thread, and the handlers touch views and shared board state.
        runOnUiThread(() -> {
            if (role == RoleEnum.STUDENT) {
                // Status 1 is what doStartCourse broadcasts, so the countdown is hidden; any other
                // status, such as the 2 sent by doEndCourse, ends the class and leaves the room.
                if (msg.getStatus() == 1) {
                    rlCountDown.setVisibility(View.GONE);
                } else {
                    ToastUtil.getInstance(mContext).shortToast("下课了");
                    doBackClick();
                }
            }
        });
    }

    @Override
    public void msgFortyFour(MsgTypeFortyFour msg) {
        // Status 0 shows the teacher as online and any other value as offline.
        runOnUiThread(() -> initTeacherOnOffLine(msg.getStatus()));
    }

    @Override
    public void msgFortyFive(MsgTypeFortyFive msg) {
        runOnUiThread(() -> {
            // Only an online teacher reacts to a student's status 0, which a student sends from
            // detailSuccess on joining. The teacher replies with its own online status, a
            // conference invite addressed to that student if a conference exists, and the current
            // board, so a late joiner catches up.
            if (role == RoleEnum.TEACHER && teacherOnOrOffLine) {
                if (msg.getStatus() == 0) {
                    // 有新人进入，发送教师在线状态
                    sendMsgTyeFive(0);
                    // 发送邀请会议通知， 视频
                    if (conferenceService.isCreated()) {
                        sendMsgTyeSeven(msg.getStudentId(), conferenceService.getConferenceId());
                    }
                    // 发送落子数据到房间里
                    sendMsgTypeTen();
                }
            }
            // The member list is updated for every role and status, including the exit status 1
            // sent from doLeave.
            dealStudentList(msg);
        });
    }

    /**
     * Delegates merging the join or leave into the list to the presenter and pushes the result to
     * the adapter; before detailSuccess creates the adapter the merged list is only kept.
     */
    private void dealStudentList(MsgTypeFortyFive msg) {
        students = playPresenter.dealStudents(students, msg);
        if (memListItemAdapter != null) {
            memListItemAdapter.upDataData(students);
        }
    }

    @Override
    public void msgFortySix(MsgTypeFortySix msg) {
        runOnUiThread(() -> {
            // Joins only when no conference exists yet, so a repeated invitation does not join
            // twice.
            if (!conferenceService.isCreated()) {
                // 加入会议 ，视频， 音频
                conferenceService.joinConference(msg.getConferenceId());
            }
        });
    }

    @Override
    public void msgFortySeven(MsgTypeFortySeven msg) {
        // A student's raise-hand broadcast sets that member's flag in the list on every device.
        runOnUiThread(() -> changeStuRaiseHands(msg.getStudentId()));
    }

    @Override
    public void msgFortyEight(MsgTypeFortyEight msg) {
        runOnUiThread(() -> {
            // Status 0 with this user's id grants the floor; any other combination, including a
            // grant to another student, takes it away, so switching speakers needs only one
            // message.
            if (msg.getStatus() == 0 && msg.getStudentId().equals(loginUser.getUserId())) {
                currentSpeak = SpeakRole.YES;
            } else {
                currentSpeak = SpeakRole.NO;
            }
            // After updating the speaker badge, the lock on placing stones and the button bars are
            // recomputed because both depend on currentSpeak.
            students = playPresenter.updateSpeakerBadge(students, msg.getStudentId(), msg.getStatus());
            memListItemAdapter.upDataData(students);
            checkLazi();
            initBottomView();
        });
    }

    @Override
    public void msgFortyNine(MsgTypeFortyNine msg) {
        runOnUiThread(() -> {

        // Computed once so the parse and the redraw below use the same branch even though
        // boardStep is read twice.
        boolean studentSpeakStatus = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();

        // On a teacher's device while a student speaks, the incoming board belongs to that student
        // and is written to the student set, leaving the teacher's saved position intact;
        // otherwise it overwrites the main set and the chess mode.
        if (studentSpeakStatus) {
            if (msg.isTryStatus()) {
                // Parsing and the redraw both run on the UI thread.
                boardStep.studentTryStepsStrToList(msg.getSteps());
            } else {
                boardStep.studentStepsStrToList(msg.getSteps());
            }
            boardStep.setStudentTryNode(msg.getTryNode());
            boardStep.setStudentRzCount(msg.getRzCount());
            boardStep.setStudentTryStatus(msg.isTryStatus());
            boardStep.setStudentUpOrDownCount(msg.getUpOrDownCount());
        } else {
            // Chess model 1 means explain, matching what sendMsgTypeTen encodes; any other value
            // is treated as replay.
            mChessMode = msg.getChessModel() == 1 ? ChessModel.CHESS_MODE_EXPLAIN : ChessModel.CHESS_MODE_REPLAY;
            if (msg.isTryStatus()) {
                boardStep.tryStepsStrToList(msg.getSteps());
            } else {
                boardStep.stepsStrToList(msg.getSteps());
            }
            boardStep.setTryNode(msg.getTryNode());
            boardStep.setRzCount(msg.getRzCount());
            boardStep.setTryStatus(msg.isTryStatus());
            boardStep.setUpOrDownCount(msg.getUpOrDownCount());
        }

        // Activity.runOnUiThread runs its block immediately when already on the UI thread, so this
        // redraw sees the values just stored above.
        runOnUiThread(() -> {
            if (studentSpeakStatus) {
                if (msg.isTryStatus()) {
                    // The redraw is cut to upOrDownCount, so a viewer sees the same move number as
                    // the sender, not necessarily the last move.
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentTryStepsListByCount(boardStep.getStudentUpOrDownCount()));
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount()));
                }
            } else {
                if (msg.isTryStatus()) {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()));
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()));
                }
            }
        });
        });
    }

    @Override
    protected void initData() {
        // Phones run full screen; tablets keep the status bar.
        if (!AndroidUtils.isTabletDevice(mContext)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        // The bundle is read first because the services need groupId and role, and the board and
        // bottom bar depend on role.
        initBundle();
        initPresenter();
        initService();
        initPlayBoard();
        initBottomView();
        initDataFromServer();
    }

    private void initBundle() {
        // Bundle.getLong returns 0 for a missing key, so an absent liveId or buyCourseTime becomes
        // 0 rather than null.
        Bundle bundle = IntentUtils.getBundle(this);
        groupId = bundle.getString("groupId");
        liveId = bundle.getLong("liveId");
        buyCourseTime = bundle.getLong("buyCourseTime");
        role = (RoleEnum) bundle.getSerializable("role");
    }

    private void initPresenter() {
        // Null checks let initPresenter be called again without replacing existing presenters.
        if (playPresenter == null) {
            playPresenter = new LivePlayPresenterImpl(mContext, this);
        }
        if (detailPresenter == null) {
            detailPresenter = new ManualDetailPresenterImpl(mContext, this);
        }
    }

    private void initService() {
        // The receive service is bound to this room's groupId, and the conference service gets the
        // role so it can act as host or guest.
        groupMessageReceiveService = new LiveGroupMessageReceiveService(this, groupId);
        conferenceService = new LiveConferenceService(mContext, this, role);
        conferenceService.registerConferenceServiceListener(this);
    }

    /**
     * Called from onDestroy; the conference is closed before its listener is removed.
     */
    private void removeService() {
        if (groupMessageReceiveService != null) {
            groupMessageReceiveService.close();
        }
        if (conferenceService != null) {
            conferenceService.close();
            conferenceService.removeConferenceServiceListener(this);
        }
    }

    private void initPlayBoard() {
        // Resets the board's flags and contents, applies the current placing rule and registers
        // this activity as the board's tap listener before handing the board back to the view.
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            initBoardInfo();
            checkLazi();
            mBoard.setListener(LivePlayActivity.this);
            mTileView.setBoard(mBoard);
        });
    }

    /**
     * The raise-hand icon is for students only, and the end-course and clear controls are for
     * teachers only.
     */
    private void initBottomView() {
        ivHands.setVisibility(role == RoleEnum.TEACHER ? View.GONE : View.VISIBLE);
        ivEndCourse.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        llClear.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);

        // A student without the floor sees no board controls at all, so the early return skips
        // every other visibility rule.
        if (role == RoleEnum.STUDENT && currentSpeak == SpeakRole.NO) {
            llMiddleBtn.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
            return;
        } else {
            llMiddleBtn.setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.VISIBLE);
        }

        llCat.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        llUndo.setVisibility(mChessMode == ChessModel.CHESS_MODE_EXPLAIN ? View.VISIBLE : View.GONE);

        // The single-step control is hidden in replay mode or during a try. The flags come from
        // the student set when a student speaks, so on a student's own device, where that flag
        // stays false, the main set decides.
        boolean one = boardStep.isStudentSpeakStatus() ? (mChessMode == ChessModel.CHESS_MODE_REPLAY || boardStep.isStudentTryStatus()) :
                (mChessMode == ChessModel.CHESS_MODE_REPLAY || boardStep.isTryStatus());

        llMiddleOneBtn.setVisibility(one ? View.GONE : View.VISIBLE);

        boolean isStudent = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        // Only one of the start-try and end-try buttons is shown, chosen by the try flag of
        // whichever set is active.
        if (isStudent) {
            llStartTry.setVisibility(boardStep.isStudentTryStatus() ? View.GONE : View.VISIBLE);
            llEndTry.setVisibility(boardStep.isStudentTryStatus() ? View.VISIBLE : View.GONE);
        } else {
            llStartTry.setVisibility(boardStep.isTryStatus() ? View.GONE : View.VISIBLE);
            llEndTry.setVisibility(boardStep.isTryStatus() ? View.VISIBLE : View.GONE);
        }
    }

    private void initDataFromServer() {
        // 获取房间学生信息
        playPresenter.playDetail(current, size, liveId);
        if (role == RoleEnum.TEACHER) {
            // A teacher marks itself online locally at once; the matching broadcast is sent later
            // from detailSuccess.
            initTeacherOnOffLine(0);
        }
    }

    /**
     * Status 0 announces arrival and 1 departure; teachers send the online-status message and
     * students the join/exit message carrying their profile.
     */
    private void leaveTeacherOrStudent(int status) {
        if (role == RoleEnum.TEACHER) {
            sendMsgTyeFive(status);
        } else {
            sendMsgTyeSix(status);
        }
    }

    private void initTeacherOnOffLine(Integer status) {
        // Only 0 counts as online; null would throw when unboxed.
        if (status == 0) {
            teacherOnOrOffLine = true;
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.course_play_teacher_online_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_46B6FF));
        } else {
            teacherOnOrOffLine = false;
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.course_play_teacher_offline_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_A4A4A4));
        }
    }

    @Override
    public void detail(Manual manual) {
        if (manual != null) {
            // Loading a record always switches to replay mode, and the previous modes are saved
            // first so that ending a student's speech can restore them.
            mChessMode = ChessModel.CHESS_MODE_REPLAY;
            initSpeakBeforeChessModelAndStoneModel();

            selectedKifuer = tmpSelectIng;

            boolean isStudent = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
            // On a teacher's device while a student speaks, the record replaces only the student
            // set; otherwise it replaces the teacher's main set. Try and branch state are cleared,
            // and the position jumps to the last move, e.g. a 120-step record sets the count to
            // 120.
            if (isStudent) {
                boardStep.setStudentTryStatus(false);
                boardStep.setStudentBranchStatus(false);
                boardStep.setStudentTryNode(0);
                boardStep.setStudentRzCount(manual.getRzCount());
                boardStep.studentStepsStrToList(manual.getSgf());
                boardStep.setStudentUpOrDownCount(boardStep.getStudentSteps().size());
                refreshLaziAndBottomBtnAndBoard(boardStep.getStudentSteps());
            } else {
                boardStep.setTryStatus(false);
                boardStep.setBranchStatus(false);
                boardStep.setTryNode(0);
                boardStep.setRzCount(manual.getRzCount());
                boardStep.stepsStrToList(manual.getSgf());
                boardStep.setUpOrDownCount(boardStep.getSteps().size());
                refreshLaziAndBottomBtnAndBoard(boardStep.getSteps());
            }
            // 通知房间学生播放相关，父子信息
            sendMsgTypeTen();
        }
    }

    @Override
    public void detailError() {

    }

    @Override
    public void detailSuccess(LiveVo data, LiveMemberPageVo studentVo) {
        this.live = data;
        leaveTeacherOrStudent(0);

        // Live status 1 is the in-progress case; only then does a teacher look for the board that
        // onDestroy cached, and it is used only if it was saved for this same liveId.
        if (role == RoleEnum.TEACHER && data.getLiveStatus() == 1) {
            String cacheStr = FileCache.getCache(mContext, "live_cache");
            if (StrUtil.isNotEmpty(cacheStr)) {
                JSONObject cache = JSONObject.parseObject(cacheStr);
                Long id = cache.getLong("liveId");
                if (id != null && id.equals(liveId)) {
                    // The cached BoardStep replaces the current one whole; the student-speak flag
                    // is cleared because no student holds the floor on a fresh start.
                    boardStep = JSONObject.parseObject(cache.getString("boardStep"), BoardStep.class);
                    boardStep.setStudentSpeakStatus(false);
                    if (boardStep.isStudentSpeakStatus()) {
                        if (boardStep.isStudentTryStatus()) {
                            refreshPlayBoard(boardStep.getStudentTrySteps());
                        } else {
                            refreshPlayBoard(boardStep.getStudentSteps());
                        }
                    } else {
                        if (boardStep.isTryStatus()) {
                            refreshPlayBoard(boardStep.getTrySteps());
                        } else {
                            refreshPlayBoard(boardStep.getSteps());
                        }
                    }
                    initBottomView();
                }
            }
        }
        // The countdown, header and member list are filled only now because they need the fetched
        // live and member data.
        initCountdownView();
        initTeacherInfo();
        initStudentInfo(studentVo);
    }

    @Override
    public void inviteJoinConference(String conferenceId) {
        // Sends a conference invitation with no student id, unlike the per-student invite sent in
        // msgFortyFive; an empty id sends nothing.
        if (StrUtil.isNotEmpty(conferenceId)) {
            sendMsgTyeSeven(null, conferenceId);
        }
    }

    private void initCountdownView() {
        // Live status 0 is the not-yet-started case; the remaining time uses the server's clock
        // from the response, not the device's.
        if (live.getLiveStatus() == 0) {
            rlCountDown.setVisibility(View.VISIBLE);
            long currentTime = live.getServerTime();
            long startTime = live.getStartTime();
            long time = startTime - currentTime;
            // A teacher past the start time gets the start button at once. Every other case starts
            // the countdown, so a student late for an unstarted class still runs a countdown from
            // a zero or negative time.
            if (time <= 0 && role == RoleEnum.TEACHER) {
                btnCountDownStart.setVisibility(View.VISIBLE);
            } else {
                btnCountDownStart.setVisibility(View.GONE);
                initCountdown(time);
            }
        } else {
            rlCountDown.setVisibility(View.GONE);
        }
    }

    private void initCountdown(long time) {
        // The timer is created and started only once, so calling again does not start a second
        // timer; it ticks every 1000 and is cancelled in onDestroy.
        if (mCountDownYearUtils == null) {
            mCountDownYearUtils = new GameStartCountDownTimer(tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSecond, time, 1000L, new GameStartCountDownTimer.Finishable() {
                @Override
                public void finish() {
                    // When the countdown ends, the display is zeroed and the teacher can start the
                    // class; students keep waiting for the start message.
                    btnCountDownStart.setVisibility((role == RoleEnum.TEACHER) ? View.VISIBLE : View.GONE);
                    tvCountDownDay.setText("0");
                    tvCountDownHour.setText("00");
                    tvCountDownMin.setText("00");
                    tvCountDownSecond.setText("00");
                }
            });
            mCountDownYearUtils.start();
        }
    }

    private void initTeacherInfo() {
        tvClassroomName.setText(live.getLiveTitle());
        tvTeacherName.setText(live.getTeacherNickName());
        // Loads the teacher's avatar as a 30 by 30 bitmap and wraps it in a RoundedBitmapDrawable
        // before setting it.
        Glide.with(mContext).load(UrlConstant.getPicPath(live.getTeacherHeader()))
                .asBitmap().dontAnimate().override(30, 30).centerCrop().placeholder(R.drawable.sys_teacher_default_header).into(new BitmapImageViewTarget(ivTeacherHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(false);
                ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
        initTopRightButton();
    }

    private void initStudentInfo(LiveMemberPageVo studentVo) {
        // Takes the fetched page of members as the working list; the adapter is created once, with
        // this list, and later changes reach it through upDataData.
        students = studentVo.getRecords();
        if (memListItemAdapter == null) {
            memListItemAdapter = new LiveMemListItemAdapter(mContext, students);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pageGridView.setLayoutManager(layoutManager);
        pageGridView.setAdapter(memListItemAdapter);

        // Only a teacher can tap a member to open the popup for granting speech or picking that
        // student's records.
        if (role == RoleEnum.TEACHER) {
            memListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the current students field, which msgFortyFive and the
                    // speak handlers may have replaced since the adapter was built.
                    tmpSelectIng = students.get(position);
                    showStudentPop();
                }
            });
        }
    }

    private void showStudentPop() {
        rlStudentPop.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlConstant.getPicPath(tmpSelectIng.getStudentHeader()))
                .asBitmap().dontAnimate().override(80, 80).centerCrop()
                .placeholder(R.drawable.sys_student_default_header).into(new BitmapImageViewTarget(ivStudentHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                ivStudentHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
        // The button reads as grant or end depending on the tapped member's current speak flag.
        if (!tmpSelectIng.isSpeakStatus()) {
            btnStudentSpeak.setText("发言");
        } else {
            btnStudentSpeak.setText("结束");
        }
    }

    private void closeStudentPop() {
        rlStudentPop.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // The conference is resumed and paused together with the activity so media follows the
        // screen's lifecycle.
        conferenceService.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        conferenceService.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Services and the timer are stopped before the board is cached.
        removeService();
        if (mCountDownYearUtils != null) {
            mCountDownYearUtils.cancel();
        }
        // 如果是老师， 且在直播中，关闭页面缓存
        if (role == RoleEnum.TEACHER && live != null && live.getLiveStatus() == 1) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("liveId", liveId);
            jsonObject.put("boardStep", JSONObject.toJSONString(boardStep));
            FileCache.setCache(jsonObject.toJSONString(), mContext, "live_cache", 0);
        }
        super.onDestroy();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // 一直处于高亮状态
        Window window = getWindow();
        // The screen stays on unless the user set the "cancel_play_always_bright" preference,
        // which defaults to false.
        boolean cancelPlayAlwaysBright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancelPlayAlwaysBright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void initTopRightButton() {
        initSpeakView();
    }

    @Override
    public int getLayout() {
        return R.layout.live_play;
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_back:
                doBackClick();
                break;
            case R.id.btn_count_down_back:
                doBackClick();
                break;
            case R.id.btn_count_down_start:
                doStartCourse();
                break;
            case R.id.ll_cat:
                // The cat button opens the record picker for the teacher's own records, while
                // btn_student_kifu opens it for the tapped student's.
                dealKifu(loginUser.getUserId());
                break;
            case R.id.btn_student_kifu:
                closeStudentPop();
                dealKifu(tmpSelectIng.getStudentId());
                break;
            case R.id.btn_student_speak:
                dealSelectedSpeaker();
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
            case R.id.iv_end_course:
                doEndCourse();
                break;
            case R.id.iv_apply_hands:
                dealAppHands();
                break;
            case R.id.ll_w_first:
                // 2 selects white first and 1 black first; doBtnStoneOK uses 1 for normal play, 2
                // for black-only and 3 for white-only.
                dealBOrWFirst(2);
                break;
            case R.id.ll_b_first:
                dealBOrWFirst(1);
                break;
            case R.id.iv_btn_left_final:
                upOrDown(MINUS_FINAL);
                break;
            case R.id.iv_btn_left_one:
                upOrDown(MINUS_ONE);
                break;
            case R.id.iv_btn_left_ten:
                upOrDown(MINUS_TEN);
                break;
            case R.id.iv_btn_right_one:
                upOrDown(ADD_ONE);
                break;
            case R.id.iv_btn_right_ten:
                upOrDown(ADD_TEN);
                break;
            case R.id.iv_btn_right_final:
                upOrDown(ADD_FINAL);
                break;
            case R.id.ll_bw:
                doBtnStoneOK(1);
                break;
            case R.id.ll_w:
                doBtnStoneOK(3);
                break;
            case R.id.ll_b:
                doBtnStoneOK(2);
                break;
            case R.id.ll_clear:
                clearBoard();
                break;
            case R.id.iv_close_student_pop:
                closeStudentPop();
                break;
        }
    }

    private void dealKifu(Long userId) {
        // The picked record comes back through onActivityResult with REQUESTCODE.
        Intent intent = new Intent();
        intent.setClass(mContext, ManualSelectParentActivity.class);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            // Only a non-null reply with result code 0x00001f5 and a manualId present, -1 meaning
            // absent, triggers loading the record into detail().
            if (data != null && resultCode == 0x00001f5) {
                long manualId = data.getLongExtra("manualId", -1);
                if (manualId != -1) {
                    detailPresenter.detail(manualId);
                }
            }
        }
    }

    private void doEndCourse() {
        // One dialog is created lazily and reused; its listeners are reset on each call.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要下课吗?");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.hide();
                // On confirmation the server is told status 2, the room receives status 2 so
                // students leave too, and then the teacher leaves.
                playPresenter.startOrEndLive(liveId, 2);
                sendMsgTyeFour(2);
                doBackClick();
            }
        });
        commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.hide();
            }
        });
        commonDialog.show();
    }

    private void doStartCourse() {
        // Students receive status 1 and hide their countdown in msgFortyThree; the server is
        // updated afterwards.
        rlCountDown.setVisibility(View.GONE);
        sendMsgTyeFour(1);
        playPresenter.startOrEndLive(liveId, 1);
    }

    @Override
    public void startOrEndCourseSuccess(int status) {
    }

    private void undoOneStep() {
        // 判断是不是学生在发言
        boolean studentSpeak = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();

        if (studentSpeak) {
            boolean backStatus = boardStep.isStudentTryStatus() ? boardStep.removeStudentOneTryStep() : boardStep.removeStudentOneStep();
            // The remove call reports false when nothing can be undone; then nothing is sent or
            // redrawn.
            if (backStatus) {
                // 发送数据
                sendMsgTypeTen();
                // The redraw shows the whole list after the removal, not a list cut to
                // upOrDownCount.
                refreshPlayBoard(boardStep.isStudentTryStatus() ? boardStep.getStudentTrySteps() : boardStep.getStudentSteps());
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经撤销到最后一步");
            }
        } else {
            boolean backStatus = boardStep.isTryStatus() ? boardStep.removeOneTryStep() : boardStep.removeOneStep();
            if (backStatus) {
                // 发送数据
                sendMsgTypeTen();
                refreshPlayBoard(boardStep.isTryStatus() ? boardStep.getTrySteps() : boardStep.getSteps());
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经撤销到最后一步");
            }
        }
    }

    private void dealAppHands() {
        // Marks this student locally first so the icon updates without waiting for the broadcast.
        Long userId = loginUser.getUserId();
        changeStuRaiseHands(userId);
        sendMsgTyeEight(userId);
    }

    public void changeStuRaiseHands(Long studentId) {
        // Null entries are skipped; this method only ever sets the flag to true.
        for (LiveMemberVo memberVo : students) {
            if (memberVo == null) {
                continue;
            } else if (memberVo.getStudentId().equals(studentId)) {
                memberVo.setRaiseHands(true);
            }
        }
        memListItemAdapter.upDataData(students);
    }

    private void dealBOrWFirst(int bw) {
        // The button for the chosen side is hidden and the other shown, so the visible button
        // switches to the opposite choice.
        bwModel = bw == 1 ? BlackWhiteModel.BLACK_FIRST : BlackWhiteModel.WHITE_FIRST;
        llBFirst.setVisibility(bw == 1 ? View.GONE : View.VISIBLE);
        llWFirst.setVisibility(bw == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Navigation codes used by onClick and upOrDown: jump to the first move, back one, back ten,
     * forward one, forward ten, jump to the last move.
     */
    private static final int MINUS_FINAL = 1;
    private static final int MINUS_ONE = 2;
    private static final int MINUS_TEN = 3;
    private static final int ADD_ONE = 4;
    private static final int ADD_TEN = 5;
    private static final int ADD_FINAL = 6;

    private void upOrDown(int type) {
        // 判断是不是学生在发言
        boolean studentSpeak = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        // The lower bound is the try node during a try and the recognised-stone count otherwise;
        // the upper bound is the active list's size.
        boolean tryStatus = studentSpeak ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();

        int countStep, size, step;
        if (studentSpeak) {
            countStep = tryStatus ? boardStep.getStudentTryNode() : boardStep.getStudentRzCount();
            size = (tryStatus ? boardStep.getStudentTrySteps() : boardStep.getStudentSteps()).size();
            step = boardStep.getStudentUpOrDownCount();
        } else {
            countStep = tryStatus ? boardStep.getTryNode() : boardStep.getRzCount();
            size = (tryStatus ? boardStep.getTrySteps() : boardStep.getSteps()).size();
            step = boardStep.getUpOrDownCount();
        }

        // Moves the shown position. For example, with lower bound 3, size 20 and step 8, MINUS_TEN
        // gives -2, which the clamp below raises to 3; ADD_TEN from 15 gives 25, which is lowered
        // to 20.
        switch (type) {
            case MINUS_FINAL:
                if (step == countStep) {
                    ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                } else {
                    step = countStep;
                }
                break;
            case ADD_FINAL:
                if (step == size) {
                    ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                } else {
                    step = size;
                }
                break;
            case MINUS_ONE:
            case MINUS_TEN:
                if (step > countStep) {
                    step = step - ((type == MINUS_ONE) ? 1 : 10);
                } else {
                    step = countStep;
                    ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                }
                break;
            case ADD_ONE:
            case ADD_TEN:
                if (step < size) {
                    step = step + ((type == ADD_ONE) ? 1 : 10);
                } else {
                    step = size;
                    ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                }
                break;
        }

        // Clamps into the range from countStep to size, with size winning if countStep is greater,
        // so the stored count never exceeds the list.
        step = step > countStep ? step : countStep;
        step = step >= size ? size : step;

        // The new count is saved in the active set and the board is redrawn with the list cut to
        // that count.
        List<String> stepsList;
        if (studentSpeak) {
            boardStep.setStudentUpOrDownCount(step);
            stepsList = tryStatus ? boardStep.getStudentTryStepsListByCount(step) : boardStep.getStudentStepsListByCount(step);
        } else {
            boardStep.setUpOrDownCount(step);
            stepsList = tryStatus ? boardStep.getTryStepsListByCount(step) : boardStep.getStepsListByCount(step);
        }
        refreshPlayBoard(stepsList);

        // Both branches broadcast the same snapshot so viewers follow the navigation.
        if (tryStatus) {
            sendMsgTypeTen();
        } else {
            sendMsgTypeTen();
        }
    }

    private void dealSelectedSpeaker() {
        closeStudentPop();

        // Kept so switchSpeaker can withdraw the previous speaker's rights.
        LiveMemberVo beforeSpeaker = selectedSpeaker;

        // No speaker: the tapped student gets the floor. A different speaker: the floor moves to
        // the tapped student. The same speaker tapped again: the floor is taken back.
        if (selectedSpeaker == null) {
            selectedSpeaker = tmpSelectIng;
        } else {
           if (!selectedSpeaker.getStudentId().equals(tmpSelectIng.getStudentId())) {
               // 给新人发言
               selectedSpeaker = tmpSelectIng;
           } else {
               // 禁言，结束发言
               selectedSpeaker = null;
           }
        }
        switchSpeaker(beforeSpeaker);
    }

    private void switchSpeaker(LiveMemberVo beforeSpeaker) {
        // Only the teacher can hand out the floor; on other roles this does nothing.
        if (role == RoleEnum.TEACHER) {
            // Ending the previous speaker restores the teacher's modes, mutes that student,
            // redraws the teacher's position at its saved count and broadcasts it.
            if (beforeSpeaker != null) {
                boardStep.setStudentSpeakStatus(false);
                // ********************* 还原不是学生发言的老师的信息，棋谱模式，先后手模式
                backSpeakBeforeChessModelAndStoneModel();
                // 更新菜单布局
                initBottomView();
                // ********************* 禁止对方发言
                conferenceService.disableSpeak(beforeSpeaker.getStudentHxName());
                // ********************* 显示老师的试下，或者讲解的信息
                if (boardStep.isTryStatus()) {
                    refreshPlayBoard(boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()));
                    // 发送数据
                    sendMsgTypeTen();
                } else {
                    refreshPlayBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()));
                    // 发送数据
                    sendMsgTypeTen();
                }
            }
            // A new speaker starts from a copy of the teacher's current position: new lists are
            // made, so the student's moves leave the teacher's steps, try steps and black/white
            // list unchanged.
            if (selectedSpeaker != null) {
                // ********************* 设置学生发言
                boardStep.setStudentSpeakStatus(true);
                // ********************* 开始对方发言
                conferenceService.enableSpeak(selectedSpeaker.getStudentHxName());
                // ********************* 复制当前的信息给学生模式
                boardStep.setStudentSteps(new ArrayList<>(boardStep.getSteps()));
                boardStep.setStudentTrySteps(new ArrayList<>(boardStep.getTrySteps()));
                boardStep.setStudentTryNode(boardStep.getTryNode());
                boardStep.setStudentBw(new ArrayList<>(boardStep.getBw()));
                boardStep.setStudentRzCount(boardStep.getRzCount());
                boardStep.setStudentTryStatus(boardStep.isTryStatus());
                boardStep.setStudentUpOrDownCount(boardStep.getUpOrDownCount());
                // ********************* 发送学生发言
                sendMsgTyeNine(selectedSpeaker.getStudentId(), 0);
            } else {
                // beforeSpeaker is non-null here because dealSelectedSpeaker only sets
                // selectedSpeaker to null when it was already set, so status 1 withdraws it from
                // that student.
                boardStep.setStudentSpeakStatus(false);
                sendMsgTyeNine(beforeSpeaker.getStudentId(), 1);
            }
            // The presenter updates the speak badges in the member list for both students.
            students = playPresenter.switchSpeaker(students, beforeSpeaker, selectedSpeaker);
            memListItemAdapter.upDataData(students);
        }
    }

    private void initSpeakBeforeChessModelAndStoneModel() {
        // Saves only while no student speaks, so mode changes made during a student's turn do not
        // overwrite the teacher's saved modes.
        if (!boardStep.isStudentSpeakStatus()) {
            speakBeforeChessModel = mChessMode;
            speakBeforeStoneMode = mStoneMode;
        }
    }

    private void backSpeakBeforeChessModelAndStoneModel() {
        mChessMode = speakBeforeChessModel;
        mStoneMode = speakBeforeStoneMode;
    }

    private void initSpeakView() {

    }

    private void startTry() {
        // A try branches off the current position; on a teacher's device it works on the student
        // set while a student speaks, and the new state is broadcast either way.
        boolean isStudent = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        if (isStudent) {
            dealStudentModelSpeakTry();
        } else {
            dealTeacherModelSpeakTry();
        }
        sendMsgTypeTen();
    }

    private void dealTeacherModelSpeakTry() {
        // In explain mode a try is refused while the step list holds no more than its recognised
        // stones, that is, nothing has been played yet.
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && (boardStep.getRzCount() == boardStep.getSteps().size())) {
            ToastUtil.getInstance(mContext).shortToast("还未摆棋，不能试下");
        } else {
            boardStep.setTryStatus(true);
            // The try starts at the currently shown move. The try list is rebuilt from what the
            // board now shows, and the view is redrawn with the main line up to that move.
            boardStep.setTryNode(boardStep.getUpOrDownCount());
            List<String> stepsListByCount = boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
            boardStep.tryStepsStrToList(mBoard.getSteps());
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            refreshLaziAndBottomBtnAndBoard(stepsListByCount);
        }
    }

    private void dealStudentModelSpeakTry() {
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && (boardStep.getStudentRzCount() == boardStep.getStudentSteps()
                .size())) {
            ToastUtil.getInstance(mContext).shortToast("还未摆棋，不能试下");
        } else {
            boardStep.setStudentTryStatus(true);
            boardStep.setStudentTryNode(boardStep.getStudentUpOrDownCount());
            List<String> stepsListByCount = boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount());
            boardStep.studentTryStepsStrToList(mBoard.getSteps());
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            refreshLaziAndBottomBtnAndBoard(stepsListByCount);
        }
    }

    private void endTry() {
        boolean isStudent = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        if (isStudent) {
            dealStudentModelSpeakEndTry();
        } else {
            dealTeacherModelSpeakEndTry();
        }
        sendMsgTypeTen();
    }

    private void dealTeacherModelSpeakEndTry() {
        // Ending a try returns to the move where it began, taken from the try node before that
        // node is reset to 0, and redraws the main line up to it.
        boardStep.setTryStatus(false);
        int tryNode = boardStep.getTryNode();
        boardStep.setUpOrDownCount(tryNode);
        boardStep.setTryNode(0);
        refreshLaziAndBottomBtnAndBoard(boardStep.getStepsListByCount(tryNode));
    }

    private void dealStudentModelSpeakEndTry() {
        boardStep.setStudentTryStatus(false);
        int studentTryNode = boardStep.getStudentTryNode();
        boardStep.setStudentUpOrDownCount(studentTryNode);
        boardStep.setStudentTryNode(0);
        refreshLaziAndBottomBtnAndBoard(boardStep.getStudentStepsListByCount(studentTryNode));
    }

    private void doBackClick() {
        // Every exit path, including the back key, the class-ended message and ending the course,
        // goes through doLeave so departure is announced.
        doLeave();
    }

    public void doLeave() {
        // A teacher only clears its online flag; a student also reports its departure to the
        // server. Both then broadcast status 1 before closing.
        if (role == RoleEnum.TEACHER) {
            teacherOnOrOffLine = false;
        } else {
            playPresenter.studentLeave(liveId, 1);
        }
        leaveTeacherOrStudent(1);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the leave steps before the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doBtnStoneOK(int type) {
        // Black-only and white-only placing are refused once the active step list differs in size
        // from its black/white list, i.e. after any alternating move has been played.
        if (type == 2 || type == 3) {
            if (boardStep.isStudentSpeakStatus()) {
                if (boardStep.getStudentBw().size() != boardStep.getStudentSteps().size()) {
                    ToastUtil.getInstance(mContext).shortToast("已经存在黑白交替子，不能在进行此项操作");
                    return;
                }
            } else {
                if (boardStep.getBw().size() != boardStep.getSteps().size()) {
                    ToastUtil.getInstance(mContext).shortToast("已经存在黑白交替子，不能在进行此项操作");
                    return;
                }
            }
        }
        // Exactly one of the three mode borders ends up visible; for any other type none is shown
        // and the stone mode is unchanged.
        int b = View.GONE;
        int w = View.GONE;
        int bw = View.GONE;
        if (type == 1) {
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            bw = View.VISIBLE;
        } else if (type == 2) {
            mStoneMode = StoneModel.STONE_MODE_BLACK;
            b = View.VISIBLE;
        } else if (type == 3) {
            mStoneMode = StoneModel.STONE_MODE_WHITE;
            w = View.VISIBLE;
        }
        ivBwBorder.setVisibility(bw);
        ivBBorder.setVisibility(b);
        ivWBorder.setVisibility(w);

        // Saves the new mode as the teacher's own mode unless a student speaks, then recomputes
        // the colour for the next tap.
        initSpeakBeforeChessModelAndStoneModel();
        checkLazi();
    }

    private void initBoardInfo() {
        // Resets the board to an empty room board with no try, no branch, and replay node and
        // recognised count at 0.
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
    }

    private void clearBoard() {
        // Clearing always returns to explain mode with normal placing. While a student speaks only
        // the student set is cleared and the teacher's position is kept; otherwise the whole
        // BoardStep is replaced.
        mChessMode = ChessModel.CHESS_MODE_EXPLAIN;
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        if (boardStep.isStudentSpeakStatus()) {
            boardStep.clearStudent();
        } else {
            boardStep = new BoardStep();
            initSpeakBeforeChessModelAndStoneModel();
        }
        // The board is reset, normal placing is reselected, and the empty state is broadcast so
        // viewers clear too.
        initPlayBoard();
        doBtnStoneOK(1);
        checkLazi();
        // 发送数据
        sendMsgTypeTen();
        initBottomView();
    }

    private void checkLazi() {
        // Sets mBoard.bw, the colour the next tap places, with 0 meaning no stone can be placed. A
        // student without the floor is always locked out.
        if (role == RoleEnum.STUDENT && currentSpeak == SpeakRole.NO) {
            mBoard.bw = 0;
            return;
        }

        boolean b = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        // In replay mode placing is allowed only during a try, checked on the active set.
        if (mChessMode == ChessModel.CHESS_MODE_REPLAY) {
            if (b) {
                // 如果是详情模式， 非试下模式，将不可以落子
                if (!boardStep.isStudentTryStatus()) {
                    mBoard.bw = 0;
                    return;
                }
            } else {
                if (!boardStep.isTryStatus()) {
                    mBoard.bw = 0;
                    return;
                }
            }
        }
        if (mPlayMode == PlayModel.PLAY_MODE_TEACHER || mPlayMode == PlayModel.PLAY_MODE_STUDENT) {
            // 普通摆棋
            if (mStoneMode == StoneModel.STONE_MODE_PLAY) {
                if (b) {
                    int rzc = boardStep.getStudentSteps().size();
                    int bwc = boardStep.getStudentBw().size();
                    if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && (rzc == bwc)) { // 认子步数等于黑白数量
                        mBoard.expBw = (bwModel == BlackWhiteModel.BLACK_FIRST) ? 1 : 2;
                        mBoard.bw = (bwModel == BlackWhiteModel.BLACK_FIRST) ? 1 : 2;
                    } else {
                        mBoard.bw = mBoard.expBw;
                    }
                } else {
                    int rzc = boardStep.getSteps().size();
                    int bwc = boardStep.getBw().size();
                    if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && (rzc == bwc)) { // 如果还没有摆棋,允许用户先后手设置
                        mBoard.expBw = (bwModel == BlackWhiteModel.BLACK_FIRST) ? 1 : 2;
                        mBoard.bw = (bwModel == BlackWhiteModel.BLACK_FIRST) ? 1 : 2;
                    } else {
                        mBoard.bw = mBoard.expBw;
                    }
                }
            } else {
                // Black-only and white-only modes fix both the expected and the current colour, 1
                // or 2, so every tap places that colour.
                if (mStoneMode == StoneModel.STONE_MODE_BLACK) {
                    // 假打黑
                    mBoard.expBw = 1;
                    mBoard.bw = 1;
                } else if (mStoneMode == StoneModel.STONE_MODE_WHITE) { // 觉打白
                    mBoard.expBw = 2;
                    mBoard.bw = 2;
                } else {
                    mBoard.bw = mBoard.expBw;
                }
            }
        }
    }

    private void refreshLaziAndBottomBtnAndBoard(List<String> steps) {
        // Sets the placing colour, redraws, then refreshes the buttons so all three reflect the
        // same boardStep state.
        checkLazi();
        refreshPlayBoard(steps);
        initBottomView();
    }

    private void refreshPlayBoard(List<String> l) {
        // Creates the board on first use through initPlayBoard before redrawing.
        if (mBoard == null) {
            initPlayBoard();
        }
        if (l == null || l.size() < 0) {
            return;
        }

        // The board is cleared and rebuilt from the given move list each time, with replay node,
        // recognised count and try flag taken from the active set so the board marks the same move
        // boundaries.
        mBoard.clear();
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;

        boolean b = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();

        if (b) {
            mBoard.replayNode = boardStep.getStudentTryNode();
            mBoard.rzc = boardStep.getStudentRzCount();
            mBoard.isTry = boardStep.isStudentTryStatus();
        } else {
            mBoard.replayNode = boardStep.getTryNode();
            mBoard.rzc = boardStep.getRzCount();
            mBoard.isTry = boardStep.isTryStatus();
        }

        // SgfHelper places the listed moves onto mBoard, which is then pushed to the view and the
        // placing colour recomputed.
        SgfHelper.getCoordListByList(l, mBoard);
        mTileView.setBoard(mBoard);
        checkLazi();
    }

    /**
     * The chat room callbacks below are empty; room changes are handled through the group messages
     * instead.
     */
    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {
    }

    @Override
    public void onAdminAdded(String chatRoomId, String administrator) {
    }

    @Override
    public void onAdminRemoved(String chatRoomId, String administrator) {
    }

    @Override
    public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {

    }

    @Override
    public void onMemberJoined(String chatRoomId, String member) {
    }

    @Override
    public void onMemberExited(String chatRoomId, String roomName, String member) {
    }

    @Override
    public void onMuteListAdded(String chatRoomId, List<String> mutes, long muteExpire) {
    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {
    }

    @Override
    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
    }

    @Override
    public void onChatRoomDestroyed(String chatRoomId, String roomName) {
    }

    @Override
    public void onRemovedFromChatRoom(int reason, String chatRoomId, String roomName, String participant) {
    }

    @Override
    public void onPassiveLeave() {

    }

    public void acceptOneStep(int x, int y, int step, int bw, int type) {
        // Routes a placed stone to the student set on a teacher's device while a student speaks,
        // and to the teacher's own set otherwise.
        boolean studentSpeak = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        if (studentSpeak) {
            dealStudentSpeakModel(x, y, step, bw, type);
        } else {
            dealTeacherSpeakModel(x, y, step, bw, type);
        }
    }

    private void dealTeacherSpeakModel(int x, int y, int step, int bw, int type) {
        // In explain mode outside a try, black-only or white-only placing adds to the black/white
        // list, and normal placing edits the main line.
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && !boardStep.isTryStatus()) {
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
                boardStep.addBw(x, y, type);
            } else {
                // A step number within the list means the stone went in at an earlier position
                // after stepping back, so the list is rebuilt from what the board now holds; a
                // larger number appends the move. For example, with 30 steps a stone at step 12
                // rebuilds the list and one at step 31 appends it.
                if (step <= boardStep.getSteps().size()) {
                    boardStep.stepsStrToList(mBoard.getSteps());
                } else {
                    boardStep.addSteps(x, y, type);
                }
            }
            // The shown count follows the new stone, and the state is broadcast after each move.
            boardStep.setUpOrDownCount(step);
            refreshPlayBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()));
            // 发送数据
            sendMsgTypeTen();
        } else {
            // During a try, or in replay mode where only a try allows placing, the move goes to
            // the try list, which is redrawn whole.
            if (step <= boardStep.getTrySteps().size()) {
                boardStep.tryStepsStrToList(mBoard.getSteps());
            } else {
                boardStep.addTrySteps(x, y, type);
            }
            boardStep.setUpOrDownCount(step);
            refreshPlayBoard(boardStep.getTrySteps());
            // 发送数据
            sendMsgTypeTen();
        }
    }

    private void dealStudentSpeakModel(int x, int y, int step, int bw, int type) {
        // Mirrors dealTeacherSpeakModel but reads and writes only the student set, so the
        // student's moves stay separate from the teacher's saved position.
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && !boardStep.isStudentTryStatus()) {
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
                boardStep.addStudentBw(x, y, type);
            } else {
                if (step <= boardStep.getStudentSteps().size()) {
                    boardStep.studentStepsStrToList(mBoard.getSteps());
                } else {
                    boardStep.addStudentSteps(x, y, type);
                }
            }
            boardStep.setStudentUpOrDownCount(step);
            refreshPlayBoard(boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount()));
            // 发送数据
            sendMsgTypeTen();
        } else {
            if (step <= boardStep.getStudentTrySteps().size()) {
                boardStep.studentTryStepsStrToList(mBoard.getSteps());
            } else {
                boardStep.addStudentTrySteps(x, y, type);
            }
            boardStep.setStudentUpOrDownCount(step);
            refreshPlayBoard(boardStep.getStudentTrySteps());
            // 发送数据
            sendMsgTypeTen();
        }
    }

    public void sendMsgTyeFour(int status) {
        // Sends the class status as a type 43 message: 1 on start and 2 on end, handled by
        // students in msgFortyThree.
        LiveGroupMessageSenderService.sendMsgTypeFortyThree(new MsgTypeFortyThree(groupId, liveId, status));
    }

    public void sendMsgTyeFive(int onLine) {
        Long teacherId = loginUser.getUserId();
        // Broadcasts the teacher's online state, 0 online and 1 leaving, handled by msgFortyFour.
        LiveGroupMessageSenderService.sendMsgTypeFortyFour(new MsgTypeFortyFour(groupId, liveId, teacherId, onLine));
    }

    public void sendMsgTyeSix(int exit) {
        // Broadcasts a student's join (0) or exit (1) with profile fields and buyCourseTime, so
        // members can add or remove the student in msgFortyFive.
        LiveGroupMessageSenderService.sendMsgTypeFortyFive(new MsgTypeFortyFive(groupId, liveId, loginUser.getUserId(), loginUser
                .getUserNickName(), loginUser.getUserHeader(), loginUser.getUserHxName(), loginUser.getUserLevel(), buyCourseTime, exit));
    }

    public void sendMsgTyeSeven(Long studentId, String conferenceId) {
        // Invites members to the conference by id; a null student id leaves the invitation
        // unaddressed.
        LiveGroupMessageSenderService.sendMsgTypeFortySix(new MsgTypeFortySix(groupId, liveId, studentId, conferenceId));
    }

    public void sendMsgTyeEight(Long userId) {
        // Broadcasts a raise-hand for the given user, handled by msgFortySeven.
        LiveGroupMessageSenderService.sendMsgTypeFortySeven(new MsgTypeFortySeven(groupId, liveId, userId));
    }

    public void sendMsgTyeNine(Long studentId, Integer status) {
        // Grants (0) or withdraws (1) the floor for a student, handled by msgFortyEight.
        LiveGroupMessageSenderService.sendMsgTypeFortyEight(new MsgTypeFortyEight(groupId, liveId, studentId, status));
    }

    public void sendMsgTypeTen() {
        // Builds a snapshot of whichever set is active: try flag, recognised count, try node,
        // shown count, chess model (1 explain, 2 replay) and the active list as a string, try list
        // during a try and main list otherwise, so msgFortyNine can rebuild the same view.
        boolean studentSpeakStatus = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        boolean tryStatus = studentSpeakStatus ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();
        int rzCount = studentSpeakStatus ? boardStep.getStudentRzCount() : boardStep.getRzCount();
        int tryNode = studentSpeakStatus ? boardStep.getStudentTryNode() : boardStep.getTryNode();
        int upOrDownCount = studentSpeakStatus ? boardStep.getStudentUpOrDownCount() : boardStep.getUpOrDownCount();
        int chessModel = (mChessMode == ChessModel.CHESS_MODE_EXPLAIN) ? 1 : 2;
        String steps = studentSpeakStatus ? (boardStep.isStudentTryStatus() ? boardStep.studentTryStepsListToStr() : boardStep.studentStepsListToStr()) : (boardStep.isTryStatus() ? boardStep.tryStepsListToStr() : boardStep.stepsListToStr());
        LiveGroupMessageSenderService.sendMsgTypeFortyNine(new MsgTypeFortyNine(groupId, liveId, steps, chessModel, tryStatus,
                rzCount, upOrDownCount, tryNode));
    }

}
