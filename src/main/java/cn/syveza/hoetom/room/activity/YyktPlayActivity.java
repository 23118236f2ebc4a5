/*
 * Runs a live Go lesson room for a teacher or a student, combining a WebView board page, typed
 * group messages, a voice conference, a comment list and paid tips to the teacher. Startup reads
 * the intent extras, builds the presenters and the WeChat pay receiver, loads board.html, then
 * asks the server for lesson detail. Only when detailSuccess arrives are the message listener and
 * the conference created and the user's arrival broadcast. Board changes flow from JavaScript
 * callbacks into sgfCache and out as type-104 messages, while incoming messages hop to the UI
 * thread and update the board, the member strip and the speaking state. The shared fields role,
 * section, students and currentSpeaker decide which controls show and whether the local board
 * accepts stones, and checkLazi and initBottomView recompute both.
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
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.SgfCacheSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.DataConstant;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.dialog.MoneyDialog;
import cn.syveza.hoetom.common.hx.ConferenceService;
import cn.syveza.hoetom.common.hx.yykt.YyktGroupMessageListener;
import cn.syveza.hoetom.common.hx.yykt.YyktGroupMessageReceive;
import cn.syveza.hoetom.common.hx.yykt.YyktGroupMessageSend;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt100;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt101;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt103;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt104;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt105;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt106;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt107;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt108;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt109;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.PermissionPageUtils;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.course.presenter.ICoursePlayPresenter;
import cn.syveza.hoetom.course.presenter.impl.CoursePlayPresenterImpl;
import cn.syveza.hoetom.course.view.ICoursePlayView;
import cn.syveza.hoetom.course.vo.CourseMemberPageVo;
import cn.syveza.hoetom.course.vo.CourseMemberVo;
import cn.syveza.hoetom.course.vo.CourseSectionVo;
import cn.syveza.hoetom.manual.activity.MineKifuParentActivity;
import cn.syveza.hoetom.manual.activity.MineKifuSelectParentActivity;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.presenter.IMineKifuSavePresenter;
import cn.syveza.hoetom.manual.presenter.IMineKifuUpdatePresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuSavePresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuUpdatePresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuSaveView;
import cn.syveza.hoetom.manual.view.IMineKifuUpdateView;
import cn.syveza.hoetom.room.adapter.YyktPlayCommentAdapter;
import cn.syveza.hoetom.room.adapter.YyktPlayRewardAdapter;
import cn.syveza.hoetom.room.adapter.YyktPlayStudentListItemAdapter;
import cn.syveza.hoetom.room.model.SgfCache;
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
import cn.syveza.hoetom.sys.presenter.ILogoutPresenter;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.syveza.hoetom.sys.view.ILogoutView;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each implemented interface makes the activity a callback target: presenters report server
 * results, the message receiver delivers typed group messages, the pay services report payment
 * outcomes and the conference service reports conference events.
 */
public class YyktPlayActivity extends BaseActivity implements ICoursePlayView,
        ITeacherRewardView, IRoomPayView,
        YyktGroupMessageListener, IAlipayView, IWxpayView,
        ConferenceService.ConferenceServiceListener, IMineKifuSaveView,
        IMineKifuUpdateView, ILogoutView {

    /**
     * Shared request code for both kifu picker screens; onActivityResult tells their results apart
     * by result code 500 (folder chosen) or 501 (kifu chosen).
     */
    private final static int REQUESTCODE = 16667;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;
    @BindView(R.id.iv_bw_border)
    ImageView ivBwBorder;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.iv_b_border)
    ImageView ivBBorder;
    @BindView(R.id.ll_w)
    LinearLayout llW;
    @BindView(R.id.iv_w_border)
    ImageView ivWBorder;
    @BindView(R.id.ll_undo)
    LinearLayout llUndo;
    @BindView(R.id.ll_cat)
    LinearLayout llCat;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.fl_show)
    FrameLayout flShow;
    @BindView(R.id.ll_tab_btn)
    LinearLayout llTabBtn;
    @BindView(R.id.rl_btn_show)
    RelativeLayout rlBtnShow;
    @BindView(R.id.ll_bottom_comment_show)
    LinearLayout llBottomCommentShow;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.comment_list_view)
    ListView commentListView;
    @BindView(R.id.rl_comment_show)
    RelativeLayout rlCommentShow;
    @BindView(R.id.ll_board_size)
    LinearLayout llBoardSize;
    @BindView(R.id.ll_start_try)
    LinearLayout llStartTry;
    @BindView(R.id.ll_end_try)
    LinearLayout llEndTry;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlTab;
    @BindView(R.id.iv_sign_btn)
    ImageView ivSignBtn;
    @BindView(R.id.tv_sign_btn)
    TextView tvSignBtn;
    @BindView(R.id.ll_sign_more)
    RelativeLayout rlSignMore;
    @BindView(R.id.rl_btn_more)
    RelativeLayout rlBtnMore;
    @BindView(R.id.ll_sign_wrapper)
    LinearLayout llSignWrapper;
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
    @BindView(R.id.ll_dashang)
    LinearLayout llDaShang;
    @BindView(R.id.ll_start_course)
    LinearLayout llStartCourse;
    @BindView(R.id.tv_classroom_name)
    TextView tvClassroomName;
    @BindView(R.id.iv_teacher_header)
    ImageView ivTeacherHeader;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_on_or_off)
    TextView tvTeacherOnOrOff;
    @BindView(R.id.tv_students_count)
    TextView tvStudentsCount;
    @BindView(R.id.rl_manual_entry_save)
    RelativeLayout rlManualEntrySave;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_manual_parent)
    TextView tvManualParent;
    @BindView(R.id.rl_manual_parent)
    RelativeLayout rlManualParent;
    @BindView(R.id.ll_end_course)
    LinearLayout llEndCourse;
    @BindView(R.id.ll_fangxia)
    LinearLayout llFangxia;
    @BindView(R.id.ll_jushou)
    LinearLayout llJushou;
    @BindView(R.id.rv_page_grid_view)
    RecyclerView pageGridView;
    @BindView(R.id.tv_board_size)
    TextView tvBoardSize;
    @BindView(R.id.ll_bottom_btn_show)
    LinearLayout llBottomBtnShow;
    @BindView(R.id.ll_tab_comment)
    LinearLayout llTabComment;
    @BindView(R.id.iv_new_dot)
    ImageView ivNewDot;
    @BindView(R.id.gv_reward)
    GridViewHeadFoot gvReward;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_bance)
    ImageView ivBance;
    @BindView(R.id.rl_pay_dialog)
    RelativeLayout rlPayDialog;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.rl_student_pop)
    RelativeLayout rlStudentPop;
    @BindView(R.id.iv_student_header)
    ImageView ivStudentHeader;
    @BindView(R.id.btn_student_speak)
    Button btnStudentSpeak;
    @BindView(R.id.iv_turn_b_w)
    ImageView ivTurnBW;
    @BindView(R.id.iv_balance_label)
    TextView tvBalanceLabel;
    private ICoursePlayPresenter playPresenter;
    private SgfCache sgfCache;
    /**
     * Line count of the board; the size picker or the page's boardSize callback changes it, and it
     * is used whenever an empty SGF has to be rebuilt.
     */
    private Integer boardSize = 19;
    private String groupId;
    private Long roomId;
    private Long lessonId;
    private Long yyktId;
    /**
     * Kifu record being edited for saving; a null id makes the next save create a new record,
     * otherwise the save becomes an update after confirmation.
     */
    private MineKifu kifu = new MineKifu();
    private IMineKifuSavePresenter savePresenter;
    private IMineKifuUpdatePresenter updatePresenter;
    private SysUser loginUser;
    private String parentName;
    private CommonDialog commonDialog;
    /**
     * Current bottom tab: 1 for the board tools, 2 for comments; dealTab compares against it to
     * detect a real tab switch.
     */
    private int llTabFlag = 1;
    /**
     * Tip amount in yuan; it starts at 5 to match the first preset in rewards.
     */
    private Integer rewardMoney = 5;
    YyktPlayRewardAdapter rewardAdapter;
    private List<YyktPlayReward> rewards;
    private List<MsgTypeYykt108> comments = new ArrayList<>();
    private YyktPlayCommentAdapter commentAdapter;
    /**
     * Selected payment route: 0 is Alipay, 1 is WeChat, and any other value (2 from the balance
     * row) pays from the account balance.
     */
    private Integer aliPayOrWechatPay = 0;
    private AlipayService alipayService;
    private WxpayService wxpayService;
    private WxpayService.CommandReceiver receiver;
    private YyktGroupMessageReceive messageReceive;
    private ConferenceService conferenceService;
    private IRoomPayPresenter payPresenter;
    private ITeacherRewardPresenter rewardPresenter;
    /**
     * Stays student until initBundle overwrites it from the intent extras.
     */
    private RoleEnum role = RoleEnum.STUDENT;
    private CourseSectionVo section;
    /**
     * Try mode of the teacher's own board, 1 off and 2 on; speakerTryStatus holds the same flag
     * while a student is speaking, so each board keeps its own state.
     */
    private Integer tryStatus = 1;
    private Integer speakerTryStatus = 1;
    /**
     * Student whose speaking turn is active. On the teacher it is whoever was granted the turn; on
     * a student, receiveMsgTypeYykt107 leaves it set only when that student is the one speaking,
     * which is what lets checkLazi enable stone placement.
     */
    private CourseMemberVo currentSpeaker;
    private Integer videoStatus = 0;
    private boolean teacherOnOrOffLine = false;
    private List<CourseMemberVo> students;
    private YyktPlayStudentListItemAdapter memListItemAdapter;
    /**
     * Together with isClickOtherBtn, decides whether returning to move mode in doBtnStoneOK calls
     * lazi() or changeLazi().
     */
    private boolean isClickMove = false;
    private boolean isClickOtherBtn = false;
    /**
     * Student last tapped in the member strip; the pop-up's speak and kifu buttons act on this
     * one.
     */
    private CourseMemberVo selectSpeaker;
    private GameStartCountDownTimer mCountDownYearUtils;
    private String name;
    private ILogoutPresenter logoutPresenter;

    @Override
    public int getLayout() {
        return R.layout.yykt_play_activity;
    }

    @Override
    protected void initData() {
        // Phones get full screen; tablets keep the status bar.
        if (!AndroidUtils.isTabletDevice(mContext)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.loginUser = UserSharedPreferenceUtil.getUser(mContext);
        // Starts with an empty board of boardSize lines, so the cache holds a valid SGF before the
        // page reports any move.
        this.sgfCache = new SgfCache("(;AP[hotongo]SZ[" + boardSize + "])", "{m:0}");
        this.initRewards();
        // Extras must be read before the WebView and server calls, because role, groupId and the
        // ids feed both of them.
        this.initBundle();
        this.initPermission();
        this.initPresenter();
        this.initReceive();
        this.initWebView();
        // Everything that depends on lesson state waits for the detail reply handled in
        // detailSuccess or detailError.
        this.initDataFromServer();
    }

    private void initWebView() {
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // A blank page first; the real board URL follows half a second later.
        this.mWebView.loadData("", "text/html", "UTF-8");
        // Exposes the @JavascriptInterface methods jsCallLazi, changeTurn and boardSize to the
        // page under the name yyktPlay.
        this.mWebView.addJavascriptInterface(this, "yyktPlay");
        // The board page receives role=1 for a teacher and role=2 for everyone else.
        int role = this.role == RoleEnum.TEACHER ? 1 : 2;
        this.mWebView.postDelayed(() -> YyktPlayActivity.this.mWebView.loadUrl("file:///android_asset/www/board.html?role=" + role), 500);
    }

    private void initReceive() {
        this.alipayService = new AlipayService(this, this);
        this.wxpayService = new WxpayService(mContext, this);
        // The receiver gets WeChat pay results broadcast with this action and stays registered
        // until onDestroy unregisters it.
        this.receiver = wxpayService.getReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, filter);
    }

    private void initRewards() {
        // Six grid cells in display order; the last one, with money 0, opens a dialog for a custom
        // amount, which is why initEvent treats position 5 specially.
        this.rewards = new ArrayList<>(6);
        rewards.add(new YyktPlayReward(1, 5, "5元"));
        rewards.add(new YyktPlayReward(2, 10, "10元"));
        rewards.add(new YyktPlayReward(3, 15, "15元"));
        rewards.add(new YyktPlayReward(4, 20, "20元"));
        rewards.add(new YyktPlayReward(5, 25, "25元"));
        rewards.add(new YyktPlayReward(6, 0, "自定义"));
    }

    private void initPermission() {
        // Request code 300 ties the result to the @PermissionGrant and @PermissionDenied methods
        // below.
        MPermissions.requestPermissions(YyktPlayActivity.this, 300, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermissions, which dispatches to the annotated methods for code
        // 300.
        MPermissions.onRequestPermissionsResult(YyktPlayActivity.this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(300)
    public void requestSdcardSuccess() {
    }

    /*
     权限被拒绝后，再次弹出对话框的次数,初始为零,大于5就去设置页面.
     */
    private int per_num = 0;

    @PermissionDenied(300)
    public void requestSdcardFailed() {
        // Trace: denials with per_num 0 to 5 ask again (six re-asks), the denial at 6 opens the
        // permission settings page, and later denials only count up.
        if (this.per_num <= 5) {
            this.initPermission();
        } else if (this.per_num == 6) {
            PermissionPageUtils.jumpPermission(mContext);
        }
        this.per_num++;
    }


    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        this.groupId = bundle.getString("groupId");
        this.name = bundle.getString("name");
        // getLong returns 0 for a missing key, so an absent id becomes 0 rather than null.
        this.roomId = bundle.getLong("roomId");
        this.yyktId = bundle.getLong("courseId");
        this.lessonId = bundle.getLong("sectionId");
        // The role enum travels as a Serializable extra.
        this.role = (RoleEnum) bundle.getSerializable("roleEnum");
    }

    private void initPresenter() {
        // Each presenter is created only once, so calling this again keeps the existing instances.
        if (this.playPresenter == null) {
            this.playPresenter = new CoursePlayPresenterImpl(mContext, this);
        }
        if (this.savePresenter == null) {
            this.savePresenter = new MineKifuSavePresenterImpl(mContext, this);
        }
        if (this.updatePresenter == null) {
            this.updatePresenter = new MineKifuUpdatePresenterImpl(mContext, this);
        }
        if (this.rewardPresenter == null) {
            this.rewardPresenter = new TeacherRewardPresenterImpl(mContext, this);
        }
        if (this.payPresenter == null) {
            this.payPresenter = new RoomPayPresenterImpl(mContext, this);
        }
        if (this.logoutPresenter == null) {
            this.logoutPresenter = new LogoutPresenterImpl(mContext, this);
        }
    }

    private void initService() {
        // Called only from detailSuccess, so the group listener and the conference exist only
        // after lesson detail has loaded.
        this.messageReceive = new YyktGroupMessageReceive(this.groupId, this.yyktId, this.lessonId, this);
        this.conferenceService = new ConferenceService(mContext, this, this.role);
        this.conferenceService.registerConferenceServiceListener(this);
        this.conferenceService.resume();
    }

    private void removeService() {
        // The null checks cover leaving before detailSuccess ever ran, when neither service was
        // created.
        if (this.messageReceive != null) {
            this.messageReceive.removeYyktMessageListener();
        }
        if (this.conferenceService != null) {
            // The conference is paused and closed before the listener is detached.
            this.conferenceService.pause();
            this.conferenceService.close();
            this.conferenceService.removeConferenceServiceListener(this);
        }
    }

    private void initBottomView() {
        // The board-tab bar shows for the teacher or for a student who holds the speaking turn;
        // everyone else is switched to the comment tab.
        boolean flag = this.role == RoleEnum.TEACHER || this.currentSpeaker != null;
        this.rlTab.setVisibility(flag ? View.VISIBLE : View.GONE);
        this.dealTab(flag ? 1 : 2);
        this.llSignWrapper.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        // Before detail arrives the teacher sees both course buttons; afterwards status 0 shows
        // only start and status 1 shows only end.
        if (this.section == null) {
            this.llStartCourse.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
            this.llEndCourse.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        } else {
            this.llStartCourse.setVisibility(this.role == RoleEnum.TEACHER && section.getSectionStatus() == 0 ? View.VISIBLE : View.GONE);
            this.llEndCourse.setVisibility(this.role == RoleEnum.TEACHER && section.getSectionStatus() == 1 ? View.VISIBLE : View.GONE);
        }

        // Order matters: jushou is set from fangxia's old visibility, then fangxia from jushou's
        // new one, so for a student exactly one of the two stays visible and a raised hand is
        // kept; a teacher sees neither.
        this.llJushou.setVisibility(this.role == RoleEnum.STUDENT && this.llFangxia.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        this.llFangxia.setVisibility(this.role == RoleEnum.STUDENT && this.llJushou.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        this.llDaShang.setVisibility(this.role == RoleEnum.STUDENT ? View.VISIBLE : View.GONE);

        this.llBw.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        this.llB.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        this.llW.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        this.llUndo.setVisibility(flag ? View.VISIBLE : View.GONE);
        this.llBoardSize.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        this.llBottomBtnShow.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        // The teacher's try buttons follow tryStatus on the own board, or speakerTryStatus while a
        // student speaks; 1 shows start and 2 shows end.
        if (this.role == RoleEnum.TEACHER) {
            if (this.currentSpeaker == null) {
                this.llStartTry.setVisibility(this.tryStatus == 1 ? View.VISIBLE : View.GONE);
                this.llEndTry.setVisibility(this.tryStatus == 1 ? View.GONE : View.VISIBLE);
            } else {
                this.llStartTry.setVisibility(this.speakerTryStatus == 1 ? View.VISIBLE : View.GONE);
                this.llEndTry.setVisibility(this.speakerTryStatus == 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Needs section, so it runs from detailSuccess after the field is set.
     */
    public void showStartOrEnd() {
        if (this.role == RoleEnum.TEACHER) {
            this.llStartCourse.setVisibility(this.section.getSectionStatus() == 0 ? View.VISIBLE : View.GONE);
            this.llEndCourse.setVisibility(this.section.getSectionStatus() == 1 ? View.VISIBLE : View.GONE);
        } else {
            this.llStartCourse.setVisibility(View.GONE);
            this.llEndCourse.setVisibility(View.GONE);
        }

    }

    private void initDataFromServer() {
        // The reply arrives in detailSuccess, which starts everything else, or in detailError.
        this.playPresenter.detail(1, 200, this.yyktId, this.lessonId);
        if (this.role == RoleEnum.TEACHER) {
            // A teacher marks itself online locally at once; students learn the teacher's state
            // from type-101 messages.
            this.initTeacherOnOffLine(0);
        }
    }

    /**
     * flag 0 announces joining and 1 leaving; teachers send it as type 101, students as type 102.
     */
    private void leaveTeacherOrStudent(int flag) {
        if (this.role == RoleEnum.TEACHER) {
            this.sendMsgTyeYykt101(flag);
        } else {
            this.sendMsgTyeYykt102(flag);
        }
    }

    private void initTeacherOnOffLine(Integer status) {
        // Status 0 means online. Any other status also clears the speaking student and resets
        // every student's hand and speaking state, then reapplies stone permission through
        // checkLazi.
        if (status == 0) {
            teacherOnOrOffLine = true;
            tvTeacherOnOrOff.setText("在线");
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.yykt_play_teacher_online_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_46B6FF));
        } else {
            teacherOnOrOffLine = false;
            currentSpeaker = null;
            tvTeacherOnOrOff.setText("离线");
            ivTeacherHeader.setBackground(getResources().getDrawable(R.drawable.yykt_play_teacher_offline_bg));
            tvTeacherName.setTextColor(getResources().getColor(R.color.color_A4A4A4));

            // memListItemAdapter is built in initStudentInfo together with students, so a
            // non-empty list means the adapter is there.
            if (students != null && students.size() > 0) {
                for (CourseMemberVo student : students) {
                    if (student == null) {
                        continue;
                    }
                    student.setRaiseHands(false);
                    student.setSpeakStatus(false);
                }
                memListItemAdapter.upDataData(students);
                checkLazi();
            }
        }
    }

    @Override
    public void detailSuccess(CourseSectionVo section, CourseMemberPageVo
            CourseMemberPageVo, Integer videoStatus) {
        // Detail is stored first, then the buttons, countdown, teacher header and member strip are
        // set up, and only then are the services opened and the arrival announced, since those
        // messages need the ids and the conference.
        this.section = section;
        this.videoStatus = videoStatus;
        this.showStartOrEnd();
        // Students see the countdown panel before the lesson starts; the teacher sees it only once
        // the start time has passed or after tapping start.
        this.initCountdownView(this.role == RoleEnum.STUDENT);
        this.initTeacherInfo();
        this.initStudentInfo(CourseMemberPageVo);
        this.initService();
        leaveTeacherOrStudent(0);
        checkLazi();
    }

    @Override
    public void detailError() {

    }

    @Override
    public void inviteJoinConference(String StudentIds) {
        // An empty id string sends nothing; otherwise the invite carries no student id, which
        // receivers treat as addressed to all students.
        if (StrUtil.isNotEmpty(StudentIds)) {
            this.sendMsgTypeYykt103(null);
        }
    }

    @Override
    public void startOrEndCourseSuccess(int status) {
        // Status 1 (started) also pushes the current board to everyone as a type-104 message.
        this.section.setSectionStatus(status);
        if (status == 1) {
            this.sendMsgTypeYykt104();
        }
    }

    /**
     * The server reported the login as invalid: a toast, then logout through logoutPresenter.
     */
    @Override
    public void forceExist() {
        ToastUtil.getInstance(mContext).shortToast("用户登录异常，需重新登录");
        logoutPresenter.logout();
    }

    @Override
    public void joinConferenceMsg(int isCreated, int status) {
        // Relays the conference's two values as a type-109 broadcast.
        this.sendMsgTypeYykt109(isCreated, status);
    }

    private void initCountdownView(boolean isStudent) {
        // Only a lesson with status 0 (not started) shows the countdown. Example: start time 60000
        // and server time 0 give 60000 ms to count down; a teacher with zero or negative time gets
        // the panel and start button with no timer.
        if (this.section.getSectionStatus() == 0) {
            long serverTime = this.section.getServerTime();
            long countDownTime = this.section.getStartTime() - serverTime;
            if (countDownTime <= 0 && this.role == RoleEnum.TEACHER) {
                this.rlCountDown.setVisibility(View.VISIBLE);
                this.btnCountDownStart.setVisibility(View.VISIBLE);
            } else {
                this.rlCountDown.setVisibility(isStudent ? View.VISIBLE : View.GONE);
                this.btnCountDownStart.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
                this.initCountdown(countDownTime);
            }
        } else {
            this.rlCountDown.setVisibility(View.GONE);
        }
    }

    private void initCountdown(long countDownTime) {
        // The timer is built only once; later calls leave the running timer untouched.
        if (this.mCountDownYearUtils == null) {
            this.mCountDownYearUtils = new GameStartCountDownTimer(this.tvCountDownDay, this.tvCountDownHour, this.tvCountDownMin, this.tvCountDownSecond, countDownTime, 1000, new GameStartCountDownTimer.Finishable() {
                @Override
                public void finish() {
                    // If time runs out while a teacher has the panel hidden, the panel is
                    // reopened; the digits are then forced to zero in every case.
                    if (YyktPlayActivity.this.rlCountDown.getVisibility() == View.GONE) {
                        if (YyktPlayActivity.this.role == RoleEnum.TEACHER) {
                            YyktPlayActivity.this.initCountdownView(true);
                        }
                    }
                    YyktPlayActivity.this.tvCountDownDay.setText("0");
                    YyktPlayActivity.this.tvCountDownHour.setText("00");
                    YyktPlayActivity.this.tvCountDownMin.setText("00");
                    YyktPlayActivity.this.tvCountDownSecond.setText("00");
                }
            });
            this.mCountDownYearUtils.start();
        }
    }

    private void initTeacherInfo() {
        this.tvClassroomName.setText(this.section.getSectionTitle());
        this.tvTeacherName.setText(this.section.getTeacherNickName());
        // Loads a 32 by 32 avatar and draws it as a circle instead of the plain bitmap.
        Glide.with(mContext).load(UrlConstant.getPicPath(this.section.getTeacherHeader())).asBitmap().dontAnimate().override(32, 32).centerCrop().placeholder(R.drawable.sys_teacher_default_header_yuan).into(new BitmapImageViewTarget(this.ivTeacherHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                YyktPlayActivity.this.ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
        this.initTopRightButton();
    }

    private void initStudentInfo(CourseMemberPageVo CourseMemberPageVo) {
        // The count starts from the server total; presence updates in dealStudentList later
        // replace it with the local list size.
        this.tvStudentsCount.setText("" + CourseMemberPageVo.getTotal());
        this.students = CourseMemberPageVo.getRecords();
        // The adapter is created once; a second call keeps the adapter built for the first list.
        if (this.memListItemAdapter == null) {
            this.memListItemAdapter = new YyktPlayStudentListItemAdapter(mContext, this.students);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.pageGridView.setLayoutManager(linearLayoutManager);
        this.pageGridView.setAdapter(this.memListItemAdapter);
        // Only the teacher can tap a member to open the speaker pop-up.
        if (this.role == RoleEnum.TEACHER) {
            this.memListItemAdapter.setOnItemClickListener(position -> {
                selectSpeaker = students.get(position);
                showStudentPop();
            });
        }
    }

    private void showStudentPop() {
        this.rlStudentPop.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(UrlConstant.getPicPath(selectSpeaker.getStudentHeader())).asBitmap().dontAnimate().override(80, 80).centerCrop().placeholder(R.drawable.sys_student_default_header).into(new BitmapImageViewTarget(this.ivStudentHeader) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                YyktPlayActivity.this.ivStudentHeader.setImageDrawable(circularBitmapDrawable);
            }
        });
        // The label reflects whether the tapped student already holds the turn;
        // dealSelectedSpeaker then grants or ends it.
        if (!selectSpeaker.isSpeakStatus()) {
            this.btnStudentSpeak.setText("发言");
        } else {
            this.btnStudentSpeak.setText("结束发言");
        }
    }

    private void closeStudentPop() {
        this.rlStudentPop.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Services are released before super.onDestroy, and the WeChat receiver registered in
        // initReceive is removed here.
        this.removeService();
        if (this.mCountDownYearUtils != null) {
            this.mCountDownYearUtils.cancel();
        }
        this.unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        /*
          设置常亮  又 判断  是否为 常亮
         */
        boolean alwaysBright = false;
        // The preference opts out of keeping the screen on; when it is absent or false the flag is
        // added.
        alwaysBright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!alwaysBright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void initEvent() {
        this.gvReward.setOnItemClickListener((parent, view, position, id) -> {
            // The chosen cell is recorded on its reward and the adapter redraws the highlight.
            YyktPlayReward reward = rewards.get(position);
            reward.setSelectPosition(position);
            rewardAdapter.upData(position);
            // Position 5 is the custom cell. The dialog accepts only a non-empty integer string,
            // e.g. 30 sets a 30-yuan tip; invalid input keeps the dialog open and the previous
            // amount.
            if (position == 5) {
                MoneyDialog moneyDialog = new MoneyDialog(mContext);
                moneyDialog.setOkBtnClickListener(v -> {
                    String money = moneyDialog.getMoney();
                    if (StrUtil.isEmpty(money)) {
                        ToastUtil.getInstance(mContext).shortToast("金额不能为空");
                        return;
                    }
                    if (!NumberUtil.isInteger(money)) {
                        ToastUtil.getInstance(mContext).shortToast("请输入合法的金额");
                        return;
                    }
                    rewardMoney = Integer.valueOf(money);
                    tvPayPrice.setText("打赏" + rewardMoney + "元");
                    moneyDialog.hide();
                });
                moneyDialog.setCancelBtnClickListener(v -> moneyDialog.hide());
                moneyDialog.show();
            } else {
                // Preset cells take their amount directly, e.g. position 2 gives 15.
                rewardMoney = reward.getMoney();
                tvPayPrice.setText("打赏" + rewardMoney + "元");
            }
        });
    }

    @Override
    public void initTitle() {

    }

    private void initTopRightButton() {
        this.initSpeakView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_jushou:
                this.dealAppHands(1);
                break;
            case R.id.ll_fangxia:
                this.dealAppHands(2);
                break;
            case R.id.iv_close_student_pop:
                this.closeStudentPop();
                break;
            case R.id.btn_student_speak:
                this.dealSelectedSpeaker();
                break;
            case R.id.btn_student_kifu:
                closeStudentPop();
                dealKifu(selectSpeaker.getStudentId());
                break;
            // No break for students: the countdown panel's back button falls through to rl_back
            // and leaves the room, while the teacher only hides the panel.
            case R.id.btn_count_down_back:
                if (this.role == RoleEnum.TEACHER) {
                    this.rlCountDown.setVisibility(View.GONE);
                    break;
                }
            case R.id.rl_back:
                this.doBackClick();
                break;
            case R.id.btn_count_down_start:
                this.doStartCourse();
                break;
            case R.id.ll_start_course:
                // For a teacher this reopens the countdown panel with its start button.
                this.initCountdownView(true);
                break;
            case R.id.ll_end_course:
                this.doEndCourse();
                break;
            case R.id.rl_manual_parent:
                dealSelectParent();
                break;
            case R.id.btn_cancel:
                dealBtnCancel();
                break;
            case R.id.btn_save:
                dealBtnSave();
                break;
            case R.id.ll_board_size:
                this.changeBoardSize();
                break;
            case R.id.ll_tab_btn:
                this.dealTab(1);
                break;
            case R.id.ll_tab_comment:
                this.dealTab(2);
                break;
            case R.id.tv_comment_send:
                // Typed comments go out with selfComment 1; tip notices use 3.
                this.dealSendComment(this.etComment.getText().toString().trim(), 1);
                break;
            case R.id.ll_dashang:
                this.dealDaShang();
                break;
            case R.id.ll_clear_jushou:
                this.dealClearJushou();
                break;
            case R.id.btn_cancle_pay:
                this.dealCancelPay();
                break;
            case R.id.ll_wechat:
                this.dealSelectPayType(1);
                break;
            case R.id.ll_balance:
                this.dealSelectPayType(2);
                break;
            case R.id.ll_alipay:
                this.dealSelectPayType(0);
                break;
            case R.id.btn_ok_pay:
                this.dealOkPay();
                break;
            case R.id.iv_btn_more:
                this.dealIvBtnMore();
                break;
            case R.id.ll_sign_zimu:
                // LB, CR, SQ, TR and MA are the SGF markup properties for label, circle, square,
                // triangle and cross, handed to the board page.
                this.dealSelectSign(R.drawable.icon_yykt_play_sign_zm, "字母", "LB");
                break;
            case R.id.ll_sign_yuan:
                this.dealSelectSign(R.drawable.icon_yykt_play_sign_yuan, "圆圈", "CR");
                break;
            case R.id.ll_sign_zheng:
                this.dealSelectSign(R.drawable.icon_yykt_play_sign_zheng, "方块", "SQ");
                break;
            case R.id.ll_sign_san:
                this.dealSelectSign(R.drawable.icon_yykt_play_sign_san, "三角", "TR");
                break;
            case R.id.ll_sign_cha:
                this.dealSelectSign(R.drawable.icon_yykt_play_sign_cha, "交叉", "MA");
                break;
            case R.id.ll_clear:
                this.clearBoard();
                break;
            case R.id.ll_mark_clean:
                this.dealMarkClean();
                break;
            case R.id.ll_w:
                // ll_w, ll_b and ll_bw map to modes 3, 2 and 1 of doBtnStoneOK.
                this.doBtnStoneOK(3);
                break;
            case R.id.ll_b:
                this.doBtnStoneOK(2);
                break;
            case R.id.ll_bw:
                this.doBtnStoneOK(1);
                break;
            case R.id.ll_undo:
                this.undoOneStep();
                break;
            case R.id.ll_cat:
                // Opens the user's own kifu folders; btn_student_kifu opens the selected student's
                // instead.
                this.dealKifu(this.loginUser.getUserId());
                break;
            case R.id.tv_save_kifu:
                this.dealManualSave();
                break;
            case R.id.ll_start_try:
                this.startTry();
                break;
            case R.id.ll_end_try:
                this.endTry();
                break;
            case R.id.ll_sign_btn:
                this.dealSignBtn();
                break;
            // goTo codes by button: left_final sends 0, left_ten 1, left_one 2, right_one 3,
            // right_ten 4, right_final 5.
            case R.id.iv_btn_left_one:
                this.upOrDown(2);
                break;
            case R.id.iv_btn_left_ten:
                this.upOrDown(1);
                break;
            case R.id.iv_btn_left_final:
                this.upOrDown(0);
                break;
            case R.id.iv_btn_right_one:
                this.upOrDown(3);
                break;
            case R.id.iv_btn_right_ten:
                this.upOrDown(4);
                break;
            case R.id.iv_btn_right_final:
                this.upOrDown(5);
                break;
            default:
                break;
        }
    }

    private void changeBoardSize() {
        this.rlSignMore.setVisibility(View.GONE);
        this.rlBtnMore.setVisibility(View.GONE);
        // While a student speaks, resizing is refused.
        if (this.role == RoleEnum.TEACHER && currentSpeaker != null) {
            ToastUtil.getInstance(mContext).shortToast("有学生正在发言，不能切换棋盘");
            return;
        }
        new AlertView(null, null, "取消", null, DataConstant.boardSizes, mContext, AlertView.Style.ActionSheet, (o, position) -> {
            // Position n from 0 to 5 maps to 19 - 2n lines, e.g. 3 gives 13; the cancel button
            // reports -1 and leaves both boardSize and the board unchanged.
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
            // -1 is the cancel button
            if (position != -1) {
                this.reInitBoardTeacherRole();
            }
        }).show();
    }

    private void reInitBoardTeacherRole() {
        this.tvBoardSize.setText("" + boardSize + "路棋盘");
        // Tells the page to rebuild its board at the new size.
        this.mWebView.loadUrl("javascript:setBoardSize(" + boardSize + ")");
    }

    private void dealSelectPayType(int flag) {
        // Only the chosen method gets the checked icon; the other two are cleared.
        this.aliPayOrWechatPay = flag;
        if (flag == 0) {
            this.ivAlipay.setImageResource(R.drawable.checkout_selected);
            this.ivWechat.setImageResource(R.drawable.checkout_no_selected);
            this.ivBance.setImageResource(R.drawable.checkout_no_selected);
        } else if (flag == 1) {
            this.ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            this.ivWechat.setImageResource(R.drawable.checkout_selected);
            this.ivBance.setImageResource(R.drawable.checkout_no_selected);
        } else {
            this.ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            this.ivWechat.setImageResource(R.drawable.checkout_no_selected);
            this.ivBance.setImageResource(R.drawable.checkout_selected);
        }
    }

    private void dealOkPay() {
        // The order subject names the lesson and the amount; both order routes get the same amount
        // and the teacher's id.
        String subject = "【弘通围棋】语音课堂【" + this.section.getSectionTitle() + "】" + "打赏老师" + rewardMoney + "元";
        if (aliPayOrWechatPay == 0) {
            this.payPresenter.createPayOrderAlipay(this.roomId, 1, rewardMoney, subject, 2, this.section.getTeacherId());
        } else if (aliPayOrWechatPay == 1) {
            this.payPresenter.createPayOrderWechat(this.roomId, 1, rewardMoney, subject, 2, this.section.getTeacherId());
        } else {
            // Balance route: a missing balance counts as 0, and a tip above the balance is refused
            // before any request, e.g. balance 3 against a 5-yuan tip.
            Integer userConcin = 0;
            if (this.loginUser.getUserConcin() != null) {
                userConcin = this.loginUser.getUserConcin();
            }
            if (userConcin < rewardMoney) {
                ToastUtil.getInstance(mContext).shortToast("账户余额不足,请选择其他打赏方式");
                return;
            }
            String desc = "打赏【" + rewardMoney + "】元";
            TeacherReward reward = new TeacherReward(this.loginUser.getUserId(), this.section.getTeacherId(), rewardMoney, this.roomId, 5, desc);
            this.rewardPresenter.saveReward(reward);
        }
    }

    private void dealCancelPay() {
        this.rlPayDialog.setVisibility(View.GONE);
        // Resetting to 0 makes Alipay the default next time; dealDaShang also selects it
        // explicitly.
        this.aliPayOrWechatPay = 0;
    }

    private void dealDaShang() {
        this.rlPayDialog.setVisibility(View.VISIBLE);
        this.dealSelectPayType(0);
        // Shows the cached balance of the login user, which successSaveReward lowers after a
        // balance tip.
        this.tvBalanceLabel.setText("账户余额支付(" + this.loginUser.getUserConcin() + "元)");
        if (this.rewardAdapter == null) {
            this.rewardAdapter = new YyktPlayRewardAdapter(mContext, rewards);
            this.gvReward.setAdapter(rewardAdapter);
        }
    }

    private void dealClearJushou() {

    }

    private void dealSendComment(String content, Integer selfComment) {
        // Empty content is refused. The comment is appended and shown locally before it is sent,
        // so the sender's list updates at once.
        if (StrUtil.isEmpty(content)) {
            ToastUtil.getInstance(mContext).shortToast("发送内容不能为空");
            return;
        }
        MsgTypeYykt108 msgTypeYykt108 = new MsgTypeYykt108(this.groupId, this.yyktId, this.lessonId, this.loginUser.getUserId(), this.loginUser.getUserNickName(), selfComment, content);
        this.comments.add(msgTypeYykt108);
        // The list adapter is created lazily here or in receiveMsgTypeYykt108, whichever runs
        // first, and both share comments.
        if (this.commentAdapter == null) {
            this.commentAdapter = new YyktPlayCommentAdapter(mContext, this.comments);
            this.commentListView.setAdapter(this.commentAdapter);
        } else {
            this.commentAdapter.upData(comments);
        }
        YyktGroupMessageSend.sendMsgTypeYykt108(msgTypeYykt108, null);
        this.etComment.setText("");
    }

    private void dealSelectSign(int drawable, String name, String value) {
        // Choosing a mark leaves stone mode: the stone-mode borders and panel are hidden before
        // the page switches to marking.
        this.ivSignBtn.setImageDrawable(mContext.getDrawable(drawable));
        this.tvSignBtn.setText(name);
        this.rlSignMore.setVisibility(View.GONE);
        this.flShow.setVisibility(View.GONE);
        this.ivBwBorder.setVisibility(View.GONE);
        this.ivBBorder.setVisibility(View.GONE);
        this.ivWBorder.setVisibility(View.GONE);
        this.mWebView.loadUrl("javascript:markup('" + value + "')");
    }

    private void dealSignBtn() {
        this.rlBtnMore.setVisibility(View.GONE);
        // The sign and more panels are exclusive: opening one hides the other.
        int visibility = this.rlSignMore.getVisibility();
        this.rlSignMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    private void dealTab(int flag) {
        // flag 1 shows the board tools and highlights their tab; flag 2 shows the comment list and
        // input.
        this.rlBtnShow.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        int blueColor = this.mContext.getResources().getColor(R.color.color_60B8F1);
        int pinkColor = this.mContext.getResources().getColor(R.color.color_C8E7FC);
        this.llTabBtn.setBackgroundColor(flag == 1 ? blueColor : pinkColor);
        this.llBottomBtnShow.setVisibility(this.role == RoleEnum.TEACHER ? View.VISIBLE : View.GONE);
        this.rlCommentShow.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        this.llBottomCommentShow.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        this.llTabComment.setBackgroundColor(flag == 1 ? pinkColor : blueColor);
        // Only a real switch clears the new-comment dot and closes both pop-up panels.
        if (this.llTabFlag != flag) {
            this.ivNewDot.setVisibility(View.GONE);
            this.rlBtnMore.setVisibility(View.GONE);
            this.rlSignMore.setVisibility(View.GONE);
        }
        this.llTabFlag = flag;
    }

    private void dealIvBtnMore() {
        this.rlSignMore.setVisibility(View.GONE);
        int visibility = this.rlBtnMore.getVisibility();
        this.rlBtnMore.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void dealMarkClean() {
        // The flags force doBtnStoneOK(1) to call lazi() rather than changeLazi() after markup is
        // cleared.
        this.isClickOtherBtn = true;
        this.isClickMove = false;
        this.mWebView.loadUrl("javascript:cleanMarkup()");
        doBtnStoneOK(1);
    }

    private void dealBtnCancel() {
        this.rlManualEntrySave.setVisibility(View.GONE);
        // A saved kifu (non-null id) keeps its name and folder so the next save updates it; an
        // unsaved one has the form wiped.
        if (this.kifu.getId() == null) {
            this.etName.setText("");
            this.tvManualParent.setText("");
            this.parentName = null;
            this.kifu.setParentId(null);
        }
    }

    private void dealBtnSave() {
        String name = this.etName.getText().toString();
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }
        // A name and a folder are both required; parentName is set only by the folder picker or by
        // a loaded kifu.
        if (StrUtil.isEmpty(this.parentName)) {
            ToastUtil.getInstance(mContext).shortToast("请选择要保存的文件夹");
            return;
        }
        this.kifu.setKifuName(name);
        // The record content is the board's latest SGF as reported by the page through jsCallLazi.
        this.kifu.setKifuSgf(this.sgfCache.getSgf());
        // No id: create a record for the current user. With an id: confirm, then update the same
        // record.
        if (this.kifu.getId() == null) {
            this.kifu.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
            this.savePresenter.saveKifu(kifu);
        } else {
            if (this.commonDialog == null) {
                this.commonDialog = new CommonDialog(mContext);
            }
            this.commonDialog.setTitleAndContent("提示", "确定修改棋谱吗?");
            this.commonDialog.setOkBtnClickListener(v -> {
                this.commonDialog.hide();
                this.updatePresenter.updateKifu(this.kifu);
            });
            this.commonDialog.setCancelBtnClickListener(v -> this.commonDialog.hide());
            this.commonDialog.show();
        }
    }

    private void dealSelectParent() {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuParentActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers share REQUESTCODE; a result without data is ignored.
        if (requestCode == REQUESTCODE && data != null) {
            if (resultCode == 500) {
                // -1 is the default when no parentId came back, and then the earlier parent stays.
                Long parentId = data.getLongExtra("parentId", -1);
                if (parentId != -1) {
                    this.kifu.setParentId(parentId);
                }
                this.parentName = data.getStringExtra("parentName");
                this.tvManualParent.setText(parentName);
            } else if (resultCode == 501) {
                // Result 501 replaces the kifu being edited, so a later save updates it, loads its
                // SGF onto the board escaped for the JavaScript string, and toggles the more
                // panel.
                Serializable serializable = data.getSerializableExtra("kifu");
                this.kifu = (MineKifu) serializable;
                this.parentName = data.getStringExtra("parentName");
                this.mWebView.loadUrl("javascript:loadKifuToLast('" + escapeJs(this.kifu.getKifuSgf()) + "')");
                this.dealIvBtnMore();
            }
        }
    }

    private void dealManualSave() {
        String sgf = this.sgfCache.getSgf();
        if (StrUtil.isEmpty(sgf)) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return;
        }
        // A record must hold at least one move or stone; the initial (;AP[hotongo]SZ[19]) has
        // neither B[ nor W[, so it is refused.
        if (!sgf.contains("B[") && !sgf.contains("W[")) {
            ToastUtil.getInstance(mContext).shortToast("还没有录入棋谱");
            return;
        }
        if (this.kifu != null) {
            this.etName.setText(kifu.getKifuName());
            this.tvManualParent.setText(this.parentName);
        }
        this.rlManualEntrySave.setVisibility(View.VISIBLE);
    }

    /**
     * The chosen kifu comes back through onActivityResult with result 501.
     */
    private void dealKifu(Long userId) {
        Intent intent = new Intent();
        intent.setClass(mContext, MineKifuSelectParentActivity.class);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, REQUESTCODE);
    }

    private void doEndCourse() {
        if (this.role == RoleEnum.TEACHER) {
            if (this.commonDialog == null) {
                this.commonDialog = new CommonDialog(mContext);
            }
            this.commonDialog.setTitleAndContent("提示", "你确定要下课吗?");
            // On confirm: the server is told the lesson ended (status 2), type 100 with status 2
            // tells students to leave, and the teacher leaves too.
            this.commonDialog.setOkBtnClickListener(v -> {
                this.playPresenter.startOrEndCourse(this.lessonId, 2);
                this.sendMsgTyeYykt100(2);
                this.commonDialog.hide();
                this.doBackClick();
            });
            this.commonDialog.setCancelBtnClickListener(v -> commonDialog.hide());
            this.commonDialog.show();
        }
    }

    private void doStartCourse() {
        if (this.role == RoleEnum.TEACHER) {
            long serverTime = this.section.getServerTime();
            long countDownTime = this.section.getStartTime() - serverTime;
            // Before the scheduled start the teacher must confirm; otherwise the lesson starts at
            // once. Both paths show the end button, hide the countdown, broadcast type 100 status
            // 1 and report status 1 to the server.
            if (countDownTime > 0) {
                if (this.commonDialog == null) {
                    this.commonDialog = new CommonDialog(mContext);
                }
                this.commonDialog.setTitleAndContent("提示", "开始时间未到,确定开始上课吗?");
                this.commonDialog.setOkBtnClickListener(v -> {
                    this.commonDialog.hide();
                    this.llStartCourse.setVisibility(View.GONE);
                    this.llEndCourse.setVisibility(View.VISIBLE);
                    this.rlCountDown.setVisibility(View.GONE);
                    sendMsgTyeYykt100(1);
                    this.playPresenter.startOrEndCourse(this.lessonId, 1);
                });
                this.commonDialog.setCancelBtnClickListener(v -> commonDialog.hide());
                this.commonDialog.show();
            } else {
                this.llStartCourse.setVisibility(View.GONE);
                this.llEndCourse.setVisibility(View.VISIBLE);
                this.rlCountDown.setVisibility(View.GONE);
                this.sendMsgTyeYykt100(1);
                this.playPresenter.startOrEndCourse(this.lessonId, 1);
            }
        }
    }

    private void undoOneStep() {
        this.mWebView.loadUrl("javascript:undo()");
    }

    private void dealAppHands(int status) {
        // Status 1 raises the hand: the raise and lower buttons swap, the own member entry is
        // marked, then type 106 is broadcast.
        this.llJushou.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        this.llFangxia.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        this.changeStuRaiseHands(this.loginUser.getUserId(), status);
        this.sendMsgTypeYykt106(status);
    }

    public void changeStuRaiseHands(Long studentId, Integer status) {
        if (this.students != null && this.students.size() > 0) {
            for (CourseMemberVo student : this.students) {
                if (student == null) {
                    continue;
                }
                // Matches by student id; null entries are skipped, and nothing is refreshed when
                // the list is empty or null.
                if (student.getStudentId().equals(studentId)) {
                    // Any status other than 1 lowers the hand.
                    student.setRaiseHands(status == 1);
                }
            }
            this.memListItemAdapter.upDataData(students);
        }
    }

    private void upOrDown(int flag) {
        this.mWebView.loadUrl("javascript:goTo(" + flag + ")");
    }

    private void dealSelectedSpeaker() {
        // Only one student may speak at a time: tapping a different student while one speaks is
        // refused, and tapping the speaking student ends the turn.
        if (this.currentSpeaker != null && !this.currentSpeaker.getStudentId().equals(selectSpeaker.getStudentId())) {
            ToastUtil.getInstance(mContext).shortToast("【" + this.currentSpeaker.getStudentNickName() + "】正在发言，请先结束");
            return;
        }
        this.closeStudentPop();
        if (this.currentSpeaker == null) {
            this.currentSpeaker = this.selectSpeaker;
            conferenceService.enableSpeak(this.currentSpeaker.getStudentHxName());
            // The teacher's own board is saved before the student's moves replace it, so it can be
            // restored when the turn ends.
            SgfCacheSharedPreferenceUtil.saveSgf(mContext, this.sgfCache.toJson());
            this.sendMsgTypeYykt107(this.currentSpeaker.getStudentId(), 1);
            this.playPresenter.updateSpeaker(this.students, this.currentSpeaker.getStudentId(), true);
        } else {
            conferenceService.disableSpeak(this.currentSpeaker.getStudentHxName());
            // Restores the saved teacher board, or an empty board of the current size if nothing
            // was saved, then pushes the board and the end-of-turn message.
            SgfCache sgf = SgfCacheSharedPreferenceUtil.getSgf(mContext);
            if (sgf == null) {
                sgf = new SgfCache("(;AP[hotongo]SZ[" + boardSize + "])", "{m:0}");
            }
            this.mWebView.loadUrl("javascript: loadKifuToPath('" + escapeJs(sgf.getSgf()) + "','" + escapeJs(sgf.getPath()) + "')");
            this.sendMsgTypeYykt104();
            this.sendMsgTypeYykt107(this.currentSpeaker.getStudentId(), 2);
            this.playPresenter.updateSpeaker(this.students, this.currentSpeaker.getStudentId(), false);
            // Cleared last because the messages above still need the speaker's id.
            this.currentSpeaker = null;
        }
        this.memListItemAdapter.upDataData(students);
    }

    private void startTry() {
        // Only a teacher records try state, in tryStatus on the own board or speakerTryStatus
        // during a turn; the page call and the button refresh run for any role.
        if (this.role == RoleEnum.TEACHER) {
            if (this.currentSpeaker == null) {
                this.tryStatus = 2;
            } else {
                this.speakerTryStatus = 2;
            }
        }
        this.mWebView.loadUrl("javascript:startTry()");
        this.checkLazi();
    }

    private void endTry() {
        if (this.role == RoleEnum.TEACHER) {
            if (this.currentSpeaker == null) {
                this.tryStatus = 1;
            } else {
                this.speakerTryStatus = 1;
            }
        }
        this.mWebView.loadUrl("javascript:endTry()");
        this.checkLazi();
    }

    private void doBackClick() {
        this.doLeave();
    }

    public void doLeave() {
        // A teacher only drops its online flag; a student also tells the server it left. Both
        // broadcast leaving before finish.
        if (this.role == RoleEnum.TEACHER) {
            this.teacherOnOrOffLine = false;
        } else {
            this.playPresenter.studentLeave(this.yyktId, this.lessonId, 1);
        }
        this.leaveTeacherOrStudent(1);
        finish();
    }

    @Override
    public void onPassiveLeave() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The leave message goes out before the key is passed on to the default handling.
            doBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doBtnStoneOK(int flag) {
        // Defaults show only the black-setup border. Mode 1 (alternating moves) shows the
        // both-colors border and the move panel, mode 2 places black setup stones, mode 3 white
        // ones.
        int bwFlag = View.GONE, bFlag = View.VISIBLE, wFlag = View.GONE, showFlag = View.GONE;
        if (flag == 1) {
            bFlag = View.GONE;
            bwFlag = View.VISIBLE;
            showFlag = View.VISIBLE;
            // Trace: after clear, markup clean or a setup mode, isClickOtherBtn is true and
            // isClickMove false, so the first mode-1 press calls lazi() and flips both flags;
            // later presses call changeLazi().
            if (isClickOtherBtn && !isClickMove) {
                this.mWebView.loadUrl("javascript:lazi()");
                isClickOtherBtn = false;
                isClickMove = true;
            } else {
                this.mWebView.loadUrl("javascript:changeLazi()");
            }
        } else if (flag == 2) {
            isClickMove = false;
            isClickOtherBtn = true;
            this.mWebView.loadUrl("javascript:addSetupB()");
        } else {
            isClickMove = false;
            isClickOtherBtn = true;
            bFlag = View.GONE;
            wFlag = View.VISIBLE;
            this.mWebView.loadUrl("javascript:addSetupW()");
        }
        this.ivBwBorder.setVisibility(bwFlag);
        this.ivBBorder.setVisibility(bFlag);
        this.ivWBorder.setVisibility(wFlag);
        this.flShow.setVisibility(showFlag);
    }

    private void clearBoard() {
        this.isClickOtherBtn = true;
        this.isClickMove = false;
        // Clearing resets the teacher's own try mode and starts a new unsaved kifu, so the next
        // save creates a fresh record.
        this.tryStatus = 1;
        this.mWebView.loadUrl("javascript:cleanBoard()");
        this.doBtnStoneOK(1);
        checkLazi();
        this.kifu = new MineKifu();
        this.parentName = null;
        this.tvManualParent.setText("");
    }

    private void checkLazi() {
        // The teacher may always place stones; a student only while currentSpeaker is set, which
        // on a student means holding the turn. The bottom bar is rebuilt afterwards in every case.
        if (this.role == RoleEnum.TEACHER) {
            this.enableLazi();
        } else {
            boolean flag = this.currentSpeaker == null;
            if (flag) {
                this.disableLazi();
            } else {
                this.enableLazi();
            }
        }
        this.initBottomView();
    }

    private void enableLazi() {
        this.mWebView.loadUrl("javascript:enableLazi()");
    }

    private void disableLazi() {
        this.mWebView.loadUrl("javascript:disableLazi()");
    }

    @Override
    public void saveKifuSuccess(MineKifu kifu) {
        // Keeps the returned kifu, so if it carries an id the cancel below keeps the form for
        // later updates.
        this.kifu = kifu;
        ToastUtil.getInstance(mContext).shortToast("保存成功");
        this.dealBtnCancel();
    }

    @Override
    public void updateKifuSuccess() {
        ToastUtil.getInstance(mContext).shortToast("修改成功");
        this.rlManualEntrySave.setVisibility(View.GONE);
    }

    @Override
    public void successSaveReward(Integer id, TeacherReward teacherReward) {
        this.dealCancelPay();
        // A balance tip lowers the cached balance by the tip and stores the user again, then posts
        // a notice comment with selfComment 3.
        int userConcin = this.loginUser.getUserConcin() - teacherReward.getMoney();
        loginUser.setUserConcin(userConcin);
        UserSharedPreferenceUtil.saveUser(mContext, loginUser.userToJson());
        this.dealSendComment("打赏【" + teacherReward.getMoney() + "】元", 3);
    }

    @Override
    public void successPayOrderAlipay(JSONObject body) {
        // signStr from the order reply goes to the Alipay SDK through alipayService.
        this.alipayService.aliPay(body.getString("signStr"));
    }

    @Override
    public void successPayOrderWechat(JSONObject body) {
        // The result field is a JSON string, parsed before it reaches the WeChat pay call.
        this.wxpayService.wxPay(JSONObject.parseObject(body.getString("result")));
    }

    @Override
    public void successAlipayGetMsg(String resultStatus, String result) {
        // Alipay reports success as 9000; only then are the dialog closed and the notice sent,
        // using the current rewardMoney.
        if ("9000".equals(resultStatus)) {
            this.dealCancelPay();
            this.dealSendComment("打赏【" + this.rewardMoney + "】元", 3);
        }
    }

    @Override
    public void successWxGetMsg(int load) {
        // wxpayService reports success as load 0.
        if (load == 0) {
            this.dealCancelPay();
            this.dealSendComment("打赏【" + this.rewardMoney + "】元", 3);
        }
    }

    @Override
    public void receiveMsgTypeYykt100(MsgTypeYykt100 msg) {
        runOnUiThread(() -> {
            // Teachers ignore this message; only students react to lesson start and end.
            if (YyktPlayActivity.this.role == RoleEnum.STUDENT) {
                if (msg.getStatus() == 1) {
                    //接收开始课程消息
                    YyktPlayActivity.this.section.setSectionStatus(1);
                    YyktPlayActivity.this.rlCountDown.setVisibility(View.GONE);
                } else {
                    //中途下课了
                    ToastUtil.getInstance(mContext).shortToast("下课了");
                    YyktPlayActivity.this.doBackClick();
                }
            }
        });
    }

    @Override
    public void receiveMsgTypeYykt101(MsgTypeYykt101 msg) {
        runOnUiThread(() -> {
            // Only students track teacher presence; a teacher going offline (status 1) also makes
            // the student leave the conference, reset every member and show the raise-hand button
            // again.
            if (YyktPlayActivity.this.role == RoleEnum.STUDENT) {
                initTeacherOnOffLine(msg.getStatus());
                if (msg.getStatus() == 1) {
                    YyktPlayActivity.this.conferenceService.dealExitConference();
                    if (YyktPlayActivity.this.students != null && YyktPlayActivity.this.students.size() > 0) {
                        for (CourseMemberVo student : YyktPlayActivity.this.students) {
                            if (student == null) {
                                continue;
                            }
                            student.setSpeakStatus(false);
                            student.setRaiseHands(false);
                        }
                        YyktPlayActivity.this.memListItemAdapter.upDataData(students);
                        YyktPlayActivity.this.llJushou.setVisibility(View.VISIBLE);
                        YyktPlayActivity.this.llFangxia.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void receiveMsgTypeYykt102(MsgTypeYykt102 msg) {
        runOnUiThread(() -> {
            // Teacher side: a student joining (status 0) gets the teacher's online state, a
            // conference invite addressed to that student if a conference exists, and the current
            // board.
            if (YyktPlayActivity.this.role == RoleEnum.TEACHER
                    && msg.getStatus() == 0) {
                //如果是老师返回学生上线了
                YyktPlayActivity.this.sendMsgTyeYykt101(0);
                if (YyktPlayActivity.this.conferenceService.isCreated()) {
                    YyktPlayActivity.this.sendMsgTypeYykt103(msg.getStudentId());
                }
                YyktPlayActivity.this.sendMsgTypeYykt104();
            } else if (YyktPlayActivity.this.role == RoleEnum.TEACHER
                    && msg.getStatus() == 1) {
                // A student leaving (status 1) while holding the turn loses voice rights and the
                // turn.
                if (YyktPlayActivity.this.currentSpeaker != null
                        && YyktPlayActivity.this.currentSpeaker.getStudentId().equals(msg.getStudentId())) {
                    //主讲中有讲下线了，把他清理出去。
                    YyktPlayActivity.this.conferenceService.disableSpeak(msg.getStudentHxName());
                    YyktPlayActivity.this.currentSpeaker = null;
                }
            }
            // Runs for every role and status, so each client's member list follows joins and
            // leaves.
            YyktPlayActivity.this.dealStudentList(msg);
        });
    }

    private void dealStudentList(MsgTypeYykt102 msg) {
        // Guarded by section because the member adapter exists only after detailSuccess; the count
        // becomes the local list size.
        if (YyktPlayActivity.this.section != null) {
            this.students = this.playPresenter.dealStudents(this.students, msg);
            YyktPlayActivity.this.memListItemAdapter.upDataData(YyktPlayActivity.this.students);
            this.tvStudentsCount.setText("" + students.size());
        }
    }

    @Override
    public void receiveMsgTypeYykt103(MsgTypeYykt103 msg) {
        //收到了邀请加入会议
        runOnUiThread(() -> {
            //只有学生加入会议
            if (YyktPlayActivity.this.role == RoleEnum.STUDENT) {
                // Join when not yet in a conference, or when the invite names a different one; an
                // invite to the current conference is ignored.
                boolean flag = !YyktPlayActivity.this.conferenceService.isCreated();
                flag = flag || YyktPlayActivity.this.conferenceService.isCreated()
                        && !YyktPlayActivity.this.conferenceService.getConferenceId().equals(msg.getConferenceId());
                if (flag) {
                    Long studentId = msg.getStudentId();
                    if (studentId == null) {
                        //说明是开始上课的时候邀请的。
                        YyktPlayActivity.this.conferenceService.joinConference(msg.getConferenceId(), msg.getConferencePassword());
                    } else if (studentId.equals(YyktPlayActivity.this.loginUser.getUserId())) {
                        //说明是给我发的消息。
                        YyktPlayActivity.this.conferenceService.joinConference(msg.getConferenceId(), msg.getConferencePassword());
                    }
                }
            }
        });
    }

    @Override
    public void receiveMsgTypeYykt104(MsgTypeYykt104 msg) {
        runOnUiThread(() -> {
            //加载最新的sgf和path
            YyktPlayActivity.this.mWebView.loadUrl("javascript:loadKifu('" + escapeJs(msg.getSgf()) + "','" + escapeJs(msg.getPath()) + "')");
        });
    }

    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            }
        }
        return sb.toString();
    }

    @Override
    public void receiveMsgTypeYykt105(MsgTypeYykt105 msg) {
        runOnUiThread(() -> {
            // The page's goTo receives the message's index unchanged.
            YyktPlayActivity.this.mWebView.loadUrl("javascript:goTo(" + msg.getIndex() + ")");
        });
    }

    @Override
    public void receiveMsgTypeYykt106(MsgTypeYykt106 msg) {
        //老师和学生都会接收到。
        runOnUiThread(() -> {
            // The status follows the 1 raise, 2 lower convention of sendMsgTypeYykt106.
            YyktPlayActivity.this.changeStuRaiseHands(msg.getStudentId(), msg.getStatus());
        });
    }

    @Override
    public void receiveMsgTypeYykt107(MsgTypeYykt107 msg) {
        //老师点击发言邀请和结束发言
        runOnUiThread(() -> {
            // The presenter updates the badges and returns the speaker. The local field then stays
            // set only when status is not 2 and the speaker is the logged-in user; a student whose
            // own turn ends also gets the raise-hand button back.
            YyktPlayActivity.this.currentSpeaker = YyktPlayActivity.this.playPresenter.updateSpeakerBadge(this.students, msg.getStudentId(), msg.getStatus());
            YyktPlayActivity.this.memListItemAdapter.upDataData(YyktPlayActivity.this.students);
            if (currentSpeaker != null) {
                if (msg.getStatus() == 2 && currentSpeaker.getStudentId().equals(YyktPlayActivity.this.loginUser.getUserId())) {
                    llJushou.setVisibility(View.VISIBLE);
                    llFangxia.setVisibility(View.GONE);
                }
                //老师邀请某一个学生正在发言的时候，其他学生就是看客
                //老师结束某个学生发言的时候，currentSpeaker置空。
                if (msg.getStatus() == 2 || !currentSpeaker.getStudentId().equals(YyktPlayActivity.this.loginUser.getUserId())) {
                    currentSpeaker = null;
                }
            }
            YyktPlayActivity.this.checkLazi();
        });
    }

    @Override
    public void receiveMsgTypeYykt108(MsgTypeYykt108 msg) {
        runOnUiThread(() -> {
            // The new-comment dot appears only for a teacher viewing the board tab.
            if (YyktPlayActivity.this.role == RoleEnum.TEACHER && YyktPlayActivity.this.llTabFlag == 1) {
                YyktPlayActivity.this.ivNewDot.setVisibility(View.VISIBLE);
            }
            YyktPlayActivity.this.comments.add(msg);
            if (YyktPlayActivity.this.commentAdapter == null) {
                YyktPlayActivity.this.commentAdapter = new YyktPlayCommentAdapter(mContext, comments);
                YyktPlayActivity.this.commentListView.setAdapter(YyktPlayActivity.this.commentAdapter);
            } else {
                YyktPlayActivity.this.commentAdapter.upData(comments);
            }
        });
    }

    @Override
    public void receiveMsgTypeYykt109(MsgTypeYykt109 msg) {
        runOnUiThread(() -> {
            // A teacher answers a status-2 type-109 message with an invite to that student, but
            // only while a conference exists.
            if (YyktPlayActivity.this.role == RoleEnum.TEACHER
                    && msg.getStatus() == 2) {
                boolean flag = YyktPlayActivity.this.conferenceService.isCreated();
                if (flag) {
                    YyktPlayActivity.this.sendMsgTypeYykt103(msg.getStudentId());
                }
            }
        });
    }

    public void sendMsgTyeYykt100(int status) {
        MsgTypeYykt100 msgTypeYykt100 = new MsgTypeYykt100(this.groupId, this.yyktId, this.lessonId, status);
        YyktGroupMessageSend.sendMsgTypeYykt100(msgTypeYykt100, null);
    }

    public void sendMsgTyeYykt101(int status) {
        // Skipped when no user is cached; the sender's own user id is sent as the teacher id.
        if (this.loginUser != null) {
            Long teacherId = this.loginUser.getUserId();
            MsgTypeYykt101 msgTypeYykt101 = new MsgTypeYykt101(this.groupId, this.yyktId, this.lessonId, status, teacherId);
            YyktGroupMessageSend.sendMsgTypeYykt101(msgTypeYykt101, null);
        }
    }

    public void sendMsgTyeYykt102(int status) {
        MsgTypeYykt102 msgTypeYykt102 = new MsgTypeYykt102(this.groupId, this.yyktId, this.lessonId,
                this.loginUser.getUserId(), this.loginUser.getUserNickName(), this.loginUser.getUserHeader(),
                this.loginUser.getUserHxName(), this.loginUser.getUserLevel(), status);
        YyktGroupMessageSend.sendMsgTypeYykt102(msgTypeYykt102, null);
    }

    public void sendMsgTypeYykt103(Long studentId) {
        // Leaving studentId unset addresses every student; receiveMsgTypeYykt103 joins on either a
        // null or a matching id.
        MsgTypeYykt103 msgTypeYykt103 = new MsgTypeYykt103(this.groupId, this.yyktId, this.lessonId, this.conferenceService.getConferenceId(), "hotongo");
        if (studentId != null) {
            msgTypeYykt103.setStudentId(studentId);
        }
        YyktGroupMessageSend.sendMsgTypeYykt103(msgTypeYykt103, null);
    }

    public void sendMsgTypeYykt104() {
        // Carries the current sgfCache contents, so callers must update the cache first, as
        // jsCallLazi does.
        MsgTypeYykt104 msgTypeYykt104 = new MsgTypeYykt104(this.groupId, this.yyktId, this.lessonId, this.sgfCache.getSgf(), 1, this.sgfCache.getPath());
        YyktGroupMessageSend.sendMsgTypeYykt104(msgTypeYykt104, null);
    }

    /*
        举手：1
        放下：2
     */
    public void sendMsgTypeYykt106(int status) {
        MsgTypeYykt106 msgTypeYykt106 = new MsgTypeYykt106(this.groupId, this.yyktId, this.lessonId, this.loginUser.getUserId(), status);
        YyktGroupMessageSend.sendMsgTypeYykt106(msgTypeYykt106, null);
    }

    public void sendMsgTypeYykt107(Long studentId, int status) {
        MsgTypeYykt107 msgTypeYykt107 = new MsgTypeYykt107(this.groupId, this.yyktId, this.lessonId, studentId, status);
        YyktGroupMessageSend.sendMsgTypeYykt107(msgTypeYykt107, null);
    }

    public void sendMsgTypeYykt109(int status, int flag) {
        // Arguments go into the message in order after the user id: the first as status, the
        // second as flag.
        MsgTypeYykt109 msgTypeYykt109 = new MsgTypeYykt109(this.groupId, this.yyktId, this.lessonId, this.loginUser.getUserId(), status, flag);
        YyktGroupMessageSend.sendMsgTypeYykt109(msgTypeYykt109, null);
    }

    private ScheduledExecutorService timerService = null;
    /**
     * Period in seconds of the join retry, read once at scheduling; each run after the conference
     * exists adds 10, and the executor stops at 120.
     */
    private int timer = 30;

    private void startJoinConference() {
        if (this.role == RoleEnum.STUDENT) {
            if (this.timerService == null) {
                this.timerService = new ScheduledThreadPoolExecutor(1);
            }
            // The first run is immediate, then one every timer seconds, on a single background
            // thread.
            this.timerService.scheduleAtFixedRate(new JoinConferenceTimerTask(), 0, this.timer, TimeUnit.SECONDS);
        }
    }

    /**
     * Retry task scheduled by startJoinConference for students.
     */
    private class JoinConferenceTimerTask implements Runnable {

        @Override
        public void run() {
            // once the conference exists, stop the timer after it has reached 120
            if (YyktPlayActivity.this.conferenceService.isCreated()) {
                // Worked numbers: from 30, nine runs after the conference exists reach 120 and
                // stop the executor; until then each run sends type 109 with 2 and 0, which a
                // teacher with a conference answers with an invite.
                YyktPlayActivity.this.timer += 10;
                if (YyktPlayActivity.this.timer >= 120) {
                    YyktPlayActivity.this.timerService.shutdown();
                }
            }
            YyktPlayActivity.this.sendMsgTypeYykt109(2, 0);
        }
    }

    private void initSpeakView() {
    }

    @JavascriptInterface
    public void jsCallLazi(String sgf, String path, int movement) {
        // JavaScript interface calls arrive on a WebView background thread, so the cache update
        // and the send move to the UI thread.
        runOnUiThread(() -> {
            if (this.sgfCache == null) {
                this.sgfCache = new SgfCache(sgf, path);
            } else {
                this.sgfCache.setSgf(sgf);
                this.sgfCache.setPath(path);
            }
            this.sendMsgTypeYykt104();
        });
    }

    @JavascriptInterface
    public void changeTurn(int turn) {
        runOnUiThread(() -> {
            // Turn 1 shows the black stone, any other value the white one.
            final int turnDrawable = turn == 1 ? R.drawable.black_default : R.drawable.white_default;
            ivTurnBW.setImageDrawable(getResources().getDrawable(turnDrawable));
        });
    }

    @JavascriptInterface
    public void boardSize(final int size) {
        runOnUiThread(() -> {
            // Keeps the field and label in line with the size the page actually uses.
            YyktPlayActivity.this.boardSize = size;
            YyktPlayActivity.this.tvBoardSize.setText("" + size + "路棋盘");
        });
    }

}
