/*
 * Runs a live Go classroom screen where a teacher and students share one board over group chat
 * messages. Setup in initData reads the launch bundle, requests audio permission, builds the
 * presenters and the message and conference services, prepares the board, and asks the server for
 * section and member data, which arrives in detailSuccess. Board edits from the view callbacks
 * update a shared BoardStep, which holds the teacher's line and a separate line for a student
 * speaker, and then go out through sendMsgTypeTen. The incoming msgFour to msgTen handlers update
 * the same state and redraw. A teacher's board is cached on destroy and restored on the next load
 * of the same running section.
 */
package cn.syveza.hoetom.course.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.syveza.common.views.Go.CourseTileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.BOWFunction;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.common.views.Go.util.MarkFunction;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.FileCache;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.hx.ConferenceService;
import cn.syveza.hoetom.common.hx.GroupMessageListener;
import cn.syveza.hoetom.common.hx.GroupMessageReceiveService;
import cn.syveza.hoetom.common.hx.GroupMessageSenderService;
import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeThree;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LocalKifuUtil;
import cn.syveza.hoetom.common.util.PermissionPageUtils;
import cn.syveza.hoetom.course.adapter.CourseMemListItemAdapter;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.course.model.BoardStep;
import cn.syveza.hoetom.course.presenter.ICoursePlayPresenter;
import cn.syveza.hoetom.course.presenter.impl.CoursePlayPresenterImpl;
import cn.syveza.hoetom.course.view.ICoursePlayView;
import cn.syveza.hoetom.course.vo.CourseMemberPageVo;
import cn.syveza.hoetom.course.vo.CourseMemberVo;
import cn.syveza.hoetom.course.vo.CourseSectionVo;
import cn.syveza.hoetom.manual.activity.ManualParentActivity;
import cn.syveza.hoetom.manual.activity.ManualSelectParentActivity;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.model.ManualSave;
import cn.syveza.hoetom.manual.presenter.IManualDetailPresenter;
import cn.syveza.hoetom.manual.presenter.IManualSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualDetailPresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.ManualSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IManualDetailView;
import cn.syveza.hoetom.manual.view.IManualSaveView;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.EMChatRoomChangeListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CoursePlayActivity extends BaseActivity implements ICoursePlayView, GroupMessageListener, IManualDetailView, ConferenceService.ConferenceServiceListener, EMChatRoomChangeListener, Function, IManualSaveView, MarkFunction, BOWFunction {

    private static final String TAG = "ClassroomPlayActivity";
    TextView tvClassroomName;
    ImageView ivCommentNewMessage;
    LinearLayout llCat;
    ImageView ivTeacherHeader;
    TextView tvTeacherName;
    ImageView ivBBorder;
    ImageView ivBwBorder;
    ImageView ivWBorder;
    ImageView ivHands;
    TextView tvSaveKifu;
    ImageView ivStartCourse;
    ImageView ivEndCourse;
    RecyclerView pageGridView;
    LinearLayout llMiddleBtn;
    LinearLayout llMiddleOneBtn;
    LinearLayout llBottomBtn;
    LinearLayout llUndo;
    LinearLayout llStartTry;
    LinearLayout llEndTry;
    RelativeLayout rlCountDown;
    TextView tvCountDownDay;
    TextView tvCountDownHour;
    TextView tvCountDownMin;
    TextView tvCountDownSecond;
    LinearLayout llBw;
    LinearLayout llW;
    LinearLayout llB;
    LinearLayout llWFirst;
    LinearLayout llBFirst;
    Button btnCountDownStart;
    RelativeLayout rlStudentPop;
    ImageView ivStudentHeader;
    Button btnStudentSpeak;
    LinearLayout llClear;
    LinearLayout llAbNoSelected;
    LinearLayout llAbSelected;
    RelativeLayout rlManualEntrySave;
    TextView tvManualParent;
    RelativeLayout rlManualParent;
    EditText etName;
    FrameLayout flShow;
    ImageView ivTurnBW;
    CourseTileView mTileView;

    private IManualSavePresenter savePresenter;
    private IManualDetailPresenter detailPresenter;

    private List<CourseMemberVo> students;
    private CourseSectionVo section;
    /**
     * YES while the AB mark tool is on. dealMarkAB keeps this value, the two toggle rows and
     * mBoard.touchModel (2 while on, 1 otherwise) in step.
     */
    private enum ABModel {NO, YES}
    /**
     * The colour that moves first when the count of steps equals the count of forced stones.
     * checkLazi maps BLACK_FIRST to 1 and WHITE_FIRST to 2.
     */
    public enum BlackWhiteModel {BLACK_FIRST, WHITE_FIRST}
    private CourseMemListItemAdapter memListItemAdapter;
    private ICoursePlayPresenter playPresenter;
    /**
     * Holds the teacher's step list, try list, marks and counters, plus a parallel student set.
     * Whenever the role is TEACHER and studentSpeakStatus is true, nearly every method reads and
     * writes the student set instead. clearBoard replaces the whole object, and detailSuccess can
     * replace it from the cache.
     */
    private BoardStep boardStep = new BoardStep();
    private ChessModel mChessMode = ChessModel.CHESS_MODE_EXPLAIN;//讲座模式只有摆棋和复盘
    /**
     * These fields and speakBeforeStoneMode are snapshots of mChessMode and mStoneMode, taken only
     * while no student speaks. backSpeakBeforeChessModelAndStoneModel restores them when a speaker
     * is removed, so a student's session cannot leave the teacher in a changed mode.
     */
    private ChessModel speakBeforeChessModel = ChessModel.CHESS_MODE_EXPLAIN;
    private PlayModel mPlayMode = PlayModel.PLAY_MODE_TEACHER;
    private StoneModel mStoneMode = StoneModel.STONE_MODE_PLAY;
    private StoneModel speakBeforeStoneMode = StoneModel.STONE_MODE_PLAY;
    private BlackWhiteModel bwModel = BlackWhiteModel.BLACK_FIRST;
    private ABModel abModel = ABModel.NO;
    private GameStartCountDownTimer mCountDownYearUtils;
    private Board mBoard;
    private CommonDialog commonDialog;
    private String groupId, name;
    private GroupMessageReceiveService groupMessageReceiveService;
    private ConferenceService conferenceService;
    /**
     * On a student's device this is YES only after a msgNine names this user with status 0. While
     * it is NO, checkLazi blocks placing and initBottomView hides the controls.
     */
    public enum SpeakRole {NO, YES}
    private SpeakRole currentSpeak = SpeakRole.NO;
    private RoleEnum role = RoleEnum.STUDENT;
    private Long courseId;
    private Long sectionId;
    private Long buyCourseTime;
    /**
     * tmpSelectIng is the student last tapped in the member list and the target of the pop-up's
     * buttons. selectedSpeaker is the student now holding the floor, or null. selectedKifuer is
     * set when detail loads a manual.
     */
    private CourseMemberVo tmpSelectIng;
    private CourseMemberVo selectedSpeaker;
    private CourseMemberVo selectedKifuer;
    /**
     * Sent to the detail request as page 1 with a page size of 100.
     */
    private int current = 1, size = 100;
    private Integer videoStatus = 0;
    private Long parentId;
    private String parentName;
    /**
     * Shared by the folder picker and the manual picker; onActivityResult tells their answers
     * apart by result code.
     */
    private static final int REQUESTCODE = 16667;
    private SysUser loginUser;
    /**
     * True while the teacher is shown online. msgSix only answers student arrivals and departures
     * while it is set, and doLeave clears it for a teacher.
     */
    private boolean teacherOnOrOffLine = false;
    /**
     * Set by the toggle-colour button so the next checkLazi flips the expected colour once.
     * checkLazi resets it after a pass through PLAY mode.
     */
    private boolean isClickBOW = false;
    /**
     * Counts denied audio permission requests; requestSdcardFailed uses it to decide between
     * asking again and opening the settings page.
     */
    private int per_num = 0;

    public enum PlayModel {
        PLAY_MODE_TEACHER, PLAY_MODE_STUDENT
    }

    /**
     * PLAY lets the colour alternate as computed in checkLazi. BLACK and WHITE force every placed
     * stone to that colour and route placements to addBw or addStudentBw.
     */
    public enum StoneModel {
        STONE_MODE_PLAY, STONE_MODE_BLACK, STONE_MODE_WHITE
    }

    /**
     * In REPLAY, placing is blocked except during a try, and the undo button is hidden. msgTen and
     * sendMsgTypeTen encode EXPLAIN as 1 and REPLAY as 2.
     */
    public enum ChessModel {
        CHESS_MODE_EXPLAIN, CHESS_MODE_REPLAY
    }

    @Override
    public void msgThree(MsgTypeThree type) {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void msgFour(MsgTypeFour four) {
        // Only students act on this message. Status 1 means the teacher started the class, so the
        // local section is marked running and the countdown overlay is hidden. Any other status,
        // such as the 2 sent by doEndCourse, shows a toast and leaves the room through
        // doBackClick.
        runOnUiThread(() -> {
            if (role == RoleEnum.STUDENT) {
                if (four.getStatus() == 1) {
                    section.setSectionStatus(1);
                    rlCountDown.setVisibility(View.GONE);
                }else{
                    ToastUtil.getInstance(mContext).shortToast("下课了");
                    doBackClick();
                }
            }
        });
    }

    @Override
    public void msgFive(MsgTypeFive five) {
        runOnUiThread(() -> {
            // Status 0 shows the teacher as online; any other value shows offline.
            initTeacherOnOffLine(five.getStatus());
        });
    }

    @Override
    public void msgSix(MsgTypeSix six) {
        // Only a teacher who is online reacts. Status 0 is a student arriving: the teacher answers
        // with its own presence, the conference id addressed to that student when a conference
        // exists, and the full board, so a late joiner catches up. Status 1 is a student leaving,
        // and it matters only if that student was the speaker: the floor is revoked, the teacher's
        // modes are restored, and the teacher's line is redrawn and rebroadcast.
        runOnUiThread(() -> {
            //老师监测到了学生离开或者进入 需要刷新数据
            //告诉其他的学生老师上线
            if (role == RoleEnum.TEACHER && teacherOnOrOffLine && six.getStatus() == 0) {
                sendMsgTyeFive(0);
                if (conferenceService.isCreated()) {
                    sendMsgTyeSeven(six.getStudentId(), conferenceService.getConferenceId());
                }
                sendMsgTypeTen();
            } else if (role == RoleEnum.TEACHER && teacherOnOrOffLine && six.getStatus() == 1) {
                if (selectedSpeaker != null) {
                    Long studentId = selectedSpeaker.getStudentId();
                    if (six.getStudentId().equals(studentId)) {
                        selectedSpeaker = null;
                        conferenceService.disableSpeak(six.getStudentHxName());
                        boardStep.setStudentSpeakStatus(false);
                        backSpeakBeforeChessModelAndStoneModel();
                        // Redraws the teacher's try line or main line, cut at the current
                        // navigation count, so the teacher sees what the students are shown.
                        List<String> listByCount = boardStep.isTryStatus() ? boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()) : boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
                        refreshLaziAndBottomBtnAndBoard(listByCount, boardStep.getMarkStr());
                        sendMsgTypeTen();
                    }
                }
            }
            dealStudentList(six);
        });

    }

    /**
     * Only refreshes the adapter from the current list; the message itself is not read. section is
     * non-null only after detailSuccess, which is also where the adapter is made, so events that
     * arrive earlier are ignored.
     */
    private void dealStudentList(MsgTypeSix six) {
        if (section != null) {
            memListItemAdapter.upDataData(students);
        }
    }

    @Override
    public void msgSeven(MsgTypeSeven seven) {
        // A repeated invitation does nothing once this client has a conference.
        runOnUiThread(() -> {
            //没有加入到会议中，这加入，否则不加入
            if (!conferenceService.isCreated()) {
                conferenceService.joinConference(seven.getConferenceId(), null);
            }
        });
    }

    @Override
    public void msgEight(MsgTypeEight eight) {
        runOnUiThread(() -> {
            //更新学生举手状态
            changeStuRaiseHands(eight.getStudentId());
        });
    }

    @Override
    public void msgNine(MsgTypeNine nine) {
        runOnUiThread(() -> {
            // A grant (status 0) naming this user enables speaking. A grant for anyone else, or a
            // revoke (status 1), disables it. checkLazi and initBottomView then unlock or hide
            // board input and the buttons.
            if (nine.getStatus() == 0 && nine.getStudentId().equals(loginUser.getUserId())) {
                currentSpeak = SpeakRole.YES;
            } else {
                currentSpeak = SpeakRole.NO;
            }
            //更新学生列表
            memListItemAdapter.upDataData(students);
            checkLazi();
            initBottomView();
        });
    }

    /**
     * State is parsed and redrawn on the UI thread.
     * studentSpeakStatus is captured once so both halves take the same branch.
     */
    @Override
    public void msgTen(MsgTypeTen ten) {
        runOnUiThread(() -> {
        // When a teacher hosts a student speaker, incoming boards carry the speaker's moves and go
        // into the student set. Otherwise they overwrite the main set and the chess mode, with 1
        // selecting EXPLAIN and any other value REPLAY.
        boolean studentSpeakStatus = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
        if (studentSpeakStatus) {
            if (ten.isTryStatus()) {
                boardStep.studentTryStepsStrToList(ten.getSteps());
            } else {
                boardStep.studentStepsStrToList(ten.getSteps());
            }
            boardStep.setStudentTryNode(ten.getTryNode());
            boardStep.setStudentRzCount(ten.getRzCount());
            boardStep.setStudentTryStatus(ten.isTryStatus());
            boardStep.setStudentUpOrDownCount(ten.getUpOrDownCount());
            boardStep.setStudentMarkStr(ten.getMarkStr());
        } else {
            //判断是否是讲解模式 复盘模式
            mChessMode = ten.getChessModel() == 1 ? ChessModel.CHESS_MODE_EXPLAIN : ChessModel.CHESS_MODE_REPLAY;
            //接收到老师传递的试下信息
            if (ten.isTryStatus()) {
                boardStep.tryStepsStrToList(ten.getSteps());
            } else {
                boardStep.stepsStrToList(ten.getSteps());
            }
            boardStep.setTryNode(ten.getTryNode());
            boardStep.setRzCount(ten.getRzCount());
            boardStep.setTryStatus(ten.isTryStatus());
            boardStep.setUpOrDownCount(ten.getUpOrDownCount());
            boardStep.setMarkStr(ten.getMarkStr());
        }
        // The redraw uses the count just received, so the board shows the sender's navigated
        // position, which is not always the last move.
        runOnUiThread(() -> {
            if (studentSpeakStatus) {
                if (ten.isTryStatus()) {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentTryStepsListByCount(boardStep.getStudentUpOrDownCount()), boardStep.getStudentMarkStr());
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount()), boardStep.getStudentMarkStr());
                }
            } else {
                //接收到老师传递的试下信息
                if (ten.isTryStatus()) {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                }
            }
        });
        });
    }

    @Override
    public Object chess(Object... obj) {
        // Board placement callback. The arguments must be five Integers in the order username, t,
        // node, rzc, bw, matching acceptOneStep; fewer arguments or other types throw.
        acceptOneStep((Integer) obj[0], (Integer) obj[1], (Integer) obj[2], (Integer) obj[3], (Integer) obj[4]);
        return null;
    }


    @Override
    public Object putTwoLazi(Object... obj) {
        return null;
    }

    /**
     * Reacts only in the forced black or forced white stone modes; in PLAY mode the event is
     * ignored. The stone is added with -2 as the last argument, the board is redrawn from the full
     * list, and the state is broadcast.
     */
    @Override
    public Object putBOWLazi(int bw, int username) {
        //需要先判断一下自己的落子状态 是否可以走这一块功能
        if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
            boolean studentSpeakStatus = boardStep.isStudentSpeakStatus();
            if (role==RoleEnum.TEACHER&&studentSpeakStatus) {
                boardStep.addStudentBw(bw, username, -2);
                refreshLaziAndBottomBtnAndBoard(boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
            } else {
                boardStep.addBw(bw, username, -2);
                refreshLaziAndBottomBtnAndBoard(boardStep.getSteps(), boardStep.getMarkStr());
            }
            sendMsgTypeTen();
        }
        return null;
    }

    @Override
    public void detail(Manual manual) {
        // Loads a chosen manual as the live board. Manual type 1 selects EXPLAIN and any other
        // type REPLAY, and the modes are snapshotted before loading. Try and branch state are
        // reset, the SGF replaces the step list, and the navigation count is set to the list
        // length so the last move shows. A teacher hosting a speaker loads the manual into the
        // student set. A null manual does nothing.
        if (manual!=null){
            mChessMode = manual.getType()==1?ChessModel.CHESS_MODE_EXPLAIN:ChessModel.CHESS_MODE_REPLAY;
            initSpeakBeforeChessModelAndStoneModel();
            selectedKifuer = tmpSelectIng;
            boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
            if (isStudent){
                boardStep.setStudentTryStatus(false);
                boardStep.setStudentBranchStatus(false);
                boardStep.setStudentTryNode(0);
                boardStep.setStudentRzCount(manual.getRzCount());
                boardStep.studentStepsStrToList(manual.getSgf());
                boardStep.setStudentUpOrDownCount(boardStep.getStudentSteps().size());
                boardStep.setStudentMarkStr(manual.getMark());
                refreshLaziAndBottomBtnAndBoard(boardStep.getStudentSteps(),boardStep.getStudentMarkStr());
            }else {
                boardStep.setTryStatus(false);
                boardStep.setBranchStatus(false);
                boardStep.setTryNode(0);
                boardStep.setRzCount(manual.getRzCount());
                boardStep.stepsStrToList(manual.getSgf());
                boardStep.setUpOrDownCount(boardStep.getSteps().size());
                boardStep.setMarkStr(manual.getMark());
                refreshLaziAndBottomBtnAndBoard(boardStep.getSteps(),boardStep.getMarkStr());
            }
            sendMsgTypeTen();
        }
    }

    @Override
    public void saveSuccess(Long id) {
        dealBtnCancel();
    }

    @Override
    public Object putMark() {
        // Stores the board's current marks as JSON on whichever set has the floor, then
        // broadcasts. Unlike most methods, this one checks only studentSpeakStatus and not the
        // role.
        if (boardStep.isStudentSpeakStatus()){
            boardStep.setStudentMarkStr(mBoard.getMarks().toJSONString());
        }else {
            boardStep.setMarkStr(mBoard.getMarks().toJSONString());
        }
        sendMsgTypeTen();
        return null;
    }

    @Override
    protected void initData() {
        // Non-tablet devices go fullscreen. The order below matters: initBundle supplies the
        // groupId, role and ids that initService and initDataFromServer use, and initPlayBoard
        // queues board setup before the server reply can trigger a redraw.
        if (!AndroidUtils.isTabletDevice(mContext)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        initBundle();
        initPermission();
        initPresenter();
        initService();
        initPlayBoard();
        initBottomView();
        initDataFromServer();
    }

    private void initPermission() {
        // The permission proxy matches request code 300 to call requestSdcardSuccess or
        // requestSdcardFailed.
        MPermissions.requestPermissions(this, 300, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions so that it reaches the proxy's grant or denied dispatch
        // before the default handling.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(300)
    public void requestSdcardSuccess() {

    }

    @PermissionDenied(300)
    public void requestSdcardFailed() {
        // Asks again on each denial while the count is 0 to 5, which gives six retries. The
        // seventh denial, at count 6, opens the system permission page. Later denials do nothing,
        // because the count keeps growing.
        if (per_num <= 5) {
            initPermission();
        } else if (per_num == 6) {
            PermissionPageUtils.jumpPermission(mContext);
        }
        per_num++;
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = this.getWindow();
        // Keeps the screen on unless the cancel_play_always_bright preference is true; the
        // preference defaults to false.
        boolean cancelABright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancelABright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.course_play;
    }

    private void initBundle() {
        // Missing long extras read as 0. roleEnum is cast from the serializable extra and
        // overwrites the STUDENT default of the field, so callers must pass it.
        Bundle bundle = IntentUtils.getBundle(this);
        this.groupId = bundle.getString("groupId");
        this.name = bundle.getString("name");
        this.courseId = bundle.getLong("courseId");
        this.sectionId = bundle.getLong("sectionId");
        this.buyCourseTime = bundle.getLong("buyCourseTime");
        this.role = (RoleEnum) bundle.getSerializable("roleEnum");
    }


    private void initPresenter() {
        // Each presenter is created once, with this activity as its view callback.
        if (playPresenter == null) {
            playPresenter = new CoursePlayPresenterImpl(mContext,this);
        }
        if (detailPresenter == null) {
            detailPresenter = new ManualDetailPresenterImpl(mContext,this);
        }
        if (savePresenter==null){
            savePresenter = new ManualSavePresenterImpl(mContext,this);
        }
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Several buttons share small integer codes. upOrDown takes 1 to 6 for first, back one,
        // back ten, forward one, forward ten and last. doBtnStoneOK takes 1 for toggle, 2 for
        // black and 3 for white. dealBOrWFirst takes 1 for black first and 2 for white first.
        switch (view.getId()) {
            case R.id.ll_ab_no_selected:
                dealMarkAB(true);
                break;
            case R.id.ll_ab_selected:
                dealMarkAB(false);
                break;
            case R.id.rl_back:
                doBackClick();
                break;
            case R.id.iv_comment:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                bundle.putString("name", name);
                IntentUtils.startActivity(mContext, GroupChatMessageActivity.class, bundle);
                break;
            case R.id.ll_cat:
                // Opens the picker for this user's own manuals. The pop-up's kifu button passes
                // the selected student's id instead. Both share REQUESTCODE.
                dealKifu(loginUser.getUserId());
                break;
            case R.id.iv_apply_hands:
                dealAppHands();
                break;
            case R.id.ll_undo:
                undoOneStep();
                break;
            case R.id.iv_end_course:
                doEndCourse();
                break;
            case R.id.iv_start_course:
                initCountdownView(true);
                break;
            case R.id.tv_save_kifu:
                dealManualSave();
                break;
            case R.id.ll_w_first:
                dealBOrWFirst(2);
                break;
            case R.id.ll_b_first:
                dealBOrWFirst(1);
                break;
            case R.id.ll_bw:
                doBtnStoneOK(1);
                break;
            case R.id.ll_b:
                doBtnStoneOK(2);
                break;
            case R.id.ll_w:
                doBtnStoneOK(3);
                break;
            case R.id.ll_start_try:
                startTry();
                break;
            case R.id.ll_end_try:
                endTry();
                break;
            case R.id.btn_count_down_start:
                doStartCourse();
                break;
            case R.id.btn_count_down_back:
                // For a teacher, the countdown's back button only hides the overlay, so the
                // teacher stays in the room; a student leaves.
                if (role == RoleEnum.TEACHER) {
                    rlCountDown.setVisibility(View.GONE);
                } else {
                    doBackClick();
                }
                break;
            case R.id.iv_close_student_pop:
                closeStudentPop();
                break;
            case R.id.btn_student_kifu:
                closeStudentPop();
                dealKifu(tmpSelectIng.getStudentId());
                break;
            case R.id.btn_student_speak:
                dealSelectedSpeaker();
                break;
            case R.id.ll_clear:
                clearBoard();
                break;
            case R.id.iv_btn_left_final:
                upOrDown(1);
                break;
            case R.id.iv_btn_left_one:
                upOrDown(2);
                break;
            case R.id.iv_btn_left_ten:
                upOrDown(3);
                break;
            case R.id.iv_btn_right_one:
                upOrDown(4);
                break;
            case R.id.iv_btn_right_ten:
                upOrDown(5);
                break;
            case R.id.iv_btn_right_final:
                upOrDown(6);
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
            case R.id.ll_mark_clean:
                dealMarkClean();
                break;
        }
    }

    private void dealMarkClean() {
        // One CommonDialog is shared by this method, doEndCourse and doStartCourse. Each call
        // rebinds both buttons, so the listeners always match the current prompt.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "确定要清空标记吗?");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.hide();
                // Confirming also exits mark mode, clears the marks of whichever set has the
                // floor, redraws that set's try or main line in full, and rebroadcasts.
                dealMarkAB(false);
                if (boardStep.isStudentSpeakStatus()) {
                    boardStep.setStudentMarkStr(null);
                    List<String> trySteps = boardStep.isStudentTryStatus() ? boardStep.getStudentTrySteps() : boardStep.getStudentSteps();
                    refreshPlayBoard(trySteps, boardStep.getStudentMarkStr());
                } else {
                    boardStep.setMarkStr(null);
                    List<String> steps = boardStep.isTryStatus() ? boardStep.getTrySteps() : boardStep.getSteps();
                    refreshPlayBoard(steps, boardStep.getMarkStr());
                }
                sendMsgTypeTen();
                initBottomView();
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

    private void dealMarkAB(boolean isAb) {
        abModel = isAb ? ABModel.YES : ABModel.NO;
        llAbNoSelected.setVisibility(isAb ? View.GONE : View.VISIBLE);
        llAbSelected.setVisibility(isAb ? View.VISIBLE : View.GONE);
        mBoard.touchModel = isAb ? 2 : 1;
    }

    public void scanFileAsync(String filePath) {//动态刷新相册
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);
    }

    /**
     * Hides the save panel and clears the name and folder, so the next save starts empty.
     */
    private void dealBtnCancel() {
        rlManualEntrySave.setVisibility(View.GONE);
        etName.setText(null);
        parentId = null;
        parentName = null;
        tvManualParent.setText(null);
    }

    private void dealBtnSave() {
        // Saving needs both a name and a chosen folder. The saved SGF is the try line while
        // trying, otherwise the main line. It comes from the student set while a speaker holds the
        // floor, otherwise from the teacher's set. The rz count and marks come from the same set,
        // and the remaining two fields are fixed at 1 and 19.
        String text = etName.getText().toString();
        if (StrUtil.isEmpty(text)) {
            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }
        if (StrUtil.isEmpty(parentName)){
            ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            return;
        }
        if (boardStep.isStudentSpeakStatus()){
            if (boardStep.isStudentTryStatus()){
                ManualSave manualSave = new ManualSave(parentId,text,boardStep.getStudentRzCount(),1,boardStep.studentTryStepsListToStr(),boardStep.getStudentMarkStr(),19);
                savePresenter.save(manualSave);
            }else {
                ManualSave manualSave = new ManualSave(parentId,text,boardStep.getStudentRzCount(),1,boardStep.studentStepsListToStr(),boardStep.getStudentMarkStr(),19);
                savePresenter.save(manualSave);
            }
        }else {
            if (boardStep.isTryStatus()) {
                ManualSave manualSave = new ManualSave(parentId,text,boardStep.getRzCount(),1,boardStep.tryStepsListToStr(),boardStep.getMarkStr(),19);
                savePresenter.save(manualSave);
            }else {
                ManualSave manualSave = new ManualSave(parentId,text,boardStep.getRzCount(),1,boardStep.stepsListToStr(),boardStep.getMarkStr(),19);
                savePresenter.save(manualSave);
            }
        }
    }

    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, ManualParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 500 is a folder choice for saving. 501 carries a server manual id, which the
        // detail presenter fetches and returns through detail. 502 carries a local file path,
        // which is read and loaded directly. Results without data are ignored.
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) {
                parentId = data.getLongExtra("parentId", -1);
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                long manualId=data.getLongExtra("manualId",-1);
                // A missing manualId reads as -1 and is ignored.
                if (manualId!=-1){
                    detailPresenter.detail(manualId);
                }
            } else if (resultCode==502){
                detail(LocalKifuUtil.getLocalOneKifu(data.getStringExtra("absolutePath")));
            }
        }
    }

    private void dealManualSave() {
        // Opens the save panel only when the active step list has moves; a null or empty list
        // shows a toast instead.
        if (boardStep.isStudentSpeakStatus()){
            if (boardStep.getStudentSteps() == null || boardStep.getStudentSteps().size() <= 0) {
                ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
                return;
            }
        }else {
            if (boardStep.getSteps() == null || boardStep.getSteps().size() <= 0) {
                ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
                return;
            }
        }
        rlManualEntrySave.setVisibility(View.VISIBLE);
    }

    private void dealKifu(Long userId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ManualSelectParentActivity.class);
        intent.putExtra("userId",userId);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * On confirm, the server is told status 2. Students get a msgFour with status 2, which makes
     * them leave, and then the teacher leaves too.
     */
    private void doEndCourse() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要下课吗?");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPresenter.startOrEndCourse(sectionId, 2);
                sendMsgTyeFour(2);
                commonDialog.hide();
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
        // Needs section from detailSuccess. timeout is the start time minus the server time, so a
        // positive value means the class is early and the teacher is asked to confirm; for
        // example, start 600000 and server 0 gives 600000 and shows the dialog. Both paths then
        // swap the start and end buttons, hide the countdown, broadcast msgFour with status 1, and
        // tell the server.
        long serverTime = section.getServerTime();
        long timeout = this.section.getStartTime() - serverTime;
        if (timeout > 0) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("提示", "开始时间未到,确定开始上课吗?");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    ivStartCourse.setVisibility(View.GONE);
                    ivEndCourse.setVisibility(View.VISIBLE);
                    rlCountDown.setVisibility(View.GONE);
                    sendMsgTyeFour(1);
                    playPresenter.startOrEndCourse(sectionId, 1);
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
            ivStartCourse.setVisibility(View.GONE);
            ivEndCourse.setVisibility(View.VISIBLE);
            rlCountDown.setVisibility(View.GONE);
            sendMsgTyeFour(1);
            playPresenter.startOrEndCourse(sectionId, 1);
        }
    }

    /**
     * Removes the last step of the try or main line in the set that has the floor; a false return
     * means there was nothing left to remove. The broadcast is sent before the redraw, and
     * sendMsgTypeTen reads the marks from the board as it was last drawn.
     */
    private void undoOneStep() {
        if (role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus()){
            boolean removeStudentOneStep = boardStep.isStudentTryStatus()?boardStep.removeStudentOneTryStep():boardStep.removeStudentOneStep();
            if (removeStudentOneStep) {
                sendMsgTypeTen();
                List<String> studentSteps = boardStep.isStudentTryStatus()?boardStep.getStudentTrySteps():boardStep.getStudentSteps();
                refreshPlayBoard(studentSteps, boardStep.getStudentMarkStr());
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经撤销到最后一步");
            }
        }else {
            boolean removeBranchOneStep = boardStep.isTryStatus()?boardStep.removeOneTryStep():boardStep.removeOneStep();
            if (removeBranchOneStep) {
                sendMsgTypeTen();
                List<String> Steps = boardStep.isTryStatus()?boardStep.getTrySteps():boardStep.getSteps();
                refreshPlayBoard(Steps,boardStep.getMarkStr());
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经撤销到最后一步");
            }
        }

    }


    /**
     * A student raising a hand marks it in the local list first, then broadcasts msgEight so the
     * teacher's list shows it as well.
     */
    private void dealAppHands() {
        Long userId = loginUser.getUserId();
        changeStuRaiseHands(userId);
        sendMsgTyeEight(userId);
    }


    /**
     * Sets the flag on every entry whose id matches and skips null entries. It relies on the
     * students list and adapter that initStudentInfo creates.
     */
    public void changeStuRaiseHands(Long studentId) {
        for (CourseMemberVo vo : students) {
            if (vo !=null && vo.getStudentId().equals(studentId)) {
                vo.setRaiseHands(true);
            }
        }
        memListItemAdapter.upDataData(students);
    }

    /**
     * Only the option not chosen stays visible, so the pair acts as a toggle: choosing black first
     * shows the white-first button, and the reverse.
     */
    private void dealBOrWFirst(int type) {
        bwModel = type == 1 ? BlackWhiteModel.BLACK_FIRST : BlackWhiteModel.WHITE_FIRST;
        llBFirst.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        llWFirst.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        checkLazi();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the leave sequence, which finishes the activity, before the default key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Type 1 returns to alternating play and arms isClickBOW so the next checkLazi flips the
     * expected colour. Types 2 and 3 force black or white, set mBoard.isLaziBOrW, and show only
     * the matching border. flShow is visible only for type 1. Afterwards the modes are snapshotted
     * if no student speaks, and the turn is recomputed.
     */
    private void doBtnStoneOK(int type) {
        int right = View.GONE;
        int black = View.GONE;
        int white = View.GONE;
        if (type == 1) {//切换黑白
            isClickBOW = true;
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            mBoard.isLaziBOrW = false;
            ivBwBorder.setVisibility(View.VISIBLE);
            ivBBorder.setVisibility(View.GONE);
            ivWBorder.setVisibility(View.GONE);
            flShow.setVisibility(View.VISIBLE);
        } else {//强制黑白
            if (type == 2) {
                mStoneMode = StoneModel.STONE_MODE_BLACK;
                black = View.VISIBLE;
                right = View.GONE;
                white = View.GONE;
                mBoard.isLaziBOrW = true;
            } else if (type == 3) {
                mStoneMode = StoneModel.STONE_MODE_WHITE;
                black = View.GONE;
                right = View.GONE;
                white = View.VISIBLE;
                mBoard.isLaziBOrW = true;
            }
            ivBwBorder.setVisibility(right);
            ivBBorder.setVisibility(black);
            ivWBorder.setVisibility(white);
            flShow.setVisibility(type == 2 || type == 3 ? View.GONE : View.VISIBLE);
        }
        initSpeakBeforeChessModelAndStoneModel();
        checkLazi();
    }

    /**
     * Wipes the drawn board and resets its try, branch and count fields, with signs shown.
     */
    private void initBoardInfo() {
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
    }

    /**
     * With a student speaker, only the student set is emptied; otherwise a new BoardStep replaces
     * everything, which also drops any student state. The board is then rebuilt and
     * doBtnStoneOK(1) runs. With zero steps and zero forced stones, checkLazi takes the
     * equal-count branch, so the first colour follows bwModel and the toggle flag is cleared. The
     * empty state is then broadcast.
     */
    private void clearBoard() {
        mChessMode = ChessModel.CHESS_MODE_EXPLAIN;
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        dealMarkAB(false);
        if (boardStep.isStudentSpeakStatus()){
            boardStep.clearStudent();
            boardStep.setStudentMarkStr(null);
        }else {
            boardStep = new BoardStep();
            boardStep.setMarkStr(null);
            initSpeakBeforeChessModelAndStoneModel();
        }
        initPlayBoard();
        doBtnStoneOK(1);
        checkLazi();
        sendMsgTypeTen();
        initBottomView();
    }

    /**
     * Decides the colour of the next tap by setting mBoard.bw and mBoard.expBw. A student without
     * the floor gets 0, and so does any client in REPLAY outside a try. In PLAY mode, equal counts
     * of steps and forced stones reset to the first colour (1 for BLACK_FIRST, 2 for WHITE_FIRST).
     * Otherwise a pending toggle swaps 1 and 2, and without a toggle bw takes expBw. The forced
     * modes pin both values to 1 or 2.
     */
    private void checkLazi() {
        if (this.role == RoleEnum.STUDENT && currentSpeak == SpeakRole.NO) {
            mBoard.bw = 0;
            return;
        }
        boolean isStudent = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();

        if (mChessMode == ChessModel.CHESS_MODE_REPLAY) {
            if (isStudent) {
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
            if (mStoneMode == StoneModel.STONE_MODE_PLAY) {
                int stepsSize = 0;
                int setpsBwSize = 0;
                if (isStudent) {
                    stepsSize = boardStep.getStudentSteps().size();
                    setpsBwSize = boardStep.getStudentBw().size();
                } else {
                    stepsSize = boardStep.getSteps().size();
                    setpsBwSize = boardStep.getBw().size();
                }

                if (stepsSize == setpsBwSize) {
                    mBoard.expBw = bwModel == BlackWhiteModel.BLACK_FIRST ? 1 : 2;
                    mBoard.bw = bwModel == BlackWhiteModel.BLACK_FIRST ? 1 : 2;
                } else {
                    // Example: with expBw at 1 and the toggle pressed, expBw and bw both become 2,
                    // and the turn icon then shows the white drawable.
                    if (isClickBOW) {
                        if (mBoard.expBw == 1) {
                            mBoard.expBw = 2;
                            mBoard.bw = 2;
                        } else {
                            mBoard.expBw = 1;
                            mBoard.bw = 1;
                        }
                    } else {
                        mBoard.bw = mBoard.expBw;
                    }
                }

                boolean blackBw = mBoard.bw == 1;
                ivTurnBW.setImageDrawable(this.getResources().getDrawable(blackBw ? R.drawable.black_default : R.drawable.white_default));
                isClickBOW = false;
            } else if (mStoneMode == StoneModel.STONE_MODE_BLACK) {
                mBoard.expBw = 1;
                mBoard.bw = 1;
            } else if (mStoneMode == StoneModel.STONE_MODE_WHITE) {
                mBoard.expBw = 2;
                mBoard.bw = 2;
            } else {
                mBoard.bw = mBoard.expBw;
            }
        }
    }

    /**
     * Recomputes the turn, redraws, and updates the buttons; this is the full refresh used after
     * remote updates and mode changes.
     */
    private void refreshLaziAndBottomBtnAndBoard(List<String> stepsList, String markStr) {
        checkLazi();
        refreshPlayBoard(stepsList, markStr);
        initBottomView();
    }

    private void refreshPlayBoard(List<String> stepsList, String markStr) {
        // If the board is missing, setup is queued through runOnUiThread, which runs at once when
        // already on the UI thread. A null list leaves the board unchanged. Otherwise the board is
        // cleared and rebuilt: the try node, rz count and try flag come from the student set only
        // for a teacher hosting a speaker. The steps are replayed through SgfHelper, and the marks
        // parsed from markStr are drawn on top.
        if (mBoard == null) initPlayBoard();
        if (stepsList == null || stepsList.size() < 0) return;
        mBoard.clear();
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;
        if (role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus()) {
            mBoard.replayNode = boardStep.getStudentTryNode();
            mBoard.rzc = boardStep.getStudentRzCount();
            mBoard.isTry = boardStep.isStudentTryStatus();
        } else {
            mBoard.replayNode = boardStep.getTryNode();
            mBoard.rzc = boardStep.getRzCount();
            mBoard.isTry = boardStep.isTryStatus();
        }
        SgfHelper.getCoordListByList(stepsList, mBoard);
        SgfHelper.putMarks(markStr, mBoard);
        mTileView.setBoard(mBoard);
        checkLazi();
    }

    private void initBottomView() {
        // Sets button visibility from role, speaker status, chess mode and try state. A student
        // without the floor sees neither button row, and the method returns early. The
        // student-only hiding is repeated at the end because the try buttons are set in between
        // and would otherwise reappear for a speaking student.
        tvSaveKifu.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        ivHands.setVisibility(role == RoleEnum.TEACHER ? View.GONE : View.VISIBLE);
        if (role == RoleEnum.STUDENT){
            ivStartCourse.setVisibility(View.GONE);
            ivEndCourse.setVisibility(View.GONE);
            llB.setVisibility(View.GONE);
            llW.setVisibility(View.GONE);
            llWFirst.setVisibility(View.GONE);
            llStartTry.setVisibility(View.GONE);
            llEndTry.setVisibility(View.GONE);
        }
        llClear.setVisibility(role == RoleEnum.TEACHER?View.VISIBLE:View.GONE);
        if (role == RoleEnum.STUDENT && this.currentSpeak == SpeakRole.NO) {
            llMiddleBtn.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
            return;
        } else {
            llMiddleBtn.setVisibility(View.VISIBLE);
            llBottomBtn.setVisibility(View.VISIBLE);
        }
        llCat.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        // Undo shows only in EXPLAIN. Of the try start and end buttons, only the one that changes
        // the current state is shown.
        llUndo.setVisibility(mChessMode == ChessModel.CHESS_MODE_EXPLAIN ? View.VISIBLE : View.GONE);
        boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
        if (isStudent) {
            llStartTry.setVisibility(boardStep.isStudentTryStatus() ? View.GONE : View.VISIBLE);
            llEndTry.setVisibility(!boardStep.isStudentTryStatus() ? View.GONE : View.VISIBLE);
        } else {
            llStartTry.setVisibility(boardStep.isTryStatus() ? View.GONE : View.VISIBLE);
            llEndTry.setVisibility(!boardStep.isTryStatus() ? View.GONE : View.VISIBLE);
        }
        if (role == RoleEnum.STUDENT){
            ivStartCourse.setVisibility(View.GONE);
            ivEndCourse.setVisibility(View.GONE);
            llB.setVisibility(View.GONE);
            llW.setVisibility(View.GONE);
            llWFirst.setVisibility(View.GONE);
            llStartTry.setVisibility(View.GONE);
            llEndTry.setVisibility(View.GONE);
        }
    }

    private void initSpeakView() {
    }

    /**
     * A teacher sees the start button while sectionStatus is 0 and the end button while it is 1;
     * other statuses hide both.
     */
    public void showStartOrEnd() {
        if (role == RoleEnum.TEACHER) {
            ivStartCourse.setVisibility(section.getSectionStatus() == 0 ? View.VISIBLE : View.GONE);
            ivEndCourse.setVisibility(section.getSectionStatus() == 1 ? View.VISIBLE : View.GONE);
        } else {
            ivStartCourse.setVisibility(View.GONE);
            ivEndCourse.setVisibility(View.GONE);
        }
    }

    private void initDataFromServer() {
        // Requests the section with page 1 of 100 members, then announces arrival. A teacher marks
        // itself online and sends msgFive with status 0. A student sends msgSix with status 0,
        // which makes an online teacher send back presence, conference and board.
        playPresenter.detail(current, size, this.courseId, this.sectionId);
        if (role == RoleEnum.TEACHER) {
            initTeacherOnOffLine(0);
        }
        leaveTeacherOrStudent(0);
    }

    private void leaveTeacherOrStudent(int status) {
        if (role == RoleEnum.TEACHER) {
            sendMsgTyeFive(status);
        } else {
            sendMsgTyeSix(status);
        }
    }

    /**
     * Status 0 sets the online flag and the online header styling; any other value, including the
     * 1 sent on leave, sets the offline styling.
     */
    private void initTeacherOnOffLine(Integer status) {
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

    private void initStudentInfo(CourseMemberPageVo vo) {
        // Replaces the list with the page's records. The adapter is built once around the first
        // list, and later changes go through upDataData. Only teachers get item taps, which store
        // the tapped member in tmpSelectIng and open the pop-up.
        students = vo.getRecords();
        if (memListItemAdapter == null) {
            memListItemAdapter = new CourseMemListItemAdapter(mContext, students);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pageGridView.setLayoutManager(layoutManager);
        pageGridView.setAdapter(memListItemAdapter);
        if (role == RoleEnum.TEACHER) {
            memListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    tmpSelectIng = students.get(pos);
                    showStudentPop();
                }
            });
        }
    }

    /**
     * Loads the avatar at 80 by 80, cropped and drawn circular, with a placeholder. The speak
     * button is labelled by the student's current speak status, so the same button both grants and
     * ends a speech.
     */
    private void showStudentPop() {
        rlStudentPop.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlConstant.getPicPath(tmpSelectIng.getStudentHeader())).asBitmap().dontAnimate()
                .override(80, 80).centerCrop().placeholder(R.drawable.sys_student_default_header).into(new BitmapImageViewTarget(ivStudentHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                ivStudentHeader.setImageDrawable(circularBitmapDrawable);
            }
        });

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
    public void detailSuccess(CourseSectionVo section, CourseMemberPageVo vo, Integer status) {
        this.section = section;
        this.videoStatus = status;
        showStartOrEnd();
        boolean isCheck = false;
        if (role == RoleEnum.TEACHER && section.getSectionStatus() == 1) {
            String cache = FileCache.getCache(mContext, "course_section");
            if (StrUtil.isNotEmpty(cache)) {
                JSONObject jsonObject = JSONObject.parseObject(cache);
                Long localSectionId = jsonObject.getLong("sectionId");
                if (localSectionId != null && localSectionId.equals(sectionId)) {
                    boardStep = JSONObject.parseObject(jsonObject.getString("boardStep"), BoardStep.class);
                    boardStep.setMarkStr(jsonObject.getString("markStr"));
                    boardStep.setStudentSpeakStatus(false);
                    boolean isStudent = boardStep.isStudentSpeakStatus();
                    if (isStudent) {
                        if (boardStep.isStudentTryStatus()) {
                            refreshPlayBoard(boardStep.getStudentTrySteps(), boardStep.getStudentMarkStr());
                        } else {
                            refreshPlayBoard(boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
                        }
                    } else {
                        if (boardStep.isTryStatus()) {
                            refreshPlayBoard(boardStep.getTrySteps(), boardStep.getMarkStr());
                        } else {
                            refreshPlayBoard(boardStep.getSteps(), boardStep.getMarkStr());
                        }
                    }
                    initBottomView();
                }
            }
        }
        initCountdownView(role == RoleEnum.STUDENT ? true : isCheck);
        initTeacherInfo();
        initStudentInfo(vo);
    }

    @Override
    public void detailError() {

    }

    @Override
    public void inviteJoinConference(String conferenceId) {
        // Broadcasts msgSeven with no target student; receivers join in msgSeven whatever the
        // target. Empty ids are not sent.
        if (StrUtil.isNotEmpty(conferenceId)) {
            sendMsgTyeSeven(null, conferenceId);
        }
    }

    @Override
    public void startOrEndCourseSuccess(int status) {
        // Updates the local status. On status 1 the board is broadcast at once, because
        // sendMsgTypeTen sends nothing until the status is 1.
        this.section.setSectionStatus(status);
        if (status == 1) {
            sendMsgTypeTen();
        }
    }

    @Override
    public void forceExist() {

    }

    /**
     * 初始化倒计时视图 false 不开课倒计时视图都不显示
     */
    private void initCountdownView(boolean isCheck) {
        // Only a section with status 0 shows a countdown. If the start time has passed and this is
        // the teacher, the overlay and start button show at once. Otherwise the overlay follows
        // isCheck, the start button is shown only to the teacher, and a timer counts the remaining
        // time, which can be zero or negative for a student.
        if (section.getSectionStatus() == 0) {
            long currentTimes = section.getServerTime();
            long timeOut = section.getStartTime() - currentTimes;
            if (timeOut <= 0 && role == RoleEnum.TEACHER) {
                rlCountDown.setVisibility(View.VISIBLE);
                btnCountDownStart.setVisibility(View.VISIBLE);
            }else {
                rlCountDown.setVisibility(isCheck?View.VISIBLE:View.GONE);
                btnCountDownStart.setVisibility(role==RoleEnum.TEACHER?View.VISIBLE:View.GONE);
                initCountdown(timeOut);
            }
        } else {
            rlCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * The timer is made once per activity, ticks every 1000, and is cancelled in onDestroy. When
     * it finishes, a teacher whose overlay is hidden gets it reopened with the start button, and
     * all the fields show zero.
     */
    private void initCountdown(long timeout) {
        if (mCountDownYearUtils == null) {
            mCountDownYearUtils = new GameStartCountDownTimer(tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSecond, timeout, 1000, new GameStartCountDownTimer.Finishable() {
                @Override
                public void finish() {
                    if (rlCountDown.getVisibility()==View.GONE&&role==RoleEnum.TEACHER){
                        initCountdownView(true);
                    }
                    tvCountDownDay.setText("0");
                    tvCountDownHour.setText("00");
                    tvCountDownMin.setText("00");
                    tvCountDownSecond.setText("00");
                }
            });
            mCountDownYearUtils.start();
        }
    }

    /**
     * Fills in the title and teacher name, then loads the 30 by 30 header image with
     * setCircular(false), so it stays square.
     */
    private void initTeacherInfo() {
        tvClassroomName.setText(section.getSectionTitle());
        tvTeacherName.setText(section.getTeacherNickName());
        Glide.with(mContext).load(UrlConstant.getPicPath(section.getTeacherHeader())).asBitmap().dontAnimate()
                .override(30, 30).centerCrop().placeholder(R.drawable.sys_teacher_default_header).into(new BitmapImageViewTarget(ivTeacherHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(false);
                ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
        initTopRightButton();
    }

    private void initTopRightButton() {
        initSpeakView();
    }

    @Override
    public void joinConferenceMsg(int code, int role) {

    }

    @Override
    public void onRemovedFromChatRoom(int i, String s, String s1, String s2) {

    }

    @Override
    public void onChatRoomDestroyed(String s, String s1) {

    }

    @Override
    public void onMemberJoined(String s, String s1) {

    }

    @Override
    public void onMemberExited(String s, String s1, String s2) {

    }

    @Override
    public void onOwnerChanged(String s, String s1, String s2) {

    }

    @Override
    public void onPassiveLeave() {

    }


    @Override
    public void msg101(MsgType101 type) {

    }

    @Override
    public void msg103(MsgType103 type) {

    }

    @Override
    public void onAdminAdded(String roomId, String s1) {

    }

    @Override
    public void onAdminRemoved(String roomId, String s1) {

    }

    @Override
    public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

    }

    @Override
    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {

    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

    }

    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {

    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {

    }

    @Override
    public Object apply(Object... obj) {
        return null;
    }

    /**
     * Starts a try on the set that has the floor, and broadcasts even when the start was refused.
     */
    private void startTry() {
       boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
        if (isStudent) {
            dealStudentModelSpeakTry();
        } else {
            dealTeacherModelSpeakTry();
        }
        sendMsgTypeTen();
    }

    /**
     * In EXPLAIN, a try needs at least one step beyond the rz count. The try node becomes the
     * current navigation count, so a try started at count 12 begins at move 12. The try list is
     * seeded from the steps currently on the board, while the redraw uses the main line cut at
     * that count. Stone mode returns to PLAY.
     */
    private void dealTeacherModelSpeakTry() {
        //点击试下，正常模块摆棋的时候，判断是否摆棋了，摆棋点击试下无效
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && boardStep.getRzCount() == boardStep.getSteps().size()) {
            ToastUtil.getInstance(mContext).shortToast("还未摆棋，不能试下");
            return;
        }
        boardStep.setTryStatus(true);
        boardStep.setTryNode(boardStep.getUpOrDownCount());
        //存储老的步骤(防止进入试下时候的步骤出错)
        List<String> stepsList = boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
        //正常摆棋拷贝到试下
        boardStep.tryStepsStrToList(mBoard.getSteps());
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        refreshLaziAndBottomBtnAndBoard(stepsList, boardStep.getMarkStr());
    }

    private void dealStudentModelSpeakTry() {
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && boardStep.getStudentRzCount() == boardStep.getStudentSteps().size()) {
            ToastUtil.getInstance(mContext).shortToast("还未摆棋，不能试下");
            return;
        }
        boardStep.setStudentTryStatus(true);
        boardStep.setStudentTryNode(boardStep.getStudentUpOrDownCount());
        List<String> stepsList = boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount());
        //正常摆棋拷贝到试下
        boardStep.studentTryStepsStrToList(mBoard.getSteps());
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        refreshLaziAndBottomBtnAndBoard(stepsList, boardStep.getStudentMarkStr());
    }

    /**
     * Ends the try on the set that has the floor, then broadcasts.
     */
    private void endTry() {
        boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
        if (isStudent) {
            dealStudentModelSpeakEndTry();
        } else {
            dealTeacherModelSpeakEndTry();
        }
        sendMsgTypeTen();
    }

    /**
     * Returns to the main line at the move where the try began: a try started at count 12 ends
     * with the count back at 12 and the main line drawn up to it. The try node is reset to 0.
     */
    private void dealTeacherModelSpeakEndTry() {
        boardStep.setTryStatus(false);
        int tryNode = boardStep.getTryNode();
        boardStep.setUpOrDownCount(tryNode);
        boardStep.setTryNode(0);
        List<String> stepList = boardStep.getStepsListByCount(tryNode);
        refreshLaziAndBottomBtnAndBoard(stepList, boardStep.getMarkStr());
    }

    /**
     * Same steps as dealTeacherModelSpeakEndTry, applied to the student set.
     */
    private void dealStudentModelSpeakEndTry() {
        boardStep.setStudentTryStatus(false);
        int tryNode = boardStep.getStudentTryNode();
        boardStep.setStudentUpOrDownCount(tryNode);
        boardStep.setStudentTryNode(0);
        List<String> stepList = boardStep.getStudentStepsListByCount(tryNode);
        refreshLaziAndBottomBtnAndBoard(stepList, boardStep.getStudentMarkStr());
    }

    private void doBackClick() {
        doLeave();
    }

    /**
     * A teacher clears its online flag, and a student tells the server it left with status 1. Both
     * then broadcast status 1, which students read as the teacher going offline and a teacher
     * reads as a student leaving, and the activity finishes.
     */
    public void doLeave() {
        if (role == RoleEnum.TEACHER) {
            teacherOnOrOffLine = false;
        } else {
            playPresenter.studentLeave(this.courseId, this.sectionId, 1);
        }
        //告诉其他人离开或者进入
        leaveTeacherOrStudent(1);
        finish();
    }

    /**
     * Routes a placed stone to the student set only for a teacher hosting a speaker. Every other
     * case, including a speaking student's own device, edits the main set.
     */
    public void acceptOneStep(int username, int t, int node, int rzc, int bw) {
        boolean isStudent = boardStep.isStudentSpeakStatus();
        if (role==RoleEnum.TEACHER&&isStudent) {
            dealStudentSpeakModel(username, t, node, rzc, bw);
        } else {
            dealTeacherSpeakModel(username, t, node, rzc, bw);
        }
    }

    /**
     * Main line in EXPLAIN outside a try: the forced modes add to the forced-stone list. In PLAY,
     * a node within the current list length means a stone placed after navigating back, so the
     * whole list is replaced from the board's steps; a node past the end appends one step. For
     * example, with 20 steps, node 21 appends and node 15 replaces. The count then moves to node
     * and the marks are cleared before the redraw and broadcast. In all other cases the same
     * replace-or-append rule applies to the try list.
     */
    private void dealTeacherSpeakModel(int username, int t, int node, int rzc, int bw) {
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && !boardStep.isTryStatus()) {
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {//摆黑白
                boardStep.addBw(username, t, bw);
            } else {
                if (node <= boardStep.getSteps().size()) {//操作替换
                    boardStep.stepsStrToList(mBoard.getSteps());
                } else {//添加数组
                    boardStep.addSteps(username, t, bw);
                }
            }
            boardStep.setUpOrDownCount(node);
            boardStep.setMarkStr(null);
            List<String> stepsList = boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
            refreshPlayBoard(stepsList, boardStep.getMarkStr());
            sendMsgTypeTen();
        } else {
            if (node <= boardStep.getTrySteps().size()) {//操作替换
                boardStep.tryStepsStrToList(mBoard.getSteps());
            } else {//添加数组
                boardStep.addTrySteps(username, t, bw);
            }
            boardStep.setUpOrDownCount(node);
            boardStep.setMarkStr(null);
            refreshPlayBoard(boardStep.getTrySteps(), boardStep.getMarkStr());
            sendMsgTypeTen();
        }
    }

    /**
     * Same rules as dealTeacherSpeakModel, applied to the student set.
     */
    private void dealStudentSpeakModel(int username, int t, int node, int rzc, int bw) {
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN && !boardStep.isStudentTryStatus()) {
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {//摆黑白
                boardStep.addStudentBw(username, t, bw);
            } else {
                if (node <= boardStep.getStudentSteps().size()) {//操作替换
                    boardStep.studentStepsStrToList(mBoard.getSteps());
                } else {//添加数组
                    boardStep.addStudentSteps(username, t, bw);
                }
            }
            boardStep.setStudentUpOrDownCount(node);
            boardStep.setStudentMarkStr(null);
            List<String> stepsList = boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount());
            refreshPlayBoard(stepsList, boardStep.getStudentMarkStr());
            sendMsgTypeTen();
        } else {
            if (node <= boardStep.getStudentTrySteps().size()) {//操作替换
                boardStep.studentTryStepsStrToList(mBoard.getSteps());
            } else {//添加数组
                boardStep.addStudentTrySteps(username, t, bw);
            }
            boardStep.setStudentUpOrDownCount(node);
            boardStep.setStudentMarkStr(null);
            refreshPlayBoard(boardStep.getStudentTrySteps(), boardStep.getStudentMarkStr());
            sendMsgTypeTen();
        }
    }

    /**
     * Moves the navigation count for the active set. The lower bound is the try node during a try
     * and the rz count otherwise; the upper bound is the length of the active list. A move past
     * either bound clamps to it, with a toast at the edge. Example: count 15, lower bound 8, size
     * 40: back ten gives 5, clamped to 8; at count 35, forward ten gives 45, clamped to 40. The
     * cut list is then redrawn with the set's marks and broadcast.
     */
    private void upOrDown(int type) {
        boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
        boolean isTry = isStudent ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();
        int tryNode = isStudent ? isTry ? boardStep.getStudentTryNode() : boardStep.getStudentRzCount() : isTry ? boardStep.getTryNode() : boardStep.getRzCount();
        int size = isStudent ? isTry ? boardStep.getStudentTrySteps().size() : boardStep.getStudentSteps().size() : isTry ? boardStep.getTrySteps().size() : boardStep.getSteps().size();
        int upOrDownCount = isStudent ? boardStep.getStudentUpOrDownCount() : boardStep.getUpOrDownCount();
        int px = type == 1 ? tryNode : type == 2 ? upOrDownCount - 1 : type == 3 ? upOrDownCount - 10 : type == 4 ? upOrDownCount + 1 : type == 5 ? upOrDownCount + 10 : size;
        if (type == 1) {
            if (upOrDownCount == tryNode) {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
            } else {
                px = tryNode;
            }
        } else if (type == 2 || type == 3) {
            if (upOrDownCount > tryNode) {
                px = upOrDownCount - (type == 2 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                px = tryNode;
            }
        } else if (type == 4 || type == 5) {
            if (upOrDownCount < size) {
                px = upOrDownCount + (type == 4 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                px = size;
            }
        } else {
            if (upOrDownCount == size) {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
            } else {
                px = size;
            }
        }
        if (px <= tryNode) {
            px = tryNode;
        }
        if (px >= size) {
            px = size;
        }
        if (isStudent) {
            boardStep.setStudentUpOrDownCount(px);
        } else {
            boardStep.setUpOrDownCount(px);
        }
        List<String> stepsList = isStudent ? isTry ? boardStep.getStudentTryStepsListByCount(px) : boardStep.getStudentStepsListByCount(px) : isTry ? boardStep.getTryStepsListByCount(px) : boardStep.getStepsListByCount(px);
        String markStr = isStudent?boardStep.getStudentMarkStr():boardStep.getMarkStr();
        refreshPlayBoard(stepsList, markStr);
        if (isTry) {
            sendMsgTypeTen();
        } else {
            sendMsgTypeTen();
        }
    }

    /**
     * With no speaker, tapping anyone grants the floor. Tapping the current speaker ends the
     * speech, and tapping another student moves the floor. The old speaker goes to switchSpeaker,
     * and the new one stays in the field.
     */
    private void dealSelectedSpeaker() {
        closeStudentPop();
        CourseMemberVo previousSpeaker = selectedSpeaker;
        if (selectedSpeaker == null) {
            selectedSpeaker = tmpSelectIng;
        } else {
            if (!selectedSpeaker.getStudentId().equals(tmpSelectIng.getStudentId())) {
                //取消原来选中的学生发言
                selectedSpeaker = tmpSelectIng;
            } else {
                selectedSpeaker = null;
            }
        }
        switchSpeaker(previousSpeaker);
    }

    /**
     * 切换发言人
     *
     * @param selectedSpeaker 之前的发言人
     */
    private void switchSpeaker(CourseMemberVo selectedSpeaker) {
        // Acts only for a teacher. The parameter is the previous speaker, and this.selectedSpeaker
        // is the new one. A previous speaker is muted, the teacher's modes are restored, and the
        // teacher's line is redrawn and sent. A new speaker is unmuted, and the student set starts
        // as a copy of the teacher's state with fresh lists, so student moves do not touch the
        // teacher's; msgNine with status 0 names the new speaker. With no new speaker, msgNine
        // with status 1 names the previous one. The presenter then returns the updated member
        // list.
        if (role == RoleEnum.TEACHER) {
            if (selectedSpeaker != null) {
                //结束发言 修改角色模式
                boardStep.setStudentSpeakStatus(false);
                backSpeakBeforeChessModelAndStoneModel();
                initBottomView();
                //老师关闭学生发言
                conferenceService.disableSpeak(selectedSpeaker.getStudentHxName());
                //同步老师试下信息
                if (boardStep.isTryStatus()){//都是滑动
                    List<String> listByCount = boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount());
                    refreshPlayBoard(listByCount,boardStep.getMarkStr());
                    sendMsgTypeTen();
                }else {//摆棋  + 滑动
                    List<String> listByCount = boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
                    refreshPlayBoard(listByCount,boardStep.getMarkStr());
                    sendMsgTypeTen();
                }
            }
            if (this.selectedSpeaker != null) {
                boardStep.setStudentSpeakStatus(true);
                conferenceService.enableSpeak(this.selectedSpeaker.getStudentHxName());
                //初始化老师和学生步骤
                boardStep.setStudentSteps(new ArrayList<>(boardStep.getSteps()));
                boardStep.setStudentTrySteps(new ArrayList<>(boardStep.getTrySteps()));
                boardStep.setStudentMarkStr(boardStep.getMarkStr());
                boardStep.setStudentTryNode(boardStep.getTryNode());
                boardStep.setStudentRzCount(boardStep.getRzCount());
                boardStep.setStudentTryStatus(boardStep.isTryStatus());
                boardStep.setStudentUpOrDownCount(boardStep.getUpOrDownCount());
                sendMsgTyeNine(this.selectedSpeaker.getStudentId(), 0);
            } else {
                boardStep.setStudentSpeakStatus(false);
                sendMsgTyeNine(selectedSpeaker.getStudentId(), 1);
            }
            students = playPresenter.switchSpeaker(students, selectedSpeaker, this.selectedSpeaker);
            memListItemAdapter.upDataData(students);

        }
    }

    /**
     * Skipped while a student speaks, so the saved modes stay the ones the teacher had before the
     * speech.
     */
    private void initSpeakBeforeChessModelAndStoneModel() {
        if (!boardStep.isStudentSpeakStatus()) {
            speakBeforeChessModel = mChessMode;
            speakBeforeStoneMode = mStoneMode;
        }
    }

    private void backSpeakBeforeChessModelAndStoneModel() {
        mChessMode = speakBeforeChessModel;
        mStoneMode = speakBeforeStoneMode;
    }

    public void sendMsgTyeFour(int status) {
        GroupMessageSenderService.sendMsgTypeFour(new MsgTypeFour(this.groupId, this.courseId, this.sectionId, status));
    }

    public void sendMsgTyeFive(int status) {
        if (this.loginUser != null) {
            Long userId = this.loginUser.getUserId();
            GroupMessageSenderService.sendMsgTypeFive(new MsgTypeFive(this.groupId, this.courseId, this.sectionId, userId, status));
        }
    }

    public void sendMsgTyeSix(int status) {
        GroupMessageSenderService.sendMsgTypeSix(new MsgTypeSix(this.groupId,this.courseId,this.sectionId,this.loginUser.getUserId(),this.loginUser.getUserNickName(),this.loginUser.getUserHeader(),this.loginUser.getUserHxName(),this.loginUser.getUserLevel(),this.buyCourseTime,status));
    }

    /**
     * 1、如果没有创建会议 需要通知有会议，可以加入会议
     * 2、如果学员刚加入会议，需要知道对方的环信用户名(这个是配合1.2步骤实现的)
     * 3、其他人员离开会议也会体现到界面
     */
    public void sendMsgTyeSeven(Long toStudentId, String conferenceId) {
        GroupMessageSenderService.sendMsgTypeSenven(new MsgTypeSeven(groupId,this.courseId,this.sectionId,toStudentId,conferenceId));
    }

    public void sendMsgTyeEight(Long studentId) {
        GroupMessageSenderService.sendMsgTypeEight(new MsgTypeEight(this.groupId,this.courseId,this.sectionId,studentId,1));
    }

    public void sendMsgTyeNine(Long studentId, Integer status) {
        GroupMessageSenderService.sendMsgTypeNine(new MsgTypeNine(this.groupId,this.courseId,this.sectionId,studentId,status));
    }

    /**
     * Sends nothing until the section is running (status 1). The payload describes the set that
     * has the floor: its try or main line as a string, the try flag, rz count, navigation count
     * and try node, with mode 1 for EXPLAIN and 2 for REPLAY. Marks are read from the board as
     * currently drawn, not from the stored markStr, and an empty array is sent as null.
     */
    public void sendMsgTypeTen() {
        if (section!=null&&section.getSectionStatus()==1){

            //发送棋谱
            boolean isStudent = role==RoleEnum.TEACHER&&boardStep.isStudentSpeakStatus();
            boolean isTry = isStudent?boardStep.isStudentTryStatus():boardStep.isTryStatus();
            int rzCount = isStudent?boardStep.getStudentRzCount():boardStep.getRzCount();
            int tryNode = isStudent?boardStep.getStudentTryNode():boardStep.getTryNode();
            int upOrDownCount = isStudent?boardStep.getStudentUpOrDownCount():boardStep.getUpOrDownCount();
            int mode = mChessMode==ChessModel.CHESS_MODE_EXPLAIN?1:2;
            String steps = isStudent?isTry?boardStep.studentTryStepsListToStr():boardStep.studentStepsListToStr():isTry?boardStep.tryStepsListToStr():boardStep.stepsListToStr();
            JSONArray marks = mBoard.getMarks();
            String markStr = marks!=null&&marks.size()>0?marks.toJSONString():null;
            GroupMessageSenderService.sendMsgTypeTen(new MsgTypeTen(groupId,this.courseId,this.sectionId,steps,mode,isTry,rzCount,upOrDownCount,tryNode,markStr));
        }
    }

    @Override
    protected void onDestroy() {
        // The services and the timer stop first. A teacher leaving a running section saves the
        // sectionId, the serialized BoardStep and the board's marks under course_section, and
        // detailSuccess restores them on re-entry to the same section.
        removeService();
        if (mCountDownYearUtils != null) {
            mCountDownYearUtils.cancel();
        }
        if (this.role == RoleEnum.TEACHER && section != null && section.getSectionStatus() == 1) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sectionId", this.sectionId);
            jsonObject.put("boardStep", JSONObject.toJSONString(boardStep));
            jsonObject.put("markStr",mBoard.getMarks().toJSONString());
            FileCache.setCache(jsonObject.toJSONString(), mContext, "course_section", 0);
        }
        super.onDestroy();
    }

    private void removeService() {
        if (this.groupMessageReceiveService != null) {
            this.groupMessageReceiveService.close();
        }
        if (this.conferenceService != null) {
            this.conferenceService.close();
            this.conferenceService.removeConferenceServiceListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Relies on initService having created conferenceService.
        conferenceService.resume();
        super.onResume();
    }

    /**
     * Needs groupId and role from initBundle. The receiver delivers group messages to the msg
     * handlers above, and the conference service reports to this activity as its listener.
     */
    private void initService() {
        this.groupMessageReceiveService = new GroupMessageReceiveService(this, this.groupId);
        this.conferenceService = new ConferenceService(mContext, this, this.role);
        this.conferenceService.registerConferenceServiceListener(this);
    }

    private void initPlayBoard() {
        // Board setup runs on the UI thread. The tile view's board is reset, the turn is computed,
        // and this activity is registered as the board's placement, mark and forced-colour
        // callback, which lead to chess, putMark and putBOWLazi.
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            initBoardInfo();
            checkLazi();
            mBoard.setListener(this);
            mBoard.setMarkFunction(this);
            mBoard.setBowFunction(this);
            mTileView.setBoard(mBoard);
        });
    }


}
