/*
 * Runs the withdrawal screen for a user's income balance, paying out to either Alipay or WeChat
 * depending on the pay_type extra. initData loads the cached user and the two presenters, and
 * initView (on every resume) picks the one action the main button will take: real-name auth,
 * binding an account, or withdrawing. Binding goes through a confirmation dialog, then the WeChat
 * (ShareSDK) or Alipay (AuthTask) authorization flow, and ends in updateOpenid, which writes the
 * resulting id to the user record; unbinding writes "-1" instead. The amount field keeps
 * selectMoney within the available income, and withdrawal() checks it before asking the presenter
 * for a cash order.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.syveza.common.bean.PayResult;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.AlipayAuthResult;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.IWithdrawalsPresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.presenter.impl.WithdrawalsPresenterImpl;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.view.IWithdrawalsView;
import cn.syveza.hoetom.sys.vo.UserRequest;
import cn.hutool.core.util.StrUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */
public class MeWithdrawalsActivity extends BaseActivity implements IUserUpdateView, IWithdrawalsView {

    LinearLayout llAlipay;
    LinearLayout llWechat;
    TextView tvBalance;
    EditText etAmount;
    TextView tvAll;
    Button btnOK;

    private CommonDialog commonDialog;
    private IUserUpdatePresenter userUpdatePresenter;
    private IWithdrawalsPresenter withdrawalsPresenter;
    private SysUser user;
    /**
     * Action code for the main button, set in initView and dispatched by dealBtnOk: 1 real-name
     * auth, 2 bind Alipay, 3 bind WeChat, 4 withdraw.
     */
    private int btnOkFlag = 1;
    /**
     * 1 selects the WeChat path; 2 (the default) selects Alipay; updateOpenid and the binding
     * checks compare against these values.
     */
    private int payType;
    /**
     * Amount to withdraw, kept between 0 and the user's income by the text watcher and dealAll.
     */
    private double selectMoney = 0;
    private static final int ALIPAY_PAY_FLAG = 1;
    private static final int ALIPAY_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so payType is already set for anything that call triggers;
        // with no pay_type extra it falls back to 2 (Alipay).
        payType = IntentUtils.getBundle(this).getInt("pay_type", 2);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the visible row and the button state from the loaded user on every resume,
        // for example after coming back from the real-name screen.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.sys_withdrawals;
    }

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(this, mView).TitleName("提现");
    }

    @Override
    protected void initData() {
        user = UserSharedPreferenceUtil.getUser(mContext);
        // Starts at the full income (0 when income is null), so an untouched amount field means
        // "withdraw everything".
        selectMoney = user.getInComes() == null ? 0 : user.getInComes();
        if (userUpdatePresenter == null) {
            userUpdatePresenter = new UserUpdatePresenterImpl(mContext, this);
        }
        if (withdrawalsPresenter == null) {
            withdrawalsPresenter = new WithdrawalsPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString();
                if (StrUtil.isEmpty(money)) {
                    // Clearing the field means nothing is selected, so the full income is shown as
                    // remaining.
                    selectMoney = 0;
                    tvBalance.setText(StringUtils.str2money((double) user.getInComes()));
                } else {
                    selectMoney = StringUtils.str2double(money);
                    double temp = user.getInComes() - selectMoney;
                    if (temp >= 0) {
                        tvBalance.setText(StringUtils.str2money(temp));
                    } else {
                        selectMoney = user.getInComes();
                        etAmount.setText(selectMoney + "");
                        tvBalance.setText("0.00");
                    }

                }
            }
        });
    }

    private void initView() {
        // Only one account row is shown, so row clicks and updateOpenid always refer to the same
        // pay type.
        llAlipay.setVisibility(payType == 1 ? View.GONE : View.VISIBLE);
        llWechat.setVisibility(payType == 1 ? View.VISIBLE : View.GONE);
        tvBalance.setText("可用余额" + (user.getInComes() == null ? 0 : user.getInComes()) + "元");
        btnOK.setEnabled(true);
        btnOK.setBackgroundResource(R.drawable.btn_46f6ff_radiu_17_half);
        // Checks run in priority order: real-name status first, then the account binding for the
        // current pay type, then the balance. Only the first failing check decides the button.
        if (user.getRealAuthentication() == null || user.getRealAuthentication() != 1) {
            btnOkFlag = 1;
            btnOK.setText("还未实名，去实名");
        } else if (payType == 2 && !checkAlipay()) {
            btnOkFlag = 2;
            btnOK.setText("绑定支付宝");
        } else if (payType == 1 && !checkWechat()) {
            btnOkFlag = 3;
            btnOK.setText("绑定微信");
        } else if (user.getInComes() == null || user.getInComes() <= 0) {
            btnOK.setBackgroundResource(R.drawable.btn_gray_shape);
            btnOK.setEnabled(false);
        } else {
            btnOkFlag = 4;
            btnOK.setText("确定提现");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_ok:
                dealBtnOk();
                break;
            // Tapping the row toggles the binding: a bound account offers unbinding, an unbound
            // one offers binding.
            case R.id.ll_alipay:
                if (checkAlipay()) {
                    showUnBindAlipayDialog();
                } else {
                    showBindAlipayDialog();
                }
                break;
            case R.id.ll_wechat:
                if (checkWechat()) {
                    showUnBindWechatDialog();
                } else {
                    showBindWechatDialog();
                }
                break;
            case R.id.tv_all:
                dealAll();
                break;
        }
    }

    /**
     * Fills the field with the full income. The watcher then computes a remaining balance of 0.
     */
    private void dealAll() {
        selectMoney = user.getInComes();
        etAmount.setText(StringUtils.str2money(selectMoney));
        tvBalance.setText("0.00");
    }

    private void dealBtnOk() {
        if (btnOkFlag == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("fromFlag", 2);
            IntentUtils.startActivity(mContext, RealNameAuthActivity.class, bundle);
        } else if (btnOkFlag == 2) {
            showBindAlipayDialog();
        } else if (btnOkFlag == 3) {
            showBindWechatDialog();
        } else if (btnOkFlag == 4) {
            withdrawal();
        }
    }

    private boolean checkWechat() {
        // An empty value or the "-1" marker written on unbind both count as not bound.
        return StrUtil.isNotEmpty(user.getWechatAuth()) && !"-1".equals(user.getWechatAuth());
    }

    private boolean checkAlipay() {
        return StrUtil.isNotEmpty(user.getAlipayAuth()) && !"-1".equals(user.getAlipayAuth());
    }

    private void showBindWechatDialog() {
        // All four dialog methods share one CommonDialog and overwrite its text and both listeners
        // each time, so only the most recently shown dialog's actions apply.
        if (!checkWechat()) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("友情提示", "你还没有绑定过微信，是否现在绑定？");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    bindWechat();
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    // Declining to bind closes the whole withdrawal screen, not just the dialog.
                    finish();
                }
            });
            commonDialog.show();
        }
    }

    private void showUnBindWechatDialog() {
        if (checkWechat()) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("友情提示", "是否解除绑定过的微信支付帐号，你将不能提现到微信？");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    // "-1" is the unbound marker that checkWechat and checkAlipay test for.
                    updateOpenid("-1");
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    finish();
                }
            });
            commonDialog.show();
        }
    }

    /**
     * 授权
     */
    private void bindWechat() {
        // showUser starts WeChat authorization. The listener receives the user info map, and its
        // "openid" entry becomes the stored wechatAuth through updateOpenid.
        Platform gp = ShareSDK.getPlatform(Wechat.NAME);
        gp.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (hashMap.containsKey("openid")) {
                    String openid = String.valueOf(hashMap.get("openid"));
                    updateOpenid(openid);
                } else {
                    ToastUtil.getInstance(mContext).shortToast("绑定失败");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.getInstance(mContext).shortToast("绑定失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.getInstance(mContext).shortToast("用户已取消");
            }
        });
        gp.showUser(null);
    }

    /**
     * infoStr is the authorization string returned by the presenter in bindAliPaySuccess.
     */
    private void bindAlipay(String infoStr) {
        AuthTask authTask = new AuthTask(this);
        // 调用授权接口，获取授权结果
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(MeWithdrawalsActivity.this);
                // authV2 blocks until the user finishes in Alipay, so it runs on its own thread
                // and hands the result map to mHandler.
                Map<String, String> result = authTask.authV2(infoStr, true);
                Message msg = new Message();
                msg.what = ALIPAY_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created on the main thread during field initialization, so handleMessage runs on the UI
     * thread, where toasts and updateOpenid can touch views and presenters.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getInstance(mContext).longToast("支付成功");
                    } else {
                        ToastUtil.getInstance(mContext).longToast("支付失败");
                    }
                    break;
                }
                case ALIPAY_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayAuthResult authResult = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (TextUtils.equals(authResult.getResultCode(), "200")) {
                            String userid = authResult.getUserId();
                            // The Alipay user id is stored as alipayAuth; updateOpenid picks that
                            // field because this path is reached only when payType is 2.
                            updateOpenid(userid);
                        } else if (TextUtils.equals(authResult.getResultCode(), "202")) {
                            //系统异常，请稍后再试或联系支付宝技术支持
                            ToastUtil.getInstance(mContext).longToast("系统异常，请稍后再试或联系支付宝技术支持");
                        } else if (TextUtils.equals(authResult.getResultCode(), "1005")) {
                            //系统异常，账户已冻结，如有疑问，请联系支付宝技术支持
                            ToastUtil.getInstance(mContext).longToast("系统异常，账户已冻结，如有疑问，请联系支付宝技术支持");
                        } else {
                            // 其他状态值则为授权失败
                            ToastUtil.getInstance(mContext).longToast("授权失败");
                        }
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        //系统异常
                        ToastUtil.getInstance(mContext).longToast("系统异常");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //用户已取消
                        ToastUtil.getInstance(mContext).longToast("用户已取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        //网络连接出错
                        ToastUtil.getInstance(mContext).longToast("网络连接出错");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.getInstance(mContext).longToast("授权失败");
                    }
                    break;
                }
            }
        }
    };

    private void showBindAlipayDialog() {
        if (!checkAlipay()) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("友情提示", "你还没有绑定过支付宝，是否现在绑定？");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    // Binding starts on the server side: the presenter's success callback
                    // bindAliPaySuccess passes back the infoStr that bindAlipay needs.
                    withdrawalsPresenter.bindAliPay();
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    finish();
                }
            });
            commonDialog.show();
        }
    }

    private void showUnBindAlipayDialog() {
        if (checkAlipay()) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("友情提示", "是否解除绑定过的支付宝帐号，你将不能提现到支付宝？");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    updateOpenid("-1");
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    finish();
                }
            });
            commonDialog.show();
        }
    }

    /**
     * 修改openid
     *
     * @param openid
     */
    private void updateOpenid(String openid) {
        UserRequest request;
        // The field written depends only on payType, not on the flow that called this method.
        // Example: payType 1 with openid "-1" clears wechatAuth.
        if (payType == 2) {
            request = new UserRequest.Builder().userId(user.getUserId()).alipayAuth(openid).build();
        } else {
            request = new UserRequest.Builder().userId(user.getUserId()).wechatAuth(openid).build();
        }
        userUpdatePresenter.updateUser(request);
    }

    /**
     * 提现
     */
    private void withdrawal() {
        // Checks run in this order: minimum amount of 10, then the account binding for the current
        // pay type. Only a request that passes all of them creates a cash order.
        if (selectMoney < 10) {
            ToastUtil.getInstance(mContext).shortToast("提现金额最低10元");
        } else if (payType == 2 && !checkAlipay()) {
            ToastUtil.getInstance(mContext).longToast("请先绑定支付宝帐户");
        } else if (payType == 1 && !checkWechat()) {
            ToastUtil.getInstance(mContext).longToast("请先绑定微信支付帐户");
        } else {
            withdrawalsPresenter.createCashOrder(payType, selectMoney, user.getUserId());
        }
    }

    @Override
    public void updateUserSuccess() {
    }

    @Override
    public void createCashOrderSuccess() {
        // Leaves the screen once the presenter reports the cash order was created.
        finish();
    }

    @Override
    public void bindAliPaySuccess(JSONObject data) {
        bindAlipay(data.getString("infoStr"));
    }
}
