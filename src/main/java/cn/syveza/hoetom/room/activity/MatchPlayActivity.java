/*
 * Runs the live screen for one Go match between a black and a white player, which a teacher or
 * guests can also watch. It loads the match through a detail presenter and replays the recorded
 * moves onto the board view. It keeps the main clock, the seconds periods and a request timer
 * running for the side to move. Local actions are sent to presenters and broadcast as typed group
 * messages: placing a stone, asking for a draw, a dianmu or a raisin judgment, resigning,
 * commenting and leaving. The msgType callbacks apply the same changes when those messages arrive
 * from other clients. State is shared through infoDetail (status, result, timers), playDetail
 * (moves, clocks, guest count) and operatorType (the pending request). Setup runs in two stages:
 * initData first, then successPlayDetail once the detail arrives.
 */
package cn.syveza.hoetom.room.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.constant.RoleEnum;
import cn.syveza.common.constant.TimeCons;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.AndroidUtils;
import cn.syveza.common.utils.DateUtil;
import cn.syveza.common.utils.SPUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.ChessTimeUtils;
import cn.syveza.common.utils.countDownTimers.GameStartCountDownTimer;
import cn.syveza.common.views.Go.Board;
import cn.syveza.common.views.Go.MaitchTileView;
import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.BOWFunction;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.common.views.Go.util.MarkFunction;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.SettingSharedPreferenceUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.hx.match.MatchMessageListener;
import cn.syveza.hoetom.common.hx.match.MatchMessageReceiveService;
import cn.syveza.hoetom.common.hx.match.MatchMessageSenderService;
import cn.syveza.hoetom.common.hx.match.model.MsgType203;
import cn.syveza.hoetom.common.hx.match.model.MsgType204;
import cn.syveza.hoetom.common.hx.match.model.MsgType205;
import cn.syveza.hoetom.common.hx.match.model.MsgType206;
import cn.syveza.hoetom.common.hx.match.model.MsgType207;
import cn.syveza.hoetom.common.hx.match.model.MsgType208;
import cn.syveza.hoetom.common.hx.match.model.MsgType209;
import cn.syveza.hoetom.common.hx.match.model.MsgType210;
import cn.syveza.hoetom.common.hx.match.model.MsgType211;
import cn.syveza.hoetom.common.hx.match.model.MsgType212;
import cn.syveza.hoetom.common.hx.match.model.MsgType213;
import cn.syveza.hoetom.common.hx.match.model.MsgType214;
import cn.syveza.hoetom.common.hx.match.model.MsgType215;
import cn.syveza.hoetom.common.hx.match.model.MsgType216;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.MatchPlayCommentAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGuest;
import cn.syveza.hoetom.room.model.MatchPlayComment;
import cn.syveza.hoetom.room.presenter.IMatchAudioPresenter;
import cn.syveza.hoetom.room.presenter.IMatchPlayDetailPresenter;
import cn.syveza.hoetom.room.presenter.IMatchPlayGuestPresenter;
import cn.syveza.hoetom.room.presenter.IMatchPlayPresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchAudioPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.MatchPlayDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.MatchPlayGuestPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.MatchPlayPresenterImpl;
import cn.syveza.hoetom.room.view.IMatchAudioView;
import cn.syveza.hoetom.room.view.IMatchPlayDetailView;
import cn.syveza.hoetom.room.view.IMatchPlayGuestView;
import cn.syveza.hoetom.room.view.IMatchPlayView;
import cn.syveza.hoetom.room.vo.MatchPlayBundle;
import cn.syveza.hoetom.room.vo.MatchPlayVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter view interfaces so each presenter can call back here,
 * MatchMessageListener to receive the group messages, and the board callback interfaces so board
 * events reach this activity.
 */
public class MatchPlayActivity extends BaseActivity implements IMatchPlayDetailView, IMatchPlayView, IMatchPlayGuestView, IMatchAudioView, MatchMessageListener, Function, MarkFunction, BOWFunction {

    @BindView(R.id.tv_game_step_count)
    TextView tvGameStepCount;
    @BindView(R.id.tv_let_number)
    TextView tvLetNumber;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R.id.cb_mark_on_off)
    CheckBox cbMarkOnOff;
    @BindView(R.id.cb_lazi_on_off)
    CheckBox cbLaziOnOff;
    @BindView(R.id.cb_seconds_on_off)
    CheckBox cbSecondsOnOff;
    @BindView(R.id.cb_two_on_off)
    CheckBox cbTwoOnOff;
    @BindView(R.id.cb_cl_on_off)
    CheckBox cbClOnOff;
    @BindView(R.id.btn_draw_dianmu_agree)
    Button btnDrawDianmuAgree;
    @BindView(R.id.btn_draw_dianmu_refuse)
    Button btnDrawDianmuRefuse;
    @BindView(R.id.rl_draw_dianmu_await_show)
    RelativeLayout rlDrawDianmuAwaitShow;
    @BindView(R.id.rl_draw_dianmu_show)
    RelativeLayout rlDrawDianmuShow;
    @BindView(R.id.tv_draw_dianmu_countdown)
    TextView tvDrawDianmuCountdown;
    @BindView(R.id.tv_draw_dianmu_title)
    TextView tvDrawDianmuTitle;
    @BindView(R.id.tv_await_countdown)
    TextView tvAwaitCountdown;
    @BindView(R.id.ll_all_tab_show)
    LinearLayout llAllTabShow;
    @BindView(R.id.ll_bottom_comment_show)
    LinearLayout llBottomCommentShow;
    @BindView(R.id.tv_count_down_day)
    TextView tvCountDownDay;
    @BindView(R.id.tv_count_down_hour)
    TextView tvCountDownHour;
    @BindView(R.id.tv_count_down_min)
    TextView tvCountDownMin;
    @BindView(R.id.tv_count_down_second)
    TextView tvCountDownSecond;
    @BindView(R.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R.id.tv_nick_name_b)
    TextView tvNickNameB;
    @BindView(R.id.iv_header_b)
    ImageView ivHeaderB;
    @BindView(R.id.iv_header_border_b)
    ImageView ivHeaderBorderB;
    @BindView(R.id.tv_b_on_off_line)
    TextView tvBOnOffLine;
    @BindView(R.id.iv_header_bg_b)
    ImageView ivHeaderBgB;
    @BindView(R.id.tv_dan_b)
    TextView tvDanB;
    @BindView(R.id.tv_game_seconds_length_b)
    TextView tvGameSecondsLengthB;
    @BindView(R.id.tv_game_seconds_number_b)
    TextView tvGameSecondsNumberB;
    @BindView(R.id.ll_time_b)
    LinearLayout llTimeB;
    @BindView(R.id.tv_game_length_b)
    TextView tvGameLengthB;
    @BindView(R.id.tv_nick_name_w)
    TextView tvNickNameW;
    @BindView(R.id.iv_header_w)
    ImageView ivHeaderW;
    @BindView(R.id.iv_header_border_w)
    ImageView ivHeaderBorderW;
    @BindView(R.id.tv_w_on_off_line)
    TextView tvWOnOffLine;
    @BindView(R.id.iv_header_bg_w)
    ImageView ivHeaderBgW;
    @BindView(R.id.tv_dan_w)
    TextView tvDanW;
    @BindView(R.id.tv_game_seconds_length_w)
    TextView tvGameSecondsLengthW;
    @BindView(R.id.tv_game_seconds_number_w)
    TextView tvGameSecondsNumberW;
    @BindView(R.id.ll_time_w)
    LinearLayout llTimeW;
    @BindView(R.id.tv_game_length_w)
    TextView tvGameLengthW;
    /**
     * Board view; initPlayBoard takes its Board into mBoard, and each redraw hands the same Board
     * back after replaying the moves into it.
     */
    @BindView(R.id.m_tile_view)
    MaitchTileView mTileView;
    @BindView(R.id.ll_tab_one)
    LinearLayout llTabOne;
    @BindView(R.id.ll_tab_two)
    LinearLayout llTabTwo;
    @BindView(R.id.ll_tab_three)
    LinearLayout llTabThree;
    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;
    @BindView(R.id.tv_match_play_result)
    TextView tvMatchPlayResult;
    @BindView(R.id.iv_match_play_set)
    ImageView ivMatchPlaySet;
    @BindView(R.id.lv_comment)
    ListView commentListView;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * Mark toggle kept only in memory, so each launch starts with marks off; a redraw ORs it with
     * the ended status to set the board's isShowSign.
     */
    private boolean switchSign = false;
    /**
     * Match bundle from the launching intent. Besides player ids and rules, it holds the live game
     * status, the result and the three running timers, so every timer method depends on it being
     * set.
     */
    private MatchPlayBundle infoDetail;
    /**
     * Match detail from the server, null until successPlayDetail. After that it is the source of
     * the move list, the replay cursor, both clocks, both online states and the guest count.
     */
    private MatchPlayVo playDetail;
    private SysUser loginUser;
    private Long loginUserId;
    private Board mBoard;
    /**
     * Role from the bundle; TEACHER and STUDENT get their own presence messages, and any other
     * role is handled as a guest.
     */
    private RoleEnum currenRole;
    /**
     * Group message receiver, created in successPlayDetail and closed in onDestroy.
     */
    private MatchMessageReceiveService receiveService;
    /**
     * Request in progress: 0 none, 1 draw, 2 dianmu, 3 raisin. It is set both when this user asks
     * and when a request arrives, and cleared by refusals and by OtherFinishableImpl when the
     * reply window runs out.
     */
    private Integer operatorType = 0;
    /**
     * Countdown to the lesson start, created at most once in showCountDown and cancelled in
     * onDestroy.
     */
    private GameStartCountDownTimer mCountDownYearUtils;
    /**
     * One confirmation dialog shared by the draw, raisin and resign actions; each use overwrites
     * its title and both button listeners before showing it.
     */
    private CommonDialog commonDialog;
    /**
     * Comments in display order, holding both received and locally sent ones; the list and its
     * adapter are created on the first comment.
     */
    private List<MatchPlayComment> comments;
    private MatchPlayCommentAdapter commentAdapter;
    /**
     * Point reported by putTwoLazi and used by the confirm and arrow buttons. Before the board
     * reports a point these are null, so an arrow click throws while unboxing, and onClick's catch
     * logs it.
     */
    private Integer currentX;
    private Integer currentY;
    /**
     * Each presenter is created once in initPresenter and given this activity as its view.
     */
    private IMatchPlayDetailPresenter playDetailPresenter;
    private IMatchPlayPresenter playPresenter;
    private IMatchPlayGuestPresenter guestPresenter;
    private IMatchAudioPresenter audioPresenter;

    @Override
    protected void initWindow() {
        // Keeps the screen on unless the inverse flag saved by the cb_cl_on_off toggle is set. The
        // flag is read only here, so a toggle takes effect the next time the screen opens.
        super.initWindow();
        Window window = getWindow();
        boolean cancelAlwaysBright = (boolean) SPUtils.get(mContext, "cancel_play_always_bright", false);
        if (!cancelAlwaysBright) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void initData() {
        // Order matters: the login user is needed for presence and comments, and initBundle needs
        // the bound views. Presenters must exist before the detail request, and the board is
        // fetched before any redraw.
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        initSet();
        initBundle();
        initPresenter();
        initPlayBoard();
        // Only requests the detail; setup continues in successPlayDetail when the presenter
        // reports success.
        playDetailPresenter.playDetail(infoDetail.getLessonEnrollId());
    }

    private void initPlayBoard() {
        // Posted to the UI thread. It registers this activity as the board's listener and as its
        // mark and BOW callbacks, so board events arrive in the callback methods below.
        runOnUiThread(() -> {
            mBoard = mTileView.getBoard();
            mBoard.setListener(this);
            mBoard.setMarkFunction(this);
            mBoard.setBowFunction(this);
            mTileView.setBoard(mBoard);
            fillTizi();
        });
    }

    private void initSet() {
        // Each sound, double-tap and screen setting box starts from its saved setting; the mark
        // box starts from switchSign.
        cbMarkOnOff.setChecked(switchSign);
        cbLaziOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_lazi_sound"));
        cbSecondsOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound"));
        cbTwoOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_two_lazi"));
        cbClOnOff.setChecked(SettingSharedPreferenceUtil.getSetting(mContext, "key_always_bright"));
    }

    @Override
    protected void initEvent() {

    }

    private void initBundle(){
        // Reads the match bundle under "detail" and the role under "currentRole"; initDataView
        // uses both, so it runs only after they are set.
        Bundle bundle = IntentUtils.getBundle(this);
        infoDetail = (MatchPlayBundle) bundle.getSerializable("detail");
        currenRole = (RoleEnum) bundle.getSerializable("currentRole");
        initDataView();
    }

    private void initPresenter() {
        // Each presenter is created only if still null, so repeated calls keep the existing
        // instances.
        if (playDetailPresenter == null) playDetailPresenter = new MatchPlayDetailPresenterImpl(mContext, this);
        if (playPresenter == null) playPresenter = new MatchPlayPresenterImpl(mContext, this);
        if (guestPresenter == null) guestPresenter = new MatchPlayGuestPresenterImpl(mContext, this);
        if (audioPresenter == null) audioPresenter = new MatchAudioPresenterImpl(mContext, this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void onClick(View view) {
        try {
            // The second-sound setting is read on every click and passed to the board when a stone
            // is confirmed. Every branch sits inside the try, so any exception is logged and that
            // click is dropped.
            super.onClick(view);
            boolean isSeconds = SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound");
            switch (view.getId()) {
                case R.id.btn_count_down_back:
                case R.id.rl_back:
                    dealBack();
                    break;
                case R.id.tv_lazi_ok:
                    // Places a stone at the point stored by putTwoLazi. On success the bottom bar
                    // returns to the second tab; on failure a toast says the point is not allowed.
                    boolean lazi_status = mTileView.put(currentX, currentY, isSeconds);
                    if (lazi_status) {
                        showLlTab(View.GONE, View.VISIBLE, View.GONE);
                    } else {
                        ToastUtil.getInstance(mContext).shortToast("此处不能落子");
                    }
                    break;
                case R.id.tv_draw:
                    dealApplyDraw();
                    break;
                case R.id.tv_raisin:
                    dealApplyRaisin();
                    break;
                case R.id.tv_give_up:
                    dealGiveUp();
                    break;
                case R.id.iv_match_play_set:
                    // Opens the settings panel; btn_set_cancel hides it again.
                    rlSet.setVisibility(View.VISIBLE);
                    break;
                case R.id.cb_mark_on_off:
                    dealSwitchMark();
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
                case R.id.cb_cl_on_off:
                    SettingSharedPreferenceUtil.saveSetting(mContext, "key_always_bright", cbClOnOff.isChecked());
                    // Also stores the inverse flag that initWindow reads on the next launch.
                    SPUtils.put(mContext, "cancel_play_always_bright", !cbClOnOff.isChecked());
                    break;
                case R.id.btn_set_cancel:
                    rlSet.setVisibility(View.GONE);
                    break;
                case R.id.tv_comment_send:
                    // The text is trimmed here, and dealSendComment rejects it if nothing is left.
                    dealSendComment(etComment.getText().toString().trim());
                    break;
                case R.id.tv_dimu_apply:
                    dealAppDianmu();
                    break;
                case R.id.iv_down_end:
                    // The codes follow upOrDown's mapping: 1 first, 2 back one, 3 back ten, 4
                    // forward one, 5 forward ten; 6 falls to the last-move branch.
                    upOrDown(6);
                    break;
                case R.id.iv_up_start:
                    upOrDown(1);
                    break;
                case R.id.iv_up_one:
                    upOrDown(2);
                    break;
                case R.id.iv_up_ten:
                    upOrDown(3);
                    break;
                case R.id.iv_down_one:
                    upOrDown(4);
                    break;
                case R.id.iv_down_ten:
                    upOrDown(5);
                    break;
                case R.id.iv_up:
                    // Moves the pending point up by one, clamped at 0; currentY 0 stays 0 and 5
                    // becomes 4.
                    int muTop = currentY > 0 ? currentY - 1 : 0;
                    mTileView.putUpOrDownOrLeftOrRight(currentX, muTop);
                    break;
                case R.id.iv_down:
                    // Moves down by one, capped at 18: currentY 17 becomes 18, and 18 stays 18.
                    int mdDown = (currentY + 1) < 18 ? (currentY + 1) : 18;
                    mTileView.putUpOrDownOrLeftOrRight(currentX, mdDown);
                    break;
                case R.id.iv_left:
                    // Moves left, floored at 0 the same way.
                    int mlLeft = (currentX - 1) > 0 ? (currentX - 1) : 0;
                    mTileView.putUpOrDownOrLeftOrRight(mlLeft, currentY);
                    break;
                case R.id.iv_right:
                    // Moves right, capped at 18 the same way.
                    int mrRight = (currentX + 1) < 18 ? (currentX + 1) : 18;
                    mTileView.putUpOrDownOrLeftOrRight(mrRight, currentY);
                    break;
            }
        } catch (Exception e) {
            Log.e("----matchplay---:", e.getMessage());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.match_play_activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first runs dealBack, which announces leaving and finishes, and then still
        // passes the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) dealBack();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goes fullscreen only when AndroidUtils.isShowTop reports false for the window manager;
        // this check runs on every resume.
        WindowManager vm = (WindowManager) getSystemService(WINDOW_SERVICE);
        boolean isShowTop = AndroidUtils.isShowTop(vm);
        if (!isShowTop) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver, the start countdown and the dialog. The clock and request timers
        // are stopped only while the game is in progress (status 2).
        if (receiveService != null) receiveService.close();
        if (mCountDownYearUtils != null) mCountDownYearUtils.cancel();
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        if (infoDetail.getGameStatus() == 2) {
            stopLengthAndSecondLengthTimer();
            stopOtherTimer();
        }
        super.onDestroy();
    }

    /**
     * 初始化成功
     *
     * @param playDetail
     */
    @Override
    public void successPlayDetail(MatchPlayVo playDetail) {
        // Copies the server's status and result into infoDetail, because the display and timer
        // code reads them from there and not from playDetail.
        this.playDetail = playDetail;
        infoDetail.setGameStatus(playDetail.getGameStatus());
        infoDetail.setGameWinId(playDetail.getGameWinId());
        infoDetail.setGameWinPoint(playDetail.getGameWinPoint());
        infoDetail.setGameResultType(playDetail.getGameResultType());
        // The receiver for the match group is created only after playDetail is assigned, because
        // the message handlers read it.
        receiveService = new MatchMessageReceiveService(mContext, infoDetail.getGroupId());
        fillDataView();
        // Announces presence by role: a teacher sends 204 and a student sends 205, both with type
        // 1. Any other role is saved as a guest through the presenter, and successSaveGuest then
        // broadcasts 206.
        if (currenRole == RoleEnum.TEACHER) {
            sendMsgType204(1);
        } else if (currenRole == RoleEnum.STUDENT) {
            sendMsgType205(1);
        } else {
            HotongoRoomMatchLessonEnrollGuest guest = new HotongoRoomMatchLessonEnrollGuest();
            guest.setLessonEnrollId(infoDetail.getLessonEnrollId());
            guest.setGuestId(loginUserId);
            guest.setGuestName(loginUser.getUserNickName());
            guest.setGuestHeader(loginUser.getUserHeader());
            guest.setGuestDan(loginUser.getUserLevel());
            guest.setGuestHxName(loginUser.getUserHxName());
            guestPresenter.saveGuest(guest);
        }
    }

    /**
     * 落子后的返回消息
     *
     * @param objects
     * @return
     */
    @Override
    public Object chess(Object... objects) {
        // Board callback whose arguments arrive in a fixed order: column, row, replay count,
        // socket id and bw. The casts fail if that order or the types change.
        int column = (int) objects[0];
        int row = (int) objects[1];
        int upOrDownCount = (int) objects[2];
        int webSocketId = (int) objects[3];
        int bw = (int) objects[4];
        acceptOneStep(column, row, upOrDownCount, webSocketId, bw);
        return null;
    }

    /**
     * 接收落子消息
     *
     * @param column
     * @param row
     * @param upOrDownCount
     * @param bw
     * @param webSocketId
     */
    private void acceptOneStep(int column, int row, int upOrDownCount, int webSocketId, int bw) {
        // If the replay count is within the recorded list, the move was played from a replayed
        // position, so the list is rebuilt from the board's own steps. Otherwise the move is
        // appended. For example, a list of 30 entries with count 31 appends, and count 20
        // rebuilds.
        if (upOrDownCount <= playDetail.getStepList().size()) {
            playDetail.stepsStrToList(mBoard.getSteps());
        } else {
            playDetail.addSteps(column, row, bw);
        }
        playDetail.setBw(bw);
        playDetail.setUpOrDownCount(upOrDownCount);
        // Handicap entries are excluded from the count: 23 entries with let number 3 give 20
        // moves, and a null list gives 0.
        playDetail.setStepCount((playDetail.getStepList() == null ? 0 : playDetail.getStepList().size() - infoDetail.getGameLetNumber()));
        refreshPlayBoard(playDetail.getStepsListByCount(playDetail.getUpOrDownCount()));
        showStepCountView(playDetail.getStepCount());
        // The move is saved through the presenter first and then broadcast with the serialized
        // steps and the current clock values, so other clients receive the same state.
        playPresenter.saveLessonEnrollGo(playDetail, infoDetail.getGameSecondsLength());
        sendMsgType207();
    }

    @Override
    public Object putMark() {
        return null;
    }

    @Override
    public Object putBOWLazi(int type, int webSocketId) {
        return null;
    }

    /**
     * 开启准备落子状态
     *
     * @param objects
     * @return
     */
    @Override
    public Object putTwoLazi(Object... objects) {
        // Stores the point the board reported and switches the bottom bar to the third tab, where
        // tv_lazi_ok confirms the stone and the arrows adjust the point.
        currentX = (int) objects[0];
        currentY = (int) objects[1];
        showLlTab(View.GONE, View.GONE, View.VISIBLE);
        return null;
    }

    /**
     * 加入/离开消息
     *
     * @param msgType204
     */
    @Override
    public void msgType204(MsgType204 msgType204) {
        infoDetail.getLessonEnrollId().equals(msgType204.getLessonEnrollId());
    }

    /**
     * 学生在线/离线消息
     *
     * @param msgType205
     */
    @Override
    public void msgType205(MsgType205 msgType205) {
        // Messages for other matches in the group are ignored. The student id decides whether the
        // black or the white online state changes, and an id that matches neither only refreshes
        // the labels.
        if (infoDetail.getLessonEnrollId().equals(msgType205.getLessonEnrollId())) {
            runOnUiThread(() -> {
                Integer status = msgType205.getInOrLeave();
                Long studentId = msgType205.getStudentId();
                if (infoDetail.getBlackUser().equals(studentId)) {
                    playDetail.setBlackStatus(status);
                } else if (infoDetail.getWhiteUser().equals(studentId)) {
                    playDetail.setWhiteStatus(status);
                }
                onOrOffLine();
            });
        }
    }

    @Override
    public void studentInOrLeave() {

    }

    @Override
    public void msgType203(MsgType203 msgType203) {

    }

    /**
     * 观众人数改变消息
     *
     * @param msgType206
     */
    @Override
    public void msgType206(MsgType206 msgType206) {
        if (infoDetail.getLessonEnrollId().equals(msgType206.getLessonEnrollId())) {
            runOnUiThread(() -> {
                // Adds or removes one viewer for each message, treating a null count as 0 and
                // never storing less than 0. From 0, a leave message gives -1, and 0 is stored.
                Integer count = playDetail.getGuestCount();
                count = (count == null ? 0 : count);
                count = msgType206.getInOrLeave() == 1 ? ++count : --count;
                playDetail.setGuestCount((count > 0 ? count : 0));
                tvMatchPlayResult.setText("观战人数：" + playDetail.getGuestCount() + "人");
            });
        }
    }

    /**
     * 每次下棋后发送的消息
     *
     * @param msgType207
     */
    @Override
    public void msgType207(MsgType207 msgType207) {
        if (infoDetail.getLessonEnrollId().equals(msgType207.getLessonEnrollId())) {
            runOnUiThread(() -> {
                // Takes both main clocks and both period counts from the sender. Each side's
                // current period length is reset to the configured length before the moves are
                // replaced and redrawn.
                playDetail.setGameLengthB(msgType207.getGameLengthB());
                playDetail.setGameLengthW(msgType207.getGameLengthW());
                playDetail.setGameSecondsNumberB(msgType207.getGameSecondsNumberB());
                playDetail.setGameSecondsNumberW(msgType207.getGameSecondsNumberW());
                playDetail.setGameSecondsLengthB(infoDetail.getGameSecondsLength());
                playDetail.setGameSecondsLengthW(infoDetail.getGameSecondsLength());
                //刷新棋步
                playDetail.setSteps(msgType207.getSteps());
                playDetail.stepsStrToList(msgType207.getSteps());
                //刷新步数
                playDetail.setStepCount((playDetail.getStepList() == null ? 0 : playDetail.getStepList().size() - infoDetail.getGameLetNumber()));
                // The redraw goes through checkLazi, which also restarts this client's clock for
                // the side now to move.
                refreshPlayBoard(playDetail.getStepList());
            });
        }
    }

    /**
     * 申请和棋的消息
     *
     * @param msgType208
     */
    @Override
    public void msgType208(MsgType208 msgType208) {
        if (infoDetail.getLessonEnrollId().equals(msgType208.getLessonEnrollId())) {
            // operatorType is set for every role, but only students answer. The answering player's
            // clock stops and the reply panel opens with a TEN_TIME window, as request timer type
            // 2.
            operatorType = 1;
            if (currenRole == RoleEnum.STUDENT) {
                runOnUiThread(() -> {
                    stopLengthAndSecondLengthTimer();
                    showMessageDialog(208, null, null);
                    startOtherTimer(2, TimeCons.TEN_TIME);
                });
            }
        }
    }

    /**
     * 拒绝和棋的消息
     *
     * @param msgType209
     */
    @Override
    public void msgType209(MsgType209 msgType209) {
        if (infoDetail.getLessonEnrollId().equals(msgType209.getLessonEnrollId())) {
            // A refusal clears the pending request. Students also stop the request timer, hide
            // both panels and restart their clock.
            operatorType = 0;
            if (currenRole == RoleEnum.STUDENT) {
                runOnUiThread(() -> {
                    stopOtherTimer();
                    showDialog(View.GONE, View.GONE);
                    executionMatchLengthTimer();
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝和棋");
                });
            }
        }
    }

    /**
     * 申请点目的消息
     *
     * @param msgType210
     */
    @Override
    public void msgType210(MsgType210 msgType210) {
        if (infoDetail.getLessonEnrollId().equals(msgType210.getLessonEnrollId())) {
            operatorType = 2;
            if (currenRole == RoleEnum.STUDENT) {
                runOnUiThread(() -> {
                    stopLengthAndSecondLengthTimer();
                    showMessageDialog(210, null, null);
                    startOtherTimer(2, TimeCons.TEN_TIME);
                });
            }
        }
    }

    /**
     * 拒绝点目的消息
     *
     * @param msgType211
     */
    @Override
    public void msgType211(MsgType211 msgType211) {
        // The role check is in the outer condition, so on non-student clients operatorType stays 2
        // after a dianmu refusal.
        if (infoDetail.getLessonEnrollId().equals(msgType211.getLessonEnrollId()) && currenRole == RoleEnum.STUDENT) {
            operatorType = 0;
            runOnUiThread(() -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                executionMatchLengthTimer();
                ToastUtil.getInstance(mContext).shortToast("对方拒绝点目");
            });
        }
    }

    /**
     * 拒绝点目获胜的结果
     *
     * @param msgType212
     */
    @Override
    public void msgType212(MsgType212 msgType212) {
        // Sent when the dianmu result is rejected; the toast shows the rejected point value and
        // play resumes with the clock restarted.
        if (infoDetail.getLessonEnrollId().equals(msgType212.getLessonEnrollId()) && currenRole == RoleEnum.STUDENT) {
            operatorType = 0;
            runOnUiThread(() -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                executionMatchLengthTimer();
                ToastUtil.getInstance(mContext).shortToast("对方拒绝点目结果：" + msgType212.getGameWinPoint() + "目");
            });
        }
    }

    /**
     * 对弈结束消息
     *
     * @param msgType213
     */
    @Override
    public void msgType213(MsgType213 msgType213) {
        if (infoDetail.getLessonEnrollId().equals(msgType213.getLessonEnrollId())) {
            runOnUiThread(() -> {
                // isSend is false here, so the result is shown as a toast and not broadcast again.
                successEndPlay(msgType213.getGameWinId(), msgType213.getGameWinPoint(), msgType213.getGameResultType(), false);
            });
        }
    }

    /**
     * 评论消息
     *
     * @param msgType214
     */
    @Override
    public void msgType214(MsgType214 msgType214) {
        if (infoDetail.getLessonEnrollId().equals(msgType214.getLessonEnrollId())) {
            runOnUiThread(() -> {
                // Builds a comment from the sender's fields with type 1, then creates the list and
                // adapter on first use or refreshes the existing adapter.
                MatchPlayComment comment = new MatchPlayComment();
                comment.setLessonEnrollId(infoDetail.getLessonEnrollId());
                comment.setUserId(msgType214.getFromUserId());
                comment.setUserNickName(msgType214.getFromNickName());
                comment.setUserHeader(msgType214.getFromHeader());
                comment.setUserDan(msgType214.getFromDan());
                comment.setCommentContent(msgType214.getCommentContent());
                comment.setCommentType(1);
                if (comments == null) comments = new ArrayList<>();
                comments.add(comment);
                if (commentAdapter == null) {
                    commentAdapter = new MatchPlayCommentAdapter(mContext, comments);
                    commentListView.setAdapter(commentAdapter);
                } else {
                    commentAdapter.upData(comments);
                }
            });
        }
    }

    /**
     * 申请提子判断的消息
     *
     * @param msgType215
     */
    @Override
    public void msgType215(MsgType215 msgType215) {
        if (infoDetail.getLessonEnrollId().equals(msgType215.getLessonEnrollId())) {
            // Same flow as a draw request, but it records the raisin request (3) and opens the
            // raisin prompt.
            operatorType = 3;
            if (currenRole == RoleEnum.STUDENT) {
                runOnUiThread(() -> {
                    stopLengthAndSecondLengthTimer();
                    showMessageDialog(215, null, null);
                    startOtherTimer(2, TimeCons.TEN_TIME);
                });
            }
        }
    }

    /**
     * 拒绝提子判断的消息
     *
     * @param msgType216
     */
    @Override
    public void msgType216(MsgType216 msgType216) {
        if (infoDetail.getLessonEnrollId().equals(msgType216.getLessonEnrollId())) {
            // Unlike the dianmu refusal, operatorType is cleared for every role; only students
            // restart their clock.
            operatorType = 0;
            if (currenRole == RoleEnum.STUDENT) {
                runOnUiThread(() -> {
                    stopOtherTimer();
                    showDialog(View.GONE, View.GONE);
                    executionMatchLengthTimer();
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝提子判胜负");
                });
            }
        }
    }

    /**
     * 发送加入/离开消息
     *
     * @param type
     */
    private void sendMsgType204(int type) {
        // Type 1 on entry (successPlayDetail) and 2 on exit (dealBack).
        MsgType204 send = new MsgType204(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), type, loginUserId);
        MatchMessageSenderService.sendMsgType204(send);
    }

    /**
     * 发送学生在线/离线消息
     *
     * @param type
     */
    private void sendMsgType205(int type) {
        MsgType205 send = new MsgType205(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), type, loginUserId);
        MatchMessageSenderService.sendMsgType205(send);
        // Any student who is not the black player is treated as white. The local online state is
        // updated and saved through the presenter, and the labels refresh, in the same call that
        // broadcasts.
        boolean isBlack = infoDetail.getBlackUser().equals(loginUserId) ? true : false;
        if (isBlack) {
            playDetail.setBlackStatus(type);
        } else {
            playDetail.setWhiteStatus(type);
        }
        playPresenter.studentInOrLeave(infoDetail.getLessonEnrollId(), isBlack, type);
        onOrOffLine();
    }

    /**
     * 发送观战加入/离开消息
     *
     * @param type
     */
    private void sendMsgType206(int type) {
        // Carries the guest's nickname, chat name, avatar and level with the join or leave type.
        MsgType206 send = new MsgType206(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), type, loginUserId, loginUser.getUserNickName(), loginUser.getUserHxName(), loginUser.getUserHeader(), loginUser.getUserLevel());
        MatchMessageSenderService.sendMsgType206(send);
    }

    /**
     * 发送每次落子后的消息
     */
    private void sendMsgType207() {
        // The step string comes from stepsListToStr, so it reflects the list as updated by
        // acceptOneStep; the clocks are the values at send time.
        MsgType207 send = new MsgType207(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(),
                infoDetail.getLessonEnrollId(), loginUserId, playDetail.stepsListToStr(), infoDetail.getGameLetNumber(),
                playDetail.getGameLengthB(), playDetail.getGameLengthW(), playDetail.getGameSecondsNumberB(), playDetail.getGameSecondsNumberW());
        MatchMessageSenderService.sendMsgType207(send);
    }

    /**
     * 发送申请和棋消息
     */
    private void sendMsgType208() {
        MsgType208 send = new MsgType208(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId);
        MatchMessageSenderService.sendMsgType208(send);
    }

    /**
     * 发送申请提子判断消息
     */
    private void sendMsgType215() {
        MsgType215 send = new MsgType215(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId);
        MatchMessageSenderService.sendMsgType215(send);
    }

    /**
     * 发送申请点目消息
     */
    private void sendMsgType210() {
        MsgType210 send = new MsgType210(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId);
        MatchMessageSenderService.sendMsgType210(send);
    }

    /**
     * 对弈结束成功
     */
    @Override
    public void successEndPlay(Long winnerId, String winScore, int resultType, boolean isSend) {
        // Reached from the presenter after endPlay and from an incoming 213. It closes any request
        // panel and stops all timers before status 3 and the result are written to infoDetail.
        showDialog(View.GONE, View.GONE);
        stopOtherTimer();
        stopLengthAndSecondLengthTimer();
        infoDetail.setGameStatus(3);
        infoDetail.setGameWinId(winnerId);
        infoDetail.setGameWinPoint(winScore);
        infoDetail.setGameResultType(resultType);
        if (isSend) {
            // Only the client that ended the game broadcasts 213; receivers show the toast
            // instead.
            MatchMessageSenderService.sendMsgType213(new MsgType213(infoDetail.getGroupId(), infoDetail.getRoomId(),
                    infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId, winnerId, winScore, resultType));
        } else {
            showToastResult(resultType, winnerId, winScore, true);
        }
        // Status is already 3 here, so the label shows the result text rather than the guest
        // count.
        showToastResult(resultType, winnerId, winScore, false);
        showPlayDetail();
        initBottomBtnView();
        // With status 3, checkLazi sets the board's bw to 0 and does not restart any clock.
        checkLazi();
    }

    /**
     * 确认点目接收成功
     */
    @Override
    public void successStartDianmu(HotongoRoomMatchLessonEnroll enroll) {
        // Shows the prompt with the proposed winner and points (type -1), which the player accepts
        // or rejects.
        showMessageDialog(-1, enroll.getGameWinId(), enroll.getGameWinPoint());
    }

    /**
     * 根据比分结果显示相应的字样
     */
    private void showToastResult(int type, Long winnerId, String winScore, boolean isDialog) {
        // Result types: 0 and 1 name the winning colour, 2 is a draw, 3 adds the winning points,
        // and any other type names the colour or a tie. The winner is black only when winnerId
        // equals the black user id.
        boolean isBlack = infoDetail.getBlackUser().equals(winnerId) ? true : false;
        String result = null;
        if (type == 0) {
            result = isBlack ? "黑中盘胜" : "白中盘胜";
        } else if (type == 1) {
            result = isBlack ? "白超时负" : "黑超时负";
        } else if (type == 2) {
            result = "和棋";
        } else if (type == 3) {
            result = isBlack ? "黑胜" + winScore + "目" : "白胜" + winScore + "目";
        } else {
            // For the fallback type, a winnerId of 0 means a tie; endMatch uses 0L for drawn
            // raisin results.
            result = winnerId == 0 ? "平局" : isBlack ? "黑胜" : "白胜";
        }
        if (isDialog) {
            ToastUtil.getInstance(mContext).shortToast(result);
        } else {
            // While the game is pending or in progress the label shows the guest count; the result
            // text appears only after it ends.
            if (infoDetail.getGameStatus() == 1 || infoDetail.getGameStatus() == 2) {
                tvMatchPlayResult.setText("观战人数：" + playDetail.getGuestCount() + "人");
            } else {
                tvMatchPlayResult.setText(result);
            }
        }
    }

    /**
     * 上一手下一手
     *
     * @param type 1：第一手，2：上一手，3：上十手，4：下一手，5：下十手，其他：最后一手
     */
    private void upOrDown(int type) {
        // Moves the replay cursor between rzCount (the handicap entries, set in fillDataView) and
        // the full list size.
        int rzCount = playDetail.getRzCount();
        int stepCount = playDetail.getStepList().size();
        int upOrDownCount = playDetail.getUpOrDownCount();
        if (type == 1) {
            // Jumping to the first move when already there only toasts and leaves the cursor
            // unchanged.
            if (upOrDownCount == rzCount) {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
            } else {
                upOrDownCount = rzCount;
            }
        } else if (type == 2 || type == 3) {
            // Steps back one or ten while above the handicap boundary; at the boundary it toasts
            // and stays there.
            if (upOrDownCount > rzCount) {
                upOrDownCount = upOrDownCount - (type == 2 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是第一手");
                upOrDownCount = rzCount;
            }
        } else if (type == 4 || type == 5) {
            // Steps forward one or ten while short of the end; at the end it toasts and stays
            // there.
            if (upOrDownCount < stepCount) {
                upOrDownCount = upOrDownCount + (type == 4 ? 1 : 10);
            } else {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
                upOrDownCount = stepCount;
            }
        } else {
            if (upOrDownCount == stepCount) {
                ToastUtil.getInstance(mContext).shortToast("已经是最后一手");
            } else {
                upOrDownCount = stepCount;
            }
        }
        // Clamps to rzCount..stepCount: with rzCount 2 and 50 steps, back ten from 5 gives -5 and
        // becomes 2, and forward ten from 45 gives 55 and becomes 50.
        upOrDownCount = upOrDownCount < rzCount ? rzCount : upOrDownCount;
        upOrDownCount = upOrDownCount >= stepCount ? stepCount : upOrDownCount;
        playDetail.setUpOrDownCount(upOrDownCount);
        List<String> stepList = playDetail.getStepsListByCount(upOrDownCount);
        // Handicap entries are subtracted from the shown count only when the let number is above
        // 1. With let number 3 and cursor 13, the label shows 10.
        if (infoDetail.getGameLetNumber() > 1) {
            showStepCountView(playDetail.getUpOrDownCount() - infoDetail.getGameLetNumber());
        } else {
            showStepCountView(playDetail.getUpOrDownCount());
        }
        refreshPlayBoard(stepList);
    }

    /**
     * 开始申请点目
     */
    private void dealAppDianmu() {
        // Only a student can ask, and only during play. A second dianmu request is refused while
        // one is pending.
        if (currenRole == RoleEnum.STUDENT && infoDetail.getGameStatus() == 2) {
            if (operatorType == 2) {
                ToastUtil.getInstance(mContext).shortToast("正在申请点目中，不能重复申请");
                return;
            }
            // Blocked when the logged-in player is white while expBw is 1, or black while expBw is
            // 2. expBw 1 selects black's clock and header elsewhere in this class.
            boolean isLoginWhite = loginUserId.equals(infoDetail.getWhiteUser()) ? true : false;
            isLoginWhite = isLoginWhite && mBoard.expBw == 1;
            boolean isLoginBlack = loginUserId.equals(infoDetail.getBlackUser()) ? true : false;
            isLoginBlack = isLoginBlack && mBoard.expBw == 2;
            if (!isLoginWhite && !isLoginBlack) {
                // Sent without a confirmation dialog: the clock stops, 210 goes out, and a
                // FIFTEEN_TIME wait starts as request timer type 1.
                operatorType = 2;
                stopLengthAndSecondLengthTimer();
                sendMsgType210();
                startOtherTimer(1, TimeCons.FIFTEEN_TIME);
            } else {
                ToastUtil.getInstance(mContext).shortToast("当前不是您的行棋权，不能申请和棋");
            }
        }
    }

    /**
     * 开始申请和棋
     */
    private void dealApplyDraw() {
        // Same role, status, duplicate and turn checks as dealAppDianmu, but the draw is confirmed
        // in the shared dialog first.
        if (currenRole == RoleEnum.STUDENT && infoDetail.getGameStatus() == 2) {
            if (operatorType == 1) {
                ToastUtil.getInstance(mContext).shortToast("正在申请和棋中，不能重复申请");
                return;
            }
            boolean isLoginWhite = loginUserId.equals(infoDetail.getWhiteUser()) ? true : false;
            isLoginWhite = isLoginWhite && mBoard.expBw == 1;
            boolean isLoginBlack = loginUserId.equals(infoDetail.getBlackUser()) ? true : false;
            isLoginBlack = isLoginBlack && mBoard.expBw == 2;
            if (!isLoginWhite && !isLoginBlack) {
                if (commonDialog == null) commonDialog = new CommonDialog(mContext);
                commonDialog.setTitleAndContent("提示", "你确定要申请和棋吗？");
                // Only the OK button stops the clock, sends 208 and starts the FIFTEEN_TIME wait;
                // cancel just hides the dialog.
                commonDialog.setOkBtnClickListener(o -> {
                    commonDialog.hide();
                    operatorType = 1;
                    stopLengthAndSecondLengthTimer();
                    sendMsgType208();
                    startOtherTimer(1, TimeCons.FIFTEEN_TIME);
                });
                commonDialog.setCancelBtnClickListener(o -> {
                    commonDialog.hide();
                });
                commonDialog.show();
            } else {
                ToastUtil.getInstance(mContext).shortToast("当前不是您的行棋权，不能申请和棋");
            }
        }
    }

    /**
     * 开始申请提子判胜负
     */
    private void dealApplyRaisin() {
        // Same checks as the draw request, using operatorType 3 and message 215.
        if (currenRole == RoleEnum.STUDENT && infoDetail.getGameStatus() == 2) {
            if (operatorType == 3) {
                ToastUtil.getInstance(mContext).shortToast("正在申请提子判断胜负中，不能重复申请");
                return;
            }
            boolean isLoginWhite = loginUserId.equals(infoDetail.getWhiteUser()) ? true : false;
            isLoginWhite = isLoginWhite && mBoard.expBw == 1;
            boolean isLoginBlack = loginUserId.equals(infoDetail.getBlackUser()) ? true : false;
            isLoginBlack = isLoginBlack && mBoard.expBw == 2;
            if (!isLoginWhite && !isLoginBlack) {
                if (commonDialog == null) commonDialog = new CommonDialog(mContext);
                commonDialog.setTitleAndContent("提示", "你确定要申请提子判胜负吗？");
                commonDialog.setOkBtnClickListener(o -> {
                    commonDialog.hide();
                    operatorType = 3;
                    stopLengthAndSecondLengthTimer();
                    sendMsgType215();
                    startOtherTimer(1, TimeCons.FIFTEEN_TIME);
                });
                commonDialog.setCancelBtnClickListener(o -> {
                    commonDialog.hide();
                });
                commonDialog.show();
            } else {
                ToastUtil.getInstance(mContext).shortToast("当前不是您的行棋权，不能申请提子判胜负");
            }
        }
    }

    /**
     * 认输
     */
    private void dealGiveUp() {
        // No role or status check here; the player still confirms in the shared dialog before
        // resigning.
        if (commonDialog == null) commonDialog = new CommonDialog(mContext);
        commonDialog.setTitleAndContent("提示", "您确定认输吗？");
        commonDialog.setOkBtnClickListener(o -> {
            commonDialog.hide();
            endMatch(0, null, null);
        });
        commonDialog.setCancelBtnClickListener(o -> {
            commonDialog.hide();
        });
        commonDialog.show();
    }

    /**
     * 结束棋局
     *
     * @param type 0：认输，1：超时，2：和棋，3：点目，4：提子
     */
    private void endMatch(int type, Long winnerId, String winScore) {
        // Picks the winner by end type: resigning gives the game to the other colour, and a
        // timeout with expBw 2 gives it to black, otherwise to white. A draw uses 0L, and dianmu
        // (3) keeps the given winner.
        if (type == 0) {
            winnerId = infoDetail.getBlackUser().equals(loginUserId) ? infoDetail.getWhiteUser() : infoDetail.getBlackUser();
        } else if (type == 1) {
            winnerId = mBoard.expBw == 2 ? infoDetail.getBlackUser() : infoDetail.getWhiteUser();
        } else if (type == 2) {
            winnerId = 0L;
        } else if (type == 4) {
            // For a raisin judgment the winner is chosen from the board's btc and wtc counts. With
            // btc 5 and wtc 3 white wins, equal counts give 0L, and otherwise black wins.
            winnerId = mBoard.btc > mBoard.wtc ? infoDetail.getWhiteUser() : mBoard.btc == mBoard.wtc ? 0L : infoDetail.getBlackUser();
        }
        // The presenter records the end; successEndPlay applies the result on this screen.
        playPresenter.endPlay(infoDetail.getLessonEnrollId(), winnerId, winScore, type);
    }

    /**
     * 退出
     */
    private void dealBack() {
        // Stops every clock and request timer, then sends the role's leave message before
        // finishing.
        stopLengthAndSecondLengthTimer();
        stopOtherTimer();
        if (currenRole == RoleEnum.TEACHER) {
            sendMsgType204(2);
        } else if (currenRole == RoleEnum.STUDENT) {
            sendMsgType205(2);
        } else {
            sendMsgType206(2);
            // A guest also lowers the local viewer count, never below 0, and asks the presenter to
            // delete its guest record.
            Integer guestCount = playDetail.getGuestCount();
            guestCount = (guestCount == null ? 0 : guestCount) - 1;
            playDetail.setGuestCount((guestCount > 0 ? guestCount : 0));
            guestPresenter.deleteGuest(infoDetail.getLessonEnrollId(), loginUserId);
        }
        finish();
    }

    private void dealSendComment(String comment) {
        // StrUtil.isEmpty rejects only null or empty text; the caller has already trimmed it.
        if (StrUtil.isEmpty(comment)) {
            ToastUtil.getInstance(mContext).shortToast("发送内容不能为空");
            return;
        }
        MsgType214 msg = new MsgType214(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId, loginUser.getUserNickName(), loginUser.getUserHeader(), loginUser.getUserHxName(), loginUser.getUserLevel(), 1, comment);
        msg.setMessageBody("评论");
        MatchPlayComment lastMsg = new MatchPlayComment();
        lastMsg.setLessonEnrollId(infoDetail.getLessonEnrollId());
        lastMsg.setUserId(msg.getFromUserId());
        lastMsg.setUserNickName(msg.getFromNickName());
        lastMsg.setUserHeader(msg.getFromHeader());
        lastMsg.setUserDan(msg.getFromDan());
        lastMsg.setCommentType(1);
        lastMsg.setCommentContent(msg.getCommentContent());
        // The comment is added to the local list and shown before it is sent, using the same
        // fields as incoming 214 comments.
        if (comments == null) comments = new ArrayList<>();
        comments.add(lastMsg);
        if (commentAdapter == null) {
            commentAdapter = new MatchPlayCommentAdapter(mContext, comments);
            commentListView.setAdapter(commentAdapter);
        } else {
            commentAdapter.upData(comments);
        }
        MatchMessageSenderService.sendMsgType214(msg);
        // The input is cleared after sending.
        etComment.setText("");
    }

    /**
     * 开启/关闭标记
     */
    private void dealSwitchMark() {
        // Flips the mark toggle and redraws the whole move list, since refreshPlayBoard reads
        // switchSign.
        switchSign = !switchSign;
        refreshPlayBoard(playDetail.getStepList());
    }

    @Override
    public Object apply(Object... objects) {

        return null;
    }

    private void checkLazi() {
        // Highlights the side to move while the game is pending or running, then sets the board's
        // bw.
        Integer gameStatus = infoDetail.getGameStatus();
        if (gameStatus == 1 || gameStatus == 2) {
            showHeaderBgAndBorder();
        }
        // Teachers, guests, and games that are not started or already ended get bw 0. A player
        // gets expBw only when it matches their colour, and otherwise the previous value is kept.
        if (currenRole == RoleEnum.GUEST || currenRole == RoleEnum.TEACHER || gameStatus == 1
                || gameStatus == 3) {
            mBoard.bw = 0;
        } else if (mBoard.expBw == 1 && loginUserId.equals(infoDetail.getBlackUser())) {
            mBoard.bw = mBoard.expBw;
        } else if (mBoard.expBw == 2 && loginUserId.equals(infoDetail.getWhiteUser())) {
            mBoard.bw = mBoard.expBw;
        }
        // During play this also restarts the clock, so every redraw that reaches here restarts
        // timing from playDetail's values.
        if (infoDetail.getGameStatus() == 2) {
            showPlayTimeView();
            executionMatchLengthTimer();
        }
    }

    /**
     * 填充并展示信息
     */
    private void fillDataView() {
        // Order matters: the result label and countdown come first, then the step string is
        // parsed. The handicap boundary and the cursor at the last move must be set before the
        // first redraw.
        showToastResult(infoDetail.getGameResultType(), infoDetail.getGameWinId(), infoDetail.getGameWinPoint(), false);
        showCountDown();
        playDetail.stepsStrToList(playDetail.getSteps());
        playDetail.setRzCount(infoDetail.getGameLetNumber());
        playDetail.setUpOrDownCount(playDetail.getStepList().size());
        refreshPlayBoard(playDetail.getStepList());
        showPlayDetail();
        onOrOffLine();
    }

    /**
     * 显示倒计时
     */
    private void showCountDown() {
        // Only a game that has not started shows the countdown, sized as lesson time minus server
        // time. For example, a lesson at 10:00:00 with the server at 09:58:00 gives a span of two
        // minutes in those time units.
        if (infoDetail.getGameStatus() == 1) {
            rlCountDown.setVisibility(View.VISIBLE);
            long times = infoDetail.getLessonTime() - playDetail.getServerTime();
            if (mCountDownYearUtils == null) {
                // When the countdown ends, the game is marked as running and the clock starts
                // through checkLazi. Only players, not guests, tell the presenter to start the
                // game.
                mCountDownYearUtils = new GameStartCountDownTimer(tvCountDownDay, tvCountDownHour, tvCountDownMin, tvCountDownSecond, times, 1000L, () -> {
                    ToastUtil.getInstance(mContext).shortToast("对弈开始");
                    rlCountDown.setVisibility(View.GONE);
                    infoDetail.setGameStatus(2);
                    showGameStatusView();
                    checkLazi();
                    if (currenRole == RoleEnum.STUDENT || currenRole == RoleEnum.TEACHER) {
                        playPresenter.startPlay(infoDetail.getLessonId());
                    }
                });
                mCountDownYearUtils.start();
            }
        } else {
            rlCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新棋谱
     */
    private void refreshPlayBoard(List<String> stepList) {
        // A null list is ignored and leaves the board as it is.
        if (stepList != null) {
            // Clears the board and its flags and capture counts before replaying, so repeated
            // redraws do not add to old state.
            mBoard.clear();
            mBoard.isBranch = false;
            mBoard.isRoom = false;
            mBoard.isShowSign = (infoDetail.getGameStatus() == 3 || switchSign);
            mBoard.rzc = playDetail.getRzCount();
            mBoard.isTry = playDetail.isTryStatus();
            mBoard.btc = 0;
            mBoard.wtc = 0;
            // In try mode the replay starts from playDetail's try node; otherwise it starts from
            // 0.
            mBoard.replayNode = playDetail.isTryStatus() ? playDetail.getTryNode() : 0;
            SgfHelper.getCoordListByList(stepList, mBoard);
            mTileView.setBoard(mBoard);
            // checkLazi runs after the replay so it reads expBw from the rebuilt board, and
            // fillTizi then shows its capture counts.
            checkLazi();
            fillTizi();
            showStepCountView(playDetail.getStepCount());
        }
    }

    /**
     * 根据不同的访问类型初始化底部按钮
     */
    private void initBottomBtnView() {
        // Teachers and guests get the comment bar while the game is pending or running and the
        // first tab after it ends. Players always get the tab area: the second tab until the game
        // ends, then the first.
        Integer gameStatus = infoDetail.getGameStatus();
        if (currenRole == RoleEnum.TEACHER || currenRole == RoleEnum.GUEST) {
            if (gameStatus == 1 || gameStatus == 2) {
                llAllTabShow.setVisibility(View.GONE);
                llBottomCommentShow.setVisibility(View.VISIBLE);
                showLlTab(View.GONE, View.GONE, View.GONE);
            } else if (gameStatus == 3) {
                llAllTabShow.setVisibility(View.VISIBLE);
                llBottomCommentShow.setVisibility(View.GONE);
                showLlTab(View.VISIBLE, View.GONE, View.GONE);
            }
        } else {
            llAllTabShow.setVisibility(View.VISIBLE);
            llBottomCommentShow.setVisibility(View.GONE);
            if (gameStatus == 1 || gameStatus == 2) {
                showLlTab(View.GONE, View.VISIBLE, View.GONE);
            } else {
                showLlTab(View.VISIBLE, View.GONE, View.GONE);
            }
        }
    }

    /**
     * Sets the three bottom tabs in order; callers pass one VISIBLE value at most.
     */
    private void showLlTab(int v1, int v2, int v3) {
        llTabOne.setVisibility(v1);
        llTabTwo.setVisibility(v2);
        llTabThree.setVisibility(v3);
    }

    /**
     * 展示棋谱信息
     */
    private void showPlayDetail() {
        // Refreshes the status, the move count, the handicap text, the highlighted side and the
        // clock rows. The clock is recalculated only while the game is in progress.
        showGameStatusView();
        showStepCountView(playDetail.getStepCount() == null ? 0 : playDetail.getStepCount());
        showLetSomeChessView();
        showHeaderBgAndBorder();
        showPlayTimeView();
        if (infoDetail.getGameStatus() == 2) {
            refreshTime();
        }
    }

    /**
     * 显示时间
     */
    private void showPlayTimeView() {
        // Clock rows show only for a pending or running game; the main times are formatted with
        // DateUtil.secToTime.
        Integer status = infoDetail.getGameStatus();
        boolean isShowTime = status == 1 || status == 2;
        llTimeB.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
        llTimeW.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
        if (isShowTime) {
            tvGameLengthB.setText(DateUtil.secToTime(playDetail.getGameLengthB()));
            tvGameSecondsLengthB.setText(playDetail.getGameSecondsLengthB() + "");
            tvGameSecondsNumberB.setText(playDetail.getGameSecondsNumberB() + "次");
            tvGameLengthW.setText(DateUtil.secToTime(playDetail.getGameLengthW()));
            tvGameSecondsLengthW.setText(playDetail.getGameSecondsLengthW() + "");
            tvGameSecondsNumberW.setText(playDetail.getGameSecondsNumberW() + "次");
        }
    }

    /**
     * 根据行棋方刷新时间
     */
    private void refreshTime() {
        // Subtracts the time elapsed since the last recorded move from the side to move's main
        // time, then lets fillTrueTime convert any overshoot into seconds periods.
        int diffTime = calculationDiffTime();
        if (mBoard.expBw == 2) {
            fillTrueTime(playDetail.getGameLengthW() - diffTime);
        } else {
            fillTrueTime(playDetail.getGameLengthB() - diffTime);
        }
    }

    /**
     * 计算前后时间差
     *
     * @return
     */
    private Integer calculationDiffTime() {
        // Before any real move it measures from the lesson time. After moves it uses the later of
        // the two recorded system times, with null read as 0, and measures to the server time from
        // the detail.
        long lastTime = playDetail.getServerTime();
        int stepCount = playDetail.getStepCount();
        long serverTime = 0, localTime = 0;
        if (stepCount <= 0) {
            serverTime = infoDetail.getLessonTime();
            localTime = infoDetail.getLessonTime();
        } else {
            serverTime = playDetail.getSystemTimeB() == null ? 0 : playDetail.getSystemTimeB();
            localTime = playDetail.getSystemTimeW() == null ? 0 : playDetail.getSystemTimeW();
        }
        return Long.valueOf(DateUtil.getDistanceSecond(Math.max(serverTime, localTime), (lastTime))).intValue();
    }

    /**
     * 填充当前的真实时间
     *
     * @param trueTime
     */
    private void fillTrueTime(Integer trueTime) {
        // Positive time becomes the remaining main time, and that side's periods reset to the
        // configured count and length. Zero or negative time is the overshoot, which is taken from
        // the remaining period time.
        boolean isFinish = false;
        if (trueTime > 0) {
            if (mBoard.expBw == 2) {
                playDetail.setGameLengthW(trueTime);
                playDetail.setGameSecondsNumberW(infoDetail.getGameSecondsNumber());
                playDetail.setGameSecondsLengthW(infoDetail.getGameSecondsLength());
            } else {
                playDetail.setGameLengthB(trueTime);
                playDetail.setGameSecondsNumberB(infoDetail.getGameSecondsNumber());
                playDetail.setGameSecondsLengthB(infoDetail.getGameSecondsLength());
            }
        } else {
            trueTime = Math.abs(trueTime);
            long bTime = playDetail.getGameSecondsNumberB() * playDetail.getGameSecondsLengthB();
            long wTime = playDetail.getGameSecondsNumberW() * playDetail.getGameSecondsLengthW();
            // The remaining period time is the count times the length for the side to move, minus
            // the overshoot. For example, 3 periods of 30 with an overshoot of 40 give 90 - 40 =
            // 50.
            long diff = (mBoard.expBw == 1 ? bTime : wTime) - trueTime;
            // Nothing left: that side's clock is zeroed. Only a student client then ends the game
            // as a timeout.
            if (diff <= 0) {
                if (mBoard.expBw == 2) {
                    playDetail.setGameLengthW(0);
                    playDetail.setGameSecondsLengthW(0);
                    playDetail.setGameSecondsNumberW(0);
                } else {
                    playDetail.setGameLengthB(0);
                    playDetail.setGameSecondsLengthB(0);
                    playDetail.setGameSecondsNumberB(0);
                }
                isFinish = currenRole == RoleEnum.STUDENT;
            } else {
                // Splits what is left into full periods and the remaining part: 50 with a length
                // of 30 gives 1 full period and 20 left. That is stored as 2 periods, the current
                // one with 20 remaining.
                int diffSecondNumber = (int) (diff / infoDetail.getGameSecondsLength());
                int diffSecondTime = (int) (diff % infoDetail.getGameSecondsLength());
                if (mBoard.expBw == 2) {
                    playDetail.setGameLengthW(0);
                    playDetail.setGameSecondsLengthW(diffSecondTime);
                    playDetail.setGameSecondsNumberW(diffSecondNumber + 1);
                } else {
                    playDetail.setGameLengthB(0);
                    playDetail.setGameSecondsLengthB(diffSecondTime);
                    playDetail.setGameSecondsNumberB(diffSecondNumber + 1);
                }
            }
        }
        if (isFinish) endMatch(1, null, null);
        // The clock is restarted whether or not a timeout was just sent.
        executionMatchLengthTimer();
    }

    /**
     * 开启总局时计时
     */
    private void executionMatchLengthTimer() {
        // Any running clock is stopped first, so at most one main or seconds timer is active.
        stopLengthAndSecondLengthTimer();
        showPlayTimeView();
        // A side whose main time is 0 goes straight to the seconds timer. Otherwise the main timer
        // runs and its finish starts the seconds timer.
        long time = mBoard.expBw == 2 ? playDetail.getGameLengthW() : playDetail.getGameLengthB();
        if (time == 0) {
            exectionCountDownTimer();
        } else {
            infoDetail.setGameLengthUtils(new ChessTimeUtils(time, 1000L, new MatchLengthFinishableImpl()));
            infoDetail.getGameLengthUtils().start();
        }
    }

    /**
     * 开启读秒计时
     */
    private void exectionCountDownTimer() {
        stopLengthAndSecondLengthTimer();
        // Starts from the side's current remaining period length, which fillTrueTime or a period
        // finish has set.
        long time = mBoard.expBw == 1 ? playDetail.getGameSecondsLengthB() : playDetail.getGameSecondsLengthW();
        infoDetail.setGameSecondsLengthUtils(new ChessTimeUtils(time, 1000L, new MatchSecondLengthFinishableImpl()));
        infoDetail.getGameSecondsLengthUtils().start();
    }

    /**
     * 停止总局时和读秒计时
     */
    private void stopLengthAndSecondLengthTimer() {
        // Cancels both clocks and clears their references, so calling this again has no effect.
        ChessTimeUtils chessTimeUtils = infoDetail.getGameLengthUtils();
        if (chessTimeUtils != null) {
            chessTimeUtils.cancel();
            infoDetail.setGameLengthUtils(null);
        }
        ChessTimeUtils otherTimeUtils = infoDetail.getGameSecondsLengthUtils();
        if (otherTimeUtils != null) {
            otherTimeUtils.cancel();
            infoDetail.setGameSecondsLengthUtils(null);
        }
    }

    /**
     * 开始申请计时
     *
     * @param type 1：等待对方答复，2：答复对方申请
     */
    private void startOtherTimer(int type, int time) {
        // Only one request timer exists: type 1 shows the wait panel for the requester, and type 2
        // shows the reply panel for the answering player.
        stopOtherTimer();
        infoDetail.setOtherUtils(new ChessTimeUtils(time, 1000L, new OtherFinishableImpl(type)));
        infoDetail.getOtherUtils().start();
    }

    /**
     * 停止申请计时
     */
    private void stopOtherTimer() {
        // Cancels and clears the request timer; safe to call when none is running.
        ChessTimeUtils otherTimeUtils = infoDetail.getOtherUtils();
        if (otherTimeUtils != null) {
            otherTimeUtils.cancel();
            infoDetail.setOtherUtils(null);
        }
    }

    /**
     * 展示游戏状态
     */
    private void showGameStatusView() {
        // Status 1, 2 and 3 have labels; any other value leaves the previous text.
        int type = infoDetail.getGameStatus();
        if (type == 1) {
            tvGameStatus.setText("未开始");
        } else if (type == 2) {
            tvGameStatus.setText("进行中");
        } else if (type == 3) {
            tvGameStatus.setText("对弈结束");
        }
    }

    /**
     * 展示当前手数/总手数
     */
    private void showStepCountView(int upOrDownCount) {
        // Shows the given count, floored at 0, over the total from playDetail: 12 of 40 gives
        // "12手/40", and -2 gives "0手/40".
        int allCount = playDetail.getStepCount();
        tvGameStepCount.setText((upOrDownCount <= 0 ? 0 : upOrDownCount) + "手/" + allCount);
    }

    /**
     * 展示让先信息
     */
    private void showLetSomeChessView() {
        // 0 and 1 have fixed labels, and larger values show the number: 3 gives "让3子".
        int letNumber = infoDetail.getGameLetNumber();
        String number = null;
        if (letNumber == 0) {
            number = "分先";
        } else if (letNumber == 1) {
            number = "让先";
        } else {
            number = "让" + letNumber + "子";
        }
        tvLetNumber.setText(number);
    }

    /**
     * 根据行棋权选择哪个人物头像的背景
     */
    private void showHeaderBgAndBorder() {
        // expBw 1 highlights black. Any other value, including 0, highlights white.
        boolean isBlack = mBoard.expBw == 1;
        ivHeaderBgB.setVisibility(isBlack ? View.VISIBLE : View.GONE);
        ivHeaderBorderB.setVisibility(isBlack ? View.VISIBLE : View.GONE);
        ivHeaderBgW.setVisibility(isBlack ? View.GONE : View.VISIBLE);
        ivHeaderBorderW.setVisibility(isBlack ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始数据展示
     */
    private void initDataView() {
        // The settings icon is shown to students only. This runs from initBundle, before
        // playDetail exists, so it uses only bundle data.
        ivMatchPlaySet.setVisibility(currenRole == RoleEnum.STUDENT ? View.VISIBLE : View.GONE);
        tvNickNameB.setText(infoDetail.getBlackUserName());
        initHeader(infoDetail.getBlackUserHeader(), ivHeaderB);
        tvNickNameW.setText(infoDetail.getWhiteUserName());
        initHeader(infoDetail.getWhiteUserHeader(), ivHeaderW);
        initBottomBtnView();
    }

    /**
     * 提子数
     */
    private void fillTizi() {
        // Black's label shows the board's wtc and white's label shows btc.
        tvDanB.setText("提" + mBoard.wtc + "个白子");
        tvDanW.setText("提" + mBoard.btc + "个黑子");
    }

    /**
     * A state of exactly 1 shows online; any other value shows offline.
     */
    public void onOrOffLine() {
        tvBOnOffLine.setText(playDetail.getBlackStatus() == 1 ? "在线" : "离线");
        tvWOnOffLine.setText(playDetail.getWhiteStatus() == 1 ? "在线" : "离线");
    }

    private void initHeader(String url, ImageView ivHeader) {
        // Loads only when called on the main thread. The avatar is a 40x40 centre crop with a
        // placeholder, drawn as a circle.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(url)).asBitmap()
                    .dontAnimate()
                    .override(40, 40)
                    .centerCrop()
                    .placeholder(R.drawable.sys_student_default_header_yuan)
                    .into(new BitmapImageViewTarget(ivHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the bitmap in a circular RoundedBitmapDrawable before setting
                            // it on the view.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(MatchPlayActivity.this.mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 读秒时的对象封装(总局时计时)
     */
    private class MatchLengthFinishableImpl implements ChessTimeUtils.Finishable {
        /**
         * Label last written by onTick, so finish can zero the same side's display.
         */
        TextView tv;


        @Override
        public void finish() {
            // When main time runs out, the side to move is zeroed and the seconds timer takes
            // over.
            if (tv != null) tv.setText("00:00");
            if (mBoard.expBw == 1) {
                playDetail.setGameLengthB(0);
            } else {
                playDetail.setGameLengthW(0);
            }
            exectionCountDownTimer();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Writes the remaining value back into playDetail on every tick, so a move broadcast
            // by sendMsgType207 carries the current main time. The value is formatted with
            // secToTime.
            Long howtime = millisUntilFinished;
            if (mBoard.expBw == 1) {
                tv = tvGameLengthB;
                playDetail.setGameLengthB(howtime.intValue());
            } else {
                tv = tvGameLengthW;
                playDetail.setGameLengthW(howtime.intValue());
            }
            String timeStr = DateUtil.secToTime(Math.abs(howtime));
            if (tv != null && timeStr != null) tv.setText(timeStr);
        }
    }

    /**
     * 读秒时的对象封装(读秒计时)
     */
    private class MatchSecondLengthFinishableImpl implements ChessTimeUtils.Finishable {

        @Override
        public void finish() {
            // Chooses the period labels and remaining count of the side to move from expBw.
            TextView tvNumber = mBoard.expBw == 1 ? tvGameSecondsNumberB : tvGameSecondsNumberW;
            TextView tvLength = mBoard.expBw == 1 ? tvGameSecondsLengthB : tvGameSecondsLengthW;
            int secondsNumber = mBoard.expBw == 1 ? playDetail.getGameSecondsNumberB() : playDetail.getGameSecondsNumberW();
            //读秒次数用完即超时
            if (secondsNumber <= 1) {
                // With one period or none left, the side's period display is zeroed and both
                // clocks stop, and the game ends as a timeout.
                tvNumber.setText("0次");
                tvLength.setText("0");
                stopLengthAndSecondLengthTimer();
                endMatch(1, null, null);
            } else {
                // Otherwise one period is used up and a fresh one of the configured length starts:
                // 3 periods leave 2.
                secondsNumber--;
                if (mBoard.expBw == 1) {
                    playDetail.setGameSecondsNumberB(secondsNumber);
                    playDetail.setGameSecondsLengthB(infoDetail.getGameSecondsLength());
                } else {
                    playDetail.setGameSecondsNumberW(secondsNumber);
                    playDetail.setGameSecondsLengthW(infoDetail.getGameSecondsLength());
                }
                tvNumber.setText(secondsNumber + "次");
                tvLength.setText(infoDetail.getGameSecondsLength() + "");
                exectionCountDownTimer();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView tvLength;
            if (mBoard.expBw == 1) {
                tvLength = tvGameSecondsLengthB;
                // The remaining period time is written back each tick, like the main clock.
                playDetail.setGameSecondsLengthB((int) millisUntilFinished);
            } else {
                tvLength = tvGameSecondsLengthW;
                playDetail.setGameSecondsLengthW((int) millisUntilFinished);
            }
            long seconds = Math.abs(millisUntilFinished);
            // Counts as a student only when expBw is 1 or 2. At 10 or less remaining, with the
            // second-sound setting on, the countdown voice plays on each tick.
            boolean isStudent = currenRole == RoleEnum.STUDENT && (mBoard.expBw == 2 || mBoard.expBw == 1);
            if (seconds <= 10 && isStudent && SettingSharedPreferenceUtil.getSetting(mContext, "key_second_sound")) {
                audioPresenter.playCountDownVoice();
            }
            if (tvLength != null) {
                tvLength.setText(String.valueOf(seconds));
                tvLength.setTextColor(Color.RED);
            }
        }
    }

    /**
     * 读秒时的对象封装（申请点目/和棋/提子判胜负）
     */
    private class OtherFinishableImpl implements ChessTimeUtils.Finishable {
        /**
         * 1 when this client asked and is waiting; 2 when it must answer.
         */
        private Integer flag;

        public OtherFinishableImpl(Integer flag) {
            this.flag = flag;
        }


        @Override
        public void finish() {
            // The reply window has run out, and operatorType picks which request it was.
            showDialog(View.GONE, View.GONE);
            //表示另一方拒绝和棋或点目
            if (operatorType == 1) {
                operatorType = 0;
                // The requester treats silence as a refusal and resumes its clock. The answering
                // player sends the matching refusal message through the refuse methods, which also
                // resume the clock.
                if (flag == 1) {
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝和棋");
                    stopOtherTimer();
                    executionMatchLengthTimer();
                } else {
                    stopOtherTimer();
                    refuseApplyDraw();
                }
            } else if (operatorType == 2) {
                operatorType = 0;
                if (flag == 1) {
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝点目");
                    stopOtherTimer();
                    executionMatchLengthTimer();
                } else {
                    stopOtherTimer();
                    refuseApplyPoint();
                }
            } else if (operatorType == 3) {
                operatorType = 0;
                if (flag == 1) {
                    ToastUtil.getInstance(mContext).shortToast("对方拒绝提子判胜负");
                    stopOtherTimer();
                    executionMatchLengthTimer();
                } else {
                    stopOtherTimer();
                    refuseApplyRaisin();
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the panel for this side visible and writes the remaining time into it on every
            // tick.
            if (flag == 1) {
                showDialog(View.GONE, View.VISIBLE);
                tvAwaitCountdown.setText(millisUntilFinished + "");
            } else if (flag == 2) {
                showDialog(View.VISIBLE, View.GONE);
                tvDrawDianmuCountdown.setText(millisUntilFinished + "");
            }
        }
    }

    /**
     * 拒绝和棋
     */
    private void refuseApplyDraw() {
        // Clears the request, tells the group the draw was refused with 209, and resumes this
        // client's clock.
        operatorType = 0;
        MatchMessageSenderService.sendMsgType209(new MsgType209(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId));
        executionMatchLengthTimer();
    }

    /**
     * 拒绝提子判断
     */
    private void refuseApplyRaisin() {
        // Same as the draw refusal, using 216.
        operatorType = 0;
        MatchMessageSenderService.sendMsgType216(new MsgType216(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId));
        executionMatchLengthTimer();
    }

    /**
     * 拒绝点目
     */
    private void refuseApplyPoint() {
        // Same as the draw refusal, using 211.
        operatorType = 0;
        MatchMessageSenderService.sendMsgType211(new MsgType211(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId));
        executionMatchLengthTimer();
    }

    /**
     * 拒绝点目结果
     */
    private void refusePointResult(Long winnerId, String winScore) {
        // Rejects the proposed dianmu result with 212, which carries the proposed winner and
        // points, so the other side can show the rejected value.
        operatorType = 0;
        MatchMessageSenderService.sendMsgType212(new MsgType212(infoDetail.getGroupId(), infoDetail.getRoomId(), infoDetail.getLessonId(), infoDetail.getLessonEnrollId(), loginUserId, winnerId, winScore));
        executionMatchLengthTimer();
    }

    /**
     * 展示弹窗
     *
     * @param diaglog
     * @param await
     */
    private void showDialog(int diaglog, int await) {
        // Sets the reply panel and the wait panel independently; the callers show at most one of
        // them.
        rlDrawDianmuShow.setVisibility(diaglog);
        rlDrawDianmuAwaitShow.setVisibility(await);
    }

    /**
     * 显示提示框
     *
     * @param type     208：和棋，210：点目，215：提子判胜负，-1：点目结果
     * @param winnerId 获胜者
     * @param winScore 目数
     */
    private void showMessageDialog(int type, Long winnerId, String winScore) {
        // Each call replaces both buttons' listeners for the given request type. The agree buttons
        // end the game as a draw (2) or a raisin judgment (4), or ask the presenter to start the
        // dianmu.
        if (type == 208) {
            tvDrawDianmuTitle.setText("对方申请和棋，是否同意?");
            btnDrawDianmuAgree.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                endMatch(2, 0L, "0");
            });
            btnDrawDianmuRefuse.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                refuseApplyDraw();
            });
        } else if (type == 210) {
            tvDrawDianmuTitle.setText("对方申请点目，是否同意?");
            btnDrawDianmuAgree.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                // Agreeing to a dianmu does not end the game here. The presenter computes a result
                // from the current steps, and successStartDianmu then asks this player to accept
                // it.
                playPresenter.startDianmu(infoDetail.getLessonEnrollId(), playDetail.getSteps());
            });
            btnDrawDianmuRefuse.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                refuseApplyPoint();

            });
        } else if (type == 215) {
            tvDrawDianmuTitle.setText("对方申请提子判胜负，是否同意?");
            btnDrawDianmuAgree.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                endMatch(4, 0L, "0");
            });
            btnDrawDianmuRefuse.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                refuseApplyRaisin();
            });
        } else if (type == -1) {
            // The proposed winner is shown as black only when winnerId equals the black user id;
            // otherwise as white.
            String result = infoDetail.getBlackUser().equals(winnerId) ? "黑胜" : "白胜";
            tvDrawDianmuTitle.setText(result + winScore + "目" + ",你是否同意?");
            btnDrawDianmuAgree.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                endMatch(3, winnerId, winScore);
            });
            btnDrawDianmuRefuse.setOnClickListener(view -> {
                stopOtherTimer();
                showDialog(View.GONE, View.GONE);
                refusePointResult(winnerId, winScore);
            });
        }
        // Every call ends by showing the reply panel and hiding the wait panel; an unknown type
        // only shows the panel.
        showDialog(View.VISIBLE, View.GONE);
    }

    /**
     * 添加观战成功回调
     *
     * @param type
     */
    @Override
    public void successSaveGuest(int type) {
        // Type 0 means the guest must first join the match's chat group with the Hyphenate client,
        // and only a successful join broadcasts 206. Any other type broadcasts 206 at once.
        if (type == 0) {
            EMClient.getInstance().groupManager().asyncJoinGroup(infoDetail.getGroupId(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    sendMsgType206(1);
                }

                @Override
                public void onError(int i, String s) {
                    // A failed join shows a toast on the UI thread and reverses the local count
                    // through successDeleteGuest.
                    runOnUiThread(() -> {
                        ToastUtil.getInstance(mContext).shortToast("加入观战失败");
                        successDeleteGuest();
                    });
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        } else {
            sendMsgType206(1);
        }
        // The local viewer count is raised by one (null read as 0) and shown, whatever the join
        // outcome.
        Integer guestCount = playDetail.getGuestCount();
        guestCount = (guestCount == null ? 0 : guestCount) + 1;
        playDetail.setGuestCount(guestCount);
        tvMatchPlayResult.setText("观战人数：" + playDetail.getGuestCount() + "人");
    }

    /**
     * 减少观战成功回调
     */
    @Override
    public void successDeleteGuest() {
        // Lowers the count only while it is above 0, so a null or zero count is left unchanged,
        // then refreshes the label.
        Integer guestCount = playDetail.getGuestCount();
        guestCount = (guestCount == null ? 0 : guestCount);
        if (guestCount > 0) {
            playDetail.setGuestCount(guestCount - 1);
        }
        tvMatchPlayResult.setText("观战人数：" + playDetail.getGuestCount() + "人");
    }

}
