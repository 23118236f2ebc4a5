/*
 * Shows one voice classroom's details and handles enrolling in it. onResume asks the detail
 * presenter to load the room by the roomId taken from the launching bundle. The detail callback
 * stores the result in `detail`, works out roleEnum for the logged-in user, then fills the views,
 * the lesson list and the bottom button. The bottom button, gated by login, bottomBtnFlag and an
 * optional room password, either opens editing or enrolls: free rooms save an enrollment at once,
 * while paid rooms open the pay panel, where the chosen method starts an Alipay or WeChat order or
 * saves a balance-paid enrollment. A saved enrollment, an accepted Alipay result code or a WeChat
 * errCode of 0 closes the panel and reloads the detail; most handlers read `detail`, so they
 * assume a load has finished.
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
import cn.syveza.hoetom.course.model.CourseSection;
import cn.syveza.hoetom.room.adapter.YyktLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomYyktLesson;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.IYyktDetailPresenter;
import cn.syveza.hoetom.room.presenter.IYyktEnrollPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.YyktDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.YyktEnrollPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.room.view.IYyktDetailView;
import cn.syveza.hoetom.room.view.IYyktEnrollView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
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
 * 语音课堂详情
 */
public class YyktDetailActivity extends BaseActivity implements IYyktDetailView, IRoomPayView, IYyktEnrollView, IAlipayView, IWxpayView {


    ImageView ivRoomPic;//语音课堂图片
    TextView tvRoomName;//语音课堂名称
    TextView tvRoomEndDate;//课堂截止日期
    TextView tvRoomDanRange;//课堂段位范围
    TextView tvRoomPirce1;
    TextView tvRoomPirce2;//课堂学费2
    ImageView ivTeacherPic;//教授老师头像
    TextView tvTeacherName;//教授老师名称
    TextView tvTeacherDan;//教授老师段位
    Button btnStusOrFollow;//查看学员或关注
    TextView tvEnrollCount;//报名人数
    TextView tvRoomLessonCount;//课程数
    NoScrollListview listview;//列表
    TextView tvBottom;//底部按钮
    RelativeLayout rlPayDialog;//支付窗
    TextView tvPayPrice;//应支付
    ImageView ivAlipay;//支付宝支付
    ImageView ivWechat;//微信支付
    ImageView ivBance;//账户余额
    TextView tvBalanceLabel;
    LinearLayout llBottom;

    /**
     * Read from the bundle key "roomId" and reused for every detail reload and for the edit and
     * enroll-list screens.
     */
    private Long roomId;

    /**
     * Starts as GUEST and is recomputed by initRole on every detail load; it decides lesson entry,
     * the teacher-only actions and the bottom button.
     */
    private RoleEnum roleEnum = RoleEnum.GUEST;
    private BaseTitle titleUtil;
    /**
     * -1 makes the bottom button do nothing, 1 means edit and 2 means enroll; set by
     * initBottomBtn, while doBottomBtn treats any value other than 1 as enroll.
     */
    private Integer bottomBtnFlag = -1;
    /**
     * Chosen pay method: 0 Alipay, 1 WeChat, 2 balance; dealOkPay sends any value other than 0 and
     * 1 to the balance branch.
     */
    private Integer aliPayOrWechatPay = 0;
    private IYyktDetailPresenter detailPresenter;
    private IRoomPayPresenter payPresenter;
    /**
     * Both user fields are read again in onResume, so returning from the login screen updates them
     * before the detail reloads.
     */
    private SysUser loginUser;
    private Long loginUserId;
    /**
     * Stays null until the first detail callback, and is replaced on each reload.
     */
    private HotongoRoomYyktVo detail;
    private AlipayService alipayService;
    private WxpayService.CommandReceiver receiver;
    private WxpayService wxpayService;
    private IYyktEnrollPresenter enrollPresenter;
    private YyktLessonListItemAdapter listItemAdapter;
    /**
     * Set once the room password has been entered correctly, so later bottom taps in this activity
     * skip the dialog; cancelling the dialog resets it.
     */
    private boolean isHasPassword = false;

    @Override
    public int getLayout() {
        return R.layout.room_yykt_detail_activity;
    }

    /**
     * 初始化顶部
     */
    @Override
    public void initTitle() {

        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("语音课堂详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);

        titleUtil.rightTextView("删除课程", (view) -> {
            if (detail.getEnrollCount() > 0) {
                ToastUtil.getInstance(mContext).shortToast("已经有报名学员，不能删除");
            }
        });

    }

    @Override
    protected void initData() {

        // These values are read again in onResume, which runs after creation and loads the detail.
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        loginUser = UserSharedPreferenceUtil.getUser(mContext);

        // The roomId must be read before any detail request, and onResume uses the presenters that
        // are created here.
        initBundle();

        initPresenter();

        initReceive();

    }

    private void initReceive() {

        // Both pay services take this activity as their view, so their results come back to the
        // IAlipayView and IWxpayView callbacks below.
        alipayService = new AlipayService(this, this);

        wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();

        // 设置接收广播的类型
        IntentFilter filter = new IntentFilter();
        // The WeChat receiver only listens for this custom action; it is unregistered in
        // onDestroy.
        filter.addAction("cn.syveza.hoetom.pay.wx");

        // 动态注册：调用Context的registerReceiver（）方法
        this.registerReceiver(receiver, filter);

    }

    /**
     * The null checks keep existing presenters if this runs again.
     */
    private void initPresenter() {

        if (detailPresenter == null) {
            detailPresenter = new YyktDetailPresenterImpl(mContext, this);
        }

        if (payPresenter == null) {
            payPresenter = new RoomPayPresenterImpl(mContext, this);
        }

        if (enrollPresenter == null) {
            enrollPresenter = new YyktEnrollPresenterImpl(mContext, this);
        }

    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle.getLong returns 0 when the key is missing.
        roomId = bundle.getLong("roomId");
    }

    @Override
    protected void onResume() {
        super.onResume();

        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        loginUser = UserSharedPreferenceUtil.getUser(mContext);

        // Runs on the first resume and on every return to this screen, so changes made by login,
        // editing or payment elsewhere show up.
        detailPresenter.detail(roomId);
    }

    @Override
    protected void initEvent() {

        // Guards run in order: a disconnected chat client clears expired data, then the login
        // check may send the user to log in, then guests are refused.
        listview.setOnItemClickListener((parent, view, position, id) -> {

            if (!EMClient.getInstance().isConnected()) {
                LogoutPresenterImpl.cleanExpireData(mContext);
            }

            if (!LoginUtil.isLoginAndToLogin(mContext)) {
                return;
            }

            if (roleEnum == RoleEnum.GUEST) {
                //未报名，不能进入
                ToastUtil.getInstance(mContext).shortToast("还未报名，不能进入");
                return;
            }

            // The click position indexes getSections(), the same list the adapter receives in
            // initLessons.
            List<CourseSection> sections = detail.getSections();
            if (sections != null && sections.size() > 0) {
                CourseSection sectionInfo = sections.get(position);

                // Only sections with status 0 or 1 can be opened; any other status shows the ended
                // toast.
                if (sectionInfo.getSectionStatus() == 0
                        || sectionInfo.getSectionStatus() == 1) {
                    // The play screen receives the room, section, course, chat group, name, the
                    // section's create time as "buyCourseTime", and the current role.
                    Bundle bundle = new Bundle();
                    bundle.putLong("roomId", detail.getId());
                    bundle.putLong("sectionId", sectionInfo.getId());
                    bundle.putLong("courseId", sectionInfo.getCourseId());
                    bundle.putString("groupId", detail.getGroupId());
                    bundle.putString("name", detail.getRoomName());
                    bundle.putLong("buyCourseTime", sectionInfo.getCreateTime());
                    bundle.putSerializable("roleEnum", roleEnum);
                    IntentUtils.startActivity(mContext, YyktPlayActivity.class, bundle);
                } else {
                    ToastUtil.getInstance(mContext).shortToast("此课程已结束不能进入");
                }
            }

        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Maps the three pay rows to pay types 2 (balance), 0 (Alipay) and 1 (WeChat).
        switch (view.getId()) {
            case R.id.ll_balance:
                dealSelectPayType(2);
                break;
            case R.id.ll_alipay:
                dealSelectPayType(0);
                break;
            case R.id.ll_wechat:
                dealSelectPayType(1);
                break;
            case R.id.btn_cancle_pay:
                dealCancelPay();
                break;
            case R.id.btn_ok_pay:
                dealOkPay();
                break;
            case R.id.iv_teacher_pic:
                gotoTeacher();
                break;
            case R.id.btn_stus_or_follow:
                dealStusOrFollow();
                break;
            case R.id.ll_bottom:
                dealBottomBtn();
                break;
            default:
                break;
        }
    }

    /**
     * 选中支付方式
     *
     * @param payType 0支付宝 1微信 2余额
     */
    private void dealSelectPayType(int payType) {

        // The stored choice is what dealOkPay reads; the balance label is refreshed from loginUser
        // on every selection.
        aliPayOrWechatPay = payType;

        tvBalanceLabel.setText("账户余额支付(" + loginUser.getUserConcin() + "元)");

        // Exactly one of the three checkmarks ends up selected; any payType other than 0 or 1
        // selects the balance row.
        if (payType == 0) {
            ivAlipay.setImageResource(R.drawable.checkout_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
            ivBance.setImageResource(R.drawable.checkout_no_selected);
        } else if (payType == 1) {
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
     * 支付
     */
    private void dealOkPay() {

        String payDesc = "【青松棋院】语音课堂【" + detail.getRoomName() + "】报名费用" + detail.getRoomPrice() + "元";

        // For Alipay or WeChat the presenter creates an order from the room id, type, price and
        // description; the result arrives in successPayOrderAlipay or successPayOrderWechat.
        if (aliPayOrWechatPay == 0) {
            // 支付宝支付
            payPresenter.createPayOrderAlipay(detail.getId(), detail.getRoomType(),
                    detail.getRoomPrice(), payDesc, 1, null);
        } else if (aliPayOrWechatPay == 1) {
            // 微信支付
            payPresenter.createPayOrderWechat(detail.getId(), detail.getRoomType(),
                    detail.getRoomPrice(), payDesc, 1, null);
        } else {
            // 余额支付
            // 判断余额是否充足
            int balance = loginUser.getUserConcin() == null ? 0 : loginUser.getUserConcin().intValue();
            Integer roomPrice = detail.getRoomPrice();
            // A null balance counts as 0 and intValue drops any fraction, so a balance of 9.9
            // against a price of 10 compares 9 < 10 and is refused, while 10 against 10 proceeds.
            if (balance < roomPrice) {
                ToastUtil.getInstance(mContext).shortToast("账户余额不足");
            } else {
                // Balance payment creates no external order and saves the enrollment directly with
                // pay type 5.
                saveEnroll(5);
            }
        }

    }

    /**
     * 取消支付
     */
    private void dealCancelPay() {

        // Hides the pay panel and resets the choice to Alipay; the success callbacks reuse it to
        // close the panel.
        rlPayDialog.setVisibility(View.GONE);

        aliPayOrWechatPay = 0;

    }

    /**
     * 跳转老师主页
     */
    private void gotoTeacher() {

        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", detail.getTeacherId());
        IntentUtils.startActivity(mContext, TeacherDetailActivity.class, bundle);

    }

    /**
     * 查看学员或关注
     */
    private void dealStusOrFollow() {
        // Only the teacher opens the enrolled-student list; for any other role this button does
        // nothing here.
        if (roleEnum == RoleEnum.TEACHER) {
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", roomId);
            IntentUtils.startActivity(mContext, YyktEnrollListActivity.class, bundle);
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyword(View view) {
        InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token to close the soft keyboard the password dialog may
        // have opened.
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 底部按钮
     */
    private void dealBottomBtn() {

        // Login comes first, so a logged-out user is sent to log in even when the button is
        // disabled.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }

        // -1 covers both an existing enrollment and a closed enrollment period.
        if (bottomBtnFlag == -1) {
            return;
        }

        // The password dialog only appears for non-teachers who have no enrollment, when the room
        // has a non-empty password that has not yet been entered in this activity.
        if (roleEnum != RoleEnum.TEACHER && detail.getEnroll() == null
                && !StrUtil.isEmpty(detail.getPassword()) && !isHasPassword) {//输入密码
            PasswordDialog passwordDialog = new PasswordDialog(mContext);

            passwordDialog.setOkBtnClickListener(view -> {
                String password = passwordDialog.getPassword();
                if (StrUtil.isEmpty(password)) {
                    ToastUtil.getInstance(mContext).shortToast("密码不能为空");
                    return;
                }
                // Compared with plain equality against the password carried in the loaded detail.
                if (!password.equals(detail.getPassword())) {
                    ToastUtil.getInstance(mContext).shortToast("密码错误");
                    return;
                }

                // The flag is set before doBottomBtn runs, so later taps go straight to
                // doBottomBtn.
                isHasPassword = true;
                hideKeyword(view);
                passwordDialog.hide();
                doBottomBtn();
            });

            passwordDialog.setCancelBtnClickListener(view -> {
                isHasPassword = false;
                hideKeyword(view);
                passwordDialog.hide();
            });

            passwordDialog.show();
        } else {
            doBottomBtn();
        }

    }

    private void doBottomBtn() {

        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);

        // Flag 1 opens the editor; any other value reaching here (2 in practice) enrolls.
        if (bottomBtnFlag == 1) {//编辑
            IntentUtils.startActivity(mContext, YyktEditActivity.class, bundle);
        } else {//立即报名
            // A price of 0 or less saves the enrollment with pay type 1 and shows no pay panel.
            if (detail.getRoomPrice() <= 0) {
                saveEnroll(1);
            } else {
                // Opening the panel always preselects Alipay and shows the amount due, for example
                // "应支付30元" for a price of 30.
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

        HotongoRoomYyktEnroll enroll = new HotongoRoomYyktEnroll();

        // The enrollment is built from the loaded room and the cached login user; the presenter
        // reports back through successSaveEnroll.
        enroll.setRoomId(detail.getId());
        enroll.setStudentId(loginUserId);
        // Falls back to the nickname when the real name is empty.
        if (StrUtil.isEmpty(loginUser.getUserRealName())) {
            enroll.setRealName(loginUser.getUserNickName());
        } else {
            enroll.setRealName(loginUser.getUserRealName());
        }
        enroll.setPhoneNumber(loginUser.getPhoneNumber());
        enroll.setDan(loginUser.getUserLevel());
        enroll.setGender(loginUser.getUserSex());
        // Pay status 1 is set for every pay type passed in.
        enroll.setPayStatus(1);
        enroll.setPayType(payType);

        enrollPresenter.saveEnroll(enroll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initReceive.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        alipayService = null;
        wxpayService = null;
    }

    ///////////////////////////////////视图回调///////////////////////////////

    /**
     * 回调详情
     */
    @Override
    public void detail(HotongoRoomYyktVo detail) {

        // initRole must run before initView, because the labels and bottom button depend on the
        // role.
        this.detail = detail;

        initRole();

        initView();

    }

    /**
     * 初始化角色
     */
    private void initRole() {

        // No user id means GUEST; matching teacherId means TEACHER; an existing enrollment means
        // STUDENT; otherwise GUEST.
        if (loginUserId == null) {
            roleEnum = RoleEnum.GUEST;
        } else {
            if (loginUserId.equals(detail.getTeacherId())) {
                roleEnum = RoleEnum.TEACHER;
            } else {
                if (detail.getEnroll() != null) {
                    roleEnum = RoleEnum.STUDENT;
                } else {
                    roleEnum = RoleEnum.GUEST;
                }

            }
        }

    }

    /**
     * 初始化视图
     */
    private void initView() {

        //顶部标题
        if (roleEnum == RoleEnum.TEACHER) {

            titleUtil.hideRightText();

        } else {

            titleUtil.hideRightText();
        }

        //初始化课堂图片
        initRoomPic();

        //初始化课堂信息
        tvRoomName.setText(detail.getRoomName());
        Long endDate = detail.getEndDate();
        // A null end date shows as unlimited; otherwise the epoch milliseconds are formatted as
        // yyyy.MM.dd.
        if (endDate == null) {
            tvRoomEndDate.setText("报名截止日期：无限期");
        } else {
            tvRoomEndDate.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }
        tvRoomDanRange.setText(detail.getDanRangeName());
        Integer roomPrice = detail.getRoomPrice();
        // A price of 0 shows "免费"; a price of 30 shows "30金币".
        tvRoomPirce2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");

        //初始化老师信息
        initTeacherPic();
        tvTeacherName.setText("授课老师：" + detail.getTeacherName());
        tvTeacherDan.setText("老师段位：" + detail.getTeacherDanName());
        btnStusOrFollow.setText(roleEnum == RoleEnum.TEACHER ? "查看学员" : "关注");

        //报名人数
        tvEnrollCount.setText("报名人数：" + detail.getEnrollCount());

        List<HotongoRoomYyktLesson> lessons = detail.getLessons();
        // The count comes from getLessons, while the list below is filled from getSections; a null
        // list counts as 0.
        tvRoomLessonCount.setText("共" + (lessons == null ? 0 : lessons.size()) + "节课");

        //课程列表
        initLessons();

        //按钮
        initBottomBtn();

    }

    private void initBottomBtn() {

        if (roleEnum == RoleEnum.TEACHER) {//课堂编辑

            bottomBtnFlag = 1;
            tvBottom.setText("编辑课程");

        } else {

            // Status 0 means enrollment is still open and 1 means it has closed.
            Integer enrollExpireStatus = detail.getEnrollExpireStatus();//报名过期状态 0--未截止，1--已截止

            HotongoRoomYyktEnroll enroll = detail.getEnroll();

            if (enroll == null) {

                // Without an enrollment, only status 0 enables enrolling (flag 2); any other
                // status disables the button.
                bottomBtnFlag = enrollExpireStatus == 0 ? 2 : -1;//立即报名
                tvBottom.setText(enrollExpireStatus == 0 ? "立即报名" : "报名已截至");

            } else {

                bottomBtnFlag = -1;//已报名
                tvBottom.setText("已报名");

            }

        }

    }

    private void initRoomPic() {

        // The image is only loaded when this runs on the main thread; otherwise the view keeps its
        // current image.
        if (Util.isOnMainThread()) {

            String roomPic = detail.getPicUrl();
            // URLs starting with "http" are used as given; any other path is resolved through
            // UrlConstant.getImagePath.
            roomPic = roomPic.startsWith("http") || roomPic.startsWith("https") ? roomPic : UrlConstant.getImagePath(detail
                    .getPicUrl());
            // Loaded as a bitmap at 120x110 with a center crop, showing the classroom placeholder
            // until it is ready.
            Glide.with(mContext).load(roomPic).asBitmap().dontAnimate()
                    .override(120, 110).centerCrop().placeholder(R.drawable.hotongo_ketang).into(new
                    BitmapImageViewTarget(ivRoomPic) {

                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped in a rounded drawable before it is set
                            // on the view.
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources
                                            (), resource);
                            roundedBitmapDrawable.setCircular(true);
                            roundedBitmapDrawable.setCornerRadius(6);
                            ivRoomPic.setImageDrawable(roundedBitmapDrawable);
                        }

                    });

        }

    }

    /**
     * 初始化老师头像
     */
    private void initTeacherPic() {

        if (Util.isOnMainThread()) {

            String teacherPic = detail.getTeacherPic();
            // The same URL rule as the room picture applies: paths without "http" are resolved
            // through UrlConstant.
            teacherPic = teacherPic.startsWith("http") || teacherPic.startsWith("https") ? teacherPic :
                    UrlConstant.getImagePath(detail.getTeacherPic());
            // Loaded as a 50x50 center-cropped bitmap and shown as a circle, with the default
            // teacher head as placeholder.
            Glide.with(mContext).load(teacherPic).asBitmap().dontAnimate()
                    .override(50, 50).centerCrop().placeholder(R.drawable.sys_teacher_default_header_yuan).into(new
                    BitmapImageViewTarget(ivTeacherPic) {

                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources
                                            (), resource);
                            roundedBitmapDrawable.setCircular(true);
                            ivTeacherPic.setImageDrawable(roundedBitmapDrawable);
                        }

                    });

        }

    }

    /**
     * 初始化课程列表
     */
    private void initLessons() {
        listview.setFocusable(false);

        // The adapter is created once; later reloads only pass the new sections to upDataData.
        if (listItemAdapter == null) {
            listItemAdapter = new YyktLessonListItemAdapter(mContext, detail.getSections(), 2, null);
            listview.setAdapter(listItemAdapter);
        } else {
            listItemAdapter.upDataData(detail.getSections());
        }

    }

    /**
     * 支付宝回调
     */
    @Override
    public void successPayOrderAlipay(JSONObject jsonObject) {
        // The order response's "signStr" is handed to the Alipay service, and the outcome comes
        // back in successAlipayGetMsg.
        String signStr = jsonObject.getString("signStr");
        alipayService.aliPay(signStr);
    }


    /**
     * 微信回调
     */
    @Override
    public void successPayOrderWechat(JSONObject jsonObject) {

        // The "result" field holds a JSON string, which is parsed before it goes to the WeChat
        // service; the payment result is handled in successWxGetMsg.
        JSONObject response = JSONObject.parseObject(jsonObject.getString("result"));

        wxpayService.wxPay(response);

    }

    /**
     * 回调保存
     */
    @Override
    public void successSaveEnroll(HotongoRoomYyktEnroll enroll) {

        // Reloading makes initRole pick up the new enrollment, which switches the role to STUDENT
        // and the button to "已报名".
        dealCancelPay();

        //刷新详情
        detailPresenter.detail(roomId);

    }

    /**
     * 支付宝消息通知
     */
    @Override
    public void successAlipayGetMsg(String resultStatus, String memo) {
        // Only these three result codes close the panel and reload; any other code leaves the
        // panel open so the user can choose again.
        if ("9000".equals(resultStatus) || "4000".equals(resultStatus) || "8000".equals(resultStatus)) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

    @Override
    public void successWxGetMsg(int errCode) {
        // Only errCode 0 closes the panel and reloads; any other code leaves it open.
        if (errCode == 0) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

}
