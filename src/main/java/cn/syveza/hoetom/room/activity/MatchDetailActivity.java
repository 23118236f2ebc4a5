/*
 * Shows one match room and lets the viewer enroll, behind an optional room password, either for
 * free or by paying with Alipay, WeChat Pay or account balance. Each onResume asks the detail
 * presenter for the room. Its detail callback stores the vo, works out the viewer's role, fills
 * every view and sets bottomBtnFlag, and later clicks branch on that flag and role. For paid
 * enrollment the pay presenter creates an order, and its success callbacks pass the order data to
 * the Alipay or WeChat service. Successful payment results, a successful save and an enrollment
 * all close the pay panel and fetch the detail again, which rebuilds the screen. WeChat results
 * arrive through a broadcast receiver that initData registers and onDestroy unregisters, and
 * detailPresenter must exist before onResume calls it.
 */
package cn.syveza.hoetom.room.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.syveza.hoetom.common.dialog.PasswordDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.adapter.MatchLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLesson;
import cn.syveza.hoetom.room.presenter.IMatchDetailPresenter;
import cn.syveza.hoetom.room.presenter.IMatchEnrollPresenter;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.MatchEnrollPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IMatchDetailView;
import cn.syveza.hoetom.room.view.IMatchEnrollView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;
import cn.syveza.hoetom.room.vo.MatchPlayBundle;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.impl.LogoutPresenterImpl;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.hyphenate.chat.EMClient;

import java.util.Date;
import java.util.List;

/**
 * Implements the five view interfaces so that the detail, pay and enroll presenters and both
 * payment services can report back to this one activity.
 */
public class MatchDetailActivity extends  BaseActivity implements IMatchDetailView , IRoomPayView, IMatchEnrollView, IAlipayView, IWxpayView {

    /**
     * Null means nobody is logged in, and initRole then treats the viewer as a guest. It is read
     * again in onResume so that a login made on another screen is picked up.
     */
    private Long loginUserId;
    private SysUser loginUser;
    private BaseTitle titleUtil;
    private Long roomId; // 课程id
    private IMatchDetailPresenter detailPresenter;
    private IRoomPayPresenter payPresenter;
    private IMatchEnrollPresenter enrollPresenter;
    private HotongoRoomMatchVo detail; // 课程详情对象
    /**
     * Recomputed by initRole on every detail result. It drives the title action, the follow button
     * label, the bottom button and whether the password dialog is shown.
     */
    private RoleEnum roleEnum = RoleEnum.GUEST; // 当前登录用户在本赛事的角色
    private MatchLessonListItemAdapter listItemAdapter;
    /**
     * Set only by initBottomBtn. dealBottomBtn stops on -1, and doBottomBtn treats any value other
     * than 1 as enrollment.
     */
    private Integer bottomBtnFlag = -1; // 底部按钮标记 -1:不可点击；1:赛事编辑；2:报名赛事
    /**
     * Reset to 0 whenever the pay panel is opened or cancelled, so Alipay is the default choice.
     */
    private Integer aliPayOrWechatPay = 0; // 0-支付宝支付 1-微信支付 2-账户余额扣款
    private AlipayService alipayService; // 阿里支付服务类
    private WxpayService wxpayService;
    /**
     * Kept in a field so that onDestroy unregisters the same instance that initReceive registered.
     */
    private WxpayService.CommandReceiver receiver;
    /**
     * Once the correct password is entered it stays true while the activity lives, so later bottom
     * clicks skip the dialog. Cancelling the dialog sets it back to false.
     */
    private boolean isHasPassword = false; // 比赛密码是否已经校验通过

    @BindView(R.id.tv_room_name)
    TextView tvRoomName; // 比赛名称
    @BindView(R.id.iv_room_pic)
    ImageView ivRoomPic; // 头像
    @BindView(R.id.tv_room_end_date)
    TextView tvRoomEndDate; // 报名截止日期
    @BindView(R.id.tv_game_length)
    TextView tvGameLength; // 标准时长
    @BindView(R.id.tv_game_seconds_number)
    TextView tvGameSecondsNumber; // 读秒次数
    @BindView(R.id.tv_game_seconds_length)
    TextView tvGameSecondsLength; // 读秒时长
    @BindView(R.id.tv_room_pirce1)
    TextView tvRoomPirce1;
    @BindView(R.id.tv_room_pirce2)
    TextView tvRoomPirce2; // 赛事总价格

    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName; // 老师姓名
    @BindView(R.id.tv_teacher_dan)
    TextView tvTeacherDan; // 老师段位
    @BindView(R.id.iv_teacher_pic)
    ImageView ivTeacherPic; // 老师头像
    @BindView(R.id.btn_stus_or_follow)
    Button btnStusOrFollow; // 关注或者查看学员按钮

    @BindView(R.id.tv_room_lesson_count)
    TextView tvRoomLessonCount; // 赛事轮次情况
    @BindView(R.id.lv_lessons)
    NoScrollListview listview;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_bottom)
    TextView tvBottom; // 底部按钮

    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice; // 支付金额提示
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay) ImageView ivAlipay;
    @BindView(R.id.iv_bance) ImageView ivBance;
    @BindView(R.id.tv_balance_label) TextView tvBalanceLabel; // 余额支付 label
    @BindView(R.id.rl_pay_dialog) RelativeLayout rlPayDialog; // 支付选择方式divID

    @BindView(R.id.tv_enroll_count) TextView tvEnrollCount; // 已报名人数


    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("对弈比赛详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        // The right-hand action reads the loaded detail and stops with a toast when at least one
        // student has enrolled.
        titleUtil.rightTextView("删除课程", view -> {
            if (detail.getEnrollCount() > 0) {
                ToastUtil.getInstance(mContext).shortToast("已经有报名学员，不能删除");
                return;
            }
        });
    }

    @Override
    protected void initEvent() {
        // When the chat client is not connected, expired session data is cleared before the login
        // check. A viewer who is not logged in is sent to login and no lesson opens.
        listview.setOnItemClickListener((adapterView, view, i, l) -> {
            if(!EMClient.getInstance().isConnected()){
                LogoutPresenterImpl.cleanExpireData(mContext);
            }
            if (!LoginUtil.isLoginAndToLogin(mContext)) {
                return;
            }
            // The row index is used directly on detail.getLessons(), the same list the adapter was
            // built from, so both stay in step.
            HotongoRoomMatchLesson item = detail.getLessons().get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundleData", getMatchPlayData(item));
            IntentUtils.startActivity(mContext, MatchLessonEnrollActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        // Order matters here: the user, then roomId from the intent, then the presenters, then the
        // payment services and receiver. Pay callbacks need those services to exist.
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        initBundle();
        initPresenter();
        initReceive();
    }

    private void initReceive() {
        // The activity is passed twice, once as the host and once as the IAlipayView that receives
        // results.
        alipayService = new AlipayService(this, this);
        wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();
        // The receiver only hears the broadcast action "cn.syveza.hoetom.pay.wx". Results from it
        // reach successWxGetMsg through the WxpayService built just above.
        IntentFilter intFilter = new IntentFilter();
        intFilter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, intFilter);
    }

    /**
     * Each presenter is created only once, even if this runs again.
     */
    private void initPresenter() {
        if (detailPresenter == null) {
            detailPresenter = new MatchDetailPresenterImpl(mContext, this);
        }
        if (payPresenter == null) {
            payPresenter = new RoomPayPresenterImpl(mContext, this);
        }
        if (enrollPresenter == null) {
            enrollPresenter = new MatchEnrollPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle.getLong returns 0 when the key is missing, so roomId is never null after this.
        roomId = bundle.getLong("roomId");
    }

    @Override
    protected void onResume() {
        // Fetches the detail on every resume, so returning from editing, lesson enrollment or a
        // payment app shows fresh enrollment state.
        super.onResume();
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        detailPresenter.detail(roomId);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below do nothing beyond the base class handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_teacher_pic:  gotoTeacher(); break;
            case R.id.ll_wechat:       dealSelectPayType(1); break;
            case R.id.ll_alipay:       dealSelectPayType(0); break;
            case R.id.ll_balance:      dealSelectPayType(2); break;
            case R.id.btn_cancle_pay:  dealCancelPay(); break;
            case R.id.btn_ok_pay:      dealOkPay(); break;
            case R.id.btn_stus_or_follow:   dealStusOrFollow();break;
            case R.id.ll_bottom: dealBottomBtn(); break;
        }
    }

    /**
     * 选择支付方式
     * @param type 0-支付宝 1-微信 2-账户余额
     */
    private void dealSelectPayType(int type) {
        // Stores the choice, refreshes the balance label from the cached user and ticks exactly
        // one icon. Any type other than 0 or 1 selects the balance row.
        this.aliPayOrWechatPay = type;
        tvBalanceLabel.setText("账户余额支付(" + loginUser.getUserConcin() +"元)");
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
     * 确认支付
     */
    private void dealOkPay() {
        // 创建支付订单
        String description = "【弘通围棋】对弈比赛【" + detail.getRoomName() + "】报名费用" + detail.getRoomPrice() + "元";
        // Passes the room id, type, price and text description through to the presenter, which
        // creates the order. Results come back in successPayOrderAlipay or successPayOrderWechat.
        if (aliPayOrWechatPay == 0) {
            payPresenter.createPayOrderAlipay(detail.getId(), detail.getRoomType(), detail.getRoomPrice(), description, 1, null);
        } else if (aliPayOrWechatPay == 1) {
            payPresenter.createPayOrderWechat(detail.getId(), detail.getRoomType(), detail.getRoomPrice(), description, 1, null);
        } else {
            // 账户余额支付，余额不足时提示
            Integer balance = (loginUser.getUserConcin() == null) ?  0 : loginUser.getUserConcin();
            // A null balance counts as 0. For example, a balance of 30 against a price of 50 shows
            // the toast and stops. A balance of exactly 50 passes, because the comparison is
            // strict.
            if (balance < detail.getRoomPrice()) {
                ToastUtil.getInstance(mContext).shortToast("账户余额不足");
                return;
            }

            // Balance payment needs no order round trip and saves the enrollment at once with pay
            // type 5, while free enrollment uses 1.
            saveEnroll(5);
        }

    }

    /**
     * 取消支付
     */
    private void dealCancelPay() {
        // Hides the panel and resets the choice to Alipay. Every successful path calls this too.
        rlPayDialog.setVisibility(View.GONE);
        aliPayOrWechatPay = 0;
    }

    /**
     * 跳转到老师详情
     */
    private void gotoTeacher() {
        Bundle bundle = new Bundle();
        // The teacher id comes from the loaded detail and is unboxed into the bundle.
        bundle.putLong("teacherId", detail.getTeacherId());
        IntentUtils.startActivity(mContext, TeacherDetailActivity.class, bundle);
    }

    /**
     * 处理关注或者查看学员按钮
     */
    private void dealStusOrFollow() {
        // Only the match's teacher is sent to the enrollment list, keyed by roomId.
        if (roleEnum == RoleEnum.TEACHER) {
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", roomId);
            IntentUtils.startActivity(mContext, MatchEnrollListActivity.class, bundle);
        }
    }

    // 隐藏软键盘
    private void hideKeyword(View view){
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the window that holds the given view. The dialog's password field
        // can leave it open otherwise.
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * 处理底部按钮
     */
    private void dealBottomBtn() {
        // The login check comes first, so a guest is sent to login before any flag or password
        // logic runs.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }
        // -1 means enrollment has closed or the viewer is already enrolled, so the click is
        // ignored.
        if (bottomBtnFlag == -1) {
            return;
        }

        // 密码检查
        if (roleEnum != RoleEnum.TEACHER
                && detail.getEnroll() == null
                && !StrUtil.isEmpty(detail.getPassword())
                && !isHasPassword) {

            // The dialog is shown only when the viewer is not the teacher, has not enrolled, the
            // room has a non-empty password and it has not yet been verified. For example, a
            // logged-in non-enrolled student on a room with password "abc" sees it on the first
            // click only.
            final PasswordDialog dialog =  new PasswordDialog(mContext);
            // On an empty or wrong entry a toast is shown and the dialog stays open for another
            // try. Only a match sets the flag and continues to doBottomBtn.
            dialog.setOkBtnClickListener(view -> {
                String password = dialog.getPassword();
                // 验证密码
                if (StrUtil.isEmpty(password)) {
                    ToastUtil.getInstance(mContext).shortToast("密码不能为空");
                    return;
                }
                // Exact, case-sensitive comparison with the password carried in the detail.
                if (!password.equals(detail.getPassword())) {
                    ToastUtil.getInstance(mContext).shortToast("密码错误");
                    return;
                }

                isHasPassword = true;
                // 隐藏键盘、dialog,并调用底部按钮
                hideKeyword(view);
                dialog.hide();
                doBottomBtn();
            });
            // Cancelling clears the flag, so the next bottom click asks again.
            dialog.setCancelBtnClickListener(view -> {
                isHasPassword = false;
                hideKeyword(view);
                dialog.hide();
            });
            dialog.show();
        } else {
            doBottomBtn();
        }
    }

    /**
     * bottom 按钮点击事件的一些业务处理
     */
    private void doBottomBtn() {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        // Flag 1 (teacher) opens the edit screen with roomId. Otherwise the viewer enrolls: a
        // price of 0 or less saves at once with pay type 1. A price of 20 opens the panel showing
        // "应支付20元" with Alipay preselected.
        if (bottomBtnFlag == 1) {
            IntentUtils.startActivity(mContext, MatchEditActivity.class, bundle);
        } else { // 学员去报名支付页面
            if (detail.getRoomPrice() <= 0) { // 免费则直接报名
                saveEnroll(1);
            } else {
                aliPayOrWechatPay = 0;
                tvPayPrice.setText("应支付" + detail.getRoomPrice() + "元");
                rlPayDialog.setVisibility(View.VISIBLE);
                dealSelectPayType(0);
            }
        }
    }

    /**
     * 保存报名信息
     */
    private void saveEnroll(int payType) {
        // Room id comes from the detail and the student from the logged-in id, with pay status 1
        // and the given type. The presenter's result arrives in successSaveEnroll.
        HotongoRoomMatchEnroll enroll = new HotongoRoomMatchEnroll();
        enroll.setRoomId(detail.getId());
        enroll.setStudentId(loginUserId);
        enroll.setPayStatus(1);
        enroll.setPayType(payType);
        enrollPresenter.saveEnroll(enroll);
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where initReceive never ran. The services are dropped so
        // no late callback reaches them.
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        alipayService = null;
        wxpayService = null;
    }

    @Override
    public int getLayout() {
        return R.layout.room_match_detail_activity;
    }

    /**======================================================================================
     * 对弈赛事详情
     * ======================================================================================*/
    @Override
    public void detail(HotongoRoomMatchVo detail) {
        // initRole must run before initView, because initView and initBottomBtn read roleEnum.
        this.detail = detail;
        initRole();
        initView();
    }

    /**
     * 初始化当前登录用户的角色
     */
    private void initRole() {
        // 未登录
        if (this.loginUserId == null) {
            this.roleEnum = RoleEnum.GUEST;
        } else if (loginUserId.equals(detail.getTeacherId())) { // 老师
            this.roleEnum = RoleEnum.TEACHER;
        } else if (detail.getEnroll() != null){
                this.roleEnum = RoleEnum.STUDENT;
        } else {
            this.roleEnum = RoleEnum.GUEST;
        }
    }

    private void initView() {
        // 隐藏标题右侧按钮
        if (roleEnum == RoleEnum.TEACHER) {
            titleUtil.hideRightText();
        } else {
            titleUtil.hideRightText();
        }

        // 对弈赛事基本信息
        initRoomPic();
        tvRoomName.setText(detail.getRoomName());
        Long endDate = detail.getEndDate(); // 为空表示无限期
        // A null end date means no deadline. Otherwise the epoch milliseconds are formatted, for
        // example as "2020.05.01".
        if (endDate == null) {
            tvRoomEndDate.setText("报名截止日期：无限期");
        } else {
            tvRoomEndDate.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }
        tvGameLength.setText("标准时长：" + detail.getGameLength() + "分钟");
        tvGameSecondsNumber.setText("读秒次数：" + detail.getGameSecondsNumber() + "次");
        tvGameSecondsLength.setText("读秒时长：" + detail.getGameSecondsLength() + "秒");
        Integer roomPrice = detail.getRoomPrice();
        // Unboxes the price. 0 shows "免费", and 50 shows "50金币".
        tvRoomPirce2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");

        // 教师信息
        initTeacherPic();
        tvTeacherName.setText("授课老师：" + detail.getTeacherName());
        tvTeacherDan.setText("老师段位：" + detail.getTeacherDanName());
        btnStusOrFollow.setText(roleEnum == RoleEnum.TEACHER ? "查看学员" : "关注");

        // 比赛轮次
        tvEnrollCount.setText("报名人数：" + detail.getEnrollCount() + "/" + detail.getRoomCount());
        List<HotongoRoomMatchLesson> lessons = detail.getLessons();
        // A null lesson list counts as 0. Three lessons show "共3节课".
        tvRoomLessonCount.setText("共" + (lessons == null ? 0 : lessons.size()) + "节课");
        initLessons();

        // bottom按钮
        initBottomBtn();
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomBtn() {
        // Teacher gets flag 1 with edit text. A non-enrolled viewer gets 2 with "立即报名" when the
        // expire status is 0, and -1 with "报名已截至" for any other status. An enrolled viewer gets -1
        // with "已报名".
        if (roleEnum == RoleEnum.TEACHER) {
            bottomBtnFlag = 1;
            tvBottom.setText("编辑课程");
        } else {
            Integer status = detail.getEnrollExpireStatus();
            HotongoRoomMatchEnroll enroll = detail.getEnroll();
            if (enroll == null) { // 未报名
                bottomBtnFlag = (status == 0) ? 2 : -1;
                tvBottom.setText((status == 0) ? "立即报名" : "报名已截至");
            } else {
                bottomBtnFlag = -1;
                tvBottom.setText("已报名");
            }
        }
    }

    // 初始化赛事头像
    private void initRoomPic() {
        // Glide is only called on the main thread; on any other thread the image is left
        // unchanged.
        if (Util.isOnMainThread()) {
            String imgUrl = detail.getPicUrl();
            // Paths not starting with "http" are treated as relative and expanded by
            // UrlConstant.getImagePath. Absolute URLs are used as they are.
            if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")) {
                imgUrl = UrlConstant.getImagePath(detail.getPicUrl());
            }
            // Loads a 120×110 center-cropped bitmap with a placeholder, then setResource wraps it
            // in a rounded drawable instead of setting the raw bitmap.
            Glide.with(mContext)
                    .load(imgUrl)
                    .asBitmap()
                    .dontAnimate()
                    .override(120, 110)
                    .centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    .into(new BitmapImageViewTarget(ivRoomPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);

                            // 圆角图片
                            circularBitmapDrawable.setCornerRadius(6);
                            ivRoomPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    // 初始化老师头像
    private void initTeacherPic() {
        if (Util.isOnMainThread()) {
            String imgUrl = detail.getTeacherPic();
            if (!imgUrl.startsWith("http") && !imgUrl.startsWith("https")) {
                imgUrl = UrlConstant.getImagePath(detail.getTeacherPic());
            }
            // Same flow as the room picture, but at 50×50 and drawn as a circle.
            Glide.with(mContext)
                    .load(imgUrl)
                    .asBitmap()
                    .dontAnimate()
                    .override(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header_yuan)
                    .into(new BitmapImageViewTarget(ivTeacherPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivTeacherPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    private void initLessons() {
        listview.setFocusable(false);
        // The adapter is built once with the first lesson list. Later detail results only swap its
        // data, so the list keeps one adapter across refreshes.
        if (listItemAdapter == null) {
            listItemAdapter = new MatchLessonListItemAdapter(mContext, detail.getLessons(), 2, null);
            listview.setAdapter(listItemAdapter);
        } else {
            listItemAdapter.upDataData(detail.getLessons());
        }
    }

    /**======================================================================================
     * 赛事-支付-服务器端
     * ======================================================================================*/
    /**
     * 创建赛事支付订单成功,阿里支付
     */
    @Override
    public void successPayOrderAlipay(JSONObject object) {
        // The signed order string from the server goes straight to the Alipay SDK wrapper. Its
        // result comes back in successAlipayGetMsg.
        alipayService.aliPay(object.getString("signStr"));
    }

    /**
     * 创建赛事支付订单成功,微信支付
     */
    @Override
    public void successPayOrderWechat(JSONObject object) {
        // The "result" field holds JSON text, so it is parsed into an object before being handed
        // to the WeChat wrapper.
        wxpayService.wxPay(JSONObject.parseObject(object.getString("result")));
    }

    @Override
    public void successSaveEnroll(HotongoRoomMatchEnroll enroll) {
        // Closes the panel and reloads, so role and bottom button are rebuilt from the fresh
        // detail.
        dealCancelPay();
        detailPresenter.detail(roomId);
    }


    /**======================================================================================
     * 赛事-支付-第三方服务
     * ======================================================================================*/
    /**
     * 阿里支付回调，9000、4000、8000 时关闭支付框并刷新
     */
    @Override
    public void successAlipayGetMsg(String resultStatus, String result) {
        // Only these three status strings close the panel and refresh. Any other status leaves the
        // panel open, so the user can retry or pick another method.
        if ("9000".equals(resultStatus) || "4000".equals(resultStatus) || "8000".equals(resultStatus)) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

    /**
     * 微信支付回调，0 时关闭支付框并刷新
     */
    @Override
    public void successWxGetMsg(int code) {
        // Any code other than 0 leaves the pay panel open.
        if (code == 0) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

    /**
     * 组装数据 赛事对象
     */
    private MatchPlayBundle getMatchPlayData(HotongoRoomMatchLesson position) {
        // Merges room-level data (ids, group, teacher, time control) with the chosen lesson's id,
        // name and time. The parameter named position is the lesson object, not an index.
        MatchPlayBundle matchPlayBundle = new MatchPlayBundle();
        matchPlayBundle.setRoomId(detail.getId());
        matchPlayBundle.setLessonId(position.getId());
        matchPlayBundle.setGroupId(detail.getGroupId());
        matchPlayBundle.setTeacherId(detail.getTeacherId());
        matchPlayBundle.setTeacherName(detail.getTeacherName());
        matchPlayBundle.setTeacherDan(detail.getTeacherDan());
        matchPlayBundle.setTeacherHeader(detail.getTeacherPic());
        matchPlayBundle.setTeacherHxName(detail.getTeacherHxName());
        matchPlayBundle.setGameLength(detail.getGameLength());
        matchPlayBundle.setGameSecondsNumber(detail.getGameSecondsNumber());
        matchPlayBundle.setGameSecondsLength(detail.getGameSecondsLength());
        matchPlayBundle.setLessonName(position.getLessonName());
        matchPlayBundle.setLessonTime(position.getLessonTime());
        return matchPlayBundle;
    }

}
