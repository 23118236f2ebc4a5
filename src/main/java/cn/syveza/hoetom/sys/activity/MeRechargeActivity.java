/*
 * Lets the user pick a recharge amount from a grid and pay it by Alipay or WeChat. Each onResume
 * reloads the amounts through rechargeSetPresenter, and listAll installs a fresh adapter. The
 * button asks payPresenter to create an order for the chosen payment type. The order callback
 * hands the returned data to AlipayService or WxpayService, and their result callbacks refresh the
 * user's details through userDetailPresenter when the status matches. wxpayService's receiver is
 * registered in initData and unregistered in onDestroy.
 */
package cn.syveza.hoetom.sys.activity;

import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.room.presenter.IRoomPayPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomPayPresenterImpl;
import cn.syveza.hoetom.room.service.AlipayService;
import cn.syveza.hoetom.room.service.WxpayService;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.syveza.hoetom.room.view.IRoomPayView;
import cn.syveza.hoetom.room.view.IWxpayView;
import cn.syveza.hoetom.sys.adapter.MeRechargeAdapter;
import cn.syveza.hoetom.sys.model.PayOrder;
import cn.syveza.hoetom.sys.model.SysRechargeSet;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IRechargeSetPresenter;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.RechargeSetPresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.UserDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.IRechargeSetView;
import cn.syveza.hoetom.sys.view.IUserDetailView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 充值
 **/
public class MeRechargeActivity extends BaseActivity implements IRechargeSetView,
        IRoomPayView, IUserDetailView, IAlipayView, IWxpayView {

    GridViewHeadFoot mGridView;
    ImageView ivAlipay;
    ImageView ivWechat;
    Button btnRechargeOk;
    private IRechargeSetPresenter rechargeSetPresenter;
    /**
     * Set by listAll; item clicks index into it, so it must match the adapter's list positions.
     */
    private List<SysRechargeSet> mList;
    MeRechargeAdapter mAdapter;
    //选中的充值面额
    private Integer selectMoney = 1;
    private PayOrder payOrder = new PayOrder();
    /**
     * 0 means Alipay and 1 means WeChat, as set by dealSelectPayType; it starts at 0, so Alipay is
     * used until the WeChat row is clicked.
     */
    private Integer payType = 0;
    private IRoomPayPresenter payPresenter;
    private IUserDetailPresenter userDetailPresenter;
    private AlipayService alipayService;

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("充值");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // rechargeSetPresenter is assigned only in initPresenter, so initData must have run before
        // the first onResume. The list is reloaded on every resume, and listAll replaces the
        // adapter.
        rechargeSetPresenter.listAll();
    }

    protected void initEvent() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking an item takes its money as the amount; for example, an item with money
                // 50 sets the button text to 立即充值:50元. Until any click, selectMoney keeps its
                // starting value of 1.
                SysRechargeSet rechargeSet = mList.get(position);
                selectMoney = rechargeSet.getMoney();
                payOrder.setOrderAmount(Double.valueOf(selectMoney));
                mAdapter.upData(position);
                btnRechargeOk.setText("立即充值:" + String.valueOf(selectMoney) + "元");
            }
        });
    }

    @Override
    protected void initData() {
        payOrder.setOrderPayType(0);
        initPresenter();
        initReceive();
    }

    private WxpayService.CommandReceiver receiver;
    private WxpayService wxpayService;

    /**
     * Registers for action "cn.syveza.hoetom.pay.wx". onDestroy unregisters the receiver only if
     * this ran.
     */
    private void initReceive() {
        alipayService = new AlipayService(MeRechargeActivity.this, this);
        wxpayService = new WxpayService(mContext, this);
        receiver = wxpayService.getReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.syveza.hoetom.pay.wx");
        registerReceiver(receiver, filter);
    }

    private void initPresenter() {
        if (rechargeSetPresenter == null) {
            rechargeSetPresenter = new RechargeSetPresenterImpl(mContext, this);
        }
        if (payPresenter == null) {
            payPresenter = new RoomPayPresenterImpl(mContext, this);
        }
        if (userDetailPresenter == null) {
            userDetailPresenter = new UserDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    public void detailSuccess(SysUser user) {

    }

    @Override
    public void successPayOrderAlipay(JSONObject data) {
        // The signStr field of the order data is the only value passed to the Alipay call.
        alipayService.aliPay(data.getString("signStr"));
    }

    @Override
    public void successPayOrderWechat(JSONObject data) {
        // The result field holds JSON text, so it is parsed into an object before wxPay uses it.
        wxpayService.wxPay(JSONObject.parseObject(data.getString("result")));
    }

    @Override
    public int getLayout() {
        return R.layout.sys_me_recharge;
    }

    @Override
    public void successAlipayGetMsg(String resultStatus, String memo) {

        // Only these three status strings trigger a refresh of the user details; any other status
        // leaves the screen as it is.
        if ("9000".equals(resultStatus) ||
                "4000".equals(resultStatus) ||
                "8000".equals(resultStatus)) {
            userDetailPresenter.detail(UserSharedPreferenceUtil.getUserId(mContext));
        }
    }

    @Override
    public void successWxGetMsg(int errorCode) {
        // Only error code 0 triggers a refresh.
        if (errorCode == 0) {
            userDetailPresenter.detail(UserSharedPreferenceUtil.getUserId(mContext));
        }
    }

    /**
     * Each call builds a new adapter over the new list, so a selection shown in the old adapter is
     * not carried over, while selectMoney keeps its last value.
     */
    public void listAll(List<SysRechargeSet> list) {
        mList = list;
        mAdapter = new MeRechargeAdapter(mContext, mList);
        mGridView.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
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
        // The order description embeds the amount; for selectMoney 50 it reads 【弘通围棋】内充值50元.
        String body = "【弘通围棋】内充值" + selectMoney + "元";
        // Both branches send the same arguments and differ only in the payment channel; the order
        // result comes back through successPayOrderAlipay or successPayOrderWechat.
        if (payType == 0) {
            //充值
            payPresenter.createPayOrderAlipay(null, null, selectMoney, body, 3, null);
        } else {
            payPresenter.createPayOrderWechat(null, null, selectMoney, body, 3, null);
        }
    }

    /**
     * 处理选择支付方式
     *
     * @param payTypeNew
     */
    private void dealSelectPayType(int payTypeNew) {
        // Stores the choice and swaps the two check icons so that exactly one shows as selected.
        payType = payTypeNew;
        if (payTypeNew == 0) {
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
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
