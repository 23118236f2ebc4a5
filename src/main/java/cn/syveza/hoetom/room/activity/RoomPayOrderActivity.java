/*
 * Lists recharge amounts, lets the user pick an amount and a method (0 for Alipay, 1 for WeChat),
 * and pays for an order that the server creates. createOrderSuccess stores the order id and passes
 * the returned sign string to one of two SDKs. Alipay runs on a worker thread, and its result
 * comes back to mHandler; WeChat reports its result as a broadcast to CommandReceiver. Both paths
 * then either ask the server for the payment status or mark the order with status 4. A status
 * result of 2 counts as paid and reloads the user details.
 */
package cn.syveza.hoetom.room.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import cn.syveza.common.bean.PayResult;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.MeRechargeAdapter;
import cn.syveza.hoetom.sys.model.PayOrder;
import cn.syveza.hoetom.sys.model.SysRechargeSet;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IPayPresenter;
import cn.syveza.hoetom.sys.presenter.IRechargeSetPresenter;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.PayPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.RechargeSetPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.UserDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.IPayView;
import cn.syveza.hoetom.sys.view.IRechargeSetView;
import cn.syveza.hoetom.sys.view.IUserDetailView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class RoomPayOrderActivity extends BaseActivity implements IRechargeSetView, IPayView
        , IUserDetailView {

    /**
     * Tag on the message the Alipay worker posts, so that handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;
    GridViewHeadFoot mGridView;
    ImageView ivAlipay;
    ImageView ivWechat;
    Button btnRechargeOk;


    private List<SysRechargeSet> mList;
    /**
     * Stays 1 until an amount is tapped; dealRechargeOk sends this value, not the order's amount
     * field.
     */
    private Integer selectMoney = 1;
    private IRechargeSetPresenter rechargeSetPresenter;
    private IPayPresenter payPresenter;
    /**
     * Keeps the current order's id, and the Alipay trade number, between order creation and the
     * status query.
     */
    private PayOrder payOrder = new PayOrder();
    private Integer payType = 0;//0支付宝1微信
    private CommandReceiver receiver;
    private IUserDetailPresenter userDetailPresenter;
    MeRechargeAdapter mAdapter;


    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("充值");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The amount list is reloaded on every resume, which makes listAll build a new adapter.
        rechargeSetPresenter.listAll();
    }

    @Override
    protected void initData() {
        payOrder.setOrderPayType(0);
        initPresenter();
    }

    private void initPresenter() {
        if (rechargeSetPresenter == null) {
            rechargeSetPresenter = new RechargeSetPresenterImpl(mContext, this);
        }
        if (payPresenter == null) {
            payPresenter = new PayPresenterImpl(mContext, this);
        }
        if (userDetailPresenter == null) {
            userDetailPresenter = new UserDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.room_pay_order_activity;
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy; it has to be active before a WeChat
        // payment is sent, so that the result broadcast is caught.
        receiver = new CommandReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, intentFilter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped cell takes its amount from mList at that position, updates the order
                // amount and the button label, and tells the adapter which cell to mark.
                SysRechargeSet item = mList.get(position);
                selectMoney = item.getMoney();
                payOrder.setOrderAmount(selectMoney.doubleValue());
                mAdapter.upData(position);
                btnRechargeOk.setText("立即充值:" + selectMoney + "元");
            }
        });
    }

    @Override
    public void findPayStatusSuccess(Integer result) {
        // Only result 2 counts as paid; every other value shows the failure toast.
        if (result == 2) {
            ToastUtil.getInstance(mContext).shortToast("支付成功");
            userDetailPresenter.detail(UserSharedPreferenceUtil.getUserId(mContext));
        } else {
            ToastUtil.getInstance(mContext).shortToast("支付失败");
        }
    }

    @Override
    public void createOrderSuccess(JSONObject jsonObject) {
        // For Alipay the sign string is passed on as it is; for WeChat it is itself JSON that
        // holds the payment request fields.
        String signStr = jsonObject.getString("signStr");
        Long orderId = jsonObject.getLong("orderId");
        payOrder.setId(orderId);
        if (payType == 0) {
            aliPay(signStr);
        } else {
            JSONObject json = JSONObject.parseObject(signStr);
            String appid = json.getString("appid");
            String _package = json.getString("package");
            String sign = json.getString("sign");
            String partnerid = json.getString("partnerid");
            String prepayid = json.getString("prepayid");
            String noncestr = json.getString("noncestr");
            String timestamp = json.getString("timestamp");
            wxPay(appid, partnerid, prepayid, _package, noncestr, timestamp, sign);
        }
    }

    @Override
    public void listAll(List<SysRechargeSet> list) {
        mList = list;
        mAdapter = new MeRechargeAdapter(mContext, mList);
        mGridView.setAdapter(mAdapter);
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
            case R.id.btn_recharge_ok:
                dealRechargeOk();
                break;
        }
    }

    private void dealRechargeOk() {
        // Creates the order with the current method and amount and a description built from the
        // amount, for example "充值50元" when 50 is selected.
        payPresenter.createOrder(payType, selectMoney, "充值" + selectMoney + "元");
    }

    private void dealSelectPayType(int types) {
        // Records the method and swaps the two check icons so that only the chosen method shows as
        // selected.
        payType = types;
        if (types == 0) {
            ivAlipay.setImageResource(R.drawable.checkout_selected);
            ivWechat.setImageResource(R.drawable.checkout_no_selected);
        } else {
            ivAlipay.setImageResource(R.drawable.checkout_no_selected);
            ivWechat.setImageResource(R.drawable.checkout_selected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when initEvent never created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Created together with the activity, so the message posted by the Alipay worker is handled on
     * the activity's thread, where views and presenters are used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // 构造PayResult对象
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.e("支付宝的支付结果--------------" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (StringUtils.equals(resultStatus, "9000") || StringUtils.equals(resultStatus, "4000") || StringUtils.equals(resultStatus, "8000")) {
                        JSONObject json = JSONObject.parseObject(resultInfo);
                        json = json.getJSONObject("alipay_trade_app_pay_response");
                        String trade_no = json.getString("trade_no");
                        payOrder.setTradeNo(trade_no);
                        payPresenter.findPayStatus(payOrder.getId(), payOrder.getTradeNo());
                    } else {
                        //如果是取消或失败，修改本地订单状态
                        payPresenter.updateOrderStatus(payOrder.getId(), 4);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay(String orderInfo) {
        final String orderStr = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RoomPayOrderActivity.this);
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts
                // its result map back to the handler.
                Map<String, String> result = alipay.payV2(orderStr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void wxPay(String appid, String partnerid, String prepayid, String _package, String nonceStr, String timestamp, String sign) {
        // The app id comes from the server's sign data and is registered before the request is
        // sent; the outcome arrives later as the broadcast.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appid, false);
        msgApi.registerApp(appid);
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = _package;
        request.nonceStr = nonceStr;
        request.timeStamp = timestamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    private class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose type extra is "wx" are handled; errCode defaults to 0 when
            // absent, which leads to a status query.
            String type = intent.getStringExtra("type");//微信结果
            if (StringUtils.equals("wx", type)) {
                int status = intent.getIntExtra("errCode", 0);
                // Codes 0 and -5, and any code not listed, query the server, while -4 and -2 mark
                // the order with status 4; the query passes the stored trade number, which only
                // the Alipay path sets.
                switch (status) {
                    case 0:
                        payPresenter.findPayStatus(payOrder.getId(), payOrder.getTradeNo());
                        break;
                    case -5:
                        payPresenter.findPayStatus(payOrder.getId(), payOrder.getTradeNo());
                        break;
                    case -4:
                        payPresenter.updateOrderStatus(payOrder.getId(), 4);
                        break;
                    case -2:
                        payPresenter.updateOrderStatus(payOrder.getId(), 4);
                        break;
                    default:
                        payPresenter.findPayStatus(payOrder.getId(), payOrder.getTradeNo());
                        break;
                }
            }
        }
    }

    @Override
    public void detailSuccess(SysUser user) {

    }

}
