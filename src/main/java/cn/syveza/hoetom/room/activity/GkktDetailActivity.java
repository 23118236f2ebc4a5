/*
 * Shows one recorded-course room and lets the viewer watch lessons, manage lesson videos, or
 * enroll and pay. Each onResume reloads the logged-in user and asks the detail presenter for the
 * room. The detail(...) callback stores the result, derives the viewer's role and rebuilds every
 * view from it. That role and bottomBtnFlag then decide what list taps and the bottom button do:
 * teachers edit and manage videos, while others pass an optional password check, then enroll for
 * free or pick Alipay, WeChat Pay or balance in the pay panel. Every successful enrollment or
 * payment hides the panel and requests the room again, so the screen state is always rebuilt from
 * a fresh load.
 */
package cn.syveza.hoetom.room.activity;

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
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.PasswordDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.adapter.GkktLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;
import cn.syveza.hoetom.room.presenter.IGkktDetailPresenter;
import cn.syveza.hoetom.room.presenter.IGkktEnrollPresenter;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.GkktEnrollPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IGkktDetailView;
import cn.syveza.hoetom.room.view.IGkktEnrollView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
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

public class GkktDetailActivity extends BaseActivity implements IGkktDetailView,IRoomPayView,IGkktEnrollView,
        IAlipayView,IWxpayView {

    @BindView(R.id.iv_room_pic)
    ImageView ivRoomPic;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_end_date)
    TextView tvRoomEndDate;
    @BindView(R.id.tv_room_dan_range)
    TextView tvRoomDanRange;
    @BindView(R.id.tv_room_pirce2)
    TextView tvRoomPirce2;
    @BindView(R.id.iv_teacher_pic)
    ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_dan)
    TextView tvTeacherDan;
    @BindView(R.id.btn_stus_or_follow)
    Button btnStusOrFollow;
    @BindView(R.id.tv_enroll_count)
    TextView tvEnrollCount;
    @BindView(R.id.tv_room_lesson_count)
    TextView tvRoomLessonCount;
    @BindView(R.id.listview)
    NoScrollListview listview;
    @BindView(R.id.tv_room_pirce1)
    TextView tvRoomPirce1;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_pay_dialog)
    RelativeLayout rlPayDialog;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_bance)
    ImageView ivBance;
    @BindView(R.id.tv_balance_label)
    TextView tvBalanceLabel;


    /**
     * Created in initTitle; initView later uses it to hide the title's right-hand action.
     */
    private BaseTitle titleUtil;
    /**
     * Taken from the launching intent; sent with every detail request and passed on to the edit
     * and enrollment-list screens.
     */
    private Long roomId;
    private IGkktDetailPresenter detailPresenter;
    /**
     * Last room loaded; replaced only in detail(...) and read by the click handlers, payment code
     * and the lesson list callback.
     */
    private HotongoRoomGkktVo detail;
    private IRoomPayPresenter payPresenter;
    private IGkktEnrollPresenter enrollPresenter;
    private SysUser loginUser;
    /**
     * Recomputed by initRole on every load, so it can change from GUEST to STUDENT after an
     * enrollment succeeds.
     */
    private RoleEnum roleEnum = RoleEnum.GUEST;
    //-1是没有底部按钮，1是编辑，2是报名
    private  Integer bottomBtnFlag =-1;
    private GkktLessonListItemAdapter listItemAdapter;

    /**
     * Becomes true after a correct room password, so later taps in this activity skip the dialog;
     * cancelling the dialog sets it back to false.
     */
    private boolean isHasPassword = false;

    //0支付宝，1微信，2余额
    private Integer aliPayOrWechatPay = 0;
    /**
     * Built in initReceive with this activity as its callback view; Alipay results come back
     * through successAlipayGetMsg.
     */
    private AlipayService  alipayService ;
    private  WxpayService wxpayService ;
    /**
     * Obtained from wxpayService, registered in initReceive and unregistered in onDestroy.
     */
    private WxpayService.CommandReceiver receiver;
    /**
     * The right-hand action only reacts when the loaded room already has enrollments, by showing a
     * toast; initView hides this action on every load.
     */
    @Override
    public void initTitle() {
        this.titleUtil = BaseTitle.getTitleUtil(this,mView);
        titleUtil.TitleName("录播课程详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.rightTextView("删除课程", v->{
            if ( detail.getEnrollCount() > 0){
                ToastUtil.getInstance(mContext).shortToast("已经有报名学员，不能删除");
            }
        });

    }

    /**
     * roomId must be read before anything requests the room, and onResume relies on the
     * detailPresenter created here.
     */
    @Override
    protected void initData() {

        initBundle();
        initPresenter();
        initReceive();
    }

    /**
     * Both payment services get this activity as their view, so their results arrive in
     * successAlipayGetMsg and successWxGetMsg. The WeChat receiver is registered for the action
     * below and stays registered until onDestroy.
     */
    private void initReceive() {
       alipayService= new AlipayService(this,this);
       wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();
        //执行动态注册
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.syveza.hoetom.pay.wx");
        this.registerReceiver(receiver, filter);
    }

    /**
     * The null checks let repeated calls reuse the existing presenters instead of replacing them.
     */
    private void initPresenter() {
        if (detailPresenter==null){
            detailPresenter=new GkktDetailPresenterImpl(mContext,this);
        }
        if (payPresenter==null){
            payPresenter = new RoomPayPresenterImpl(mContext,this);
        }
        if (enrollPresenter==null){
            enrollPresenter = new GkktEnrollPresenterImpl(mContext,this);
        }
    }


    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing id becomes room 0 rather than
     * an error here.
     */
    private void initBundle(){
        Bundle bundle = IntentUtils.getBundle(this);
        roomId = bundle.getLong("roomId");
    }


    /**
     * Reading the user again on every resume lets a login done on another screen change the role
     * once detail(...) runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.loginUser = UserSharedPreferenceUtil.getUser(mContext);
        detailPresenter.detail(roomId);
    }


    /**
     * Tap rules by role: a teacher opens the video action sheet when the lesson has no video and
     * plays it when it does. A student is blocked while payStatus is 0, told when no video exists,
     * and otherwise plays it. Any other role gets the not-enrolled toast.
     */
    @Override
    protected void initEvent() {
        listview.setOnItemClickListener((parent, view, position, id) -> {

            HotongoRoomGkktLesson lesson = detail.getLessons().get(position);
            //老师的
            if (roleEnum==RoleEnum.TEACHER){
                if (StrUtil.isEmpty(lesson.getVideoUrl())){
                    dealVideo(lesson);
                }else {
                    gotoPlayVideo(lesson);
                }
            }else  if (roleEnum==RoleEnum.STUDENT){
                 // A STUDENT role is only assigned when detail.getEnroll() is non-null, so the
                 // enroll object exists on this branch.
                 if (detail.getEnroll().getPayStatus()==0){
                    ToastUtil.getInstance(mContext).shortToast("未付款，不能观看");
                }else if (StrUtil.isEmpty(lesson.getVideoUrl())) {
                    ToastUtil.getInstance(mContext).shortToast("此章节老师还未上传视频");
                }else {
                    gotoPlayVideo(lesson);
                }
            }else {
                ToastUtil.getInstance(mContext).shortToast("未报名，不能观看");
            }

        });
    }

    /**
     * Passes the lesson's name, video URL, cover and duration to the player screen.
     */
    private void gotoPlayVideo(HotongoRoomGkktLesson lesson){
        Bundle videoBundle = new Bundle();
        videoBundle.putString("lessonName", lesson.getLessonName());
        videoBundle.putString("videoUrl", lesson.getVideoUrl());
        videoBundle.putString("videoPic", lesson.getVideoPic());
        videoBundle.putInt("videoDuration", lesson.getVideoDuration());
        IntentUtils.startActivity(mContext, RoomVideoPlayActivity.class, videoBundle);
    }

    /**
     * The pay-panel buttons and payment-type rows share this handler with the main buttons;
     * unknown ids are ignored.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_stus_or_follow:
                dealStusOrFollow();
                break;
            case R.id.iv_teacher_pic:
                gotoTeacher();
                break;

            case R.id.btn_cancle_pay:
                dealCancelPay();
                break;
            case R.id.btn_ok_pay:
                dealOkPay();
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
            case R.id.ll_bottom:
                dealBottomBtn();
                break;
                default:
                    break;

        }
    }

    /**
     * Any value other than 0 or 1 selects balance. Exactly one of the three icons shows as
     * selected, and the balance label is refreshed from loginUser each time the panel's type
     * changes.
     */
    private void dealSelectPayType(int selectType){
        aliPayOrWechatPay = selectType;
        tvBalanceLabel.setText("账户余额支付("+loginUser.getUserConcin()+"元)");
        if (selectType==0){
            ivAlipay.setImageResource(R.drawable.checkout_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
            ivBance.setImageResource(R.drawable.checkout_no_selected);
        }else  if (selectType==1){
            ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            ivWechat.setImageResource(R.drawable.checkout_selected);
            ivBance.setImageResource(R.drawable.checkout_no_selected);
        }else {
            ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
            ivBance.setImageResource(R.drawable.checkout_selected);
        }
    }
    /**
     * Types 0 and 1 create a server order whose response arrives in successPayOrderAlipay or
     * successPayOrderWechat. For balance, a null balance counts as 0. For example, balance 30
     * against price 50 shows the shortage toast, while balance 50 against price 50 enrolls
     * directly with pay type 5.
     */
    private void dealOkPay() {
        String orderTitle = "【示例学堂】语音课堂【"+detail.getRoomName()+"】报名费用"+detail.getRoomPrice()+"元";
        if (aliPayOrWechatPay==0){
            payPresenter.createPayOrderAlipay(detail.getId(),detail.getRoomType()
                    ,detail.getRoomPrice(),orderTitle, 1,null);
        }else if (aliPayOrWechatPay==1 ){
            payPresenter.createPayOrderWechat(detail.getId(),detail.getRoomType(),
                    detail.getRoomPrice(),orderTitle, 1,null);
        }else {
            //判断余额
            Integer banlance = loginUser.getUserConcin()==null?0:loginUser.getUserConcin();
            if (banlance<detail.getRoomPrice()){
                ToastUtil.getInstance(mContext).shortToast("账户余额不足");
            }else {
                saveEnroll(5);
            }
        }
    }

    /**
     * Also used after every successful payment or enrollment; it resets the selection to Alipay so
     * the next opening starts from type 0.
     */
    private void dealCancelPay() {
        rlPayDialog.setVisibility(View.GONE);
        aliPayOrWechatPay = 0;
    }

    private void gotoTeacher() {
        Bundle bundle= new Bundle();
        bundle.putLong("teacherId",detail.getTeacherId());
        IntentUtils.startActivity(mContext, TeacherDetailActivity.class,bundle);
    }

    /**
     * Only the teacher role acts here, by opening the enrollment list; for other roles the button
     * does nothing in this handler.
     */
    private void dealStusOrFollow(){
        if (roleEnum==RoleEnum.TEACHER){
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",roomId);
            IntentUtils.startActivity(mContext,GkktEnrollListActivity.class,bundle);
        }
    }

    /**
     * Checks run in order: login first, then a -1 flag stops everything. The password dialog is
     * skipped for teachers, users already enrolled, rooms with an empty password, or after a
     * password was accepted earlier.
     */
    private void dealBottomBtn() {
        if (!LoginUtil.isLoginAndToLogin(mContext)){
            return;
        }
        if (bottomBtnFlag == -1){
            return;
        }
        if (roleEnum==RoleEnum.TEACHER || detail.getEnroll() != null || (StrUtil.isEmpty(detail.getPassword())  || isHasPassword)){
            doBottomBtn();
        }else  {
            PasswordDialog dialog = new PasswordDialog(mContext);
            dialog.setOkBtnClickListener(v->{
                String password = dialog.getPassword();
                if (StrUtil.isEmpty(password)){
                    ToastUtil.getInstance(mContext).shortToast("密码不能为空");
                    return;
                }
                // The entered text must match the room password exactly, case included.
                if (!password.equals(detail.getPassword())){
                    ToastUtil.getInstance(mContext).shortToast("密码错误");
                    return;
                }
                // The flag is set before doBottomBtn runs, so a later tap goes straight to the
                // action.
                isHasPassword =  true;
                hideKeyword(v);
                dialog.hide();
                doBottomBtn();
            });

            //取消按钮点击监听
            dialog.setCancelBtnClickListener(v -> {
                isHasPassword = false;
                hideKeyword(v);
                dialog.hide();
            });
            dialog.show();
        }
    }

    /**
     * Uses the window token of the tapped dialog button to close the soft keyboard.
     */
    private void hideKeyword(View view){
        //隐藏虚拟键盘
        InputMethodManager inputMethodManager=(InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Flag 1 opens the editor. Any other flag that gets here is 2, the enroll case: a price of 0
     * or less enrolls at once with pay type 1, and a positive price opens the pay panel with
     * Alipay preselected.
     */
    private void doBottomBtn() {
        Bundle bundle = new Bundle();
        bundle.putLong("roomId",roomId);
        if (bottomBtnFlag==1){
            //编辑
            IntentUtils.startActivity(mContext, GkktEditActivity.class,bundle);
        }else {
            if (detail.getRoomPrice()<=0){
                saveEnroll(1);
            }else {
                aliPayOrWechatPay =  0;
                tvPayPrice.setText("应支付"+ detail.getRoomPrice()+"元");
                rlPayDialog.setVisibility(View.VISIBLE);
                dealSelectPayType(0);
            }
        }
    }

    /**
     * The enrollment is built from the stored login user, with the nickname used when the real
     * name is empty. It is always marked as paid, and the presenter's success callback is
     * successSaveEnroll. Callers here pass 1 for free rooms and 5 for balance payment.
     */
    private void saveEnroll(int payType){
        HotongoRoomGkktEnroll enroll = new HotongoRoomGkktEnroll();
        enroll.setRoomId(detail.getId());
        enroll.setStudentId(loginUser.getUserId());
        if (StrUtil.isEmpty(loginUser.getUserRealName())){
            enroll.setRealName(loginUser.getUserNickName());
        }else {
            enroll.setRealName(loginUser.getUserRealName());
        }
        enroll.setPhoneNumber(loginUser.getPhoneNumber());
        enroll.setDan(loginUser.getUserLevel());
        enroll.setGender(loginUser.getUserSex());
        //0，未支付，1已经支付
        enroll.setPayStatus(1);
        enroll.setPayType(payType);

        enrollPresenter.saveEnroll(enroll);
    }


    /**
     * The null check skips unregistering when initReceive never created the receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!=null){
            this.unregisterReceiver(receiver);
        }
        alipayService =null;
        wxpayService =null;
    }

    /**
     * The role must be set before initView, because the title, button texts, lesson adapter and
     * bottom flag all read roleEnum.
     */
    @Override
    public void detail(HotongoRoomGkktVo detail) {
        this.detail = detail;
        initRole();
        initView();
    }

    /**
     * The teacher check comes before the enrollment check, so a teacher is never treated as a
     * student of their own room.
     */
    private void initRole() {
        if (loginUser==null){
            //非登录用户都是游客身份
            roleEnum = RoleEnum.GUEST;
        }else if (loginUser.getUserId().equals(detail.getTeacherId())){
            //用户id与老师用户id相同
            roleEnum = RoleEnum.TEACHER;
        } else if (detail.getEnroll() != null) {
            //已经报名的就是学生
            roleEnum =RoleEnum.STUDENT;
        } else {
            //既不是老师也没有报名就是游客
            roleEnum=RoleEnum.GUEST;
        }
    }
    /**
     * Rebuilds every displayed field from detail on each load.
     */
    private void initView() {
        if (roleEnum==RoleEnum.TEACHER){
            titleUtil.hideRightText();
        }else {
            titleUtil.hideRightText();
        }

        initRoomPic();
        //课堂信息
        tvRoomName.setText(detail.getRoomName());

        //报名截止时间
        Long endTime = detail.getEndDate();

        // A null end date means enrollment never closes. Otherwise the value is read as epoch
        // milliseconds and shown in yyyy.MM.dd form.
        if (endTime==null){
            tvRoomEndDate.setText("报名截止日期：无限期");
        }else {
            Date endDate = new Date(endTime);
            tvRoomEndDate.setText("报名截止日期："+ DateUtil.format(endDate,"yyyy.MM.dd"));
        }

        tvRoomDanRange.setText(detail.getDanRangeName());
        Integer roomPrice = detail.getRoomPrice();
        // A price of 0 shows the free label; for example, 50 is shown as "50金币".
        tvRoomPirce2.setText(roomPrice==0?"免费":roomPrice+"金币");
        initTeacherPic();
        tvTeacherName.setText(detail.getTeacherName());
        tvTeacherDan.setText(detail.getTeacherDanName());

        btnStusOrFollow.setText(roleEnum==RoleEnum.TEACHER?"查看学员":"关注");
        tvEnrollCount.setText("报名人数："+detail.getEnrollCount());

        List<HotongoRoomGkktLesson> lessons = detail.getLessons();

        // A null lesson list is counted as 0 lessons.
        tvRoomLessonCount.setText("共"+(lessons==null?0:lessons.size())+"节课");
        //录播list
        initLessons();
        // 底部的按钮，根据老师学生游客切换
        initBottomBtn();
    }

    /**
     * Non-teachers fall into four cases. Not enrolled with enrollExpireStatus 0 gives flag 2, and
     * with status 1 gives flag -1. Enrolled but payStatus 0 gives flag 2, with the label chosen by
     * payType. Enrolled and paid gives flag -1.
     */
    private void initBottomBtn() {
        if (roleEnum==RoleEnum.TEACHER){
            bottomBtnFlag = 1;
            tvBottom.setText("编辑课程");
        }else {
            Integer enrollExpireStatus = detail.getEnrollExpireStatus();
            HotongoRoomGkktEnroll enroll = detail.getEnroll();
            if (enroll==null && enrollExpireStatus==0) {
                //当前没有报名
                bottomBtnFlag =2;
                tvBottom.setText("立即报名");
            } else if (enroll==null && enrollExpireStatus==1) {
                //当前没有报名，报名已截止
                bottomBtnFlag =-1;
                tvBottom.setText("报名已截至");
            } else if (enroll.getPayStatus()==0) {
                //当前已报名，而未付款，线下付款的待确认
                bottomBtnFlag =2;
                tvBottom.setText(enroll.getPayType()==1?"线下支付，联系客服":"立即报名");
            }else {
                bottomBtnFlag =-1;
                tvBottom.setText("已报名");
            }
        }
    }


    /**
     * Runs only on the main thread. A URL not starting with "http" is treated as a relative path
     * and expanded through UrlConstant.getImagePath before Glide loads a 120x90 center-cropped
     * bitmap into a rounded drawable.
     */
    private  void initRoomPic(){
        if (Util.isOnMainThread()) {
            String picUrl = detail.getPicUrl();
            if (!(picUrl.startsWith("http") || picUrl.startsWith("https"))){
                picUrl = UrlConstant.getImagePath(detail.getPicUrl());
            }

            Glide.with(mContext).load(picUrl)
                    // 使用BitmapTypeRequest
                    .asBitmap()
                       .dontAnimate()
                    // 将图片缩放为120X90像素的图片
                    .override(120, 90).centerCrop()
                    .placeholder(R.drawable.hotongo_ketang)
                    //Target用于将资源加载到的目标视图,ImageView
                    .into(new BitmapImageViewTarget(ivRoomPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            //Bitmap位图加载到用于在ImageView中显示Bitmap的RoundedBitmapDrawable中
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);

                            //将此Drawable的圆角半径设置为最大可能值，以查看圆形角，并自动将此Drawable标记为圆形。
                            circularBitmapDrawable.setCircular(true);
                            //将此Drawable的圆角半径设置为指定的像素值，并自动将此Drawable标记为非圆形。
                            circularBitmapDrawable.setCornerRadius(6);
                            ivRoomPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Same flow as the room picture, but the result is a 50x50 bitmap drawn as a circle, with a
     * default header shown while loading.
     */
    private  void initTeacherPic(){
        if (Util.isOnMainThread()) {
            String picUrl = detail.getTeacherPic();
            if (!(picUrl.startsWith("http") || picUrl.startsWith("https"))){
                picUrl = UrlConstant.getImagePath(detail.getTeacherPic());
            }
            Glide.with(mContext).load(picUrl)
                    // 使用BitmapTypeRequest
                    .asBitmap()
                       .dontAnimate()
                    // 将图片缩放为50X50像素的图片
                    .override(50, 50).centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header_yuan)
                    //Target用于将资源加载到的目标视图,ImageView
                    .into(new BitmapImageViewTarget(ivTeacherPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            //Bitmap位图加载到用于在ImageView中显示Bitmap的RoundedBitmapDrawable中
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivTeacherPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

    }

    @Override
    public int getLayout() {
        return R.layout.room_gkkt_detail_activity;
    }

    /**
     * The adapter is created on the first load with the role of that moment. Later loads only swap
     * its data through upDataData, and its callback opens the video action sheet for the tapped
     * lesson.
     */
    private void initLessons() {
        listview.setFocusable(false);//屏蔽内容设置焦点
        if (listItemAdapter==null){
            listItemAdapter = new GkktLessonListItemAdapter(mContext, detail.getLessons(), roleEnum, (listener, position) -> dealVideo(detail.getLessons().get(position)));
            listview.setAdapter(listItemAdapter);
        }else {
            listItemAdapter.upDataData(detail.getLessons());
        }

    }

    //视频的显示信息
    private static final String[] strs = new String[] {"预览视频", "上传本地视频", "录制竖屏", "录制横屏"};

    /**
     * The sheet's positions follow the order of strs: 0 previews when a video exists, 1 uploads a
     * local file, 2 records vertically and 3 records horizontally. Options 1 to 3 receive the
     * lesson serialized under "lesson".
     */
    private void dealVideo(HotongoRoomGkktLesson lesson) {
        //activity之间数据的传递
        Bundle bundle = new Bundle();
        bundle.putSerializable("lesson", lesson);
        new AlertView(null, null, "取消",
                null, strs, mContext, AlertView.Style.ActionSheet, (source, position) -> {
            if (position == 0) {
                if (StrUtil.isEmpty(lesson.getVideoUrl())){
                    ToastUtil.getInstance(mContext).shortToast("请添加视频");
                }else {
                    gotoPlayVideo(lesson);
                }
            }else if (position==1){
                IntentUtils.startActivity(mContext, GkktVideoUploadActivity.class,bundle);
            }else if (position==2){
                IntentUtils.startActivity(mContext, GkktSpRecordActivity.class,bundle);
            }else if (position==3){
                IntentUtils.startActivity(mContext, GkktHpRecordActivity.class,bundle);
            }
        }).show();

    }

    /**
     * Reloading after saving lets initRole see the new enrollment and switch the button to its
     * enrolled state.
     */
    @Override
    public void successSaveEnroll(HotongoRoomGkktEnroll enroll) {
        dealCancelPay();
        detailPresenter.detail(roomId);
    }

    /**
     * Only the "signStr" field of the order response is handed to the Alipay service.
     */
    @Override
    public void successPayOrderAlipay(JSONObject result) {

        alipayService.aliPay(result.getString("signStr"));
    }

    /**
     * The "result" field holds JSON text, so it is parsed into an object before the WeChat payment
     * starts.
     */
    @Override
    public void successPayOrderWechat(JSONObject result) {
        wxpayService.wxPay(JSONObject.parseObject(result.getString("result")));
    }

    /**
     * Only these three status strings close the panel and reload the room; any other status leaves
     * the panel open.
     */
    @Override
    public void successAlipayGetMsg(String resultStatus, String result) {
        if ("9000".equals(resultStatus) || "4000".equals(resultStatus)
                || "8000".equals(resultStatus)) {
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }

    @Override
    public void successWxGetMsg(int errCode) {
        if (errCode==0){
            dealCancelPay();
            detailPresenter.detail(roomId);
        }
    }
}
