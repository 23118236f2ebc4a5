/*
 * Shows a room's details to the logged-in user and lets them enroll in the room, then pay for it.
 * initData reads the user id and the roomId extra and creates three presenters. Each onResume asks
 * detailPresenter for the details, and the detail() callback builds or reuses currentEnroll, works
 * out the role, fills the views and sets bottomBtnFlag. The bottom button either saves the
 * enrollment or, for a saved but unpaid one, opens customer service or the in-page pay panel.
 * Confirming payment creates an Alipay or WeChat order; the SDK result comes back through mHandler
 * or CommandReceiver, which closes the panel and reloads the details.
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
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.IYyktDetailPresenter;
import cn.syveza.hoetom.room.presenter.IYyktEnrollPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.YyktDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.YyktEnrollPresenterImpl;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IYyktDetailView;
import cn.syveza.hoetom.room.view.IYyktEnrollView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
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
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.Map;

/**
 * The three view interfaces let each presenter call back into this activity: detail,
 * successSaveEnroll and the two successPayOrder methods.
 */
public class YyktEnrollActivity extends BaseActivity implements IYyktDetailView, IYyktEnrollView, IRoomPayView
{

	@BindView(R.id.et_real_name)
	EditText			 etRealName;

	@BindView(R.id.tv_dan)
	TextView       tvDan;

	@BindView(R.id.rl_dan)
	RelativeLayout rlDan;

	@BindView(R.id.tv_pay_type)
	TextView       tvPayType;
	@BindView(R.id.rl_pay_type)
	RelativeLayout rlPayType;
	@BindView(R.id.tv_bottom)
	TextView       tvBottom;
	@BindView(R.id.ll_bottom)
	LinearLayout   llBottom;

	@BindView(R.id.iv_room_pic)
	ImageView      ivRoomPic;
	@BindView(R.id.tv_room_name)
	TextView       tvRoomName;
	@BindView(R.id.tv_room_end_date)
	TextView       tvRoomEndDate;
	@BindView(R.id.tv_room_dan_range)
	TextView       tvRoomDanRange;
	@BindView(R.id.tv_room_pirce_1)
	TextView       tvRoomPirce1;
	@BindView(R.id.tv_room_pirce_2)
	TextView       tvRoomPirce2;
	@BindView(R.id.iv_teacher_pic)
	ImageView      ivTeacherPic;
	@BindView(R.id.tv_teacher_name)
	TextView       tvTeacherName;
	@BindView(R.id.tv_teacher_dan)
	TextView       tvTeacherDan;

	/**
	 * The pay panel is part of this layout; doPayType2 shows it and dealCancelPay hides it.
	 */
	@BindView(R.id.rl_pay_dialog)
	RelativeLayout rlPayDialog;
	@BindView(R.id.tv_pay_price)
	TextView       tvPayPrice;
	@BindView(R.id.iv_alipay)
	ImageView      ivAlipay;
	@BindView(R.id.iv_wechat)
	ImageView      ivWechat;

	private BaseTitle titleUtil;

	/**
	 * Registered in initEvent and unregistered in onDestroy.
	 */
	private CommandReceiver receiver;

	/**
	 * The dialog index maps in reverse to payType: position 0 stores 2 and position 1 stores 1
	 * (see dealRlPayType).
	 */
	private String[] payTypes = {"线上支付", "线下支付"};

	/**
	 * Recomputed by initBottomBtn on every detail callback; dealBottomBtn acts only on 1 and 2, so
	 * the button does nothing for any other value.
	 */
	private Integer bottomBtnFlag = -1;//底部按钮：1报名，2支付，-1已报名

	private Long roomId;
	private Long loginUserId;
	private RoleEnum roleEnum = RoleEnum.GUEST;

	/**
	 * Both stay null until the first detail() callback; the click handlers and payment methods
	 * read them, so they assume the details have loaded.
	 */
	private HotongoRoomYyktVo detail;
	private HotongoRoomYyktEnroll currentEnroll;

	private IYyktDetailPresenter	detailPresenter;
	private IYyktEnrollPresenter	enrollPresenter;

	/**
	 * ============计费相关=====================
	 */
	private IRoomPayPresenter payPresenter;

	// 0支付宝，1微信
	private Integer aliPayOrWechatPay = 0;

	/**
	 * The what code of the message that carries the Alipay result from the worker thread to
	 * mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, the
	 * main thread, so handleMessage can update views after payV2 finishes on a worker thread.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					// msg.obj is the Map returned by PayTask.payV2 in aliPay.
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步返回的结果，必须使用服务端的异步通知结果。
					 */
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息

					// Statuses 9000, 4000 and 8000 close the panel and reload the details, so the
					// bottom button follows the payStatus the server reports. Any other status,
					// such as 6001, leaves the panel open so the user can retry.
					String resultStatus = payResult.getResultStatus();
					LogUtils.e("支付宝的支付结果--------------" + resultStatus);
					//	9000  订单支付成功
					//	8000	代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准
					//	4000	订单支付失败
					//	5000	重复请求
					//	6001	用户中途取消，6002	网络连接出错，6004	支付结果未知（有可能已经支付成功）

					if (StringUtils.equals(resultStatus, "9000") || StringUtils.equals(resultStatus, "4000") || StringUtils
							.equals(resultStatus, "8000")) {
						// 重新开始=======================
						dealCancelPay();
						// 重新开始=======================
					}
					break;
				}
			}
		}
	};

	@Override
	public void initTitle() {
		titleUtil = BaseTitle.getTitleUtil(this, mView);
		titleUtil.TitleName("语音课堂报名");
		titleUtil.leftImageBtn(R.drawable.fanhuihei);
	}

	@Override
	protected void initData() {
		// May be null; initRole treats a null id as a guest.
		this.loginUserId = UserSharedPreferenceUtil.getUserId(mContext);

		initBundle();
		initPresenter();
	}

	private void initPresenter() {
		// Each presenter is created only if absent, so running initData again keeps the existing
		// instances.
		if (detailPresenter == null) {
			detailPresenter = new YyktDetailPresenterImpl(mContext, this);
		}
		if (enrollPresenter == null) {
			enrollPresenter = new YyktEnrollPresenterImpl(mContext, this);
		}
		if (payPresenter == null) {
			this.payPresenter = new RoomPayPresenterImpl(mContext, this);
		}
	}

	private void initBundle() {
		Bundle bundle = IntentUtils.getBundle(this);
		// Bundle.getLong returns 0 when the key is missing, so a missing extra requests room 0.
		this.roomId = bundle.getLong("roomId");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the enrollment and payment state when the user
		// returns from KefuActivity or a payment app.
		this.detailPresenter.detail(roomId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (receiver != null) {
			// Only a receiver that initEvent registered is unregistered.
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void initEvent() {
		// Only broadcasts with this action reach CommandReceiver, which also filters on the "type"
		// extra.
		receiver = new CommandReceiver();
		// 创建一个IntentFilter
		IntentFilter intentFilter = new IntentFilter();
		// 给IntentFilter添加action
		intentFilter.addAction("cn.syveza.hoetom.pay.wx");
		// 注册自定义标准广播接收器
		registerReceiver(receiver, intentFilter);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// The alipay, wechat, ok and cancel ids belong to the pay panel; the other three belong to
		// the main form.
		switch (view.getId()) {
			case R.id.rl_dan:
				dealRlDan();
				break;
			case R.id.rl_pay_type:
				dealRlPayType();
				break;
			case R.id.ll_bottom:
				dealBottomBtn();
				break;
			case R.id.ll_alipay: {
				dealSelectPayType(0);
				break;
			}
			case R.id.ll_wechat: {
				dealSelectPayType(1);
				break;
			}
			case R.id.btn_ok_pay: {
				dealOkPay();
				break;
			}
			case R.id.btn_cancle_pay: {
				dealCancelPay();
				break;
			}
		}
	}

	private void dealOkPay() {

		// With a roomPrice of 30, the title ends in 报名费用30元.
		String title = "【弘通围棋】语音课堂【" + detail.getRoomName() + "】报名费用" + detail.getRoomPrice() + "元";

		if (aliPayOrWechatPay == 0){// 支付宝
			// The order is tied to currentEnroll's id, so payment needs a saved enrollment.
			payPresenter.createPayOrderAlipay(currentEnroll.getId(), detail.getRoomType(),detail.getRoomPrice(), title, 1, null);
		}else{//微信
			payPresenter.createPayOrderWechat(currentEnroll.getId(), detail.getRoomType(),detail.getRoomPrice(), title, 1, null);
		}
	}

	private void dealCancelPay() {
		// Used both for cancel and after a payment result: the selection goes back to Alipay for
		// the next opening, and the reload updates the bottom button.
		this.rlPayDialog.setVisibility(View.GONE);
		dealSelectPayType(0);

		this.detailPresenter.detail(this.roomId);
	}

	private void dealSelectPayType(int type) {
		aliPayOrWechatPay = type;
		if (type == 0){// 支付宝
			this.ivAlipay.setImageResource(R.drawable.checkout_selected);
			this.ivWechat.setImageResource(R.drawable.checkout_no_selected);
		}else{//微信
			this.ivAlipay.setImageResource(R.drawable.checkout_no_selected);
			this.ivWechat.setImageResource(R.drawable.checkout_selected);
		}
	}

	private void dealRlDan() {
		// A non-null id on currentEnroll is the "saved" marker that initRole, initEnrollView and
		// initBottomBtn also test.
		if (currentEnroll.getId() != null) {
			return;//已报名成功不能修改段位
		}

		new AlertView(null, null, "取消", null, StudentDanEnum.getValues(), mContext, AlertView.Style.ActionSheet,
				new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int position) {
						// A position of -1 is ignored; any other position is stored directly as
						// the dan value.
						if (position != -1) {
							currentEnroll.setDan(position);
							tvDan.setText(StudentDanEnum.getValue(position));
						}
					}
				}).show();
	}

	private void dealRlPayType() {
		if (currentEnroll.getId() != null) {
			return;//已报名成功不能修改付费状态
		}

		new AlertView(null, null, "取消", null, payTypes, mContext, AlertView.Style.ActionSheet,
				new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int position) {
						// Position 0 stores payType 2 and position 1 stores payType 1;
						// initEnrollView and initBottomBtn read 1 as offline.
						if (position == 0) {
							currentEnroll.setPayType(2);
							tvPayType.setText("线上支付");
						} else if (position == 1) {
							currentEnroll.setPayType(1);
							tvPayType.setText("线下支付");
						}
					}
				}).show();
	}

	private void dealBottomBtn() {
		// Unsaved enrollment: flag 1 saves it. Saved and unpaid: flag 2 opens customer service for
		// payType 1, otherwise the pay panel. Paid: flag -1 does nothing.
		if (bottomBtnFlag == 1) {
			doEnroll();
		} else if (bottomBtnFlag == 2) {
			if (currentEnroll.getPayType() == 1) {
				doPayType1();
			} else {
				doPayType2();
			}
		}
	}

	/**
	 * 报名
	 */
	private void doEnroll() {
		String realName = this.etRealName.getText().toString();

		// 校验姓名
		if (StrUtil.isEmpty(realName)) {
			ToastUtil.getInstance(mContext).shortToast("请填写姓名");
			return;
		}
		//将输入的姓名设置好
		currentEnroll.setRealName(realName);
		// 请求接口
		enrollPresenter.saveEnroll(currentEnroll);
	}

	// 线下支付，联系客服
	private void doPayType1() {
		// Offline payment only opens customer service; the enrollment stays unpaid until the
		// server reports otherwise on a later reload.
		IntentUtils.startActivity(mContext, KefuActivity.class);
	}

	private void doPayType2() {
		rlPayDialog.setVisibility(View.VISIBLE);

		// Shows the same roomPrice that dealOkPay sends when creating the order.
		tvPayPrice.setText("应支付" + detail.getRoomPrice() + "元");
	}

	@Override
	public void detail(HotongoRoomYyktVo detail) {
		this.detail = detail;

		// With no server-side enrollment, a default is filled from the cached user: no id, payType
		// 2 and payStatus 0. initBottomBtn therefore sets flag 1.
		if (this.detail.getEnroll() == null) {// 未报名或报名后未保存，默认
			SysUser currentUser = UserSharedPreferenceUtil.getUser(mContext);

			currentEnroll = new HotongoRoomYyktEnroll();

			currentEnroll.setRoomId(this.detail.getId());
			currentEnroll.setStudentId(currentUser.getUserId());
			currentEnroll.setRealName(currentUser.getUserRealName());
			currentEnroll.setPhoneNumber(currentUser.getPhoneNumber());
			currentEnroll.setDan(currentUser.getUserLevel());
			currentEnroll.setGender(currentUser.getUserSex());
			currentEnroll.setPayType(2);
			currentEnroll.setPayStatus(0);
		} else {
			currentEnroll = this.detail.getEnroll();
		}

		// initRole must run before initView because both read the currentEnroll just chosen.
		initRole();
		initView();
	}

	private void initRole() {
		// Null user: guest. User equal to the teacher: teacher, even if enrolled. Otherwise:
		// student only when the enrollment has an id, e.g. a user with a default, unsaved
		// enrollment stays a guest.
		if (loginUserId == null) {
			roleEnum = RoleEnum.GUEST;
		} else {
			if (loginUserId.equals(detail.getTeacherId())) {
				roleEnum = RoleEnum.TEACHER;
			} else {
				if (currentEnroll.getId() != null) {
					roleEnum = RoleEnum.STUDENT;
				} else {
					roleEnum = RoleEnum.GUEST;
				}
			}
		}
	}

	private void initView() {
		initRoomPic();
		tvRoomName.setText(detail.getRoomName());

		Long endDate = detail.getEndDate();
		// endDate is epoch milliseconds; null shows an unlimited deadline.
		if (endDate == null) {
			tvRoomEndDate.setText("报名截止日期：无限期");
		} else {
			tvRoomEndDate.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
		}
		tvRoomDanRange.setText(detail.getDanRangeName());
		Integer roomPrice = detail.getRoomPrice();
		// A price of 0 shows 免费; a price of 50 shows 50金币. The comparison unboxes roomPrice, so it
		// must not be null.
		tvRoomPirce2.setText(roomPrice == 0 ? "免费" : roomPrice + "金币");
		initTeacherPic();
		tvTeacherName.setText(detail.getTeacherName());
		tvTeacherDan.setText(detail.getTeacherDanName());

		initEnrollView();

		initBottomBtn();
	}

	private void initEnrollView() {
		// The name can be edited only before the enrollment is saved.
		etRealName.setEnabled(currentEnroll.getId() == null);
		etRealName.setText(currentEnroll.getRealName());
		tvDan.setText(DanEnum.getValue(currentEnroll.getDan()));
		// payType 1 reads as offline; any other value, including 2, reads as online.
		tvPayType.setText(currentEnroll.getPayType() == 1 ? "线下支付" : "线上支付");


	}

	private void initBottomBtn() {
		// Example: a saved record with payStatus 0 and payType 2 gets flag 2 and the text 立即报名, so
		// the next tap opens the pay panel.
		if (currentEnroll.getId() == null) {//未报名
			bottomBtnFlag = 1;
			tvBottom.setText("立即报名");
		}else{
			if (currentEnroll.getPayStatus() == 0){//未支付
				bottomBtnFlag = 2;
				tvBottom.setText(currentEnroll.getPayType() == 1 ? "线下支付，联系客服" : "立即报名");
			}else{//已支付
				bottomBtnFlag = -1;
				tvBottom.setText("已报名");
			}
		}
	}

	private void initRoomPic() {
		// 仅在主线程中加载
		if (Util.isOnMainThread()) {
			String imgPath = detail.getPicUrl();
			// A path that does not start with http is treated as relative and resolved through
			// UrlConstant.getImagePath; picUrl must not be null.
			if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
				imgPath = UrlConstant.getImagePath(detail.getPicUrl());
			}

			// The image is decoded as a bitmap, sized to 120x110 and center-cropped, with a
			// placeholder until it loads. The custom target wraps the bitmap in a
			// RoundedBitmapDrawable before showing it.
			Glide.with(mContext).load(imgPath).asBitmap().dontAnimate().override(120, 110).centerCrop()
					.placeholder(R.drawable.hotongo_ketang).into(new BitmapImageViewTarget(ivRoomPic)
			{
				@Override
				protected void setResource(Bitmap mBitmap) {
					RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext
							.getResources(), mBitmap);
					circularBitmapDrawable.setCircular(true);
					circularBitmapDrawable.setCornerRadius(6);

					ivRoomPic.setImageDrawable(circularBitmapDrawable);
				}
			});
		}
	}

	private void initTeacherPic() {
		// 仅在主线程中加载
		if (Util.isOnMainThread()) {
			String imgPath = detail.getTeacherPic();
			if (!imgPath.startsWith("http") && !imgPath.startsWith("https")) {
				imgPath = UrlConstant.getImagePath(detail.getTeacherPic());
			}

			// The teacher picture follows the same steps at 50x50 and is drawn fully circular.
			Glide.with(mContext).load(imgPath).asBitmap().dontAnimate().override(50, 50).centerCrop()
					.placeholder(R.drawable.sys_teacher_default_header_yuan).into(new BitmapImageViewTarget(ivTeacherPic)
			{
				@Override
				protected void setResource(Bitmap mBitmap) {
					RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext
							.getResources(), mBitmap);
					circularBitmapDrawable.setCircular(true);

					ivTeacherPic.setImageDrawable(circularBitmapDrawable);
				}
			});
		}
	}

	@Override
	public void successSaveEnroll(HotongoRoomYyktEnroll enroll) {
		// The saved record carries the id that dealOkPay needs to create an order.
		currentEnroll = enroll;

		// A free room just reloads, so the button turns into 已报名 if the server marks it paid. A
		// paid room goes straight into the offline or online step without a second tap.
		if (detail.getRoomPrice() == 0) {// 免费
			this.detailPresenter.detail(this.roomId);
		} else {
			if (currentEnroll.getPayType() == 1) {//线下支付
				doPayType1();
			} else { // 线上支付
				doPayType2();
			}
		}
	}

	@Override
	public void successPayOrderAlipay(JSONObject object) {
		// signStr is the signed order string the server returns; it is passed to the Alipay SDK
		// unchanged.
		aliPay(object.getString("signStr"));
	}

	@Override
	public void successPayOrderWechat(JSONObject object) {
		// The "result" field is itself a JSON string, so it is parsed a second time.
		wxPay(JSONObject.parseObject(object.getString("result")));
	}

	private void aliPay(String signStr) {

		// payV2 blocks until the Alipay flow ends, so it runs on a worker thread with its loading
		// indicator on, and the result is posted to mHandler.
		ThreadUtil.execute(() -> {
			// 构造PayTask 对象
			PayTask alipay = new PayTask(YyktEnrollActivity.this);
			// 调用支付接口，获取支付结果
			Map<String, String> result = alipay.payV2(signStr, true);

			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			mHandler.sendMessage(msg);
		});
	}

	private void wxPay(JSONObject result) {
		String wxAppId = result.getString("appId");

		// The appId comes from the server response; the app is registered with that id before the
		// request is sent.
		IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId, false);

		// 将该app注册到微信
		api.registerApp(wxAppId);

		PayReq request = new PayReq();

		request.appId = wxAppId;
		request.partnerId = result.getString("partnerId");
		request.prepayId = result.getString("prepayId");
		request.packageValue = result.getString("packageValue");
		request.nonceStr = result.getString("nonceStr");
		request.timeStamp = result.getString("timeStamp");
		request.sign = result.getString("sign");

		// sendReq hands the request to WeChat; its outcome returns later as a broadcast handled by
		// CommandReceiver.
		api.sendReq(request);
	}

	@Override
	public int getLayout() {
		return R.layout.room_yykt_enroll_activity;
	}

	private class CommandReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only intents whose "type" extra is "wx" are handled; others are ignored.
			String action = intent.getStringExtra("type");// 获取发送过来的公共String

			if (StringUtils.equals("wx", action)) {
				// A missing errCode defaults to 0, the value of BaseResp.ErrCode.ERR_OK, so it is
				// handled as success.
				int errCode = intent.getIntExtra("errCode", 0);

				// Only ERR_OK acts; unsupported, denied, cancelled and any other code leave the
				// pay panel open.
				switch (errCode) {
					case BaseResp.ErrCode.ERR_UNSUPPORT: {// 不支持的请求
						break;
					}
					case BaseResp.ErrCode.ERR_AUTH_DENIED: {// 拒绝授权
						break;
					}
					case BaseResp.ErrCode.ERR_USER_CANCEL: {// 用户取消
						break;
					}
					case BaseResp.ErrCode.ERR_OK: {// 成功
						// After success, the panel closes and the details reload so that the
						// screen shows the server's payStatus.
						dealCancelPay();
						break;
					}
				}
			}
		}
	}
}
