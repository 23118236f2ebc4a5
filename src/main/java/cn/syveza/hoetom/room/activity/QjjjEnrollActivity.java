/*
 * Shows the enrollment page for one game-analysis room. The user fills in a name, dan and pay
 * type, the enrollment is saved, and payment then goes through Alipay, WeChat Pay or an offline
 * route. Three presenters call back into this activity: the detail presenter delivers the room to
 * detail, the enroll presenter returns the saved record to successSaveEnroll, and the pay
 * presenter returns signed order data for aliPay or wxPay. Every detail callback rebuilds
 * currentEnroll, the role and all views, and it sets bottomBtnFlag, which decides what the bottom
 * button does. Payment results arrive on mHandler for Alipay or on CommandReceiver for WeChat; on
 * the listed result codes, both call dealCancelPay, which hides the pay dialog and reloads the
 * detail.
 */
package cn.syveza.hoetom.room.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.syveza.common.bean.PayResult;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.enumeration.StudentDanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;
import cn.syveza.hoetom.room.presenter.IQjjjDetailPresenter;
import cn.syveza.hoetom.room.presenter.IQjjjEnrollPresenter;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.QjjjEnrollPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjDetailView;
import cn.syveza.hoetom.room.view.IQjjjEnrollView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.syveza.hoetom.sys.activity.KefuActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

/**
 * <p>
 *  棋局精解--报名页面
 * </p>
 */
public class QjjjEnrollActivity extends BaseActivity implements IQjjjDetailView,IQjjjEnrollView,IRoomPayView{

	// 标题
	private BaseTitle titleUtil;

	/**
	 * The room whose detail is requested on every resume, after a payment ends or is cancelled,
	 * and after a free enrollment is saved.
	 */
	private Long roomId;

	/**
	 * Compared with the room's teacher id in initRole; null makes the viewer a guest.
	 */
	private Long loginUserId;

	/**
	 * Recomputed by initRole on each detail load.
	 */
	private RoleEnum roleEnum = RoleEnum.GUEST;

	// 详情
	private HotongoRoomQjjjVo detail;
	// 当前报名对象
	private HotongoRoomQjjjEnroll currentEnroll;
	// 底部按钮标记
	private Integer bottomBtnFlag = -1;


	// 详情表现层接口
	private IQjjjDetailPresenter detailPresenter;
	// 报名表现层接口
	private IQjjjEnrollPresenter enrollPresenter;
	// 支付接口
	private IRoomPayPresenter payPresenter;

	// ==========支付宝==========
	private static final int SDK_PAY_FLAG = 1;
	// 报名付费类型
	private String[] payTypes = {"线上支付","线下支付"};
	// 支付宝还是微信支付 0代表支付宝，1代表微信支付
	private Integer aliPayOrWechatPay = 0;
	// 图片
	@BindView(R.id.iv_room_pic)
	ImageView ivRoomPic;
	@BindView(R.id.iv_teacher_pic)
	ImageView ivTeacherPic;
	// 标题
	@BindView(R.id.tv_room_name)
	TextView tvRoomName;
	@BindView(R.id.tv_room_pirce1)
	TextView tvRoomPirce1;
	@BindView(R.id.tv_room_pirce2)
	TextView tvRoomPirce2;
	@BindView(R.id.tv_room_end_date)
	TextView tvRoomEndDate;
	@BindView(R.id.tv_room_dan_range)
	TextView tvRoomDanRange;
	@BindView(R.id.tv_teacher_name)
	TextView tvTeacherName;
	@BindView(R.id.tv_teacher_dan)
	TextView tvTeacherDan;
	@BindView(R.id.rl_dan)
	RelativeLayout rlDan;
	@BindView(R.id.tv_dan)
	TextView tvDan;
	@BindView(R.id.rl_pay_type)
	RelativeLayout rlPayType;
	@BindView(R.id.tv_pay_type)
	TextView tvPayType;
	// 支付
	@BindView(R.id.tv_pay_price)
	TextView tvPayPrice;
	@BindView(R.id.iv_alipay)
	ImageView ivAlipay;
	@BindView(R.id.iv_wechat)
	ImageView ivWechat;
	/**
	 * The in-page payment dialog; doPayType2 shows it and dealCancelPay hides it.
	 */
	@BindView(R.id.rl_pay_dialog)
	RelativeLayout rlPayDialog;
	// 底部按钮
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.tv_bottom)
	TextView tvBottom;
	// 姓名
	@BindView(R.id.et_real_name)
	EditText etRealName;

	/**
	 * onResume calls detailPresenter.detail, so the presenters built here must exist before the
	 * first resume.
	 */
	@Override
	protected void initData() {

		this.loginUserId = UserSharedPreferenceUtil.getUserId(mContext);

		// 接收参数
		initBundle();

		// 初始化表现层接口
		initPresenter();
	}

	/**
	 * Each presenter is created only while still null, so a repeated call keeps the existing
	 * instances. This activity is passed as the view each presenter calls back.
	 */
	private void initPresenter() {
		if(detailPresenter==null){
			detailPresenter = new QjjjDetailPresenterImpl(mContext,this);
		}
		if(enrollPresenter==null){
			enrollPresenter = new QjjjEnrollPresenterImpl(mContext,this);
		}
		if(payPresenter==null){
			payPresenter = new RoomPayPresenterImpl(mContext,this);
		}
	}

	private void initBundle() {
		Bundle bundle = IntentUtils.getBundle(this);
		// Bundle.getLong returns 0 when roomId is absent, and that 0 would then be sent on every
		// detail request.
		this.roomId = bundle.getLong("roomId");
	}

	// 生命周期--恢复执行
	@Override
	protected void onResume() {
		// Detail is re-queried on every resume, so returning from KefuActivity or from an external
		// payment app refreshes the enrollment state.
		super.onResume();

		// 查询详情
		detailPresenter.detail(roomId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 卸载广播接收器
		if (receiver != null) {
			// receiver is null only if initEvent never ran; the check avoids unregistering a
			// receiver that was never registered.
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void initEvent() {

		// 注册广播接收器
		receiver = new CommandReceiver();
		// CommandReceiver acts only on intents with this action whose type extra is wx.
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.syveza.hoetom.pay.wx");
		registerReceiver(receiver, filter);
	}

	// 样式
	@Override
	public void initTitle() {
		titleUtil = BaseTitle.getTitleUtil(this, mView);
		titleUtil.TitleName("棋局精解报名");
		titleUtil.leftImageBtn(R.drawable.fanhuihei);
	}

	// 加载layout
	@Override
	public int getLayout() {
		return R.layout.room_qjjj_enroll_activity;
	}

    @Override
    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.btn_cancle_pay, R.id.btn_ok_pay, R.id.rl_dan, R.id.rl_pay_type, R.id.ll_bottom })
	public void onClick(View view) {
		super.onClick(view);
		// All seven click sources share this method; any other id does nothing beyond
		// super.onClick.
		switch (view.getId()) {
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
        case R.id.rl_dan:
			dealRlDan();
            break;
        case R.id.rl_pay_type:
			dealRlPayType();
            break;
        case R.id.ll_bottom:
			dealBottomBtn();
            break;
        default:
            break;
		}
	}
	
	// ==========点击操作==========

	/**
	 * 处理--底部按钮
	 */
	private void dealBottomBtn() {
		// initBottomBtn sets the flag. 1 means no saved enrollment, 2 means saved but unpaid, and
		// -1 means paid, which matches neither branch, so the tap does nothing.
		if(bottomBtnFlag == 1){
			// 立即报名
			doEnroll();
		}else if(bottomBtnFlag == 2){
			// 支付相关
			if(currentEnroll.getPayType()==1){
				// 跳转---联系客服页面
				doPayType1();
			}else{
				// 支付或取消支付
				doPayType2();
			}
		}
	}

	/**
	 * 处理--报名付费类型
	 */
	private void dealRlPayType() {

		// The pay type can be changed only before the enrollment is saved; once currentEnroll has
		// an id, the sheet no longer opens.
		if(currentEnroll.getId()==null){
			new AlertView(null, null,"取消",null, payTypes, mContext, AlertView.Style.ActionSheet,
				new OnItemClickListener() {
					@Override
					public void onItemClick(Object o,int position){
						// Sheet rows and stored codes are swapped. Row 0 (online) stores 2 and row
						// 1 (offline) stores 1, matching the payType==1 test used for offline
						// elsewhere. Any other position, such as cancel, changes nothing.
						if(position==0){
							currentEnroll.setPayType(2);
							tvPayType.setText("线上支付");
						}else if(position==1){
							currentEnroll.setPayType(1);
							tvPayType.setText("线下支付");
						}
				}
			}).show();
		}
	}

	/**
	 * 处理--弹框中的确定支付
	 */
	private void dealOkPay() {
		// For example, a price of 30 gives a subject ending in 报名费用30元. The saved enrollment id
		// and the same price go to whichever order call runs.
		String subject = "【弘通围棋】棋局起精解【"+detail.getRoomName()+"】报名费用"+detail.getRoomPrice()+"元";
		// This is 0 unless the WeChat row was tapped, and dealCancelPay resets it to 0.
		if(aliPayOrWechatPay==0){
			// 支付宝
			payPresenter.createPayOrderAlipay(currentEnroll.getId(),detail.getRoomType(),detail.getRoomPrice(),subject,1,null);
		}else{
			// 微信支付
			payPresenter.createPayOrderWechat(currentEnroll.getId(),detail.getRoomType(),detail.getRoomPrice(),subject,1,null);
		}
	}

	/**
	 * 处理--弹框中的取消支付
	 */
	private void dealCancelPay() {
		rlPayDialog.setVisibility(View.GONE);
		// Resets the choice so the dialog reopens with Alipay selected.
		dealSelectPayType(0);
		// 重新查一次详情
		detailPresenter.detail(roomId);
	}

	/**
	 * 处理--支付类型选择
	 * @param i 0代表支付宝，1代表微信支付
	 */
	private void dealSelectPayType(int i) {
		// Stores the choice and swaps the two check icons; any i other than 0 is treated as
		// WeChat.
		aliPayOrWechatPay = i;
		if(i==0){
			ivAlipay.setImageResource(R.drawable.checkout_selected);
			ivWechat.setImageResource(R.drawable.checkout_no_selected);
		}else{
			ivAlipay.setImageResource(R.drawable.checkout_no_selected);
			ivWechat.setImageResource(R.drawable.checkout_selected);
		}
	}

	/**
	 * 处理--段位选择框
	 */
	private void dealRlDan() {

		// The dan, like the pay type, can be picked only before the enrollment has an id.
		if(currentEnroll.getId()==null){
			new AlertView(null, null,"取消",null, StudentDanEnum.getValues(), mContext, AlertView.Style.ActionSheet,
					new OnItemClickListener() {
						@Override
						public void onItemClick(Object o,int position){
							// The list position itself is stored as the dan, so StudentDanEnum's
							// value order must line up with the dan codes; position -1 is ignored.
							if(position!=-1){
								currentEnroll.setDan(position);
								tvDan.setText(StudentDanEnum.getValue(position));
							}
						}
					}).show();
		}
	}

	// ==========底部按钮点击==========
    /**
     * 立即报名
     */
    private void doEnroll(){
    	// Only the name is validated; dan, pay type and the other fields come from the defaults
    	// set in detail or from the pickers.
    	String realName = etRealName.getText().toString();
    	if(StrUtil.isEmpty(realName)){
    		ToastUtil.getInstance(mContext).shortToast("请填写姓名");
    		return;
		}
    	currentEnroll.setRealName(realName);
		// On success the presenter calls successSaveEnroll, which either refreshes the page for a
		// free room or starts payment.
		enrollPresenter.saveEnroll(currentEnroll);
	}
    /**
     * 线下支付
     */
    private void doPayType1(){
    	// Offline payment leaves this page entirely; nothing here records it.
    	IntentUtils.startActivity(mContext, KefuActivity.class);
	}
    /**
     * 线上支付-弹框
     */
    private void doPayType2(){
    	rlPayDialog.setVisibility(View.VISIBLE);
    	// For example, a room price of 30 shows 应支付30元.
    	tvPayPrice.setText("应支付"+detail.getRoomPrice()+"元");
	}

	// ==========查询详情==========
    @Override
    public void detail(HotongoRoomQjjjVo detail){
		// Runs on every detail load and replaces currentEnroll, so unsaved picker choices are
		// discarded on each reload.
		this.detail = detail;

		if(this.detail.getEnroll()==null){
			// 未报名--初始化默认值
			SysUser user = UserSharedPreferenceUtil.getUser(mContext);

			// With no saved enrollment, a draft is built from the cached user with payType 2
			// (online), payStatus 0 and no id, which keeps the name field and pickers editable.
			currentEnroll = new HotongoRoomQjjjEnroll();
			currentEnroll.setRoomId(this.detail.getId());
			currentEnroll.setStudentId(user.getUserId());
			currentEnroll.setRealName(user.getUserRealName());
			currentEnroll.setPhoneNumber(user.getPhoneNumber());
			currentEnroll.setDan(user.getUserLevel());
			currentEnroll.setGender(user.getUserSex());
			currentEnroll.setPayType(2);
			currentEnroll.setPayStatus(0);
		}else{
			// An existing enrollment is used as returned; its id locks the name field and pickers.
			currentEnroll = this.detail.getEnroll();
		}

		// 初始化角色--需要当前用户ID,房间老师ID,报名信息ID
		initRole();

		// 初始化视图
		initView();
	}

	private void initRole() {

    	if(loginUserId==null){
			roleEnum = RoleEnum.GUEST;
			return;
		}

		// The teacher check comes before the enrollment check, so a teacher who also has an
		// enrollment is still TEACHER.
		Long teacherId = detail.getTeacherId();
		if(loginUserId.equals(teacherId)){
			roleEnum = RoleEnum.TEACHER;
			return;
		}
		if(currentEnroll.getId()!=null){
			roleEnum = RoleEnum.STUDENT;
			return;
		}
		roleEnum = RoleEnum.GUEST;
	}

	private void initView() {

		// 1.房间图片
		initRoomPic();

		// 2.标题
		// 名称
		tvRoomName.setText(detail.getRoomName());
		// 报名截止日期
		Long endDate = detail.getEndDate();
        // A null end date means no deadline; otherwise the epoch-millisecond value is formatted as
        // yyyy.MM.dd.
        if(endDate==null){
            tvRoomEndDate.setText("报名截止日期：无限期");
        }else{
            tvRoomEndDate.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
        }
		// 段位范围
		tvRoomDanRange.setText(detail.getDanRangeName());
		// 价格
		Integer roomPrice = detail.getRoomPrice();
		// The price must not be null here: 0 shows 免费 and 30 shows 30金币.
		tvRoomPirce2.setText(roomPrice.intValue()==0?"免费":(roomPrice+"金币"));

		// 3.主讲老师
		initTeacherPic();
		tvTeacherName.setText(detail.getTeacherName());
		tvTeacherDan.setText(detail.getTeacherDanName());

		// 4.报名操作
		initEnrollView();

		// 底部按钮--区分
		initBottomBtn();

	}

	private void initEnrollView() {

    	// Editable only while no enrollment id exists.
    	etRealName.setEnabled(currentEnroll.getId()==null);
    	etRealName.setText(currentEnroll.getRealName());
		tvDan.setText(DanEnum.getValue(currentEnroll.getDan()));
		// 支付类型
		tvPayType.setText(currentEnroll.getPayType()==1?"线下支付":"线上支付");
	}
	/**
	 * 底部按钮
	 */
	private void initBottomBtn() {
			if(currentEnroll.getId()==null){

				bottomBtnFlag = 1;
				// 立即报名
				tvBottom.setText("立即报名");
			}else{
				// 已生成报名信息--未付款
				if(currentEnroll.getPayStatus()==0){

					// For unpaid enrollments, offline ones show the 联系客服 label and online ones
					// reuse 立即报名, but with flag 2 a tap now opens the pay dialog instead of saving
					// again.
					bottomBtnFlag = 2;
					// 区分一下。如果是线上支付，显示立即报名，否则显示。线下支付，联系客服
					tvBottom.setText(currentEnroll.getPayType()==1?"线下支付，联系客服":"立即报名");
				}else{
				// 已报名成功
					bottomBtnFlag = -1;
					tvBottom.setText("已报名");
				}
			}
	}
	// 房间图片
    private void initRoomPic(){
        // Off the main thread the picture is skipped rather than loaded through Glide.
        if (!Util.isOnMainThread()) {
            return;
        }
		String pathTmp = detail.getPicUrl();
		// Any value starting with http, which includes https, is used as-is; any other value is
		// treated as relative and expanded by UrlConstant.getImagePath.
		String path = (pathTmp.startsWith("http")||pathTmp.startsWith("https")?pathTmp:UrlConstant.getImagePath(detail.getPicUrl()));

        // Loads a 120x110 center-cropped bitmap into a custom target so it can be wrapped in a
        // rounded drawable instead of being shown directly.
        Glide.with(mContext).load(path).asBitmap().dontAnimate().override(120, 110)
                .centerCrop().placeholder(R.drawable.hotongo_ketang)
                .into(new BitmapImageViewTarget(ivRoomPic) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                circularBitmapDrawable.setCornerRadius(6);
                ivRoomPic.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
    // 老师头像
    private void initTeacherPic(){
        if (!Util.isOnMainThread()) {
            return;
        }
        String pathTmp = detail.getTeacherPic();
        String path = (pathTmp.startsWith("http")||pathTmp.startsWith("https")?pathTmp:UrlConstant.getImagePath(detail.getTeacherPic()));
		// Uses the same path rule as the room picture, at 50x50, and is drawn as a circle.
		Glide.with(mContext).load(path).asBitmap().dontAnimate().override(50, 50)
                .centerCrop().placeholder(R.drawable.sys_teacher_default_header_yuan)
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

	// ==========接口方法==========
    /**
     * 保存报名
     */
    @Override
    public void successSaveEnroll(HotongoRoomQjjjEnroll enroll){
		// Replaces the draft with the saved record, whose id dealOkPay later sends as the order
		// id.
		this.currentEnroll = enroll;
		// 刷新-报名界面
		// 如果费用为0，则直接刷新详情页面-变成已报名
    	if(detail.getRoomPrice().intValue()==0){
			// A free room needs no payment, so the detail reload alone moves the page to its
			// enrolled state.
			detailPresenter.detail(roomId);
		}else{
    		// 否则拉起支付--分线上支付和线下支付
			if(enroll.getPayType()==1){
				// 线下支付
				doPayType1();
			}else{
				// 线上支付
				doPayType2();
			}
		}
	}

    /**
     * The signStr field of the order response is passed to the Alipay SDK as the order string.
     */
    @Override
    public void successPayOrderAlipay(JSONObject json){
		// 支付宝
		aliPay(json.getString("signStr"));
	}

    @Override
    public void successPayOrderWechat(JSONObject json){
		// 微信支付唤起
		wxPay(json);
	}

	// ==========支付宝支付==========
	private void aliPay(String orderInfo) {
		// payV2 blocks until the Alipay flow ends, so it runs on a hutool pool thread, and the
		// result is posted to mHandler to get back onto the main thread.
		ThreadUtil.execute(() -> {
			// 构造PayTask 对象
			PayTask alipay = new PayTask(QjjjEnrollActivity.this);
			// payV2同步方法--支付成功弹框后，返回
			Map<String, String> result = alipay.payV2(orderInfo, true);
			// 支付结果方法
			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			mHandler.sendMessage(msg);
		});
	}

	/**
	 * Created without a looper argument during activity construction, so it handles messages on
	 * the main thread, where views can be touched.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				LogUtils.e("支付宝的支付结果--------------" + resultStatus);
				// Only these three status strings hide the dialog and reload the detail; any other
				// status leaves the pay dialog open.
				if ( StringUtils.equals( resultStatus ,"9000") ||
						StringUtils.equals( resultStatus ,"4000") ||
						StringUtils.equals( resultStatus ,"8000")
						) {
					// 支付后操作  和取消支付，一样
					dealCancelPay();
				}

				break;
			}
			default:
				break;
			}
		}
	};

	// ==========微信支付相关==========
	private class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
			// A missing errCode reads as 0.
			String type = intent.getStringExtra("type");
			// 微信支付结果
			if (StringUtils.equals(type,"wx")) {
				int errCode = intent.getIntExtra("errCode",0);
				// 结果（0代表支付成功，-2表示取消支付）
				switch (errCode) {
				// The -5, -4 and -2 results leave the pay dialog open with no message; only 0
				// hides it and reloads.
				case -5:
					// 微信不支持
					break;
				case -4:
					// 支付被拒绝
					break;
				case -2:
					// 取消支付
					break;
				case 0:
					// 关闭弹框
					dealCancelPay();
					break;

				default:
					break;
				}

			}
        }
    }
	private CommandReceiver receiver;
	  
	/**
	 * Every PayReq field is copied from the server's order response using lowercase keys. sendReq
	 * hands the request to the WeChat SDK, and CommandReceiver handles any result that arrives on
	 * its registered action.
	 */
	private void wxPay(JSONObject json) {

		String appId = json.getString("appid");
		// The SDK instance is created and registered with the appid from the same response that
		// fills the request.
		IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
		api.registerApp(appId);
		PayReq reqest = new PayReq();
		reqest.appId = appId;
		reqest.partnerId = json.getString("partnerid");
		reqest.prepayId = json.getString("prepayid");
		reqest.packageValue = json.getString("package");
		// 随机串
		reqest.nonceStr = json.getString("noncestr");
		// 时间戳
		reqest.timeStamp = json.getString("timestamp");
		reqest.sign = json.getString("sign");
		api.sendReq(reqest);
	}
}
