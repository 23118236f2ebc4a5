/*
 * Shows one room's details, teacher and lesson list, and lets the viewer enroll and pay, or lets
 * the room's teacher edit it and manage lesson videos. The roomId comes from the launching bundle.
 * onResume reloads the stored user and asks the detail presenter for the room. Its detail()
 * callback derives the role (guest, teacher or student) and refreshes the views, setting roleEnum
 * and bottomBtnFlag, which then steer list clicks and the bottom button. Paid enrollment goes
 * through the pay presenter to the Alipay or WeChat service; balance and free enrollment call
 * saveEnroll directly. Each success callback closes the pay panel and reloads the room.
 */
package cn.syveza.hoetom.room.activity;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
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
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.PasswordDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.adapter.QjjjLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;
import cn.syveza.hoetom.room.presenter.IQjjjDetailPresenter;
import cn.syveza.hoetom.room.presenter.IQjjjEnrollPresenter;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.QjjjEnrollPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IQjjjDetailView;
import cn.syveza.hoetom.room.view.IQjjjEnrollView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.util.Date;
import java.util.List;

public class QjjjDetailActivity extends BaseActivity implements IQjjjDetailView, IRoomPayView,
        IQjjjEnrollView, IAlipayView, IWxpayView {

    /**
     * Action sheet options used by dealVideo, in position order 0 to 3: preview video, upload a
     * local video, record portrait, record landscape.
     */
    private static final String[] strs = {"预览视频", "上传本地视频", "录制竖屏", "录制横屏"};
    ImageView ivRoomPic;
    TextView tvRoomName;
    TextView tvRoomEndDate;
    TextView tvRoomDanRange;
    TextView tvRoomPirce1;
    TextView tvRoomPirce2;
    ImageView ivTeacherPic;
    TextView tvTeacherName;
    TextView tvTeacherDan;
    Button btnStusOrFollow;
    TextView tvEnrollCount;
    TextView tvRoomLessonCount;
    NoScrollListview listview;
    TextView tvBottom;
    LinearLayout llBottom;

    /**
     * Views of the in-page pay panel; rlPayDialog is the panel doBottomBtn shows and dealCancelPay
     * hides.
     */
    ImageView ivAlipay;
    ImageView ivWechat;
    ImageView ivBance;
    TextView tvPayPrice;
    TextView tvBalanceLabel;
    RelativeLayout rlPayDialog;

    private BaseTitle titleUtil;
    /**
     * Read once from the launch bundle; Bundle.getLong yields 0 when the key is absent.
     */
    private Long roomId;
    private IQjjjDetailPresenter detailPresenter;
    /**
     * Null until the first detail() callback; the click handlers read it without checks, so they
     * rely on a completed load.
     */
    private HotongoRoomQjjjVo detail;
    /**
     * Recomputed by initRole on every detail() callback, so it follows login and enrollment
     * changes after each reload.
     */
    private RoleEnum roleEnum = RoleEnum.GUEST;
    // 要显示的按钮，1为编辑，2为报名，-1为不可点击
    private Integer bottomBtnFlag = 1;
    /**
     * Set once the room password matches, so later bottom-button taps in this activity skip the
     * dialog; only the dialog's cancel clears it.
     */
    private boolean isHasPassword = false;
    private IRoomPayPresenter payPresenter;
    /**
     * Refreshed in every onResume; null when no user is stored, which makes initRole choose GUEST.
     */
    private SysUser loginUser;
    private IQjjjEnrollPresenter enrollPresenter;
    /**
     * Selected pay method: 0 Alipay, 1 WeChat, 2 account balance, matching the three option ids in
     * onClick; reset to 0 whenever the panel opens or closes.
     */
    private Integer aliPayOrWechatPay = 0;
    private AlipayService alipayService;
    private WxpayService wxpayService;
    /**
     * Registered in initReceive for the WeChat pay action and unregistered in onDestroy.
     */
    private WxpayService.CommandReceiver receiver;

    @Override
    public int getLayout() {
        return R.layout.room_qjjj_detail_activity;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(QjjjDetailActivity.this, mView);
        titleUtil.TitleName("棋局精解详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        // With one or more enrollments, the delete action only shows a refusal toast.
        titleUtil.rightTextView("删除课程", view -> {
            if (detail.getEnrollCount() > 0) {
                ToastUtil.getInstance(mContext).shortToast("已经有报名学员，不能删除");
            }
        });
    }

    @Override
    protected void initData() {
        // Runs once at creation; the room itself is fetched later, in onResume.
        initBundle();
        initPresenter();
        initReceive();
    }

    /**
     * Both pay services get this activity as their callback view; the receiver obtained from the
     * WeChat service is registered under the app's WeChat pay action.
     */
    private void initReceive() {
        alipayService = new AlipayService(QjjjDetailActivity.this, this);
        wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, filter);
    }

    private void initPresenter() {
        // Null checks keep presenters that already exist if this runs again.
        if (detailPresenter == null) {
            detailPresenter = new QjjjDetailPresenterImpl(mContext, this);
        }
        if (payPresenter == null) {
            payPresenter = new RoomPayPresenterImpl(mContext, this);
        }
        if (enrollPresenter == null) {
            enrollPresenter = new QjjjEnrollPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        roomId = IntentUtils.getBundle(this).getLong("roomId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is reread on every resume, so login or balance changes made on another screen
        // apply. Returning from edit, upload or payment screens also triggers a fresh fetch.
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        detailPresenter.detail(roomId);
    }

    @Override
    protected void initEvent() {
        // Clicks are split by role: the teacher opens the video action sheet when a lesson has no
        // video and plays it otherwise. A student must have paid and needs an uploaded video. A
        // guest only gets a toast.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomQjjjLesson lesson = detail.getLessons().get(position);
            if (roleEnum == RoleEnum.TEACHER) {
                if (StrUtil.isEmpty(lesson.getVideoUrl())) {
                    dealVideo(lesson);
                } else {
                    gotoPlayVideo(lesson);
                }
            } else if (roleEnum == RoleEnum.STUDENT) {
                // A pay status of 0 marks an unpaid enrollment, so playback is refused.
                if (detail.getEnroll().getPayStatus() == 0) {
                    ToastUtil.getInstance(mContext).shortToast("未付款，不能观看");
                    return;
                }
                if (StrUtil.isEmpty(lesson.getVideoUrl())) {
                    ToastUtil.getInstance(mContext).shortToast("此章节老师还未上传视频");
                } else {
                    gotoPlayVideo(lesson);
                }
            } else {
                ToastUtil.getInstance(mContext).shortToast("未报名，不能观看");
            }
        });
    }

    private void gotoPlayVideo(HotongoRoomQjjjLesson lesson) {
        Bundle bundle = new Bundle();
        bundle.putString("lessonName", lesson.getLessonName());
        bundle.putString("videoUrl", lesson.getVideoUrl());
        bundle.putString("videoPic", lesson.getVideoPic());
        bundle.putInt("videoDuration", lesson.getVideoDuration());
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_alipay:
                dealSelectPayType(0);
                break;
            case R.id.ll_wechat:
                dealSelectPayType(1);
                break;
            case R.id.ll_balance:
                dealSelectPayType(2);
                break;
            case R.id.btn_ok_pay:
                dealOkPay();
                break;
            case R.id.btn_cancle_pay:
                dealCancelPay();
                break;
            case R.id.ll_bottom:
                dealBottomBtn();
                break;
            case R.id.iv_teacher_pic:
                gotoTeacher();
                break;
            case R.id.btn_stus_or_follow:
                dealStusOrFollow();
                break;
        }
    }

    /**
     * Stores the choice, redraws the three check marks and rewrites the balance label from the
     * current loginUser each time.
     */
    private void dealSelectPayType(int type) {
        aliPayOrWechatPay = type;
        tvBalanceLabel.setText("账户余额支付(" + loginUser.getUserConcin() + "元)");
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

    private void dealOkPay() {
        // Order description sent to the pay presenter, built from the room name and price.
        String context = "【弘通围棋】语音课堂【" + detail.getRoomName() + "】报名费用"
                + detail.getRoomPrice() + "元";
        if (aliPayOrWechatPay == 0) {
            // 支付宝支付
            payPresenter.createPayOrderAlipay(detail.getId(), detail.getRoomType(),
                    detail.getRoomPrice(), context, 1, null);
        } else if (aliPayOrWechatPay == 1) {
            // 微信支付
            payPresenter.createPayOrderWechat(detail.getId(), detail.getRoomType(),
                    detail.getRoomPrice(), context, 1, null);
        } else {
            // 账户余额支付
            Integer concin = 0;
            // A null balance counts as 0. For example, balance 30 against price 50 gives the
            // insufficient-balance toast; balance 50 against price 50 enrolls with pay type 5.
            if (loginUser.getUserConcin() != null) {
                concin = loginUser.getUserConcin();
            }
            if (concin < detail.getRoomPrice()) {
                ToastUtil.getInstance(mContext).shortToast("账户余额不足");
            } else {
                saveEnroll(5);
            }
        }
    }

    /**
     * Besides hiding the panel, resets the method to Alipay, so a reopened panel starts from the
     * default.
     */
    private void dealCancelPay() {
        rlPayDialog.setVisibility(View.GONE);
        aliPayOrWechatPay = 0;
    }

    private void gotoTeacher() {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", detail.getTeacherId());
        IntentUtils.startActivity(mContext, TeacherDetailActivity.class, bundle);
    }

    /**
     * 老师显示查看学员 or 学生显示关注
     */
    private void dealStusOrFollow() {
        // Only the teacher role acts here, opening the enrolled-student list for this room.
        if (roleEnum == RoleEnum.TEACHER) {
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", roomId);
            IntentUtils.startActivity(mContext, QjjjEnrollListActivity.class, bundle);
        }
    }

    /**
     * 底部按钮：老师编辑课程，其他人报名；有密码时先校验密码
     */
    private void dealBottomBtn() {
        // The login check runs first; when it fails, nothing else happens.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }
        // -1 is set by initBottomBtn for an existing enrollment or a closed enrollment period.
        if (bottomBtnFlag == -1) {
            return;
        }
        // The password dialog appears only for a non-teacher without an enrollment, when the room
        // has a password that has not yet been entered in this activity.
        if (roleEnum != RoleEnum.TEACHER && detail.getEnroll() == null
                && !StrUtil.isEmpty(detail.getPassword()) && !isHasPassword) {
            PasswordDialog dialog = new PasswordDialog(mContext);
            dialog.setOkBtnClickListener(v -> {
                String password = dialog.getPassword();
                if (StrUtil.isEmpty(password)) {
                    ToastUtil.getInstance(mContext).shortToast("密码不能为空");
                    return;
                }
                // The typed text is compared with the password carried in the loaded detail.
                if (!password.equals(detail.getPassword())) {
                    ToastUtil.getInstance(mContext).shortToast("密码错误");
                    return;
                }
                // Marks the password as passed, hides the keyboard, closes the dialog and
                // continues with the same action a password-free room would take.
                isHasPassword = true;
                hideKeyword(v);
                dialog.hide();
                doBottomBtn();
            });
            dialog.setCancelBtnClickListener(v -> {
                // 关闭dialog
                isHasPassword = false;
                hideKeyword(v);
                dialog.hide();
            });
            dialog.show();
        } else {
            doBottomBtn();
        }
    }

    /**
     * Hides the soft keyboard using the window token of the tapped dialog button.
     */
    private void hideKeyword(View v) {
        InputMethodManager inputManager =
                (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Flag 1 opens the edit screen for this room. Otherwise a price of 0 or less enrolls at once
     * with pay way 1, and any positive price opens the pay panel with Alipay preselected.
     */
    private void doBottomBtn() {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        if (bottomBtnFlag == 1) {
            // 修改课程
            IntentUtils.startActivity(mContext, QjjjEditActivity.class, bundle);
        } else {
            if (detail.getRoomPrice() <= 0) {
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
     * Builds the enrollment from the stored user; the nickname stands in when the real name is
     * empty. Callers pass pay way 1 for free rooms and 5 for balance payment.
     */
    private void saveEnroll(int payWay) {
        HotongoRoomQjjjEnroll enroll = new HotongoRoomQjjjEnroll();
        enroll.setRoomId(detail.getId());
        enroll.setStudentId(loginUser.getUserId());
        if (StrUtil.isEmpty(loginUser.getUserRealName())) {
            enroll.setRealName(loginUser.getUserNickName());
        } else {
            enroll.setRealName(loginUser.getUserRealName());
        }
        enroll.setPhoneNumber(loginUser.getPhoneNumber());
        enroll.setDan(loginUser.getUserLevel());
        enroll.setGender(loginUser.getUserSex());
        enroll.setPayStatus(1);
        enroll.setPayType(payWay);
        enrollPresenter.saveEnroll(enroll);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against unregistering when initReceive never assigned a receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        alipayService = null;
        wxpayService = null;
    }

    @Override
    public void detail(HotongoRoomQjjjVo vo) {
        // The role must be set before initView, since the texts, the bottom button and the adapter
        // all read roleEnum.
        detail = vo;
        initRole();
        initView();
    }

    /**
     * Teacher is checked before enrollment, so the room's own teacher is never treated as a
     * student. Any logged-in user without an enrollment stays a guest.
     */
    private void initRole() {
        if (loginUser == null) {
            roleEnum = RoleEnum.GUEST;
        } else if (loginUser.getUserId().equals(detail.getTeacherId())) {
            roleEnum = RoleEnum.TEACHER;
        } else if (detail.getEnroll() != null) {
            roleEnum = RoleEnum.STUDENT;
        } else {
            roleEnum = RoleEnum.GUEST;
        }
    }

    private void initView() {
        if (roleEnum == RoleEnum.TEACHER) {
            titleUtil.hideRightText();
        } else {
            titleUtil.hideRightText();
        }
        // 房间图片
        initRoomPic();
        // 房间名称
        tvRoomName.setText(detail.getRoomName());
        // The end date is epoch milliseconds; a null value shows an unlimited deadline.
        Long endDate = detail.getEndDate();
        if (endDate == null) {
            tvRoomEndDate.setText("报名截止日期：无限期");
        } else {
            tvRoomEndDate.setText("报名截止日期："
                    + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }
        // 段位范围
        tvRoomDanRange.setText(detail.getDanRangeName());
        // 价格
        Integer roomPrice = detail.getRoomPrice();
        // A price of 0 shows the free label; for example, 30 shows as 30 followed by the coin
        // unit.
        tvRoomPirce2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");

        // 老师头像
        initTeacherPic();
        // 老师名称
        tvTeacherName.setText(detail.getTeacherName());
        // 老师段位
        tvTeacherDan.setText(detail.getTeacherDanName());
        // 关注 或 查看学员
        String tip = roleEnum == RoleEnum.TEACHER ? "查看学员" : "关注";
        btnStusOrFollow.setText(tip);
        // 报名人数
        tvEnrollCount.setText("报名人数：" + detail.getEnrollCount());
        // 课程数，没有课程时为0
        List<HotongoRoomQjjjLesson> lessons = detail.getLessons();
        // A null lesson list counts as 0 lessons.
        int lessonSize = lessons == null ? 0 : lessons.size();
        tvRoomLessonCount.setText("共" + lessonSize + "节课");
        initLessons();
        // 初始化底部按钮
        initBottomBtn();
    }

    /**
     * For non-teachers, no enrollment with expire status 0 offers enrollment (flag 2), and no
     * enrollment with status 1 shows the closed label. Every other combination, including an
     * existing enrollment, shows the enrolled label, and both of these last cases disable the
     * button with -1.
     */
    private void initBottomBtn() {
        if (roleEnum == RoleEnum.TEACHER) {
            bottomBtnFlag = 1;
            tvBottom.setText("编辑课程");
        } else {
            Integer roomStatus = detail.getEnrollExpireStatus();
            HotongoRoomQjjjEnroll enroll = detail.getEnroll();
            if (enroll == null && roomStatus == 0) {
                bottomBtnFlag = 2;
                tvBottom.setText("立即报名");
            } else if (enroll == null && roomStatus == 1) {
                bottomBtnFlag = -1;
                tvBottom.setText("报名已截至");
            } else {
                bottomBtnFlag = -1;
                tvBottom.setText("已报名");
            }
        }
    }

    private void initRoomPic() {
        // Glide is only started on the main thread; on any other thread the picture is left
        // unchanged.
        if (!Util.isOnMainThread()) return;

        String picUrl = detail.getPicUrl();
        // Paths without an http prefix are treated as relative and expanded through
        // UrlConstant.getImagePath.
        if (!picUrl.startsWith("http") && !picUrl.startsWith("https")) {
            picUrl = UrlConstant.getImagePath(detail.getPicUrl());
        }

        // Decodes a 120 by 90 center-cropped bitmap with a placeholder; setResource wraps the
        // result in a rounded drawable instead of setting the raw bitmap.
        Glide.with(mContext)
                .load(picUrl)
                .asBitmap()
                .dontAnimate()
                .override(120, 90)
                .centerCrop()
                .placeholder(R.drawable.hotongo_ketang)
                .into(new BitmapImageViewTarget(ivRoomPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circularBitmapDrawable.setCornerRadius(6);
                        ivRoomPic.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same loading path as the room picture, at 50 by 50, and shown as a circle.
     */
    private void initTeacherPic() {
        if (!Util.isOnMainThread()) return;

        String teacherPic = detail.getTeacherPic();
        if (!teacherPic.startsWith("http") && !teacherPic.startsWith("https")) {
            teacherPic = UrlConstant.getImagePath(detail.getTeacherPic());
        }

        Glide.with(mContext)
                .load(teacherPic)
                .asBitmap()
                .dontAnimate()
                .override(50, 50)
                .centerCrop()
                .placeholder(R.drawable.sys_teacher_default_header_yuan)
                .into(new BitmapImageViewTarget(ivTeacherPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivTeacherPic.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The first load creates the adapter with the role current at that time; later loads only hand
     * it the new lesson list.
     */
    private void initLessons() {
        listview.setFocusable(false);
        if (listItemAdapter == null) {
            listItemAdapter = new QjjjLessonListItemAdapter(mContext, detail.getLessons(), roleEnum,
                    (v, position) -> dealVideo(detail.getLessons().get(position)));
            listview.setAdapter(listItemAdapter);
        } else {
            listItemAdapter.upDataData(detail.getLessons());
        }
    }

    /**
     * Created lazily by initLessons on the first detail load.
     */
    private QjjjLessonListItemAdapter listItemAdapter;

    /**
     * The bundle carries the whole lesson as a Serializable to the upload and recording screens.
     * Preview (position 0) needs an existing video URL.
     */
    private void dealVideo(HotongoRoomQjjjLesson lesson) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("lesson", lesson);
        new AlertView(null, null, "取消", null, strs, mContext, AlertView.Style.ActionSheet,
                (o, position) -> {
                    if (position == 0) {
                        if (StrUtil.isEmpty(lesson.getVideoUrl())) {
                            ToastUtil.getInstance(mContext).shortToast("请添加视频");
                            return;
                        }
                        gotoPlayVideo(lesson);
                    } else if (position == 1) {
                        IntentUtils.startActivity(mContext, QjjjVideoUploadActivity.class, bundle);
                    } else if (position == 2) {
                        IntentUtils.startActivity(mContext, QjjjSpRecordActivity.class, bundle);
                    } else if (position == 3) {
                        IntentUtils.startActivity(mContext, QjjjHpRecordActivity.class, bundle);
                    }
                }).show();
    }

    @Override
    public void successSaveEnroll(HotongoRoomQjjjEnroll enroll) {
        // Reloading after a saved enrollment lets initRole pick STUDENT and the bottom button show
        // the enrolled state.
        dealCancelPay();
        detailPresenter.detail(roomId);
    }


    @Override
    public void successPayOrderAlipay(JSONObject data) {
        // The signStr field is handed unchanged to the Alipay service.
        String alipayCreateData = data.getString("signStr");
        alipayService.aliPay(alipayCreateData);
    }

    @Override
    public void successPayOrderWechat(JSONObject data) {
        // The result field holds JSON as a string, so it is parsed again before being passed to
        // the WeChat service.
        String wxPayCreateData = data.getString("result");
        JSONObject jsonObject = JSONObject.parseObject(wxPayCreateData);
        // 调用微信支付
        wxpayService.wxPay(jsonObject);
    }

    @Override
    public void successAlipayGetMsg(String resultStatus, String resultMsg) {
        // The three status codes are handled the same way: close the panel and reload the room.
        // Any other code leaves the panel open.
        if (TextUtils.equals("9000", resultStatus)) {
            // 支付成功
            dealCancelPay();
            detailPresenter.detail(roomId);
        } else if (TextUtils.equals("4000", resultStatus)) {
            // 订单支付失败
            dealCancelPay();
            detailPresenter.detail(roomId);
        } else if (TextUtils.equals("8000", resultStatus)) {
            // 正在处理中
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

    @Override
    public void successWxGetMsg(int code) {
        // Only code 0 closes the panel and reloads the room; other codes change nothing here.
        if (code == 0) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }
}
