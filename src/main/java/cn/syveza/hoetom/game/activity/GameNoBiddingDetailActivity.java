/*
 * Shows the detail screen for one game reservation. On each resume it asks the detail presenter
 * for the game whose id came from the launching bundle. detailSuccess stores the returned game,
 * status values and students, joins the game's chat room, and redraws the teacher info, the
 * student list and the two bottom buttons. Which buttons show, and what they do, depends on the
 * game status, the offset between server time and game time, and whether the current user is the
 * game's teacher. An overlay panel for closing the game and one for reserving pass their choices
 * to presenters, whose success callbacks hide the panel and fetch the detail again.
 */
package cn.syveza.hoetom.game.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.hx.ChatRoomMessageListener;
import cn.syveza.hoetom.common.hx.ChatRoomMessageReceiveService;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.game.adapter.GameNoBiddingAdapter;
import cn.syveza.hoetom.game.presenter.IGameClosePresenter;
import cn.syveza.hoetom.game.presenter.IGameDetailPresenter;
import cn.syveza.hoetom.game.presenter.IGameReservationPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameClosePresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameDetailPresenterImpl;
import cn.syveza.hoetom.game.presenter.impl.GameReservationPresenterImpl;
import cn.syveza.hoetom.game.view.IGameCloseView;
import cn.syveza.hoetom.game.view.IGameDetailView;
import cn.syveza.hoetom.game.view.IGameReservationView;
import cn.syveza.hoetom.game.vo.GameStudentVo;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.hutool.core.date.DateUtil;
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

/**
 * 赛事预约详情
 */
public class GameNoBiddingDetailActivity extends BaseActivity implements IGameDetailView, IGameReservationView, IGameCloseView, ChatRoomMessageListener {
    private Integer biddingStatus;
    /*--赛事预约ID--*/
    private Long gameId;
    /*--标题栏--*/
    private BaseTitle titleUtil;
    /*--up 赛事预约参数--*/
    private GameVo game;

    /*--bottom 赛事预约操作状态--*/
    private Integer reservationStatus;
    private Integer rank;
    private Integer payStatus;
    private Integer money;

    /*--赛事预约学生--*/
    private List<GameStudentVo> students;
    private GameNoBiddingAdapter noBiddingAdapter;

    /*--用户操作--*/
    private Integer btnOkFlag;
    /*--按钮封装--*/
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * initOkBtn sets what this button does through btnOkFlag: 1 enters the game and 2 opens the
     * reservation panel.
     */
    @BindView(R.id.tv_btn)
    TextView btn;

    /*--关闭赛事--*/
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    /**
     * 1 selects the fixed reason shown in tvCloseReason1, and 2 selects the free text typed in
     * etCloseReason2. It goes back to 1 whenever the close panel is dismissed.
     */
    int closeCancelFlag = 1;
    @BindView(R.id.iv_close_reason_1)
    ImageView ivCloseReason1;
    @BindView(R.id.tv_close_reason_1)
    TextView tvCloseReason1;
    @BindView(R.id.iv_close_reason_2)
    ImageView ivCloseReason2;
    @BindView(R.id.et_close_reason_2)
    EditText etCloseReason2;

    /*--预约赛事--*/
    @BindView(R.id.rl_reservation)
    RelativeLayout rlReservation;
    /**
     * Handicap labels at indexes 0 to 9. The index selectLetNumber is what the reservation sends,
     * so reordering this array changes the values sent.
     */
    String[] letSomeChesses = new String[]{"分先", "让先", "让2子", "让3子", "让4子", "让5子", "让6子", "让7子", "让8子", "让9子"};
    /**
     * Starts at index 2, the third label. dealReservationCancel restores this default.
     */
    Integer selectLetNumber = 2;
    @BindView(R.id.tv_game_let_number)
    TextView tvGameLetNumber;
    @BindView(R.id.tv_start_time)
    TextView tvstartTime;

    @BindView(R.id.tv_guide_num)
    TextView tvGuideNum;
    /*--赛事导师信息--*/
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cost_label)
    TextView tvCostLabel;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_dan)
    TextView tvDan;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_rank)
    TextView tvRank;

    /*--赛事学生信息--*/
    @BindView(R.id.listview)
    NoScrollListview mListView;
    /*--赛事逻辑层--*/
    private IGameDetailPresenter gameDetailPresenter;
    private IGameReservationPresenter reservationPresenter;
    private IGameClosePresenter closePresenter;
    private ChatRoomMessageReceiveService chatRoomMessageReceiveService;

    @Override
    protected void initData() {
        // Without a bundle gameId stays null. With a bundle that lacks the key, Bundle.getLong
        // yields 0, and that id is what the detail request uses.
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            gameId = bundle.getLong("gameId");
        }
        initPresenter();
    }

    /**
     * Each presenter is created only once and gets this activity as the view that receives the
     * success and fail callbacks below.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the detail each time the screen comes back to the foreground, for example on
        // return from the play or recharge screen, so statuses and students stay current. This
        // needs initData to have created the presenter first.
        gameDetailPresenter.detail(gameId);
    }

    @Override
    protected void initEvent() {
        // A list position indexes the same students list that was given to the adapter.
        mListView.setOnItemClickListener((parent, view, position, id) -> gotoGamePlay(students.get(position)));
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("预约详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The add and subtract icons pass 2 and 1 to dealLetNumber, which increments or decrements
        // the handicap.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dealCancel();
                break;
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            case R.id.btn_reservation_cancel:
                dealReservationCancel();
                break;
            case R.id.btn_reservation_ok:
                dealReservationOk();
                break;
            case R.id.iv_add:
                dealLetNumber(2);
                break;
            case R.id.iv_close_reason_1:
                dealCloseCancelReasonClick(1);
                break;
            case R.id.iv_close_reason_2:
                dealCloseCancelReasonClick(2);
                break;
            case R.id.iv_sub:
                dealLetNumber(1);
                break;
            case R.id.tv_btn:
                dealOkBtn();
                break;
        }
    }


    /**
     * Hides the close panel and resets the choice to reason 1, so the panel opens with the default
     * reason the next time.
     */
    private void dealCloseCancel() {
        closeCancelFlag = 1;
        rlClose.setVisibility(View.GONE);
        ivCloseReason1.setImageResource(R.drawable.checkout_selected);
        ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
        etCloseReason2.setVisibility(View.GONE);
    }

    private void dealCloseOk() {
        String closeReason = tvCloseReason1.getText().toString();
        if (closeCancelFlag == 2) {
            closeReason = etCloseReason2.getText().toString();
        }
        // If the free-text reason is chosen but left empty, the fixed reason is sent instead.
        if (StrUtil.isEmpty(closeReason)) {
            closeReason = tvCloseReason1.getText().toString();
        }
        closePresenter.closeGame(gameId, closeReason);
    }

    /**
     * Only the value 1 shows the fixed reason as selected. Any other value selects the free-text
     * option and reveals its input box.
     */
    private void dealCloseCancelReasonClick(int id) {
        closeCancelFlag = id;
        if (closeCancelFlag == 1) {
            ivCloseReason1.setImageResource(R.drawable.checkout_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
            etCloseReason2.setVisibility(View.GONE);
        } else {
            ivCloseReason1.setImageResource(R.drawable.checkout_no_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_selected);
            etCloseReason2.setVisibility(View.VISIBLE);
        }
    }

    private void dealCancel() {
        rlClose.setVisibility(View.VISIBLE);
    }

    private void dealReservationOk() {
        reservationPresenter.reservation(gameId, selectLetNumber);
    }

    private void dealReservationCancel() {
        selectLetNumber = 2;
        tvGameLetNumber.setText(letSomeChesses[selectLetNumber]);
        rlReservation.setVisibility(View.GONE);
    }

    /**
     * A value of 1 decrements the index and any other value increments it. The result is clamped
     * to 0..9 to stay inside letSomeChesses. For example, pressing add at 9 gives 10, which is
     * clamped back to 9.
     */
    private void dealLetNumber(int number) {
        if (number == 1) {
            selectLetNumber = selectLetNumber - 1;
        } else {
            selectLetNumber = selectLetNumber + 1;
        }
        if (selectLetNumber < 0) {
            selectLetNumber = 0;
        }
        if (selectLetNumber > 9) {
            selectLetNumber = 9;
        }
        tvGameLetNumber.setText(letSomeChesses[selectLetNumber]);
    }

    private void dealOkBtn() {
        // Entering needs a non-empty students list, because checkGameStudent reads the first entry
        // as its fallback.
        if (btnOkFlag == 1 && students != null && !students.isEmpty()) {
            gotoGamePlay(checkGameStudent());
        } else if (btnOkFlag == 2) {
            rlReservation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查找本人学生信息
     */
    private GameStudentVo checkGameStudent() {
        // The first student is the fallback, so a user who is not in the list, such as the
        // teacher, enters through that student's entry. Otherwise the first entry whose studentId
        // equals the logged-in user id is returned, and null entries are skipped.
        int index = 0;
        GameStudentVo studentVo = students.get(index);
        Long studentId = UserSharedPreferenceUtil.getUserId(mContext);
        for (GameStudentVo vo : students) {
            if (vo != null) {
                if (vo.getStudentId().equals(studentId)) {
                    studentVo = vo;
                    break;
                }
            }
        }
        return studentVo;
    }

    private void gotoGamePlay(GameStudentVo gameStudent) {
        // Stops here if the login check fails.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("gameId", gameId);
        bundle.putLong("gameStudentId", gameStudent.getId());
        bundle.putSerializable("role", checkRole(gameStudent.getStudentId()));
        IntentUtils.startActivity(mContext, GamePlayActivity.class, bundle);
    }

    /**
     * The teacher check comes first, so a teacher who also appears in the list as a student still
     * gets TEACHER. A user who is neither the teacher nor the given student gets GUEST.
     */
    private RoleEnum checkRole(Long studentId) {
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
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.game_no_bidding_detail;
    }

    @Override
    public void detailSuccess(JSONObject jsonObject) {
        // The response carries "game" and "students" as JSON strings, which are parsed into
        // objects separately. "students" may be absent, and the count then shows 0.
        game = JSONObject.parseObject(jsonObject.getString("game"), GameVo.class);
        reservationStatus = jsonObject.getInteger("reservationStatus");
        money = jsonObject.getInteger("money");
        rank = jsonObject.getInteger("rank");
        biddingStatus = jsonObject.getInteger("biddingStatus");
        payStatus = jsonObject.getInteger("payStatus");
        students = JSONObject.parseArray(jsonObject.getString("students"), GameStudentVo.class);
        int num = students == null ? 0 : students.size();
        tvRank.setText("已预约" + num + "人");
        // Each step below reads the fields assigned above, so these assignments must come first.
        // Every detail response creates a new chat service and joins the chat room again.
        initService();
        initTeacherInfo();
        initStudents();
        initBottomBtn();
    }

    private void initService() {
        // Registers this activity as the message listener for the game's chat room id.
        chatRoomMessageReceiveService = new ChatRoomMessageReceiveService(this, game.getHxChatId());
        joinChatRoom();
    }

    private void joinChatRoom() {
        // The join result is not checked, so the screen works the same whether the join succeeds
        // or fails.
        EMClient.getInstance().chatroomManager().joinChatRoom(game.getHxChatId(), new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom emChatRoom) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomBtn() {
        initCancelBtn();
        initOkBtn();
    }

    /**
     * 底部按钮
     */
    private void initOkBtn() {
        // Milliseconds that the server time is past the game time. A positive value means the
        // start time has passed. For example, server time 10:05 and game time 10:00 give +300000.
        long offSetOk = game.getServerTime() - game.getGameTime();
        // Status 3 is the case in which the cancel slot shows its closed label, and here the enter
        // button is hidden.
        if (game.getGameStatus() == 3) {
            btn.setVisibility(View.GONE);
        } else if (offSetOk > 0 && (students == null || students.size() <= 0)) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
            // The teacher can enter whenever the button is shown.
            if (game.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {
                btn.setText("进入棋局");
                btnOkFlag = 1;
            } else {
                if (reservationStatus == 1) {
                    btn.setText("进入棋局");
                    btnOkFlag = 1;
                } else if (offSetOk >= 0) {
                    btn.setText("进入棋局");
                    btnOkFlag = 1;
                } else {
                    btnOkFlag = 2;
                    btn.setText("立即预约");
                }
            }
        }
    }

    /**
     * 底部按钮
     */
    private void initCancelBtn() {
        // The opposite sign of offSetOk: the milliseconds left until the game starts.
        long offSetCancel = game.getGameTime() - game.getServerTime();
        if (game.getGameStatus() == 3) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("棋局关闭");
            tvCancel.setClickable(false);
        } else if (offSetCancel <= 0 && (students == null || students.size() <= 0)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("预约时间已过期");
            tvCancel.setClickable(false);
        } else {
            // Outside the two label cases above, only the game's teacher can get the close action.
            if (!game.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {
                tvCancel.setVisibility(View.GONE);
            } else {
                // The close action stays available only while more than 30 minutes (1800000 ms)
                // remain before the start. For example, 31 minutes left shows it, and exactly 30
                // minutes hides it.
                if (offSetCancel > 30 * 60 * 1000) {
                    tvCancel.setVisibility(View.VISIBLE);
                } else {
                    tvCancel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化学生
     */
    private void initStudents() {
        // The adapter is created on the first response and given each later list through
        // upDataData.
        if (noBiddingAdapter == null) {
            noBiddingAdapter = new GameNoBiddingAdapter(mContext, students);
            mListView.setAdapter(noBiddingAdapter);
        } else {
            noBiddingAdapter.upDataData(students);
        }
    }

    /**
     * 初始化导师信息
     */
    private void initTeacherInfo() {
        tvName.setText(game.getGameName());
        // The game time is epoch milliseconds and is shown as year.month.day hour:minute.
        tvstartTime.setText(DateUtil.format(new Date(game.getGameTime()), "yyyy.MM.dd HH:mm"));
        tvDan.setText(DanEnum.getValue(game.getTeacherDan()));
        tvGuideNum.setText("指导人数 " + game.getGameNumber() + "人");
        // A cost of 0 hides the cost label and shows the free text. Any other cost is shown with
        // the coin unit.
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
        // The header image is loaded only on the main thread. Otherwise the image view keeps
        // whatever it showed before.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(game.getTeacherHeader()))
                    .asBitmap()
                    .dontAnimate()
                    .override(80, 80)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(imgHead) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // The drawable is wrapped but not clipped to a circle, so the square
                            // crop from override(80, 80).centerCrop() shows unchanged.
                            circularBitmapDrawable.setCircular(false);
                            imgHead.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

    }

    /**
     * 赛事预约成功
     */
    @Override
    public void reservationSuccess() {
        //关闭预约操作界面
        dealReservationCancel();
        //重新获取赛事详情
        gameDetailPresenter.detail(gameId);
    }

    /**
     * Flags -1 to 3 each show a toast. Flag 4 opens the recharge screen instead, and any other
     * flag does nothing.
     */
    @Override
    public void reservationFail(int flag) {
        if (flag == -1) {
            ToastUtil.getInstance(mContext).shortToast("预约失败");
        } else if (flag == 1) {
            ToastUtil.getInstance(mContext).shortToast("棋局已经开始,无法预约");
        } else if (flag == 2) {
            ToastUtil.getInstance(mContext).shortToast("棋局已经预约");
        } else if (flag == 3) {
            ToastUtil.getInstance(mContext).shortToast("棋局已满");
        } else if (flag == 4) {
            IntentUtils.startActivity(mContext, MeRechargeActivity.class);
        }
    }

    /**
     * Resets and hides the close panel, then fetches the detail again so the buttons reflect the
     * new status.
     */
    @Override
    public void closeGameSuccess() {
        dealCloseCancel();
        gameDetailPresenter.detail(gameId);
    }

    @Override
    public void processMsg(String groupId, Integer timeout) {

    }
}
