/*
 * Lets a user enroll in a recorded course room and pay for it. The room id comes from the launch
 * bundle, and the detail presenter reloads the room on each resume. The detail callback either
 * builds a new enrollment with no id from the cached user, or reuses the one the server returned,
 * and then fills the views. bottomBtnFlag decides what the bottom button does: 1 saves the
 * enrollment, and 2 either opens the customer-service screen for offline payment or shows the
 * in-page pay dialog for online payment. Confirming the dialog asks the pay presenter for an
 * Alipay or WeChat order, which is handed to the matching SDK. Alipay results return through
 * mHandler and WeChat results through a broadcast receiver; the handled outcomes close the dialog
 * and reload the room.
 */
package cn.syveza.hoetom.room.activity;

import android.annotation.SuppressLint;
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
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;
import cn.syveza.hoetom.room.presenter.IGkktDetailPresenter;
import cn.syveza.hoetom.room.presenter.IGkktEnrollPresenter;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.GkktEnrollPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.view.IGkktDetailView;
import cn.syveza.hoetom.room.view.IGkktEnrollView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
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
 * @Describe 公开课堂报名
 */
public class GkktEnrollActivity extends BaseActivity implements IGkktDetailView, IGkktEnrollView, IRoomPayView {
  // 标题
  private BaseTitle titleUtil;

  @Override
  public void initTitle() {
    titleUtil = BaseTitle.getTitleUtil(this, mView);
    titleUtil.TitleName("录播课程报名");
    titleUtil.leftImageBtn(R.drawable.fanhuihei);
  }

  /**
   * Recomputed by initRole after each detail load.
   */
  private RoleEnum roleEnum = RoleEnum.GUEST;
  /**
   * Null for a user who is not logged in, which initRole treats as a guest.
   */
  private Long loginUserId;
  private Long roomId;

  /**
   * Both this and currentEnroll stay null until the first detail callback; the click handlers that
   * read them rely on the room having loaded.
   */
  private HotongoRoomGkktVo detail;
  private HotongoRoomGkktEnroll currentEnroll;

  @Override
  protected void initData() {
    loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
    // The bundle is read before the presenters are built. onResume later needs both roomId and
    // detailPresenter.
    initBundle();
    initPresenter();
  }

  /**
   * The null checks mean repeated calls create each presenter only once. Each presenter gets this
   * activity as its view callback.
   */
  private void initPresenter() {
    if (detailPresenter == null) {
      detailPresenter = new GkktDetailPresenterImpl(mContext, this);
    }
    if (enrollPresenter == null) {
      enrollPresenter = new GkktEnrollPresenterImpl(mContext, this);
    }
    if (payPresenter == null) {
      payPresenter = new RoomPayPresenterImpl(mContext, this);
    }
  }

  private IGkktDetailPresenter detailPresenter;

  private IGkktEnrollPresenter enrollPresenter;

  private IRoomPayPresenter payPresenter;

  ImageView ivRoomPic, ivTeacherPic, ivAlipay, ivWechat;

  TextView tvRoomName, tvRoomEndDate, tvRoomDanRange, tvRoomPirce1, tvRoomPirce2, tvTeacherName,
          tvTeacherDan, tvDan, tvPayType, tvBottom;

  EditText etRealName;

  LinearLayout llBottom;

  /**
   * -1 means nothing to do (already paid), 1 means not yet enrolled (save), and 2 means enrolled
   * but unpaid (pay). Set by initBottomBtn.
   */
  private Integer bottomBtnFlag = -1;

  RelativeLayout rlPayDialog;

  TextView tvPayPrice;

  /**
   * Sheet index 0 maps to payType 2 (online) and index 1 to payType 1 (offline) in dealRlPayType.
   */
  private String[] payTypes = new String[]{"线上支付", "线下支付"};

  private void initBundle() {
    Bundle bundle = IntentUtils.getBundle(this);
    // Bundle.getLong returns 0 when the key is absent, so roomId is never null here.
    roomId = bundle.getLong("roomId");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on each resume means that coming back from another screen, such as the
    // customer-service page, refreshes the enrollment and its pay status.
    detailPresenter.detail(roomId);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The receiver is null if initEvent never ran, so unregistering is skipped.
    if (receiver != null) {
      unregisterReceiver(receiver);
    }
  }

  private CommandReceiver receiver;

  @Override
  protected void initEvent() {
    // 注册广播
    receiver = new CommandReceiver();
    IntentFilter intentFilter = new IntentFilter();
    // Senders must use this exact action, with a "type" extra of "wx" and an int "errCode" extra,
    // for CommandReceiver to act.
    intentFilter.addAction("cn.syveza.hoetom.pay.wx");//只有持有相同的action的接受者才能接收此广播
    registerReceiver(receiver, intentFilter);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Every click routed here is dispatched by view id.
    switch (v.getId()) {
      case R.id.rl_dan:
        dealRlDan();
        break;
      case R.id.rl_pay_type:
        dealRlPayType();
        break;
      case R.id.ll_bottom:
        dealBottomBtn();
        break;
      case R.id.ll_alipay: // 支付宝支付
        dealSelectPayType(0);
        break;
      case R.id.ll_wechat: // 微信支付
        dealSelectPayType(1);
        break;
      case R.id.btn_cancle_pay:// 取消支付
        dealCancelPay();
        break;
      case R.id.btn_ok_pay: //确认支付
        dealOkPay();
        break;
    }
  }

  // 立即支付 0-支付宝，1-微信
  private Integer aliPayOrWechatPay = 0;

  // 处理确认支付
  private void dealOkPay() {
    // The room price is put straight into the subject; for example, a price of 30 gives a subject
    // ending in 报名费用30元.
    String subject = "【示例教室】公开课堂【" + detail.getRoomName() + "】报名费用" + detail.getRoomPrice() +
            "元";
    // 0 selects Alipay and any other value selects WeChat. The order uses currentEnroll's id, and
    // this dialog is only reached from an enrollment that has already been saved.
    if (aliPayOrWechatPay == 0) { // 支付宝
      payPresenter.createPayOrderAlipay(currentEnroll.getId(), detail.getRoomType(), detail.getRoomPrice(),
              subject, 1, null);
    } else {// 微信支付
      payPresenter.createPayOrderWechat(currentEnroll.getId(), detail.getRoomType(), detail.getRoomPrice(),
              subject, 1, null);
    }
  }

  // 处理取消支付
  private void dealCancelPay() {
    // Also used after payment results. It hides the dialog, resets the selection to Alipay, and
    // reloads so the bottom button shows the new pay status.
    rlPayDialog.setVisibility(View.GONE);
    dealSelectPayType(0);
    detailPresenter.detail(roomId);
  }

  // 处理选择支付方式
  private void dealSelectPayType(int type) {
    // Type 0 is Alipay and 1 is WeChat; the check icons are swapped to match.
    aliPayOrWechatPay = type;
    if (type == 0) {
      ivAlipay.setImageResource(R.drawable.checkout_selected);
      ivWechat.setImageResource(R.drawable.checkout_no_selected);
    } else {
      ivAlipay.setImageResource(R.drawable.checkout_no_selected);
      ivWechat.setImageResource(R.drawable.checkout_selected);
    }
  }

  // 处理段位
  private void dealRlDan() {
    // The dan can only be changed before the enrollment is saved; after that, taps do nothing.
    if (currentEnroll.getId() == null) {
      new AlertView(null, null, "取消", null, StudentDanEnum.getValues(), mContext,
              AlertView.Style.ActionSheet, new OnItemClickListener() {
        @Override
        public void onItemClick(Object o, int position) {
          if (position != -1) {
            // The dan is stored as the selected index of StudentDanEnum. initEnrollView displays
            // it through DanEnum.getValue, so the two enums' indexes must line up.
            currentEnroll.setDan(position);
            tvDan.setText(StudentDanEnum.getValue(position));
          }
        }
      }).show();
    }
  }

  // 处理支付方式
  private void dealRlPayType() {
    // Like the dan, the pay type is locked once the enrollment has an id.
    if (currentEnroll.getId() == null) {
      new AlertView(null, null, "取消", null, payTypes, mContext,
              AlertView.Style.ActionSheet, new OnItemClickListener() {
        @Override
        public void onItemClick(Object o, int position) {
          if (position == 0) {// 线上支付
            currentEnroll.setPayType(2);
            tvPayType.setText("线上支付");
          } else if (position == 1) {// 线下支付
            currentEnroll.setPayType(1);
            tvPayType.setText("线下支付");
          }
        }
      }).show();
    }
  }

  // 处理底部Btn
  private void dealBottomBtn() {
    // With flag -1 (already paid), the button does nothing.
    if (bottomBtnFlag == 1) {
      doEnroll();
    } else if (bottomBtnFlag == 2) {
      // payType 1 is offline; any other value takes the online path.
      if (currentEnroll.getPayType() == 1) { // 线下
        doPayType1();
      } else {// 线上
        doPayType2();
      }
    }
  }

  // 线上支付
  private void doPayType2() {
    rlPayDialog.setVisibility(View.VISIBLE);
    // For example, a price of 30 shows 应支付30元.
    tvPayPrice.setText("应支付" + detail.getRoomPrice() + "元");
  }

  // 线下支付
  private void doPayType1() {
    // Offline payment creates no order here; the user is sent to the customer-service screen.
    IntentUtils.startActivity(mContext, KefuActivity.class);
  }

  private void doEnroll() {
    String realName = etRealName.getText().toString();
    // StrUtil.isEmpty only rejects null or an empty string, so a name made of spaces passes.
    if (StrUtil.isEmpty(realName)) {
      ToastUtil.getInstance(mContext).shortToast("请填写姓名");
      return;
    }
    // The typed name replaces the one prefilled from the user profile. The saved result comes back
    // through successSaveEnroll.
    currentEnroll.setRealName(realName);
    enrollPresenter.saveEnroll(currentEnroll);
  }

  @Override
  public int getLayout() {
    return R.layout.room_gkkt_enroll_activity;
  }

  /**
   * 开放课堂信息
   *
   * @param result
   */
  @Override
  public void detail(HotongoRoomGkktVo result) {
    detail = result;
    // With no enrollment on the server, a new one is built with no id, online pay type and unpaid
    // status. The missing id is what marks "not enrolled" in initRole, initBottomBtn and the
    // picker guards.
    if (detail.getEnroll() == null) {
      SysUser user = UserSharedPreferenceUtil.getUser(mContext);
      currentEnroll = new HotongoRoomGkktEnroll();
      currentEnroll.setRoomId(detail.getId());
      currentEnroll.setStudentId(user.getUserId());
      currentEnroll.setRealName(user.getUserRealName());
      currentEnroll.setPhoneNumber(user.getPhoneNumber());
      // The user's level is used as the initial dan.
      currentEnroll.setDan(user.getUserLevel());
      currentEnroll.setGender(user.getUserSex());
      currentEnroll.setPayType(2);// 线上支付
      currentEnroll.setPayStatus(0); // 未支付
    } else {
      currentEnroll = detail.getEnroll();
    }
    // The role must be set from the new currentEnroll before the views are filled.
    initRole();
    initView();
  }

  private void initRole() {
    // A logged-out user is a guest. A teacher match is checked before enrollment, and any other
    // user counts as a student only once their enrollment has an id.
    if (loginUserId == null) {// 游客
      roleEnum = RoleEnum.GUEST;
    } else if (loginUserId.equals(detail.getTeacherId())) {// 导师
      roleEnum = RoleEnum.TEACHER;
    } else {
      if (currentEnroll.getId() != null) {// 学生
        roleEnum = RoleEnum.STUDENT;
      } else {// 游客
        roleEnum = RoleEnum.GUEST;
      }
    }
  }

  private void initView() {
    initRoomPic();
    // 1、课程名称
    tvRoomName.setText(detail.getRoomName());
    // 2、报名截止时间
    Long endDate = detail.getEndDate();
    if (endDate == null) {
      tvRoomEndDate.setText("报名截止日期：无限期");
    } else {
      // endDate is epoch milliseconds, formatted as year.month.day.
      tvRoomEndDate.setText("报名截止日期：" + DateUtil.format(new Date(endDate), "yyyy.MM.dd"));
    }
    // 3、加入段位
    tvRoomDanRange.setText(detail.getDanRangeName());
    // 4、报名费用
    Integer price = detail.getRoomPrice();
    // A price of 0 shows 免费; otherwise, for example, 30 shows 30金币.
    tvRoomPirce2.setText(price == 0 ? "免费" : price + "金币");
    // 5、老师头像
    initTeacherPic();
    tvTeacherName.setText(detail.getTeacherName());
    tvTeacherDan.setText(detail.getTeacherDanName());
    // 6、报名信息
    initEnrollView();
    // 7、底部btn
    initBottomBtn();
  }

  private void initEnrollView() {
    // The name field is editable only until the enrollment is saved.
    etRealName.setEnabled(currentEnroll.getId() == null);
    etRealName.setText(currentEnroll.getRealName());
    tvDan.setText(DanEnum.getValue(currentEnroll.getDan()));
    // Only payType 1 shows offline; any other value shows online.
    tvPayType.setText(currentEnroll.getPayType() == 1 ? "线下支付" : "线上支付");
  }

  private void initBottomBtn() {
    // No id gives flag 1. An id with payStatus 0 gives flag 2. An id with any other payStatus
    // gives flag -1.
    if (currentEnroll.getId() == null) {
      bottomBtnFlag = 1;
      tvBottom.setText("立即报名");
    } else {
      if (currentEnroll.getPayStatus() == 0) { // 未支付
        bottomBtnFlag = 2;
        // An unpaid offline enrollment tells the user to contact customer service; an unpaid
        // online one keeps the enroll wording.
        tvBottom.setText(currentEnroll.getPayType() == 1 ? "线下支付，联系客服" : "立即报名");
      } else {// 已支付
        bottomBtnFlag = -1;
        tvBottom.setText("已报名");
      }
    }
  }

  /**
   * 初始化开放课堂图片
   */
  private void initRoomPic() {
    // The image is only loaded when this runs on the main thread; otherwise the view is left as it
    // is.
    if (Util.isOnMainThread()) {
      String imgeUrl = detail.getPicUrl();
      // Any value not starting with http is treated as a relative path and expanded through
      // UrlConstant.
      if (!imgeUrl.startsWith("http") && !imgeUrl.startsWith("https")) {
        imgeUrl = UrlConstant.getImagePath(detail.getPicUrl());
      }
      // The image is scaled to 120 by 110 and center-cropped, with a placeholder shown while
      // loading. setResource then swaps in a rounded drawable.
      Glide.with(mContext).load(imgeUrl).asBitmap().dontAnimate().override(120, 110).centerCrop()
              .placeholder(R.drawable.hotongo_ketang).into(new BitmapImageViewTarget(ivRoomPic) {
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
  }

  /**
   * 初始化老师头像
   */
  private void initTeacherPic() {
    if (Util.isOnMainThread()) {
      String imgeUrl = detail.getTeacherPic();
      if (!imgeUrl.startsWith("http") && !imgeUrl.startsWith("https")) {
        imgeUrl = UrlConstant.getImagePath(detail.getTeacherPic());
      }
      // The teacher picture is scaled to 50 by 50 and center-cropped, then shown as a circle.
      Glide.with(mContext).load(imgeUrl).asBitmap().dontAnimate().override(50, 50).centerCrop()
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

  @Override
  public void successSaveEnroll(HotongoRoomGkktEnroll result) {
    // The server result replaces the local enrollment, so it now carries an id.
    currentEnroll = result;
    // A free room only needs a reload to show the enrolled state. A paid room goes straight to
    // payment by pay type, without waiting for a reload.
    if (detail.getRoomPrice() == 0) {
      detailPresenter.detail(roomId);
    } else {
      if (currentEnroll.getPayType() == 1) { // 线下
        doPayType1();
      } else {// 线上
        doPayType2();
      }
    }
  }

  @Override
  public void successPayOrderAlipay(JSONObject order) {
    // The "signStr" field of the server order is the signed order string that the Alipay SDK
    // expects.
    aliPay(order.getString("signStr"));
  }

  @Override
  public void successPayOrderWechat(JSONObject order) {
    wxPay(order);
  }

  /**
   * The message code that marks Alipay results posted to mHandler.
   */
  private static final int SDK_PAY_FLAG = 1;

  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // msg.obj is the map returned by payV2, which PayResult parses.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();//同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          LogUtils.e("支付宝的支付结果--------------" + resultStatus);
          // 判断resultStatus 为9000则代表支付成功
          if (StringUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            dealCancelPay();
          } else if (StringUtils.equals(resultStatus, "4000")) {
            // 订单支付失败
            dealCancelPay();
          } else if (StringUtils.equals(resultStatus, "8000")) {
            // 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
            dealCancelPay();
          }
          // Any other status leaves the dialog open for another attempt.
          break;
        }
        default:
          break;
      }
    }
  };

  /**
   * 支付宝支付流程
   */
  private void aliPay(final String orderInfo) {
    // payV2 blocks until the Alipay flow ends. It runs on a Hutool pool thread, and its result is
    // posted back to the main thread through mHandler.
    Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(GkktEnrollActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
    };
    // 必须异步调用
    ThreadUtil.execute(payRunnable);
  }

  /**
   * 微信支付：注册appId后，用服务端返回的订单参数调起微信支付
   */
  private void wxPay(JSONObject order) {
    // The app id comes from the server order, not from a local constant.
    String appid = order.getString("appid");
    IWXAPI wxapi = WXAPIFactory.createWXAPI(GkktEnrollActivity.this, appid, false);
    // The app id is registered with the WeChat API before the request is sent.
    wxapi.registerApp(appid);
    PayReq payReq = new PayReq();
    payReq.appId = appid;
    payReq.partnerId = order.getString("partnerid");
    payReq.prepayId = order.getString("prepayid");
    payReq.packageValue = order.getString("package");
    payReq.nonceStr = order.getString("noncestr");
    payReq.timeStamp = order.getString("timestamp");
    payReq.sign = order.getString("sign");
    // The outcome does not come back here; it arrives later as a broadcast handled by
    // CommandReceiver.
    wxapi.sendReq(payReq);
  }

  private class CommandReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Only broadcasts whose type is "wx" are handled.
      String type = intent.getStringExtra("type");
      if (StringUtils.equals("wx", type)) {
        // A missing errCode extra reads as 0.
        int errCode = intent.getIntExtra("errCode", 0);
        switch (errCode) {
          case -5:
            // 微信支付结果：-5 微信不支持支付
            break;
          case -4:
            // 微信支付结果：-4 用户拒绝授权支付
            break;
          case -3:
            // 微信支付结果：-3 未发送成功，请稍后再试
            break;
          case -2:
            // 微信支付结果：-2 用户取消
            break;
          case -1:
            // 微信支付结果：-1 支付失败
            break;
          // Only code 0 closes the dialog and reloads the room; the other codes leave the screen
          // unchanged.
          case 0: // 微信-支付成功
            dealCancelPay();
            break;
        }
      }
    }
  }
}
