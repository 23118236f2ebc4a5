/*
 * Shows the detail screen for one bidding game, whose gameId comes from the launching bundle. Each
 * onResume asks the detail presenter for data. detailSuccess stores the response in fields and
 * then rebuilds the rank text, teacher info, student list, bottom buttons and start countdown from
 * them. Taps open overlay panels for reserving, closing and raising the bid. Each panel's confirm
 * button calls its presenter, and each success callback hides the panel and requests the detail
 * again, so the screen always repaints from fresh server data. Tapping a student or the enter
 * button opens GamePlayActivity with a role computed from the logged-in user id.
 */
package cn.syveza.hoetom.game.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.utils.countDownTimers.GameStartCountDownTimer;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.hx.ChatRoomMessageListener;
import cn.syveza.hoetom.common.hx.ChatRoomMessageReceiveService;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.game.adapter.GameBiddingAdapter;
import cn.syveza.hoetom.game.presenter.IGameAddMoneyPresenter;
import cn.syveza.hoetom.game.presenter.IGameClosePresenter;
import cn.syveza.hoetom.game.presenter.IGameDetailPresenter;
import cn.syveza.hoetom.game.presenter.IGameReservationPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameAddMoneyPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameClosePresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameDetailPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameReservationPresenterImpl;
import cn.syveza.hoetom.game.view.IGameAddMoneyView;
import cn.syveza.hoetom.game.view.IGameCloseView;
import cn.syveza.hoetom.game.view.IGameDetailView;
import cn.syveza.hoetom.game.view.IGameReservationView;
import cn.syveza.hoetom.game.vo.GameStudentVo;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;

import java.util.Date;
import java.util.List;

public class GameBiddingDetailActivity extends BaseActivity implements IGameDetailView, IGameReservationView, IGameCloseView, IGameAddMoneyView,
        ChatRoomMessageListener {

    NoScrollListview mListView;
    ImageView imgHead;
    TextView tvName;
    TextView tvstartTime;
    TextView tvGuideNum;
    TextView tvCostLabel;
    TextView tvCost;
    TextView tvRank;
    TextView tvDan;
    TextView tvCancel;
    TextView btn;
    RelativeLayout rlReservation;
    TextView tvGameLetNumber;
    RelativeLayout rlClose;//关闭
    RelativeLayout rlAddMoney;//加价
    TextView tvAddMoneyTitle;
    EditText etAddMoney;

    ImageView ivCloseReason1;
    ImageView ivCloseReason2;
    TextView tvCloseReason1;
    EditText etCloseReason2;

    TextView tvHour;
    TextView tvMin;
    TextView tvSecond;
    TextView tvDay;

    View viewCountDown;

    LinearLayout llCountDown;
    private BaseTitle titleUtil;

    /**
     * Selects the close reason: 1 uses the preset text in tvCloseReason1 and 2 uses the typed text
     * in etCloseReason2. dealCloseCancelReasonClick sets it and dealCloseCancel puts it back to 1.
     */
    int closeCancelFlag = 1;
    /**
     * Assigned only in the countdown finish callback. The other methods compute their own local
     * remainTime values from the game's times.
     */
    private long remainTime = 0;
    private Long gameId;
    /**
     * This field and the following state fields are overwritten on every detailSuccess from the
     * response keys of the same names.
     */
    private Integer reservationStatus;
    private Integer biddingStatus;
    private Integer money;
    private Integer rank;
    private Integer payStatus;
    /**
     * The order comes from the response, and list positions index into it directly, since the
     * adapter is fed this same list.
     */
    private List<GameStudentVo> students;
    private GameVo game;
    private IGameDetailPresenter gameDetailPresenter;
    private IGameReservationPresenter reservationPresenter;
    private IGameClosePresenter closePresenter;
    private IGameAddMoneyPresenter addMoneyPresenter;
    private GameBiddingAdapter biddingAdapter;

    /**
     * Handicap labels indexed 0 to 9 by selectLetNumber; the chosen index, not the label, is what
     * gets sent with a reservation.
     */
    String[] letSomeChesses = {"分先", "让先", "让2子", "让3子", "让4子", "让5子", "让6子", "让7子", "让8子", "让9子"};
    /**
     * Starts at index 2, which shows "让2子". dealLetNumber keeps it within 0 to 9, and cancelling
     * the reservation panel restores 2.
     */
    Integer selectLetNumber = 2;
    /**
     * Created at most once, so later detail refreshes do not start a second timer.
     */
    private GameStartCountDownTimer mCountDownYearUtils;
    private ChatRoomMessageReceiveService chatRoomMessageReceiveService;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("预约详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }


    @Override
    protected void initData() {
        // When the bundle is null, gameId stays null and is passed to the presenters as it is.
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            gameId = bundle.getLong("gameId");
        }
        // onResume calls gameDetailPresenter.detail, so the presenters must already exist by then.
        initPresenter();
    }

    /**
     * Each null check keeps an existing presenter, so calling this again does not replace
     * instances that are still pending callbacks.
     */
    private void initPresenter() {
        if (gameDetailPresenter == null) {
            gameDetailPresenter = new GameDetailPresenterImpl(mContext, this);
        }
        if (reservationPresenter == null) {
            reservationPresenter = new GameReservationPresenterImpl(mContext, this);
        }
        if (closePresenter == null) {
            closePresenter = new GameClosePresenterImpl(mContext, this);
        }
        if (addMoneyPresenter == null) {
            addMoneyPresenter = new GameAddMoneyPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so state changed on other screens shows up when the
        // user comes back; the result arrives in detailSuccess.
        gameDetailPresenter.detail(gameId);
    }

    @Override
    public int getLayout() {
        return R.layout.game_bidding_detail;
    }


    @Override
    protected void initEvent() {
        // The position is used directly as an index into students, so the list rows must stay in
        // the same order as that field.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            gotoGamePlay(students.get(position));

        });
    }

    /**
     * The bid raise amount. It starts at 100, moves in steps of 100 and is kept at 1 or more by
     * dealAddOrSubMoney; dealAddMoneyCancel resets it.
     */
    private Integer addMoney = 100;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dealCancel();
                break;
            case R.id.tv_btn:
                dealOkBtn();
                break;
            case R.id.iv_add:
                // For this stepper and the money stepper, type 2 increases the value and type 1
                // decreases it.
                dealLetNumber(2);
                break;
            case R.id.iv_sub:
                dealLetNumber(1);
                break;
            case R.id.btn_reservation_ok:
                dealReservationOk();
                break;
            case R.id.btn_reservation_cancel:
                dealReservationCancel();
                break;
            case R.id.iv_close_reason_1:
                dealCloseCancelReasonClick(1);
                break;
            case R.id.iv_close_reason_2:
                dealCloseCancelReasonClick(2);
                break;
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            case R.id.btn_add_money_ok:
                dealAddMoneyOk();
                break;
            case R.id.btn_add_money_cancel:
                dealAddMoneyCancel();
                break;
            case R.id.iv_add_money_add:
                dealAddOrSubMoney(2);
                break;
            case R.id.iv_add_money_sub:
                dealAddOrSubMoney(1);
                break;

        }
    }

    /**
     * 取消加价
     */
    private void dealAddMoneyCancel() {
        rlAddMoney.setVisibility(View.GONE);
        // Resetting here means the next opening of the panel starts again at 100.
        addMoney = 100;
        etAddMoney.setText(addMoney + "");
    }

    /**
     * 处理 加价
     */
    private void dealAddMoneyOk() {
        // Sends the value in etAddMoney when it is a positive whole number, otherwise the stepped
        // field value.
        String typed = etAddMoney.getText().toString();
        // isInteger is checked before parseInt, so bad text never reaches the parse. For example,
        // "250" sends 250 and also stores it in addMoney; "0", "-5" or "abc" send the current
        // stepped value.
        if (NumberUtil.isInteger(typed) && Integer.parseInt(typed) > 0) {
            addMoney = Integer.parseInt(typed);
        }
        addMoneyPresenter.addMoney(gameId, addMoney);
    }

    /**
     * Steps by 100 and raises anything at or below 0 to 1. For example, 100 minus a step gives 0,
     * which becomes 1; 1 plus a step gives 101.
     */
    private void dealAddOrSubMoney(int type) {
        if (type == 1) {
            addMoney -= 100;
        } else {
            addMoney += 100;
        }
        if (addMoney <= 0) {
            addMoney = 1;
        }
        etAddMoney.setText(addMoney + "");
    }

    /**
     * 处理取消关闭的操作
     */
    private void dealCloseCancel() {
        // Puts the close panel back in its default state: the preset reason ticked and the custom
        // field hidden.
        closeCancelFlag = 1;
        rlClose.setVisibility(View.GONE);
        ivCloseReason1.setImageResource(R.drawable.checkout_selected);
        ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
        etCloseReason2.setVisibility(View.GONE);
    }

    /**
     * 关闭棋局
     */
    private void dealCloseOk() {
        // Starts from the preset text; flag 2 switches to the typed text, and an empty typed text
        // falls back to the preset. So flag 2 with an empty field still sends the preset reason.
        String reason = tvCloseReason1.getText().toString();
        if (closeCancelFlag == 2) {
            reason = etCloseReason2.getText().toString();
        }
        if (StrUtil.isEmpty(reason)) {
            reason = tvCloseReason1.getText().toString();
        }

        // On success, closeGameSuccess resets the panel and reloads the detail.
        closePresenter.closeGame(gameId, reason);
    }

    /**
     * 关闭棋局选择
     */
    private void dealCloseCancelReasonClick(int flag) {
        closeCancelFlag = flag;
        if (flag == 1) {
            ivCloseReason1.setImageResource(R.drawable.checkout_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
            etCloseReason2.setVisibility(View.GONE);
        } else {
            ivCloseReason1.setImageResource(R.drawable.checkout_no_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_selected);
            etCloseReason2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示关闭棋局面板
     */
    private void dealCancel() {
        //关闭棋局操作
        rlClose.setVisibility(View.VISIBLE);
    }

    /**
     * 处理预约
     */
    private void dealReservationOk() {
        // Sends the label index, for example 2 for "让2子". The outcome arrives in
        // reservationSuccess or reservationFail.
        reservationPresenter.reservation(gameId, selectLetNumber);
    }

    /**
     * 预约取消
     */
    private void dealReservationCancel() {
        selectLetNumber = 2;
        tvGameLetNumber.setText(letSomeChesses[selectLetNumber]);
        rlReservation.setVisibility(View.GONE);
    }

    /**
     * 调整让子数
     */
    private void dealLetNumber(int type) {
        if (type == 1) {
            selectLetNumber--;
        } else {
            selectLetNumber++;
        }
        // These clamps keep the index inside the 10-entry letSomeChesses array before it is read
        // on the next line.
        if (selectLetNumber < 0) selectLetNumber = 0;
        if (selectLetNumber > 9) selectLetNumber = 9;
        tvGameLetNumber.setText(letSomeChesses[selectLetNumber]);
    }

    /**
     * Chooses what the main button does: 1 enters the game, 2 opens the reservation panel and 3
     * opens the bid raise panel. Only initOkBtn sets it, and the teacher branch leaves it
     * untouched.
     */
    private Integer btnOkFlag;

    private void dealOkBtn() {
        if (btnOkFlag == 1) {
            //进入游戏
            gotoGamePlay(checkGameStudent());
        } else if (btnOkFlag == 2) {
            //提示
            rlReservation.setVisibility(View.VISIBLE);
        } else if (btnOkFlag == 3) {
            //加价
            rlAddMoney.setVisibility(View.VISIBLE);
            // money is the current user's bid as last loaded by detailSuccess.
            tvAddMoneyTitle.setText("当前价格" + money + "元");
        }
    }


    /**
     * 查看对战用户 如果当前是用户 则取当前用户 不是 则取第一个
     */
    private GameStudentVo checkGameStudent() {
        // Defaults to the first student; the loop swaps in the entry whose studentId matches the
        // logged-in user, skipping null entries.
        GameStudentVo vo = students.get(0);
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        for (GameStudentVo student : students) {
            if (student != null && student.getStudentId().equals(userId)) {
                vo = student;
                break;
            }
        }
        return vo;
    }

    /**
     * 跳转到游戏界面
     */
    private void gotoGamePlay(GameStudentVo vo) {
        // When the chat client is not connected, expired login data is cleared before the login
        // check on the next line runs.
        if (!EMClient.getInstance().isConnected()) {
            //登录过期状态
            LogoutPresenterImpl.cleanExpireData(mContext);
        }
        // When this check fails, nothing is started and the method returns.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("gameId", gameId);
        bundle.putLong("gameStudentId", vo.getId());
        //判断身份
        bundle.putSerializable("role", checkRole(vo.getStudentId()));
        IntentUtils.startActivity(mContext, GamePlayActivity.class, bundle);
    }

    /**
     * 判断身份
     */
    private RoleEnum checkRole(Long studentId) {
        // The teacher check comes first, so a teacher id that also matches studentId still yields
        // TEACHER.
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        if (game.getTeacherId().equals(userId)) {
            return RoleEnum.TEACHER;
        } else if (studentId.equals(userId)) {
            return RoleEnum.STUDENT;
        } else {
            return RoleEnum.GUEST;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the timer from writing to the countdown views after the
        // activity is destroyed.
        if (mCountDownYearUtils != null) {
            mCountDownYearUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void detailSuccess(JSONObject object) {
        // Every state field is parsed before the init calls below, because those calls read game,
        // students, rank, money and reservationStatus.
        game = JSONObject.parseObject(object.getString("game"), GameVo.class);
        reservationStatus = object.getInteger("reservationStatus");
        money = object.getInteger("money");
        rank = object.getInteger("rank");
        biddingStatus = object.getInteger("biddingStatus");//出价状态
        payStatus = object.getInteger("payStatus");//支付状态
        students = JSONObject.parseArray(object.getString("students"), GameStudentVo.class);
        //服务器
        initService();
        //填充参数
        fillRank();
        //填充老师姓名等参数
        initTeacherInfo();
        //初始化学生information
        initStudents();
        //底部
        initBottomBtn();
        //倒计时
        initCountDown();
    }

    private void initService() {
        // A new service is created and the room is joined again on every detail refresh, not only
        // the first.
        chatRoomMessageReceiveService = new ChatRoomMessageReceiveService(this, game.getHxChatId());
        joinChatRoom();
    }

    private void joinChatRoom() {
        // Both callbacks are empty, so the result of joining is ignored.
        EMClient.getInstance().chatroomManager().joinChatRoom(game.getHxChatId(), new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom value) {

            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    /**
     * 初始化倒计时
     */
    private void initCountDown() {
        // The countdown is shown only when the game status is 0; any other status hides both
        // countdown views.
        if (game.getGameStatus() != 0) {
            llCountDown.setVisibility(View.GONE);
            viewCountDown.setVisibility(View.GONE);
        } else {
            llCountDown.setVisibility(View.VISIBLE);
            viewCountDown.setVisibility(View.VISIBLE);
            // Milliseconds until start, measured against the server clock. For example, a game
            // time of 10:00:00 and a server time of 09:59:00 give 60000, so the timer ticks each
            // 1000 ms for a minute.
            long remainTime = game.getGameTime() - game.getServerTime();//当前时间=服务器时间
            if (remainTime > 0 && mCountDownYearUtils == null) {
                mCountDownYearUtils = new GameStartCountDownTimer(tvDay, tvHour, tvMin, tvSecond, remainTime, 1000,
                        new GameStartCountDownTimer.Finishable() {
                            @Override
                            public void finish() {
                                // On expiry the display is zeroed and the detail reloaded, so the
                                // buttons repaint for a game that has reached its start time.
                                GameBiddingDetailActivity.this.remainTime = 0;
                                tvDay.setText("000");
                                tvHour.setText("00");
                                tvMin.setText("00");
                                tvSecond.setText("00");
                                gameDetailPresenter.detail(gameId);
                            }
                        });
                mCountDownYearUtils.start();
            }
        }
    }

    /**
     * 填充名次
     */
    private void fillRank() {
        // count is 0 when students is null. The teacher and users without a reservation see only
        // the count; a user with reservationStatus 1 also sees their rank and bid.
        int count;
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        count = students == null ? 0 : students.size();

        if (game.getTeacherId().equals(userId)) {
            tvRank.setText("已预约" + count + "人");
        } else if (reservationStatus == 1) {
            tvRank.setText("已预约" + count + "人，您当前在" + rank + "位，出价" + money + "元");
        } else {
            tvRank.setText("已预约" + count + "人");
        }
    }

    /**
     * 按钮初始化逻辑
     */
    private void initBottomBtn() {
        // The cancel button is set up first. It may hide btn when the start time has passed with
        // no reservations, and initOkBtn then sets btn's own state.
        initCancelBtn();
        initOkBtn();
    }

    /**
     * 第一按钮
     */
    private void initOkBtn() {
        // This uses the opposite sign from initCancelBtn: a value of 0 or more means the start
        // time has been reached. For example, a server time one minute past the game time gives
        // 60000.
        long remainTime = game.getServerTime() - game.getGameTime();//当前时间=服务器时间
        // Once the game has started with nobody reserved, there is nothing to enter, so the button
        // is hidden.
        if (remainTime >= 0 && (students == null || students.size() <= 0)) {//已到开始时间 并且没有人预约 隐藏按钮
            btn.setVisibility(View.GONE);
        } else {
            if (remainTime >= 0) {//已到开始时间
                btn.setText("进入棋局");
                btn.setClickable(true);
                btnOkFlag = 1;
            } else {
                // Status 3 marks a closed game; here the game has not yet started.
                if (game.getGameStatus() == 3) {//如果棋局已关闭
                    btn.setVisibility(View.GONE);
                } else {
                    btn.setVisibility(View.VISIBLE);
                    // The teacher sees a non-clickable "加价中" label, and btnOkFlag keeps its
                    // previous value.
                    if (game.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {//是老师
                        btn.setText("加价中");
                        btn.setClickable(false);
                    } else {//是预约-参与方
                        // reservationStatus 1 means the user already holds a reservation, so the
                        // button offers a bid raise instead of a reservation.
                        if (reservationStatus == 1) {//已预约-加价按钮
                            btn.setText("我要加价");
                            btnOkFlag = 3;
                        } else {//未预约-预约逻辑
                            btnOkFlag = 2;
                            btn.setText("立即预约");
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消按钮初始化逻辑
     */
    private void initCancelBtn() {

        // A positive value means the game has not started yet.
        long remainTime = game.getGameTime() - game.getServerTime();//当前时间=服务器时间
        if (game.getGameStatus() == 3) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("棋局关闭");
            tvCancel.setClickable(false);
        } else {
            // The game has started and has reservations, so there is nothing to cancel and the
            // button is hidden.
            if (remainTime <= 0 && !(students == null || students.size() <= 0)) {
                tvCancel.setVisibility(View.GONE);
            } else {
                if (remainTime <= 0) {//时间已过 并且没有人预约
                    tvCancel.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.GONE);
                    tvCancel.setText("预约时间已过期");
                    tvCancel.setClickable(false);
                } else {
                    if (!game.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {//不是老师
                        tvCancel.setVisibility(View.GONE);
                    } else {//老师视角
                        // A teacher may close the game only while more than 30 minutes remain,
                        // that is 30*60*1000 = 1,800,000 ms.
                        if (remainTime > 30 * 60 * 1000) {//大于半个小时
                            tvCancel.setVisibility(View.VISIBLE);
                        } else {
                            tvCancel.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * 学生列表
     */
    private void initStudents() {
        // The adapter is built once with the game's guide count; later refreshes only hand it the
        // new student list.
        if (biddingAdapter == null) {
            biddingAdapter = new GameBiddingAdapter(mContext, students, game.getGameNumber());
            mListView.setAdapter(biddingAdapter);
        } else {
            biddingAdapter.upDataData(students);
        }
    }

    /**
     * 老师参数初始化
     */
    private void initTeacherInfo() {
        tvName.setText(game.getGameName());
        // Formats the start time from the epoch-millisecond game time in the device's default time
        // zone.
        tvstartTime.setText(DateUtil.format(new Date(game.getGameTime()), "yyyy/MM/dd HH:mm"));
        tvGuideNum.setText("指导人数 " + game.getGameNumber() + "人");
        // A cost of 0 shows "免费" and hides the cost label; any other cost shows the amount with
        // "金币".
        if (game.getGameCost() == 0) {
            tvCostLabel.setVisibility(View.GONE);
            tvCost.setText("免费");
        } else {
            tvCostLabel.setVisibility(View.VISIBLE);
            tvCost.setText(game.getGameCost() + "金币");
        }
        setTeacherHeader();
    }

    private void setTeacherHeader() {
        // The header is loaded only on the main thread; on any other thread it is skipped and
        // imgHead keeps its current image.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(game.getTeacherHeader())).asBitmap().dontAnimate().override(80, 80).centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header).into(new BitmapImageViewTarget(imgHead) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    // Corners come from the rounded drawable but setCircular(false) keeps it from
                    // becoming a circle; the bitmap is already 80x80 and center-cropped.
                    circularBitmapDrawable.setCircular(false);
                    imgHead.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    /**
     * Chat-room messages are received here but have no effect on this screen.
     */
    @Override
    public void processMsg(String msg, Integer type) {


    }

    @Override
    public void closeGameSuccess() {
        // Resets the close panel to its defaults, then reloads the detail so the closed state
        // shows.
        dealCloseCancel();
        gameDetailPresenter.detail(gameId);
    }

    @Override
    public void reservationSuccess() {
        dealReservationCancel();
        gameDetailPresenter.detail(gameId);
    }


    /**
     * -1，预约失败  1 ：预约不能进行，棋局已经开始 3棋局已满  2 预约群一个用户只预约一次 4余额不足
     */
    @Override
    public void reservationFail(int code) {
        // Codes -1, 1, 2 and 3 show a toast. Code 4, insufficient balance, opens the recharge
        // screen instead, and any other code does nothing.
        if (code == -1) {
            ToastUtil.getInstance(mContext).shortToast("预约失败");
        } else if (code == 1) {
            ToastUtil.getInstance(mContext).shortToast("棋局已经开始,无法预约");
        } else if (code == 2) {
            ToastUtil.getInstance(mContext).shortToast("棋局已经预约");
        } else if (code == 3) {
            ToastUtil.getInstance(mContext).shortToast("棋局已满");
        } else if (code == 4) {
            IntentUtils.startActivity(mContext, MeRechargeActivity.class);
        }
    }

    @Override
    public void addMoneySuccess() {
        // Hides the panel and puts addMoney back to 100, then reloads the detail so the new rank
        // and bid appear.
        dealAddMoneyCancel();
        gameDetailPresenter.detail(gameId);
    }
}
