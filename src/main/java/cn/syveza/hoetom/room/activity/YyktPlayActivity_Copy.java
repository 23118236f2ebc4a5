/*
 * Runs a live voice classroom built around a shared Go board, for either a teacher or a student.
 * Startup reads the launch extras, sets up the board and asks the presenter for the section and
 * its members. Once that succeeds, detailSuccess starts the group-message and conference services
 * and announces this user's presence. Incoming group messages arrive through the msgXxx callbacks
 * and are applied on the UI thread; local actions are sent out through GroupMessageSenderService.
 * All board state lives in one BoardStep holding a main copy and a student copy. Which copy is
 * used depends on whether this device is the teacher and a student is speaking, and after each
 * change the board is redrawn and a full type-ten snapshot is broadcast.
 */
package cn.syveza.hoetom.room.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.DataConstant;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.dialog.MoneyDialog;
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
import cn.syveza.hoetom.room.adapter.YyktPlayCommentAdapter;
import cn.syveza.hoetom.room.adapter.YyktPlayRewardAdapter;
import cn.syveza.hoetom.room.adapter.YyktPlayStudentListItemAdapter;
import cn.syveza.hoetom.room.model.TeacherReward;
import cn.syveza.hoetom.room.model.YyktPlayReward;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.ITeacherRewardPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.TeacherRewardPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.ITeacherRewardView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hyphenate.EMChatRoomChangeListener;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter view interfaces, the group-message, conference and chat-room listeners,
 * and the board callback interfaces, so results and events from all of them land on this one
 * instance. initPlayBoard wires the board hooks (Function.chess, MarkFunction.putMark and
 * BOWFunction.putBOWLazi) to this object, and they feed moves and marks into the shared BoardStep.
 */
public class YyktPlayActivity_Copy extends BaseActivity implements
        ICoursePlayView, ITeacherRewardView, IRoomPayView,
        GroupMessageListener, IManualDetailView, IAlipayView,
        IWxpayView, ConferenceService.ConferenceServiceListener, EMChatRoomChangeListener,
        Function, IManualSaveView, MarkFunction, BOWFunction {

    private static final String TAG = "ClassroomPlayActivity";

    /**
     * Routing keys read from the launch intent in initBundle. groupId, courseId and sectionId go
     * into every outgoing group message, and sectionId is also the key for starting and ending the
     * class. Bundle.getLong yields 0 for a missing key, so an absent id arrives as 0, not null.
     */
    private String groupId;
    private String name;
    private Long roomId;
    private Long courseId;
    private Long sectionId;

    /**
     * Null until detailSuccess stores the server result. sendMsgTypeTen and dealStudentList return
     * early while it is null. showStartOrEnd, initCountdownView, dealOkPay and doStartCourse read
     * it directly, so those paths depend on the detail call having succeeded.
     */
    private CourseSectionVo section;

    /**
     * Passed unchanged into the type-six presence message this device sends.
     */
    private Long buyCourseTime;
    /**
     * Starts as STUDENT, but initBundle overwrites it with the "roleEnum" extra; if that extra is
     * absent the value becomes null and every equality test against TEACHER or STUDENT fails.
     * Nearly every UI and board branch in the class keys on this value.
     */
    private RoleEnum role = RoleEnum.STUDENT;

    /**
     * Both services are created in initService once the section detail arrives and released in
     * removeService from onDestroy. They stay null before that, which is why removeService checks
     * them.
     */
    private GroupMessageReceiveService groupMessageReceiveService;
    private ConferenceService conferenceService;
    /**
     * Created at most once by initCountdown; later calls keep the timer that is already running.
     */
    private GameStartCountDownTimer mCountDownYearUtils;

    @BindView(R.id.tv_classroom_name)
    TextView tvClassroomName;
    @BindView(R.id.iv_teacher_header)
    ImageView ivTeacherHeader; //填入网络图片
    @BindView(R.id.tv_teacher_status_online)
    TextView tvTeacherOnOrOff; //设置内容
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName; //设置内容

    @BindView(R.id.iv_new_dot)
    ImageView ivNewDot;// 下面tab切换时去掉
    @BindView(R.id.rl_student_pop)
    RelativeLayout rlStudentPop;
    @BindView(R.id.iv_station_header)
    ImageView ivStudentHeader;
    @BindView(R.id.btn_student_speak)
    Button btnStudentSpeak;
    @BindView(R.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R.id.tv_count_down_day)
    TextView tvCountDownDay;
    @BindView(R.id.tv_count_down_hour)
    TextView tvCountDownHour;
    @BindView(R.id.tv_count_down_min)
    TextView tvCountDownMin;
    @BindView(R.id.tv_count_down_second)
    TextView tvCountDownSecond;
    @BindView(R.id.btn_count_down_start)
    Button btnCountDownStart;

    @BindView(R.id.grid_view)
    RecyclerView pageGridView;
    @BindView(R.id.tv_num_of_audience_times)
    TextView tvStudentsCount;

    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.rl_btn_show)
    RelativeLayout rlBtnShow;
    @BindView(R.id.rl_comment_show)
    RelativeLayout rlCommentShow;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.comment_list_view)
    ListView commentListView;
    @BindView(R.id.ll_bottom_comment_show)
    LinearLayout llBottomCommentShow;
    @BindView(R.id.rl_btn_more)
    RelativeLayout rlBtnMore;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;
    @BindView(R.id.ll_undo)
    LinearLayout llUndo;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.ll_dashang)
    LinearLayout llDaShang;
    @BindView(R.id.ll_jushou)
    LinearLayout llJushou;
    @BindView(R.id.ll_fangxia)
    LinearLayout llFangxia;
    @BindView(R.id.ll_cat)
    LinearLayout llCat;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_w)
    LinearLayout llW;
    @BindView(R.id.ll_start_course)
    LinearLayout llStartCourse;
    @BindView(R.id.ll_end_course)
    LinearLayout llEndCourse;
    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;
    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;

    @BindView(R.id.ll_sign_wrapper)
    LinearLayout llSignWrapper;
    @BindView(R.id.ll_tab_btn)
    LinearLayout llTabBtn;
    @BindView(R.id.ll_tab_comment)
    LinearLayout llTabComment;
    @BindView(R.id.rl_sign_more)
    RelativeLayout rlSignMore;
    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;
    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;

    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;
    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;
    @BindView(R.id.ll_board_size)
    LinearLayout llBoardSize;
    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;

    @BindView(R.id.ll_bottom_btn_show)
    LinearLayout llBottomBtnShow;
    @BindView(R.id.rl_pay_dialog)
    RelativeLayout rlPayDialog;
    @BindView(R.id.tv_balance_label)
    TextView tvBalanceLabel;
    @BindView(R.id.iv_balance_checkout)
    ImageView ivBance;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.grid_view_reward)
    GridViewHeadFoot gvReward;
    @BindView(R.id.rl_manual_entry_save)
    RelativeLayout rlManualEntrySave;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;
    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;
    @BindView(R.id.fl_show)
    FrameLayout flShow;

    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;
    @BindView(R.id.iv_turn_bw)
    ImageView ivTurnBW;

    @BindView(R.id.course_tile_view)
    CourseTileView mTileView;


    /**
     * Payment helpers built in initReceive with this activity as their result view. The WeChat
     * result comes back as a broadcast handled by the receiver that WxpayService supplies.
     */
    private AlipayService alipayService;
    private WxpayService wxpayService;
    private WxpayService.CommandReceiver receiver;
    /**
     * 打赏时的钱
     */
    private Integer rewardMoney = 5;
    /**
     * Six presets built by initRewards; the entry at index 5 has money 0 and is labelled custom,
     * and the grid click handler opens the amount dialog for that position.
     */
    private List<YyktPlayReward> rewards;
    YyktPlayRewardAdapter rewardAdapter;

    /**
     * 评论List数据
     */
    private List<MsgType101> comments = new ArrayList<MsgType101>();
    private YyktPlayCommentAdapter commentAdapter;
    /**
     * Member records from the detail page. Raise-hand and speak flags are changed in place on
     * these objects. The list is replaced by the result of playPresenter.switchSpeaker and is
     * pushed to memListItemAdapter again after each change.
     */
    private List<CourseMemberVo> students;
    private YyktPlayStudentListItemAdapter memListItemAdapter;

    /**
     * Holds two parallel board states. The main copy is edited by the teacher; the student copy is
     * used on the teacher's device while a student speaks. Each has steps, try steps, a try node,
     * RzCount, a step cursor and a mark string. clearBoard replaces the whole object when no
     * student is speaking.
     */
    private BoardStep boardStep = new BoardStep();

    /**
     * With PLAY, checkLazi alternates or keeps the colour held in the board. BLACK and WHITE pin
     * it to 1 or 2, and in explain mode send moves through addBw/addStudentBw and putBOWLazi.
     */
    public enum StoneModel {
        STONE_MODE_PLAY, STONE_MODE_BLACK, STONE_MODE_WHITE;
    }

    /**
     * checkLazi accepts either value through the same branch, so the current setting does not
     * change its outcome.
     */
    public enum PlayModel {
        PLAY_MODE_TEACHER, PLAY_MODE_STUDENT;
    }

    /**
     * Sent as 1 for EXPLAIN and 2 for REPLAY in type-ten messages and decoded back the same way.
     * In REPLAY, moves go into the try steps, and checkLazi writes 0 to mBoard.bw unless a try is
     * in progress.
     */
    public enum ChessModel {//当前是否是摆谱状态
        CHESS_MODE_EXPLAIN, CHESS_MODE_REPLAY;
    }


    public enum BlackWhiteModel {//弈者状态，双方执子颜色状态
        BLACK_FIRST, WHITE_FIRST;
    }

    /**
     * currentSpeak becomes YES only when a type-nine message with status 0 names this user; any
     * other type-nine message sets it back to NO.
     */
    public enum SpeakRole {//当前用户是否在发言
        NO, YES;
    }

    /**
     * One dialog reused for the start and end confirmations; each use replaces its title, content
     * and both button listeners before showing it.
     */
    private CommonDialog commonDialog;

    /**
     * Modes saved before a student starts speaking. initSpeakBeforeChessModelAndStoneModel writes
     * them only while no student speaks, and backSpeakBeforeChessModelAndStoneModel restores them
     * when switchSpeaker ends a speaker.
     */
    private ChessModel mChessMode = ChessModel.CHESS_MODE_EXPLAIN;//当前是否是摆谱状态
    private ChessModel speakBeforeChessModel = ChessModel.CHESS_MODE_EXPLAIN;//学生发言前的摆谱状态
    /**
     * Assigned inside the runOnUiThread block of initPlayBoard; refreshPlayBoard re-runs
     * initPlayBoard while it is still null.
     */
    private Board mBoard;// 棋盘控制器

    private IManualDetailPresenter detailPresenter;
    private IManualSavePresenter savePresenter;
    private IRoomPayPresenter payPresenter;
    private ITeacherRewardPresenter rewardPresenter;
    private ICoursePlayPresenter playPresenter;

    /**
     * The last tab dealTab showed. Each call compares against it, so the new-dot and pop-out
     * panels are cleared only when the tab actually changes.
     */
    private int llTabFlag = 1;
    /**
     * Selected payment channel, following the onClick cases: 0 Alipay, 1 WeChat, 2 account
     * balance. dealCancelPay puts it back to 0.
     */
    private Integer aliPayOrWechatPay = 0;
    /**
     * Target folder for saving a kifu. It is set from picker result code 500, required by
     * dealBtnSave through parentName, and cleared by dealBtnCancel.
     */
    private Long parentId;
    private String parentName;

    private PlayModel mPlayMode = PlayModel.PLAY_MODE_TEACHER;
    private StoneModel mStoneMode = StoneModel.STONE_MODE_PLAY;
    private StoneModel speakBeforeStoneMode = StoneModel.STONE_MODE_PLAY;
    private BlackWhiteModel bwModel = BlackWhiteModel.BLACK_FIRST;
    private SysUser loginUser;

    private SpeakRole currentSpeak = SpeakRole.NO;

    /**
     * tmpSelectIng is the student last tapped in the member list or found from a comment row, and
     * it is what the pop-up acts on. selectedSpeaker is the student currently given the voice;
     * dealSelectedSpeaker compares it with tmpSelectIng to toggle speaking.
     */
    private CourseMemberVo tmpSelectIng;
    private CourseMemberVo selectedSpeaker;
    private CourseMemberVo selectedKifuer;

    /**
     * Shared by the folder picker and the kifu picker; onActivityResult tells them apart by result
     * code 500, 501 or 502.
     */
    private static final int REQUESTCODE = 16667;
    /**
     * Page number and page size passed to the member-page detail request, so at most 200 members
     * are fetched.
     */
    private int current = 1;
    private int size = 200;
    /**
     * Stored from the detail result.
     */
    private Integer videoStatus = 0;
    /**
     * True only while the teacher device considers itself online. msgSix answers arriving or
     * leaving students only when it is set, and doLeave clears it before leaving.
     */
    private boolean teacherOnOrOffLine = false;
    /**
     * One-shot request set by doBtnStoneOK(1). The next checkLazi in PLAY mode flips mBoard.expBw
     * between 1 and 2 and then clears this flag.
     */
    private boolean isClickBOW = false;
    /**
     * Current board size, 19 by default. It changes through the size picker, a loaded manual, or
     * (on students) a type-103 message. It is an Integer, so comparisons use equals.
     */
    private Integer boardSize = 19;
    /**
     * Number of microphone permission denials handled so far; see requestSdcardFailed.
     */
    private int per_num =0;
    /**
     * Startup sequence. Non-tablet devices go full screen. initBundle must come before
     * initBottomView and initDataFromServer because role, courseId and sectionId come from the
     * intent. initReceive registers the payment receiver before any payment can start.
     */
    @Override
    protected void initData() {
        if (!AndroidUtils.isTabletDevice(mContext)){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        initRewards();
        initBundle();
        initPermission();
        initPresenter();
        initReceive();

        // Board setup is queued on the UI thread before the bottom panel is laid out and the
        // detail request is issued.
        initPlayBoard();
        initBottomView();


        initDataFromServer();
    }

    /**
     * Registers the WeChat receiver for the "cn.syveza.hoetom.pay.wx" action.
     */
    private void initReceive() {
        alipayService = new AlipayService(this, this);
        wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Preset tip amounts with ids 1 to 6: money from 5 to 25 in steps of 5, then a sixth entry
     * with money 0 labelled custom.
     */
    private void initRewards() {
        rewards = new ArrayList<YyktPlayReward>(6);
        rewards.add(new YyktPlayReward(1, 5, "5元"));
        rewards.add(new YyktPlayReward(2, 10, "10元"));
        rewards.add(new YyktPlayReward(3, 15, "15元"));
        rewards.add(new YyktPlayReward(4, 20, "20元"));
        rewards.add(new YyktPlayReward(5, 25, "25元"));
        rewards.add(new YyktPlayReward(6, 0, "自定义"));
    }

    /**
     * Asks for RECORD_AUDIO under request code 300, which routes the answer to the methods
     * annotated with value 300.
     */
    private void initPermission(){
        MPermissions.requestPermissions(this,300,Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermissions.onRequestPermissionsResult(YyktPlayActivity_Copy.this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(value = 300)
    public void requestSdcardSuccess() {

    }

    /**
     * Asks again while per_num is 0 through 5, opens the system permission page once when per_num
     * is exactly 6, and does nothing after that; the counter is bumped after the check. So denials
     * one to six re-prompt, the seventh opens the settings page, and later ones are ignored.
     */
    @PermissionDenied(value = 300)
    public void requestSdcardFailed() {
        if (per_num<=5){
            initPermission();
        }else if (per_num == 6){
            PermissionPageUtils.jumpPermission(mContext);
        }
        per_num++;
    }

    /**
     * Reads the launch extras. The ids are boxed from getLong, which returns 0 for a missing key.
     * role comes from getSerializable and is null if that extra is absent.
     */
    private void initBundle() {
        Bundle extras = IntentUtils.getBundle(this);
        groupId = extras.getString("groupId");
        name = extras.getString("name");
        roomId = extras.getLong("roomId");
        courseId = extras.getLong("courseId");
        sectionId = extras.getLong("sectionId");
        buyCourseTime = extras.getLong("buyCourseTime");
        role = (RoleEnum) extras.getSerializable("roleEnum");
    }

    /**
     * Each presenter is created only while still null, so calling this again keeps the existing
     * instances.
     */
    private void initPresenter() {
        if (playPresenter == null) playPresenter = new CoursePlayPresenterImpl(mContext, this);
        if (detailPresenter == null) detailPresenter = new ManualDetailPresenterImpl(mContext, this);
        if (savePresenter == null) savePresenter = new ManualSavePresenterImpl(mContext, this);
        if (rewardPresenter == null)
            rewardPresenter = new TeacherRewardPresenterImpl(mContext, this);
        if (payPresenter == null) payPresenter = new RoomPayPresenterImpl(mContext, this);
    }


    /**
     * Runs from detailSuccess, after the section exists. Starts receiving group messages for
     * groupId, creates the conference for the current role, registers this as its listener and
     * resumes it.
     */
    private void initService() {
        groupMessageReceiveService = new GroupMessageReceiveService(this, groupId);
        conferenceService = new ConferenceService(mContext, this, role);
        conferenceService.registerConferenceServiceListener(this);
        conferenceService.resume();
    }

    /**
     * The null checks cover an activity destroyed before detailSuccess. The conference is paused
     * before it is closed, and the listener is removed last.
     */
    private void removeService() {
        if (groupMessageReceiveService != null) groupMessageReceiveService.close();
        if (conferenceService != null) {
            conferenceService.pause();
            conferenceService.close();
            conferenceService.removeConferenceServiceListener(this);
        }
    }

    /**
     * Takes the Board from the tile view, resets it, and installs this activity as its move, mark
     * and BOW callback. It then hands the board back to the view and re-runs checkLazi. clearBoard
     * and refreshPlayBoard also call this, and each run clears the board.
     */
    private void initPlayBoard() {
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            initBoardInfo();
            mBoard.setListener(YyktPlayActivity_Copy.this);
            mBoard.setMarkFunction(YyktPlayActivity_Copy.this);
            mBoard.setBowFunction(YyktPlayActivity_Copy.this);
            mTileView.setBoard(mBoard);
            checkLazi();
        });
    }

    /**
     * Rebuilds the whole bottom panel from role, currentSpeak, section status and the BoardStep
     * flags, so call it after any of those change. canSpeak opens the button tab and sign tools;
     * otherwise the comment tab is selected.
     */
    private void initBottomView() {
        final boolean canSpeak = (role == RoleEnum.TEACHER || currentSpeak == SpeakRole.YES);
        rlTab.setVisibility(canSpeak ? View.VISIBLE : View.GONE);
        dealTab(canSpeak ? 1 : 2);
        llSignWrapper.setVisibility(canSpeak ? View.VISIBLE : View.GONE);

        // Before the section loads, a teacher sees both the start and end buttons. After it loads,
        // status 0 shows only start, status 1 only end, and any other status hides both.
        if (section == null) {
            llStartCourse.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
            llEndCourse.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        } else {
            llStartCourse.setVisibility(role == RoleEnum.TEACHER && section.getSectionStatus() == 0 ? View.VISIBLE : View.GONE);
            llEndCourse.setVisibility(role == RoleEnum.TEACHER && section.getSectionStatus() == 1 ? View.VISIBLE : View.GONE);
        }


        // These two lines read each other, so their order matters and together they keep the
        // current hand state. After a raise (raise GONE, lower VISIBLE), the first line keeps
        // raise GONE because lower is not GONE, and the second keeps lower VISIBLE because raise
        // is now GONE. When lower starts GONE, the result is raise VISIBLE and lower GONE.
        llJushou.setVisibility(role == RoleEnum.STUDENT && llFangxia.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        llFangxia.setVisibility(role == RoleEnum.STUDENT && llJushou.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        llDaShang.setVisibility(role == RoleEnum.STUDENT ? View.VISIBLE : View.GONE);


        llBw.setVisibility(canSpeak ? View.VISIBLE : View.GONE);
        llB.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        llW.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);

        llUndo.setVisibility(canSpeak ? View.VISIBLE : View.GONE);

        llBoardSize.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);

        llBottomBtnShow.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);

        // The try start and end buttons follow the student copy while a student speaks, otherwise
        // the main copy.
        if (role == RoleEnum.TEACHER) {
            if (boardStep.isStudentSpeakStatus()) {
                llStartTry.setVisibility(boardStep.isStudentTryStatus() ? View.GONE : View.VISIBLE);
                llEndTry.setVisibility(boardStep.isStudentTryStatus() ? View.VISIBLE : View.GONE);
            } else {
                llStartTry.setVisibility(boardStep.isTryStatus() ? View.GONE : View.VISIBLE);
                llEndTry.setVisibility(boardStep.isTryStatus() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Reads section directly, so it must run after detailSuccess has stored it.
     */
    public void showStartOrEnd() {
        if (role == RoleEnum.TEACHER) {
            llStartCourse.setVisibility(section.getSectionStatus() == 0 ? View.VISIBLE : View.GONE);
            llEndCourse.setVisibility(section.getSectionStatus() == 1 ? View.VISIBLE : View.GONE);
        } else {
            llStartCourse.setVisibility(View.GONE);
            llEndCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the section with the member page. The teacher marks itself online locally at once;
     * the online broadcast waits for detailSuccess.
     */
    private void initDataFromServer() {
        playPresenter.detail(current, size, courseId, sectionId);
        if (role == RoleEnum.TEACHER) initTeacherOnOffLine(0);
    }

    /**
     * Presence broadcast: the teacher sends type five and a student type six. Status is 0 on
     * entering (from detailSuccess) and 1 on leaving (from doLeave).
     */
    private void leaveTeacherOrStudent(int status) {
        if (role == RoleEnum.TEACHER) {
            sendMsgTyeFive(status);
        } else {
            sendMsgTyeSix(status);
        }
    }

    /**
     * Status 0 shows the teacher online. Any other value shows offline and, if students were
     * loaded, clears every student's raise-hand and speaking flags, sets currentSpeak to NO and
     * redraws. It runs on the teacher device at load and on every device for type-five messages.
     */
    private void initTeacherOnOffLine(Integer status) {
        if (status == 0) { // 老师在线
            teacherOnOrOffLine = true;
            tvTeacherOnOrOff.setText("在线");
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.yykt_play_teacher_online_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_46B6FF));
        } else {
            teacherOnOrOffLine = false;
            tvTeacherOnOrOff.setText("离线");
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.yykt_play_teacher_offline_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_A4A4A4));
            if (students != null && students.size() > 0) {
                for (CourseMemberVo studentItem : students) {
                    if (studentItem == null) continue;
                    studentItem.setRaiseHands(false);
                    studentItem.setSpeakStatus(false);
                }
                currentSpeak = SpeakRole.NO;
                initBottomView();
                memListItemAdapter.upDataData(students);
                checkLazi();
            }
        }
    }

    /**
     * The section must be stored first because the following steps read it. Services start only
     * here, once the ids and section are known, and presence is announced after the receive
     * service is running so replies to it can be received.
     */
    @Override
    public void detailSuccess(CourseSectionVo section, CourseMemberPageVo members, Integer videoStatus) {
        this.section = section;
        this.videoStatus = videoStatus;
        showStartOrEnd();
        // Only students see the countdown panel right away. A teacher before the start time gets
        // it later, from the timer's finish callback or the start-course button.
        initCountdownView(role == RoleEnum.STUDENT);
        initTeacherInfo();
        initStudentInfo(members);
        initService();
        leaveTeacherOrStudent(0);
    }

    /**
     * Called with a conference id. The invite carries no user id, and msgSeven on receivers joins
     * whenever they have not created a conference yet.
     */
    @Override
    public void inviteJoinConference(String conferenceId) {
        if (StrUtil.isNotEmpty(conferenceId)) {
            sendMsgTyeSeven(null, conferenceId);
        }
    }

    /**
     * The server confirmed a status change. Storing status 1 lets sendMsgTypeTen run, and the
     * immediate type-ten message pushes the current board to students as class begins.
     */
    @Override
    public void startOrEndCourseSuccess(int status) {
        section.setSectionStatus(status);
        if (status == 1) { // 开始上课
            sendMsgTypeTen();
        }
    }

    /**
     * Only acts for status 0. errorTime is the start time minus the server time stored in the
     * section, in milliseconds: start 10:00 with server time 09:58 gives 120000, a two-minute
     * countdown. A teacher past the start time gets the panel and start button without a
     * countdown. A student gets the countdown even when errorTime is not positive.
     */
    private void initCountdownView(boolean showView) {
        if (section.getSectionStatus() == 0) {
            long currentTimeMillis = section.getServerTime();
            long errorTime = section.getStartTime() - currentTimeMillis;
            if (errorTime > 0 || role != RoleEnum.TEACHER) {
                rlCountDown.setVisibility(showView ? View.VISIBLE : View.GONE);
                btnCountDownStart.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
                initCountdown(errorTime);
            } else {
                rlCountDown.setVisibility(View.VISIBLE);
                btnCountDownStart.setVisibility(View.VISIBLE);
            }
        } else {
            rlCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * Built once with a one-second tick. On finish, a teacher whose panel is hidden gets
     * initCountdownView(true); the stored server time does not advance, so errorTime is still
     * positive there and the panel appears with its start button. All four fields are then set to
     * zero.
     */
    private void initCountdown(long errorTime) {
        if (mCountDownYearUtils == null) {
            mCountDownYearUtils = new GameStartCountDownTimer(tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSecond, errorTime, 1000, new GameStartCountDownTimer.Finishable() {
                @Override
                public void finish() {
                    if (rlCountDown.getVisibility() == View.GONE && role == RoleEnum.TEACHER)
                        initCountdownView(true);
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
     * Fills the header from the section and loads the teacher avatar as a 32x32 centre-cropped
     * bitmap, drawn as a circle by the custom target.
     */
    private void initTeacherInfo() {
        tvClassroomName.setText(section.getSectionTitle());
        tvTeacherName.setText(section.getTeacherNickName());
        Glide.with(mContext)
                .load(UrlConstant.getPicPath(section.getTeacherHeader()))
                .asBitmap()
                .dontAnimate()
                .override(32, 32)
                .centerCrop()
                .placeholder(R.drawable.sys_teacher_default_header_yuan)
                .into(new BitmapImageViewTarget(ivTeacherHeader) {
                    // Replaces the default bitmap display with a circular RoundedBitmapDrawable.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = null;
                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
        initTopRightButton();
    }

    /**
     * The count label uses the server's total, not the size of the returned page. The adapter is
     * created on the first call only. Only the teacher gets an item click, which opens the student
     * pop-up.
     */
    private void initStudentInfo(CourseMemberPageVo members) {
        tvStudentsCount.setText(members.getTotal() + "");
        students = members.getRecords();
        if (memListItemAdapter == null) {
            memListItemAdapter = new YyktPlayStudentListItemAdapter(mContext, students);

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pageGridView.setLayoutManager(linearLayoutManager);
        pageGridView.setAdapter(memListItemAdapter);

        if (role == RoleEnum.TEACHER) memListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                tmpSelectIng = students.get(position);
                showStudentPop();
            }
        });
    }

    /**
     * Shows the tapped student's avatar as an 80x80 circle. The button reads speak or end
     * according to that student's current speak flag, which dealSelectedSpeaker then toggles.
     */
    private void showStudentPop() {
        rlStudentPop.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(UrlConstant.getPicPath(tmpSelectIng.getStudentHeader()))
                .asBitmap()
                .dontAnimate()
                .override(80, 80)
                .centerCrop()
                .placeholder(R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(ivStudentHeader) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = null;
                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Services are released before the framework teardown runs.
     */
    @Override
    protected void onDestroy() {
        removeService();
        super.onDestroy();
    }

    /**
     * Keeps the screen on unless the "cancel_play_always_bright" preference is true.
     */
    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        boolean cancelPlayAlwaysBright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancelPlayAlwaysBright) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Tapping a comment looks up its author among the students; the row position indexes the local
     * comments list, so rows and entries must stay aligned. If the author is the teacher, the loop
     * stops at the first entry and found stays false. Only a teacher who tapped a student's
     * comment gets the pop-up.
     */
    @Override
    protected void initEvent() {
        commentListView.setOnItemClickListener((parent, view, position, id) -> {
            MsgType101 item = comments.get(position);
            Long fromUserId = item.getFromUserId();
            boolean found = false;
            if (students != null && students.size() > 0) {
                for (CourseMemberVo studentItem : students) {
                    if (studentItem == null) continue;
                    if (fromUserId.equals(section.getTeacherId())) break;
                    if (studentItem.getStudentId().equals(fromUserId)) {
                        tmpSelectIng = studentItem;
                        found = true;
                        break;
                    }
                }
            }
            if (role == RoleEnum.TEACHER && found) {
                showStudentPop();
            }
        });
        // Marks the tapped tile as selected and sets rewardMoney, which later builds the order and
        // the tip comment. Position 5 opens MoneyDialog. Empty or non-integer input shows a toast
        // and returns before hide, so the dialog stays open for correction. Other positions take
        // the preset money, and both paths update the price label.
        gvReward.setOnItemClickListener((parent, view, position, id) -> {
            YyktPlayReward item = rewards.get(position);
            item.setSelectPosition(position);
            rewardAdapter.upData(position);
            if (position == 5) {
                MoneyDialog moneyDialog = new MoneyDialog(mContext);
                moneyDialog.setOkBtnClickListener(btnView -> {
                    String money = moneyDialog.getMoney();
                    if (StrUtil.isEmpty(money)) {
                        ToastUtil.getInstance(mContext)
                                .shortToast("金额不能为空");
                        return;
                    }
                    if (!NumberUtil.isInteger(money)) {
                        ToastUtil.getInstance(mContext)
                                .shortToast("请输入合法的金额");
                        return;
                    }
                    rewardMoney = Integer.valueOf(money);
                    tvPayPrice.setText("打赏" + rewardMoney + "元");
                    moneyDialog.hide();
                });
                moneyDialog.setCancelBtnClickListener(btnView -> moneyDialog.hide());
                moneyDialog.show();
            } else {
                rewardMoney = item.getMoney();
                tvPayPrice.setText("打赏" + rewardMoney + "元");
            }
        });
    }

    private void initTopRightButton() {
        initSpeakView();
    }

    /**
     * Central click dispatcher, run after BaseActivity's own handling. Each view id maps to one
     * handler, and the int arguments select that handler's variant.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_manual_parent:
                dealSelectParent();
                break;
            case R.id.tv_comment_send:
                dealSendComment(etComment.getText().toString().trim(), 1);
                break;
            case R.id.btn_student_speak:
                dealSelectedSpeaker();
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
            case R.id.tv_save_kifu:
                dealManualSave();
                break;
            case R.id.rl_back:
                doBackClick();
                break;
            case R.id.ll_sign_btn:
                dealSignBtn();
                break;
            case R.id.ll_tab_btn:
                dealTab(1);
                break;
            case R.id.ll_tab_comment:
                dealTab(2);
                break;
            // Each mark tool passes its own touchModel value, icon and label. The value 1 is the
            // one this class uses for normal stone play.
            case R.id.ll_sign_cha:
                dealSelectSign(R.drawable.icon_yykt_play_sign_cha, "交叉", 4);
                break;
            case R.id.ll_sign_san:
                dealSelectSign(R.drawable.icon_yykt_play_sign_san, "三角", 6);
                break;
            case R.id.ll_sign_yuan:
                dealSelectSign(R.drawable.icon_yykt_play_sign_yuan, "圆圈", 3);
                break;
            case R.id.ll_sign_zheng:
                dealSelectSign(R.drawable.icon_yykt_play_sign_zheng, "方块", 5);
                break;
            case R.id.ll_sign_zimu:
                dealSelectSign(R.drawable.icon_yykt_play_sign_zm, "字母", 2);
                break;
            case R.id.ll_mark_clean:
                dealMarkClean();
                break;
            case R.id.iv_btn_more:
                dealIvBtnMore();
                break;
            case R.id.ll_dashang:
                dealDaShang();
                break;
            case R.id.ll_alipay:
                dealSelectPayType(0);
                break;
            case R.id.ll_wechat:
                dealSelectPayType(1);
                break;
            case R.id.ll_balance:
                dealSelectPayType(2);
                break;
            case R.id.btn_cancle_pay:
                dealCancelPay();
                break;
            case R.id.btn_ok_pay:
                dealOkPay();
                break;
            case R.id.btn_cancel:
                dealBtnCancel();
                break;
            case R.id.btn_save:
                dealBtnSave();
                break;
            case R.id.ll_undo:
                undoOneStep();
                break;
            case R.id.ll_clear_jushou:
                dealClearJushou();
                break;
            case R.id.ll_jushou:
                dealAppHands(1);
                break;
            case R.id.ll_fangxia:
                dealAppHands(2);
                break;
            case R.id.ll_start_try:
                startTry();
                break;
            case R.id.ll_end_try:
                endTry();
                break;
            // Opens the kifu picker for the logged-in user; the student pop-up's kifu button does
            // the same for tmpSelectIng.
            case R.id.ll_cat:
                dealKifu(loginUser.getUserId());
                break;
            case R.id.ll_end_course:
                doEndCourse();
                break;
            // Only reopens the countdown panel; the class actually starts from that panel's start
            // button, through doStartCourse.
            case R.id.ll_start_course:
                initCountdownView(true);
                break;
            // 2 and 3 pin black or white placement, and 1 returns to alternating play.
            case R.id.ll_b:
                doBtnStoneOK(2);
                break;
            case R.id.ll_w:
                doBtnStoneOK(3);
                break;
            case R.id.ll_bw:
                doBtnStoneOK(1);
                break;
            case R.id.ll_clear:
                clearBoard();
                break;
            case R.id.btn_count_down_start:
                doStartCourse();
                break;
            // For a teacher this only hides the countdown; for a student it leaves the room.
            case R.id.btn_count_down_back:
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
            case R.id.ll_board_size:
                changeBoardSize();
                break;
            default:
                break;
        }
    }

    /**
     * 切换棋盘大小
     */
    private void changeBoardSize() {
        rlSignMore.setVisibility(View.GONE);
        rlBtnMore.setVisibility(View.GONE);
        // Refused on a teacher while a student speaks, before the picker opens.
        if (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus()) {
            ToastUtil.getInstance(mContext)
                    .shortToast("有学生正在发言，不能切换棋盘");
            return;
        }
        // Picker positions 0 to 5 map to sizes 19, 17, 15, 13, 11 and 9. Position -1, the cancel
        // result, changes nothing; any other position rebuilds the board at the current size.
        new AlertView(null, null, "取消", null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet, (o, position) -> {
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

    /**
     * 老师修改棋盘大小
     */
    private void reInitBoardTeacherRole() {
        // Teacher only. Clears the board first, which can broadcast the emptied state through
        // clearBoard. It then resizes the view, updates the label and sends type 103 so students
        // resize too.
        if (role == RoleEnum.TEACHER) {
            clearBoard();
            mTileView.setSize(boardSize);
            tvBoardSize.setText(boardSize + "路棋盘");
            sendMsgTye103();
        }
    }

    /**
     * 学生修改棋盘的大小
     */
    private void reInitBoardStudentRole() {
        // Students only resize the view; the steps arrive separately in type-ten messages.
        if (role == RoleEnum.STUDENT) {
            mTileView.setSize(boardSize);
        }
    }

    /**
     * Radio-style selection with exactly one check image selected; any type other than 0 or 1
     * means balance.
     */
    private void dealSelectPayType(int type) {
        aliPayOrWechatPay = type;
        if (type == 0) {
            ivAlipay.setImageResource(R.drawable.checkout_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
            ivBance.setImageResource(R.drawable.checkout_no_selected);
        } else if (type == 1) {
            ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            ivWechat.setImageResource(R.drawable.checkout_selected);
            ivBance.setImageResource(R.drawable.checkout_no_selected);
        } else {
            ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
            ivBance.setImageResource(R.drawable.checkout_selected);
        }
    }

    /**
     * Builds the order for rewardMoney to the teacher. Alipay and WeChat create a server order and
     * continue in the success callbacks. Balance checks the cached coin count first, counting null
     * as 0: with 3 cached and a tip of 5 it shows a toast and stops; otherwise it saves the reward
     * directly.
     */
    private void dealOkPay() {
        String title = "【晨曦学苑】语音课堂【" + section.getSectionTitle() + "】" + "打赏老师" + rewardMoney + "元";
        Integer payWay = aliPayOrWechatPay;
        Long accountId = roomId;
        Integer balanceType = 5;
        Integer accountType = 1;
        Integer orderType = 2;

        if (payWay == 0) { // 支付宝支付
            payPresenter.createPayOrderAlipay(accountId, accountType, rewardMoney, title, orderType, section.getTeacherId());
        } else if (payWay == 1) {
            payPresenter.createPayOrderWechat(accountId, accountType, rewardMoney, title, orderType, section.getTeacherId());
        } else { // 余额支付
            int balance = loginUser.getUserConcin() == null ? 0 : loginUser.getUserConcin();
            if (balance < rewardMoney) {
                ToastUtil.getInstance(mContext)
                        .shortToast("账户余额不足,请选择其他打赏方式");
                return;
            }
            String content = "打赏【" + rewardMoney + "】元";
            TeacherReward teacherReward = new TeacherReward(loginUser.getUserId(), section.getTeacherId(), rewardMoney, roomId, balanceType, content);
            rewardPresenter.saveReward(teacherReward);
        }
    }

    /**
     * Runs after the balance reward is saved. Closes the dialog, deducts the amount from the
     * cached user, persists it, and posts a type-3 comment announcing the tip.
     */
    @Override
    public void successSaveReward(Integer fromUserId, TeacherReward teacherReward) {
        dealCancelPay();
        int afterLocalMoeny = loginUser.getUserConcin() - teacherReward.getMoney();
        loginUser.setUserConcin(afterLocalMoeny);
        UserSharedPreferenceUtil.saveUser(mContext, loginUser.userToJson());
        dealSendComment("打赏【" + teacherReward.getMoney() + "】元", 3);
    }

    /**
     * Also resets the channel to Alipay, so the next opening starts there.
     */
    private void dealCancelPay() {
        rlPayDialog.setVisibility(View.GONE);
        aliPayOrWechatPay = 0;
    }

    /**
     * Opens the tip dialog with Alipay preselected and the cached balance in the label. The grid
     * adapter is created on the first opening only.
     */
    private void dealDaShang() {
        rlPayDialog.setVisibility(View.VISIBLE);
        dealSelectPayType(0);
        tvBalanceLabel.setText("账户余额支付(" + loginUser.getUserConcin() + "元)");
        if (rewardAdapter == null) {
            rewardAdapter = new YyktPlayRewardAdapter(mContext, rewards);
            gvReward.setAdapter(rewardAdapter);
        }
    }

    /**
     * The server's signStr field is the order string handed to AlipayService.aliPay.
     */
    @Override
    public void successPayOrderAlipay(JSONObject result) {
        String orderInfo = result.getString("signStr");
        alipayService.aliPay(orderInfo);
    }

    /**
     * The WeChat parameters arrive as a JSON string in the result field, so they are parsed before
     * being passed to WxpayService.
     */
    @Override
    public void successPayOrderWechat(JSONObject result) {

        JSONObject r = JSONObject.parseObject(result.getString("result"));
        wxpayService.wxPay(r);
    }

    /**
     * Only resultStatus "9000" closes the dialog and posts the tip comment; any other status
     * leaves the dialog open and posts nothing.
     */
    @Override
    public void successAlipayGetMsg(String resultStatus, String result) {
        if ("9000".equals(resultStatus)) {
            dealCancelPay();
            dealSendComment("打赏【" + rewardMoney + "】元", 3);
        }
    }

    /**
     * errCode 0 counts as success; any other code leaves the dialog open.
     */
    @Override
    public void successWxGetMsg(int errCode) {
        if (errCode == 0) {
            dealCancelPay();
            dealSendComment("打赏【" + rewardMoney + "】元", 3);
        }
    }

    /**
     * Type 1 is a typed comment and type 3 a tip notice, stored as the relation type. Empty text
     * is rejected, and the onClick caller trims first, so blank input is refused too. The message
     * is added to the local list before it is sent, and the input box is cleared even for tip
     * notices.
     */
    private void dealSendComment(String comment, Integer type) {
        if (StrUtil.isEmpty(comment)) {
            ToastUtil.getInstance(mContext)
                    .shortToast("发送内容不能为空");
            return;
        }
        MsgType101 msgType101 = new MsgType101(groupId, courseId, sectionId, 1, 1, loginUser.getUserId(), loginUser.getUserNickName(), System.currentTimeMillis(), comment);
        msgType101.setMessageBody(name);
        msgType101.setName(name);
        msgType101.setRelationType(type);
        this.comments.add(msgType101);
        GroupMessageSenderService.sendMsgType101(msgType101);
        etComment.setText("");
    }

    /**
     * Switches the board from stone placement to the chosen mark tool, updates the sign button,
     * and hides the colour-selection borders and flShow.
     */
    private void dealSelectSign(int resId, String text, int touchModel) {
        mBoard.touchModel = touchModel;
        ivSignBtn.setImageDrawable(mContext.getDrawable(resId));
        tvSignBtn.setText(text);
        rlSignMore.setVisibility(View.GONE);

        flShow.setVisibility(View.GONE);
        ivBwBorder.setVisibility(View.GONE);
        ivBBorder.setVisibility(View.GONE);
        ivWBorder.setVisibility(View.GONE);
    }

    /**
     * Toggles the sign panel and closes the more panel, so at most one of them is open.
     */
    private void dealSignBtn() {
        rlBtnMore.setVisibility(View.GONE);
        int visibility = rlSignMore.getVisibility();
        rlSignMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * @param type 1: 按钮面板，2：评论
     */
    private void dealTab(int type) {
        // The active tab gets color_60B8F1 and the other tab color_C8E7FC. The teacher-only bottom
        // buttons are reapplied on every switch.
        rlBtnShow.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        int b = mContext.getResources().getColor(R.color.color_60B8F1);
        int a = mContext.getResources().getColor(R.color.color_C8E7FC);
        llTabBtn.setBackgroundColor(type == 1 ? b : a);
        llBottomBtnShow.setVisibility(role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        rlCommentShow.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        llBottomCommentShow.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        llTabComment.setBackgroundColor(type == 1 ? a : b);
        if (llTabFlag != type) {
            ivNewDot.setVisibility(View.GONE);
            rlBtnMore.setVisibility(View.GONE);
            rlSignMore.setVisibility(View.GONE);
        }
        llTabFlag = type;
    }

    /**
     * Toggles the more panel, closing the sign panel first.
     */
    private void dealIvBtnMore() {
        rlSignMore.setVisibility(View.GONE);
        int visibility = rlBtnMore.getVisibility();
        rlBtnMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Acts only while a mark tool is active, that is touchModel is not 1. It returns to stone
     * play, drops the mark string of the copy in use, and redraws that copy's list. It then
     * restores the BW border and flShow, broadcasts, and rebuilds the bottom panel. With
     * touchModel already 1 nothing changes, so existing marks stay.
     */
    private void dealMarkClean() {
        if (mBoard.touchModel != 1) {
            mBoard.touchModel = 1;
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            if (boardStep.isStudentSpeakStatus()) {
                boardStep.setStudentMarkStr(null);
                refreshPlayBoard(boardStep.isStudentTryStatus() ? boardStep.getStudentTrySteps() : boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
            } else {
                boardStep.setMarkStr(null);
                refreshPlayBoard(boardStep.isTryStatus() ? boardStep.getTrySteps() : boardStep.getSteps(), boardStep.getMarkStr());
            }
            ivBwBorder.setVisibility(View.VISIBLE);
            flShow.setVisibility(View.VISIBLE);
            sendMsgTypeTen();
            initBottomView();
        }
    }

    private void dealClearJushou() {
    }

    /**
     * Resets the save form; also reused after a successful save.
     */
    private void dealBtnCancel() {
        rlManualEntrySave.setVisibility(View.GONE);
        etName.setText(null);
        parentId = null;
        parentName = null;
        tvManualParent.setText(null);
    }

    /**
     * Requires a name and a chosen folder. Saves the student copy while a student speaks,
     * otherwise the main copy. It takes try steps when a try is active and main steps otherwise,
     * along with that copy's RzCount and marks and the current board size.
     */
    private void dealBtnSave() {
        String getEtName = etName.getText().toString();
        if (StrUtil.isEmpty(getEtName)) {
            ToastUtil.getInstance(mContext)
                    .shortToast("请输入名称");
            return;
        }
        if (StrUtil.isEmpty(parentName)) {
            ToastUtil.getInstance(mContext)
                    .shortToast("请选择要保存的文件夹");
            return;
        }
        if (boardStep.isStudentSpeakStatus()) {
            if (boardStep.isStudentTryStatus()) {
                ManualSave manualSave = new ManualSave(parentId, getEtName, boardStep.getStudentRzCount(), 1, boardStep.studentTryStepsListToStr(), boardStep.getStudentMarkStr(), boardSize);
                savePresenter.save(manualSave);
            } else {
                ManualSave manualSave = new ManualSave(parentId, getEtName, boardStep.getStudentRzCount(), 1, boardStep.studentStepsListToStr(), boardStep.getStudentMarkStr(), boardSize);
                savePresenter.save(manualSave);
            }
        } else {
            if (boardStep.isTryStatus()) {
                ManualSave manualSave = new ManualSave(parentId, getEtName, boardStep.getRzCount(), 1, boardStep.tryStepsListToStr(), boardStep.getMarkStr(), boardSize);
                savePresenter.save(manualSave);
            } else {
                ManualSave manualSave = new ManualSave(parentId, getEtName, boardStep.getRzCount(), 1, boardStep.stepsListToStr(), boardStep.getMarkStr(), boardSize);
                savePresenter.save(manualSave);
            }
        }

    }

    /**
     * Result code 500 carries the chosen folder back to onActivityResult.
     */
    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, ManualParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Result code 500 sets the save folder; 501 loads a server kifu by id, skipped when the id is
     * -1; 502 reads a local file and applies it through detail. A null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) { // 选择文件夹
                parentId = data.getLongExtra("parentId", -1);
                parentName = data.getStringExtra("parentName");
                tvManualParent.setText(parentName);
            } else if (resultCode == 501) { // 选择棋谱
                long manualId = data.getLongExtra("manualId", -1);
                if (manualId != -1) {
                    detailPresenter.detail(manualId);
                }
            } else if(resultCode == 502){
                String absolutePath = data.getStringExtra("absolutePath");
                Manual manual = LocalKifuUtil.getLocalOneKifu(absolutePath);
                detail(manual);
            }
        }
    }

    /**
     * Loads a kifu into the board. A missing size counts as 19, and a size change rebuilds the
     * board first, which on a teacher clears it. The copy in use has its try and branch state
     * reset, its steps taken from the SGF text, and its cursor set to the step count. The new
     * state is then broadcast.
     */
    @Override
    public void detail(Manual manual) {
        if (manual != null) {
            if (manual.getBoardSize() == null) {
                manual.setBoardSize(19);
            }
            if (!boardSize.equals(manual.getBoardSize())) {
                boardSize = manual.getBoardSize();
                reInitBoardTeacherRole();
            }
            mChessMode = (manual.getType() == 1) ? ChessModel.CHESS_MODE_EXPLAIN : ChessModel.CHESS_MODE_REPLAY; // 规定type=1是讲谱
            // Must run before the student branch below. While a student speaks it leaves the
            // earlier saved modes in place.
            initSpeakBeforeChessModelAndStoneModel(); // 保存切换棋谱后的状态为默认状态
            selectedKifuer = tmpSelectIng;
            boolean b = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
            if (b) { // 有学生在讲棋
                boardStep.setStudentTryStatus(false);
                boardStep.setStudentBranchStatus(false);
                boardStep.setStudentTryNode(0);
                boardStep.setStudentRzCount(manual.getRzCount());
                boardStep.studentStepsStrToList(manual.getSgf());
                // Example: an SGF with 40 entries sets the cursor to 40, so the redraw shows all
                // of them, ending on the last move.
                boardStep.setStudentUpOrDownCount(boardStep.getStudentSteps().size());
                boardStep.setStudentMarkStr(manual.getMark());
                refreshLaziAndBottomBtnAndBoard(boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
            } else { // 没有学生在讲棋，就是老师在摆讲
                boardStep.setTryStatus(false);
                boardStep.setBranchStatus(false);
                boardStep.setTryNode(0);
                boardStep.setRzCount(manual.getRzCount());
                boardStep.stepsStrToList(manual.getSgf());
                boardStep.setUpOrDownCount(boardStep.getSteps().size());
                boardStep.setMarkStr(manual.getMark());
                refreshLaziAndBottomBtnAndBoard(boardStep.getSteps(), boardStep.getMarkStr());
            }
            sendMsgTypeTen();
        }
    }

    /**
     * Closes and resets the save form once the server confirms.
     */
    @Override
    public void saveSuccess(Long manualId) {
        dealBtnCancel();
    }

    /**
     * Opens the save form only when the copy in use has at least one step.
     */
    private void dealManualSave() {
        if (boardStep.isStudentSpeakStatus()) {
            if (boardStep.getStudentSteps() == null || boardStep.getStudentSteps().size() <= 0) {
                ToastUtil.getInstance(mContext)
                        .shortToast("还没有录入棋谱");
            } else {
                rlManualEntrySave.setVisibility(View.VISIBLE);
            }
        } else {
            if (boardStep.getSteps() == null || boardStep.getSteps().size() <= 0) {
                ToastUtil.getInstance(mContext)
                        .shortToast("还没有录入棋谱");
            } else {
                rlManualEntrySave.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The picker is scoped to userId; its result returns with code 501 or 502.
     */
    private void dealKifu(Long userId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ManualSelectParentActivity.class);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Teacher only. Confirming sets the server status to 2 and sends type four with 2, which makes
     * receiving students leave. The teacher then leaves the room.
     */
    private void doEndCourse() {
        if (role == RoleEnum.TEACHER) {
            if (commonDialog == null) commonDialog = new CommonDialog(mContext);
            commonDialog.setTitleAndContent("提示", "你确定要下课吗?");
            commonDialog.setOkBtnClickListener(view -> {
                playPresenter.startOrEndCourse(sectionId, 2); //更改课程状态
                sendMsgTyeFour(2);
                commonDialog.hide();
                doBackClick();
            });
            commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
            commonDialog.show();
        }
    }

    /**
     * Teacher only. Before the start time it asks for confirmation. Either way it swaps start for
     * end, hides the countdown, sends type four with 1, and asks the server for status 1. The
     * success callback then sets the section status and sends the board.
     */
    private void doStartCourse() {
        if (role == RoleEnum.TEACHER) {
            long currentTimeMillis = section.getServerTime();
            long errorTime = section.getStartTime() - currentTimeMillis;
            if (errorTime > 0) {
                if (commonDialog == null) commonDialog = new CommonDialog(mContext);
                commonDialog.setTitleAndContent("提示", "开始时间未到,确定开始上课吗?");
                commonDialog.setOkBtnClickListener(view -> {
                    commonDialog.hide();
                    llStartCourse.setVisibility(View.GONE);
                    llEndCourse.setVisibility(View.VISIBLE);
                    rlCountDown.setVisibility(View.GONE);
                    sendMsgTyeFour(1);
                    playPresenter.startOrEndCourse(sectionId, 1);
                });
                commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
                commonDialog.show();
            } else {
                llStartCourse.setVisibility(View.GONE);
                llEndCourse.setVisibility(View.VISIBLE);
                rlCountDown.setVisibility(View.GONE);
                sendMsgTyeFour(1);
                playPresenter.startOrEndCourse(sectionId, 1);
            }
        }
    }

    /**
     * On a teacher with a speaking student it removes from the student copy, otherwise from the
     * main copy; try steps are used while a try is active. A false result means nothing could be
     * removed, and it shows a toast instead of broadcasting.
     */
    private void undoOneStep() {
        if (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus()) {
            boolean removeOk = boardStep.isStudentTryStatus() ? boardStep.removeStudentOneTryStep() : boardStep.removeStudentOneStep();
            if (removeOk) {
                sendMsgTypeTen();
                refreshPlayBoard(boardStep.isStudentTryStatus() ? boardStep.getStudentTrySteps() : boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
            } else {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经撤销到最后一步");
            }
        } else {
            boolean removeOk = boardStep.isTryStatus() ? boardStep.removeOneTryStep() : boardStep.removeOneStep();
            if (removeOk) {
                sendMsgTypeTen();
                refreshPlayBoard(boardStep.isTryStatus() ? boardStep.getTrySteps() : boardStep.getSteps(), boardStep.getMarkStr());
            } else {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经撤销到最后一步");
            }
        }
    }

    /**
     * Swaps the two hand buttons, updates this user's own entry, and broadcasts type eight so
     * other devices update the same entry.
     */
    private void dealAppHands(int type) { // 1:举手，2：放下手
        llJushou.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        llFangxia.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        Long studentId = loginUser.getUserId();
        changeStuRaiseHands(studentId, type);
        sendMsgTyeEight(studentId, type);
    }

    /**
     * Status 1 sets the flag and any other value clears it. Entries are matched by student id, and
     * the adapter is refreshed once after the loop.
     */
    public void changeStuRaiseHands(Long studentId, Integer status) {
        if (students != null && students.size() > 0) {
            for (CourseMemberVo studentItem : students) {
                if (studentItem == null) continue;
                if (studentItem.getStudentId().equals(studentId)) {
                    studentItem.setRaiseHands(status == 1 ? true : false);
                }
            }
            memListItemAdapter.upDataData(students);
        }
    }

    private void upOrDown(int type) { // 1:第一手 2:上一步 3:上十步 4:下一步 5:下十步 6:最后一手
        // Works on the student copy for a teacher with a speaking student, otherwise on the main
        // copy.
        boolean isTeacherSpeakModel = role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus();
        boolean isTry = isTeacherSpeakModel ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();
        // The lower bound is the try node during a try, otherwise RzCount; the upper bound is the
        // size of the active list.
        int tryNode = isTeacherSpeakModel ? (isTry ? boardStep.getStudentTryNode() : boardStep.getStudentRzCount()) : (isTry ? boardStep.getTryNode() : boardStep.getRzCount());
        int allSize = isTeacherSpeakModel ? (isTry ? boardStep.getStudentTrySteps().size() : boardStep.getStudentSteps().size()) : (isTry ? boardStep.getTrySteps().size() : boardStep.getSteps().size());
        int targetCount = isTeacherSpeakModel ? (boardStep.getStudentUpOrDownCount()) : (boardStep.getUpOrDownCount());
        if (type == 1) {
            if (targetCount == tryNode) {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经是第一手");
            } else {
                targetCount = tryNode;
            }
        } else if (type == 2 || type == 3) {
            if (targetCount > tryNode) {
                // Ten-step moves can overshoot, and the clamps below correct them. With lower
                // bound 0, cursor 5 moved back ten gives -5, clamped to 0. With 25 steps, cursor
                // 20 moved forward ten gives 30, clamped to 25.
                targetCount = targetCount - (type == 2 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经是第一手");
                targetCount = tryNode;
            }
        } else if (type == 4 || type == 5) {
            if (targetCount < allSize) {
                targetCount = targetCount + (type == 4 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经是最后一手");
                targetCount = allSize;
            }
        } else if (type == 6) {
            if (targetCount == allSize) {
                ToastUtil.getInstance(mContext)
                        .shortToast("已经是最后一手");
            } else {
                targetCount = allSize;
            }
        }

        if (targetCount <= tryNode) targetCount = tryNode;
        if (targetCount >= allSize) targetCount = allSize;

        // Stores the new cursor, takes the list prefix it selects, and redraws with that copy's
        // marks. It then broadcasts so receivers move to the same step.
        List<String> dealingSteps = null;
        String markStr = null;
        if (isTeacherSpeakModel) {
            boardStep.setStudentUpOrDownCount(targetCount);
            dealingSteps = isTry ? boardStep.getStudentTryStepsListByCount(targetCount) : boardStep.getStudentStepsListByCount(targetCount);
            markStr = boardStep.getStudentMarkStr();
        } else {
            boardStep.setUpOrDownCount(targetCount);
            dealingSteps = isTry ? boardStep.getTryStepsListByCount(targetCount) : boardStep.getStepsListByCount(targetCount);
            markStr = boardStep.getMarkStr();
        }
        refreshPlayBoard(dealingSteps, markStr);
        if (isTry) {
            sendMsgTypeTen();
        } else { // 通知学生上下了值
            sendMsgTypeTen();
        }
    }

    @Override
    public void msgThree(MsgTypeThree msgTypeThree) {
        runOnUiThread(() -> {

        });
    }

    @Override
    public void msgFour(MsgTypeFour msgTypeFour) {
        // Students only. Status 1 marks the section started and hides the countdown; any other
        // status ends the class for them and leaves the room.
        runOnUiThread(() -> {
            if (role == RoleEnum.STUDENT) {
                if (msgTypeFour.getStatus() == 1) { // 开始上课维护下
                    section.setSectionStatus(1);
                    rlCountDown.setVisibility(View.GONE);
                } else { // 下课了，中断上课
                    ToastUtil.getInstance(mContext)
                            .shortToast("下课了");
                    doBackClick();
                }
            }
        });
    }

    @Override
    public void msgFive(MsgTypeFive msgTypeFive) {
        // Teacher presence update from the group.
        runOnUiThread(() -> {
            initTeacherOnOffLine(msgTypeFive.getStatus());
        });
    }

    @Override
    public void msgSix(MsgTypeSix msgTypeSix) {
        // Teacher side of a student's presence, acted on only while the teacher is online. On
        // arrival (status 0) it re-announces itself, which also resends the board size, invites
        // the student if a conference exists, and resends the board. On departure (status 1) of
        // the current speaker it clears selectedSpeaker and revokes the voice. The list is
        // refreshed either way.
        runOnUiThread(() -> {
            if (role == RoleEnum.TEACHER && teacherOnOrOffLine && msgTypeSix.getStatus() == 0) {
                sendMsgTyeFive(0);
                if (conferenceService.isCreated()) sendMsgTyeSeven(msgTypeSix.getStudentId(), conferenceService.getConferenceId());
                sendMsgTypeTen();
            } else if (role == RoleEnum.TEACHER && teacherOnOrOffLine && msgTypeSix.getStatus() == 1) {
                if (selectedSpeaker != null && selectedSpeaker.getStudentId().equals(msgTypeSix.getStudentId())) {
                    selectedSpeaker = null;
                    conferenceService.disableSpeak(msgTypeSix.getStudentHxName());
                }
            }
            dealStudentList(msgTypeSix);
        });
    }

    private void dealStudentList(MsgTypeSix msgTypeSix) {
        // Returns before the detail result, because students and the adapter are only set up
        // there. The count shown is the size of the local list.
        if (section == null) return;
        memListItemAdapter.upDataData(students);
        tvStudentsCount.setText(students.size() + "");
    }

    @Override
    public void msgSeven(MsgTypeSeven type007) {
        runOnUiThread(() -> {
            // Joins the announced conference unless one already exists here; the user id in the
            // message is not checked.
            if (!conferenceService.isCreated()) conferenceService.joinConference(type007.getConferenceId(), null);
        });
    }

    @Override
    public void msgEight(MsgTypeEight type008) {
        runOnUiThread(() -> {
            // Mirrors another device's hand state into the member list.
            changeStuRaiseHands(type008.getStudentId(), type008.getStatus());
        });
    }

    @Override
    public void msgNine(MsgTypeNine type009) {
        // Status 0 naming this user sets currentSpeak to YES. Any other type-nine message,
        // including one naming another student, sets it to NO and returns the board to stone play
        // (touchModel 1). The list, colour state and bottom panel are then refreshed.
        runOnUiThread(() -> {
            if (type009.getStatus() == 0 && type009.getStudentId().equals(loginUser.getUserId())) {
                currentSpeak = SpeakRole.YES;
            } else {
                mBoard.touchModel = 1;
                currentSpeak = SpeakRole.NO;
            }
            memListItemAdapter.upDataData(students);
            checkLazi();
            initBottomView();
        });
    }

    /**
     * Applies a board state received from the group. The BoardStep fields are written and the
     * board redrawn on the UI thread. The student copy is filled only on the teacher's device
     * while a student speaks. Everywhere else the main copy is replaced, including the chess mode.
     */
    @Override
    public void msgTen(MsgTypeTen msgTypeTen) {
        runOnUiThread(() -> {
            // Decided once, so the state update and the redraw use the same copy.
            final boolean isStudentModelSpeak = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
            if (isStudentModelSpeak) { // 某个学生讲谱
                if (msgTypeTen.isTryStatus()) {
                    boardStep.studentTryStepsStrToList(msgTypeTen.getSteps());
                } else {
                    boardStep.studentStepsStrToList(msgTypeTen.getSteps());
                }
                boardStep.setStudentTryNode(msgTypeTen.getTryNode());
                boardStep.setStudentRzCount(msgTypeTen.getRzCount());
                boardStep.setStudentTryStatus(msgTypeTen.isTryStatus());
                boardStep.setStudentUpOrDownCount(msgTypeTen.getUpOrDownCount());
                boardStep.setStudentMarkStr(msgTypeTen.getMarkStr());
            } else { // 老师正在摆讲谱
                mChessMode = (msgTypeTen.getChessModel() == 1) ? ChessModel.CHESS_MODE_EXPLAIN : ChessModel.CHESS_MODE_REPLAY; // 规定type=1是讲谱
                if (msgTypeTen.isTryStatus()) {
                    boardStep.tryStepsStrToList(msgTypeTen.getSteps());
                } else {
                    boardStep.stepsStrToList(msgTypeTen.getSteps());
                }
                boardStep.setTryNode(msgTypeTen.getTryNode());
                boardStep.setRzCount(msgTypeTen.getRzCount());
                boardStep.setTryStatus(msgTypeTen.isTryStatus());
                boardStep.setUpOrDownCount(msgTypeTen.getUpOrDownCount());
                boardStep.setMarkStr(msgTypeTen.getMarkStr());
            }
            // The redraw shows only the prefix up to the received cursor, so receivers display the
            // position the sender chose, not the whole list.
            if (isStudentModelSpeak) {
                if (msgTypeTen.isTryStatus()) {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentTryStepsListByCount(boardStep.getStudentUpOrDownCount()), boardStep.getStudentMarkStr());
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount()), boardStep.getStudentMarkStr());
                }
            } else {
                if (msgTypeTen.isTryStatus()) {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                } else {
                    refreshLaziAndBottomBtnAndBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                }
            }
        });
    }

    /**
     * 收到聊天信息
     *
     * @param type101
     */
    @Override
    public void msg101(MsgType101 type101) {
        runOnUiThread(() -> {

        });
    }

    @Override
    public void msg103(MsgType103 type103) {
        // Students only: adopt the teacher's board size when it differs from the local one.
        runOnUiThread(() -> {
            if (role == RoleEnum.STUDENT) {
                if (!boardSize.equals(type103.getBoardSize())) {
                    boardSize = type103.getBoardSize();
                    reInitBoardStudentRole();
                }
            }
        });
    }

    /**
     * Entry from the board's chess callback. The student copy is edited only on the teacher's
     * device while a student speaks.
     */
    public void acceptOneStep(int x, int y, int steps, int colorType, int bw) {
        boolean isStudentModelSpeak = boardStep.isStudentSpeakStatus();
        if (role == RoleEnum.TEACHER && isStudentModelSpeak) {
            dealStudentSpeakModel(x, y, steps, colorType, bw);
        } else {
            dealTeacherSpeakModel(x, y, steps, colorType, bw);
        }
    }

    /**
     * In replay mode or during a try, the move goes into the try steps. Otherwise it goes through
     * addBw when black or white is pinned, or into the main steps. When the board's step number
     * does not exceed the stored list (say step 6 after rewinding a list of 8), the list is
     * rebuilt from mBoard.getSteps() instead of appended. Each move sets the cursor, drops marks,
     * redraws and broadcasts.
     */
    private void dealTeacherSpeakModel(int x, int y, int steps, int colorType, int bw) {
        if ((mChessMode != ChessModel.CHESS_MODE_EXPLAIN) || boardStep.isTryStatus()) {//试下或复盘模式
            if (steps <= boardStep.getTrySteps().size()) {
                boardStep.tryStepsStrToList(mBoard.getSteps());
            } else {
                boardStep.addTrySteps(x, y, bw);
            }
            boardStep.setUpOrDownCount(steps);
            boardStep.setMarkStr(null);
            refreshPlayBoard(boardStep.getTrySteps(), boardStep.getMarkStr());
            sendMsgTypeTen();
        } else {// 讲谱模式
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
                boardStep.addBw(x, y, bw);
            } else {
                if (steps <= boardStep.getSteps().size()) {
                    boardStep.stepsStrToList(mBoard.getSteps());
                } else {
                    boardStep.addSteps(x, y, bw);
                }
            }
            boardStep.setUpOrDownCount(steps);
            boardStep.setMarkStr(null);
            refreshPlayBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
            sendMsgTypeTen();
        }
    }

    /**
     * Same rules as dealTeacherSpeakModel, applied to the student copy.
     */
    private void dealStudentSpeakModel(int x, int y, int steps, int colorType, int bw) {
        if ((mChessMode != ChessModel.CHESS_MODE_EXPLAIN) || boardStep.isStudentTryStatus()) {//试下或复盘模式
            if (steps <= boardStep.getStudentTrySteps().size()) {
                boardStep.studentTryStepsStrToList(mBoard.getSteps());
            } else {
                boardStep.addStudentTrySteps(x, y, bw);
            }
            boardStep.setStudentUpOrDownCount(steps);
            boardStep.setStudentMarkStr(null);
            refreshPlayBoard(boardStep.getStudentTrySteps(), boardStep.getStudentMarkStr());
            sendMsgTypeTen();
        } else {// 讲谱模式
            if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
                boardStep.addStudentBw(x, y, bw);
            } else {
                if (steps <= boardStep.getStudentSteps().size()) {
                    boardStep.studentStepsStrToList(mBoard.getSteps());
                } else {
                    boardStep.addStudentSteps(x, y, bw);
                }
            }
            boardStep.setStudentUpOrDownCount(steps);
            boardStep.setStudentMarkStr(null);
            refreshPlayBoard(boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount()), boardStep.getStudentMarkStr());
            sendMsgTypeTen();
        }
    }

    /**
     * Class status broadcast: doStartCourse sends 1 and doEndCourse sends 2.
     */
    public void sendMsgTyeFour(int status) {
        MsgTypeFour msgTypeFour = new MsgTypeFour(groupId, courseId, sectionId, status);
        GroupMessageSenderService.sendMsgTypeFour(msgTypeFour);
    }

    /**
     * Sends nothing without a logged-in user. An online announcement (0) is followed by type 103,
     * so receivers match the current board size.
     */
    public void sendMsgTyeFive(int status) {
        if (loginUser != null) {
            Long teacherId = loginUser.getUserId();
            MsgTypeFive msgTypeFive = new MsgTypeFive(groupId, courseId, sectionId, teacherId, status);
            GroupMessageSenderService.sendMsgTypeFive(msgTypeFive);
            if (status == 0) sendMsgTye103();
        }
    }

    /**
     * Student presence with profile fields and buyCourseTime; status 0 on entering, 1 on leaving.
     */
    public void sendMsgTyeSix(int status) {
        MsgTypeSix msgTypeSix = new MsgTypeSix(groupId, courseId, sectionId, loginUser.getUserId(), loginUser.getUserNickName(), loginUser.getUserHeader(), loginUser.getUserHxName(), loginUser.getUserLevel(), buyCourseTime, status);
        GroupMessageSenderService.sendMsgTypeSix(msgTypeSix);
    }

    /**
     * userId is null for the group-wide invite from inviteJoinConference.
     */
    public void sendMsgTyeSeven(Long userId, String conferenceId) {
        MsgTypeSeven msgTypeSeven = new MsgTypeSeven(groupId, courseId, sectionId, userId, conferenceId);
        GroupMessageSenderService.sendMsgTypeSenven(msgTypeSeven);
    }

    public void sendMsgTyeEight(Long studentId, Integer status) {
        MsgTypeEight msgTypeEight = new MsgTypeEight(groupId, courseId, sectionId, studentId, status);
        GroupMessageSenderService.sendMsgTypeEight(msgTypeEight);
    }

    /**
     * Speaking grant (0) or revoke (1) for studentId, sent from switchSpeaker.
     */
    public void sendMsgTyeNine(Long studentId, Integer status) {
        MsgTypeNine msgTypeNine = new MsgTypeNine(groupId, courseId, sectionId, studentId, status);
        GroupMessageSenderService.sendMsgTypeNine(msgTypeNine);
    }

    /**
     * Broadcasts a full snapshot of the copy in use, not a delta. It sends only once the section
     * is loaded with status 1, so board changes before class stay local. The mode is sent as 1 for
     * explain and 2 for anything else.
     */
    public void sendMsgTypeTen() {
        if (section == null) return;
        if (section.getSectionStatus() != 1) return;
        boolean isStudentModelSpeak = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
        boolean isTry = isStudentModelSpeak ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();
        int rzCount = isStudentModelSpeak ? boardStep.getStudentRzCount() : boardStep.getRzCount();
        int tryNode = isStudentModelSpeak ? boardStep.getStudentTryNode() : boardStep.getTryNode();
        int upOrDownCount = isStudentModelSpeak ? boardStep.getStudentUpOrDownCount() : boardStep.getUpOrDownCount();
        int chessModel = (mChessMode != ChessModel.CHESS_MODE_EXPLAIN ? 2 : 1);

        String steps = null;
        if (isStudentModelSpeak) {
            steps = boardStep.isStudentTryStatus() ? boardStep.studentTryStepsListToStr() : boardStep.studentStepsListToStr();
        } else {
            steps = boardStep.isTryStatus() ? boardStep.tryStepsListToStr() : boardStep.stepsListToStr();
        }

        // Marks are read from the live board, not the stored mark string, and an empty array is
        // sent as null.
        JSONArray jsonArray = mBoard.getMarks();
        String markStr = null;
        if (jsonArray != null && jsonArray.size() > 0) {
            markStr = jsonArray.toJSONString();
        }
        MsgTypeTen msgTypeTen = new MsgTypeTen(groupId, courseId, sectionId, steps, chessModel, isTry, rzCount, upOrDownCount, tryNode, markStr);
        GroupMessageSenderService.sendMsgTypeTen(msgTypeTen);
    }

    /**
     * Announces boardSize to the group; students apply it in msg103.
     */
    public void sendMsgTye103() {
        MsgType103 type103 = new MsgType103(groupId, courseId, sectionId, boardSize);
        GroupMessageSenderService.sendMsgType103(type103);
    }

    private void initSpeakView() {
    }

    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {

    }

    @Override
    public void onAdminAdded(String chatRoomId, String admin) {

    }

    @Override
    public void onAdminRemoved(String chatRoomId, String admin) {

    }

    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {

    }

    @Override
    public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

    }

    @Override
    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

    }

    @Override
    public void onMemberJoined(String chatRoomId, String member) {

    }

    @Override
    public void onMemberExited(String chatRoomId, String roomName, String member) {

    }

    @Override
    public void onRemovedFromChatRoom(int i, String chatId, String chatName, String roomOwer) {

    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

    }

    @Override
    public void onChatRoomDestroyed(String chatRoomId, String chatRoomName) {

    }

    @Override
    public int getLayout() {
        return R.layout.yykt_play_activity;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void forceExist() {

    }

    @Override
    public void detailError() {

    }

    @Override
    public void onOwnerChanged(String chatRoomId, String admin, String oldOwner) {

    }

    @Override
    public void joinConferenceMsg(int reason, int conferenceContext) {
    }

    @Override
    public void onPassiveLeave() {
        /* 被动离开聊天室的回调，未做处理 */
    }

    @Override
    public Object chess(Object... obj) {
        // Expects five Integers in the order x, y, step number, colour type, bw value; any other
        // type fails the casts.
        acceptOneStep((Integer) obj[0], (Integer) obj[1], (Integer) obj[2], (Integer) obj[3], (Integer) obj[4]);
        return null;
    }

    @Override
    public Object apply(Object... objects) {
        return null;
    }

    @Override
    public Object putMark() {
        // Copies the board's marks as JSON into the copy in use, then broadcasts.
        if (boardStep.isStudentSpeakStatus()) {
            boardStep.setStudentMarkStr(mBoard.getMarks().toJSONString());
        } else {
            boardStep.setMarkStr(mBoard.getMarks().toJSONString());
        }
        sendMsgTypeTen();
        return null;
    }

    @Override
    public Object putTwoLazi(Object... objects) {
        return null;
    }

    @Override
    public Object putBOWLazi(int x, int y) {
        // Only acts while black or white is pinned. It adds the stone to the copy in use, redraws
        // that copy's full main list and broadcasts; otherwise it does nothing.
        if (mStoneMode == StoneModel.STONE_MODE_BLACK || mStoneMode == StoneModel.STONE_MODE_WHITE) {
            boolean isStudentModelSpeak = boardStep.isStudentSpeakStatus();
            if (role == RoleEnum.TEACHER && isStudentModelSpeak) {
                boardStep.addStudentBw(x, y, -2);
                refreshLaziAndBottomBtnAndBoard(boardStep.getStudentSteps(), boardStep.getStudentMarkStr());
            } else {
                boardStep.addBw(x, y, -2);
                refreshLaziAndBottomBtnAndBoard(boardStep.getSteps(), boardStep.getMarkStr());
            }
            sendMsgTypeTen();
        }
        return null;
    }

    // 当前切换学生讲棋状态
    private void switchSpeaker(CourseMemberVo curSpeaker) {
        // curSpeaker is the previous speaker. Ending clears the flag, restores the saved modes,
        // revokes the voice, then redraws and broadcasts the main copy. Starting sets the flag,
        // grants the voice, copies the main state into the student copy and sends type nine with
        // 0. Switching from A to B runs both parts and sends no revoke for A; devices other than B
        // reset themselves in msgNine.
        if (role == RoleEnum.TEACHER) {
            if (curSpeaker != null) { // 原来的学生发言结束
                boardStep.setStudentSpeakStatus(false);
                backSpeakBeforeChessModelAndStoneModel();
                initBottomView();
                conferenceService.disableSpeak(curSpeaker.getStudentHxName());
                if (boardStep.isTryStatus()) {
                    refreshPlayBoard(boardStep.getTryStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                    sendMsgTypeTen();
                } else {
                    refreshPlayBoard(boardStep.getStepsListByCount(boardStep.getUpOrDownCount()), boardStep.getMarkStr());
                    sendMsgTypeTen();
                }
            }
            if (selectedSpeaker != null) { // 当前选择的学生开始讲棋
                boardStep.setStudentSpeakStatus(true);
                conferenceService.enableSpeak(selectedSpeaker.getStudentHxName());
                // New lists, so edits during the student's turn leave the main steps untouched.
                boardStep.setStudentSteps(new ArrayList<>(boardStep.getSteps()));
                boardStep.setStudentTrySteps(new ArrayList<>(boardStep.getTrySteps()));
                boardStep.setStudentMarkStr(boardStep.getMarkStr());
                boardStep.setStudentTryNode(boardStep.getTryNode());
                boardStep.setStudentBw(new ArrayList<>(boardStep.getBw()));
                boardStep.setStudentRzCount(boardStep.getRzCount());
                boardStep.setStudentTryStatus(boardStep.isTryStatus());
                boardStep.setStudentUpOrDownCount(boardStep.getUpOrDownCount());
                sendMsgTyeNine(selectedSpeaker.getStudentId(), 0);
            } else { // 没有学生发言
                boardStep.setStudentSpeakStatus(false);
                if (curSpeaker != null) sendMsgTyeNine(curSpeaker.getStudentId(), 1);
            }
            // The presenter returns the updated list, which replaces students.
            students = playPresenter.switchSpeaker(students, curSpeaker, selectedSpeaker);
            memListItemAdapter.upDataData(students);
        }
    }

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

    private void dealSelectedSpeaker() {
        // Tapping the current speaker again ends them, tapping another student replaces them, and
        // with no speaker the tapped student starts.
        closeStudentPop();
        CourseMemberVo curSpeaker = selectedSpeaker;//原来的学生
        if (selectedSpeaker == null) {
            selectedSpeaker = tmpSelectIng;
        } else if(!selectedSpeaker.getStudentId().equals(tmpSelectIng.getStudentId())) {
            selectedSpeaker = tmpSelectIng;
        } else {
            selectedSpeaker = null;
        }
        switchSpeaker(curSpeaker);
    }

    private void startTry() {
        // Uses the student copy on a teacher with a speaking student. It broadcasts afterwards
        // even when the try was refused.
        boolean isStudentSpeakModel = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
        if (isStudentSpeakModel) {//如果有学生正在讲棋
            dealStudentModelSpeakTry();
        } else {
            dealTeacherModelSpeakTry();
        }
        sendMsgTypeTen();
    }

    private void dealTeacherModelSpeakTry() {
        // In explain mode a try needs steps beyond RzCount; otherwise it shows a toast and stops.
        // The try starts at the current cursor, its list is seeded from the board's current steps,
        // and stone play returns to alternating.
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN) { // 讲谱模式
            if (boardStep.getRzCount() == boardStep.getSteps().size()) {
                ToastUtil.getInstance(mContext)
                        .shortToast("还未摆棋，不能试下");
                return;
            }
        }
        boardStep.setTryStatus(true);
        boardStep.setTryNode(boardStep.getUpOrDownCount());
        List<String> stepsListByCount = boardStep.getStepsListByCount(boardStep.getUpOrDownCount());
        boardStep.tryStepsStrToList(mBoard.getSteps());
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        refreshLaziAndBottomBtnAndBoard(stepsListByCount, boardStep.getMarkStr());
    }

    private void dealStudentModelSpeakTry() {
        // Same rule as dealTeacherModelSpeakTry, applied to the student copy.
        if (mChessMode == ChessModel.CHESS_MODE_EXPLAIN) {
            if (boardStep.getStudentRzCount() == boardStep.getStudentSteps().size()) {
                ToastUtil.getInstance(mContext)
                        .shortToast("还未摆棋，不能试下");
                return;
            }
        }
        boardStep.setStudentTryStatus(true);
        boardStep.setStudentTryNode(boardStep.getStudentUpOrDownCount());
        List<String> stepsListByCount = boardStep.getStudentStepsListByCount(boardStep.getStudentUpOrDownCount());
        boardStep.studentTryStepsStrToList(mBoard.getSteps());
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        refreshLaziAndBottomBtnAndBoard(stepsListByCount, boardStep.getStudentMarkStr());
    }

    private void endTry() {
        // Chooses the copy the same way as startTry and broadcasts afterwards.
        boolean isStudentSpeakModel = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
        if (isStudentSpeakModel) {
            dealStudentModelSpeakEndTry();
        } else {
            dealTeacherModelSpeakEndTry();
        }
        sendMsgTypeTen();
    }

    private void dealTeacherModelSpeakEndTry() {
        // Moves the cursor back to where the try began, resets the node to 0, and redraws the main
        // list up to that point.
        boardStep.setTryStatus(false);
        int tryNode = boardStep.getTryNode();
        boardStep.setUpOrDownCount(tryNode);
        boardStep.setTryNode(0);
        refreshLaziAndBottomBtnAndBoard(boardStep.getStepsListByCount(tryNode), boardStep.getMarkStr());
    }

    private void dealStudentModelSpeakEndTry() {
        boardStep.setStudentTryStatus(false);
        int studentTryNode = boardStep.getStudentTryNode();
        boardStep.setStudentUpOrDownCount(studentTryNode);
        boardStep.setStudentTryNode(0);
        refreshLaziAndBottomBtnAndBoard(boardStep.getStudentStepsListByCount(studentTryNode), boardStep.getStudentMarkStr());
    }

    private void doBackClick() {
        doLeave();
    }

    public void doLeave() {
        // A teacher stops answering student presence, and a student reports leaving to the server.
        // Both broadcast status 1 and finish.
        if (role == RoleEnum.TEACHER) {
            teacherOnOrOffLine = false;
        } else {
            playPresenter.studentLeave(courseId, sectionId, 1);
        }
        leaveTeacherOrStudent(1);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the room before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doBtnStoneOK(int type) { // 摆谱状态
        // Pinning black or white is refused during any try. Type 1 requests a colour flip through
        // isClickBOW and turns off fixed placement; 2 and 3 pin a colour and hide flShow. The
        // current modes are saved as the pre-speak modes when no student speaks.
        if (boardStep.isTryStatus() || boardStep.isStudentTryStatus()) {
            if (type == 2 || type == 3) {
                ToastUtil.getInstance(mContext)
                        .shortToast("正在试下中，不能切换");
                return;
            }
        }
        int bwV = View.GONE; // 当前选中的时候bw区域要显示的颜色状态
        int bV = View.GONE;
        int wV = View.GONE;
        int flV = View.VISIBLE;
        if (type == 1) { // bw选择状态
            bwV = View.VISIBLE;
            isClickBOW = true;
            mStoneMode = StoneModel.STONE_MODE_PLAY;
            mBoard.isLaziBOrW = false;

        } else if (type == 2) { // 执黑子状态
            bV = View.VISIBLE;
            flV = View.GONE;
            mStoneMode = StoneModel.STONE_MODE_BLACK;
            mBoard.isLaziBOrW = true;
        } else if (type == 3) {// 执白子状态
            wV = View.VISIBLE;
            flV = View.GONE;
            mStoneMode = StoneModel.STONE_MODE_WHITE;
            mBoard.isLaziBOrW = true;
        }
        ivBwBorder.setVisibility(bwV);
        ivBBorder.setVisibility(bV);
        ivWBorder.setVisibility(wV);

        flShow.setVisibility(flV);
        initSpeakBeforeChessModelAndStoneModel();
        // With a mark tool active and type 1, it only returns to stone play. isClickBOW stays set,
        // so the flip happens at the next checkLazi. Otherwise checkLazi runs now.
        if (mBoard.touchModel != 1 && type == 1) {
            mBoard.touchModel = 1;
        } else {
            mBoard.touchModel = 1;
            checkLazi();
        }
    }

    private void initBoardInfo() {
        // Empties the board and resets its try, sign, branch, room and node fields to the starting
        // values.
        mBoard.clear();
        mBoard.isTry = false;
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;
        mBoard.replayNode = 0;
        mBoard.rzc = 0;
    }

    private void clearBoard() {
        // Resets to explain and stone play. With a student speaking, only the student copy is
        // emptied; otherwise a new BoardStep replaces everything. doBtnStoneOK(1) also queues a
        // colour flip. The board is then rebuilt and broadcast, and the bottom panel is refreshed.
        mChessMode = ChessModel.CHESS_MODE_EXPLAIN;
        mStoneMode = StoneModel.STONE_MODE_PLAY;
        if (boardStep.isStudentSpeakStatus()) {
            boardStep.clearStudent();
            boardStep.setStudentMarkStr(null);
        } else {
            boardStep = new BoardStep();
            boardStep.setMarkStr(null);
            initSpeakBeforeChessModelAndStoneModel();
        }
        doBtnStoneOK(1);
        checkLazi();
        initPlayBoard();
        sendMsgTypeTen();
        initBottomView();
    }

    /**
     * 当前落子状态 (执黑 or 执白 or 点击黑白)
     */
    private void checkLazi() {
        // A student who is not speaking gets 0 written to mBoard.bw, and so does replay mode
        // outside a try.
        if ((role == RoleEnum.STUDENT) && currentSpeak == SpeakRole.NO) {
            mBoard.bw = 0;
            return;
        }
        boolean isStudentSpeakModel = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
        if (mChessMode == ChessModel.CHESS_MODE_REPLAY) {
            boolean isTry = isStudentSpeakModel ? boardStep.isStudentTryStatus() : boardStep.isTryStatus();
            if (!isTry) {
                mBoard.bw = 0;
                return;
            }
        }
        if (mPlayMode == PlayModel.PLAY_MODE_TEACHER || mPlayMode == PlayModel.PLAY_MODE_STUDENT) {// 弈者模式
            if (mStoneMode == StoneModel.STONE_MODE_PLAY) {
                // isClickBOW flips mBoard.expBw between 1 and 2 once and copies it to bw;
                // otherwise bw follows expBw. A bw of 1 shows the black indicator image, and
                // anything else shows white.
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
                boolean isBlack = mBoard.bw == 1 ? true : false;
                ivTurnBW.setImageDrawable(getResources().getDrawable(isBlack ? R.drawable.black_default : R.drawable.white_default));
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
     * 刷新 棋盘 底部布局 左下角黑白标识
     */

    private void refreshLaziAndBottomBtnAndBoard(List<String> stepStrList, String markStr) {
        // Colour state first, then the redraw, then the bottom panel.
        checkLazi();
        refreshPlayBoard(stepStrList, markStr);
        initBottomView();
    }

    private void refreshPlayBoard(List<String> stepStrList, String markStr) {
        // Creates the board if needed and returns on a null list. Otherwise it clears the board
        // and sets the try node, RzCount and try flag from the copy in use. It replays the step
        // strings and marks through SgfHelper, gives the board back to the view and re-runs
        // checkLazi.
        if (mBoard == null) initPlayBoard();
        if (stepStrList == null || stepStrList.size() < 0) return;
        mBoard.clear();
        mBoard.isShowSign = true;
        mBoard.isBranch = false;
        mBoard.isRoom = true;
        boolean isStudentSpeakModel = (role == RoleEnum.TEACHER && boardStep.isStudentSpeakStatus());
        if (isStudentSpeakModel) {
            mBoard.replayNode = boardStep.getStudentTryNode();
            mBoard.rzc = boardStep.getStudentRzCount();
            mBoard.isTry = boardStep.isStudentTryStatus();
        } else {
            mBoard.replayNode = boardStep.getTryNode();
            mBoard.rzc = boardStep.getRzCount();
            mBoard.isTry = boardStep.isTryStatus();
        }
        SgfHelper.getCoordListByList(stepStrList, mBoard);
        SgfHelper.putMarks(markStr, mBoard);

        mTileView.setBoard(mBoard);
        checkLazi();
    }
}
