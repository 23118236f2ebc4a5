/*
 * Runs the withdrawal screen for one payout channel. It reads a Teacher and a cash type from the
 * launching bundle, shows either the Alipay row or the WeChat row, and keeps the balance label and
 * the confirm button in step with the typed amount. initView is the one place that recomputes the
 * UI from teacher, cashType and selectMoney. It runs again after text edits, the take-all action,
 * a teacher update and a saved order. The confirm button either starts binding (flag 1) or opens a
 * dialog that saves a cash order (flag 2); binding runs the Alipay AuthTask on a worker thread and
 * returns its result through mHandler.
 */
package cn.syveza.hoetom.teacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.AlipayAuthResult;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderAuthPresenter;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderSavePresenter;
import cn.syveza.hoetom.teacher.presenter.ITeacherUpdatePresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherCashOrderAuthPresenterImpl;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherCashOrderSavePresenterImpl;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherUpdatePresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderAuthView;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderSaveView;
import cn.syveza.hoetom.teacher.view.ITeacherUpdateView;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

public class TeacherIncomeActivity extends BaseActivity implements ITeacherCashOrderAuthView, ITeacherUpdateView, ITeacherCashOrderSaveView {
    /**
     * Message.what value that routes the Alipay auth result from the worker thread to mHandler.
     */
    private static final int ALIPAY_AUTH_FLAG = 2;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.btn_ok)
    Button btnOK;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_zhifubao)
    TextView tvZhifubao;
    private Teacher teacher;
    private ITeacherCashOrderAuthPresenter cashOrderAuthPresenter;
    private ITeacherUpdatePresenter teacherUpdatePresenter;
    private ITeacherCashOrderSavePresenter cashOrderSavePresenter;
    /**
     * Set only by initView. It keeps its last value while the button is disabled, which is
     * harmless because a disabled button delivers no click.
     */
    private int btnOkFlag = -1;//1绑定，2提现
    /**
     * After each text change this holds a value rounded to two decimals and never above
     * teacher.getIncome().
     */
    private double selectMoney = 0;//操作的金额(0的时候不提现)
    /**
     * Read from the bundle in initBundle. If the key is missing, getInt yields 0, and that takes
     * the WeChat branch everywhere.
     */
    private int cashType = 1;//1支付宝提现，其他微信提现
    /**
     * Created on the first withdrawal confirmation and reused after that; released in onDestroy.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initTitle() {
        BaseTitle util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("提现");
    }

    @Override
    protected void onDestroy() {
        // Dismiss before the window goes away so the dialog does not outlive the activity.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Order matters: initView reads teacher and cashType, so the bundle must be read before
        // it.
        initPresenter();
        initBundle();
        initView();
    }

    private void initPresenter() {
        if (cashOrderAuthPresenter == null) {
            cashOrderAuthPresenter = new TeacherCashOrderAuthPresenterImpl(mContext, this);
        }
        if (teacherUpdatePresenter == null) {
            teacherUpdatePresenter = new TeacherUpdatePresenterImpl(mContext, this);
        }
        if (cashOrderSavePresenter == null) {
            cashOrderSavePresenter = new TeacherCashOrderSavePresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        // Expects the bundle built by TeacherIncomeInfoActivity.gotoIncome, which puts a Teacher
        // under "teacher" and an int under "cashType".
        Bundle extras = IntentUtils.getBundle(this);
        teacher = (Teacher) extras.getSerializable("teacher");
        cashType = extras.getInt("cashType");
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
                String price = s.toString();
                // Empty or non-numeric text resets the amount to 0, which makes initView disable
                // the button.
                if (NumberUtil.isNumber(price)) {
                    selectMoney = NumberUtil.round(price, 2).doubleValue();
                    // Example: income 100 and typed 150.456 round to 150.46, which exceeds 100.
                    // The amount is clamped to 100 and the field is rewritten as "100.0". The
                    // callback that follows parses 100, passes this check and does not rewrite
                    // again.
                    if (teacher.getIncome() - selectMoney < 0) {
                        selectMoney = teacher.getIncome();
                        etAmount.setText(selectMoney + "");
                    }
                } else {
                    selectMoney = 0;
                }
                initView();
            }
        });
    }

    /**
     * Derives all visible state from teacher, cashType and selectMoney, so it can run any number
     * of times. It enables the button first, and only the last branch disables it again.
     */
    private void initView() {
        llAlipay.setVisibility(cashType == 1 ? View.VISIBLE : View.GONE);
        llWechat.setVisibility(cashType != 1 ? View.VISIBLE : View.GONE);

        String alipayUid = teacher.getAlipayUid();
        String wechatUid = teacher.getWechatUid();
        // A uid of "-1" is labelled the same as an empty one.
        if (StrUtil.isNotEmpty(alipayUid) && !"-1".equals(alipayUid)) {
            tvZhifubao.setText("已开通");
        } else {
            tvZhifubao.setText("未开通");
        }
        if (StrUtil.isNotEmpty(wechatUid) && !"-1".equals(wechatUid)) {
            tvWeixin.setText("已开通");
        } else {
            tvWeixin.setText("未开通");
        }
        // Remaining balance after the pending amount. Example: income 100 and amount 30.5 display
        // as "69.50".
        double balance = teacher.getIncome() - selectMoney;
        tvBalance.setText(NumberUtil.round(balance, 2) + "");

        btnOK.setEnabled(true);
        btnOK.setBackgroundResource(R.drawable.btn_46f6ff_radiu_17_half);
        // Binding takes precedence over withdrawing: while the chosen channel has no uid, the
        // button binds whatever amount is entered.
        if (cashType == 1 && StrUtil.isEmpty(teacher.getAlipayUid())) {
            btnOkFlag = 1;
            btnOK.setText("绑定支付宝");
        } else if (cashType != 1 && StrUtil.isEmpty(teacher.getWechatUid())) {
            btnOkFlag = 1;
            btnOK.setText("绑定微信");
        } else if (selectMoney > 0) {
            btnOkFlag = 2;
            btnOK.setText("确定提现");
        } else {
            btnOK.setBackgroundResource(R.drawable.btn_gray_shape);
            btnOK.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both channel rows go to binding, and the take-all text fills in the full income.
        switch (v.getId()) {
            case R.id.ll_alipay:
            case R.id.ll_wechat:
                dealBind();
                break;
            case R.id.tv_all:
                dealAll();
                break;
            case R.id.btn_ok:
                dealBtnOk();
                break;
        }
    }

    private void dealBind() {
        // Skips when an Alipay uid is already present, so a click on an already bound row does
        // nothing.
        if (cashType == 1 && StrUtil.isEmpty(teacher.getAlipayUid())) {
            cashOrderAuthPresenter.bindAlipay();
        }//微信暂时没有
    }

    private void dealAll() {
        // Takes the whole income. Setting the text fires afterTextChanged, which re-derives
        // selectMoney from the formatted string before initView runs again here.
        selectMoney = teacher.getIncome();
        etAmount.setText(StringUtils.str2money(selectMoney));
        initView();
    }

    private void dealBtnOk() {
        if (btnOkFlag == 1) {
            dealBind();
        } else if (btnOkFlag == 2) {
            // The dialog is reused, and its listeners are set again on each show. The save lambda
            // reads selectMoney when OK is pressed, not when the dialog opens.
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("提现确认", "确定要提现吗？");
            commonDialog.setOkBtnClickListener(v -> cashOrderSavePresenter.saveCashOrder(selectMoney, cashType));
            commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
            commonDialog.show();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.teacher_income_activity;
    }

    @Override
    public void successUpdate() {
        initView();
    }

    @Override
    public void successBindAlipay(String authInfo) {
        // authV2 blocks until the user finishes in Alipay, so it runs on a worker thread. Its
        // result map is posted to mHandler instead of touching views from this thread.
        ThreadUtil.execute(() -> {
            //sdk回调
            AuthTask authTask = new AuthTask(TeacherIncomeActivity.this);
            Map<String, String> result = authTask.authV2(authInfo, true);
            Message msg = new Message();
            msg.what = ALIPAY_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * Checks resultStatus first, and checks resultCode only when the status is 9000. Code 200
     * stores the returned user id on teacher and persists it through the update presenter; every
     * other combination only shows a toast.
     */
    private void dealAliPayAuth(AlipayAuthResult result) {
        String resultStatus = result.getResultStatus();
        // 判断resultStatus 为9000则代表授权成功
        if (StrUtil.equals(resultStatus, "9000")) {
            // 判断resultCode
            if (StrUtil.equals(result.getResultCode(), "200")) {
                teacher.setAlipayUid(result.getUserId());
                teacherUpdatePresenter.updateTeacher(teacher);
            } else if (StrUtil.equals(result.getResultCode(), "202")) {
                ToastUtil.getInstance(mContext).longToast("系统异常，请稍后再试或联系支付宝技术支持");
            } else if (StrUtil.equals(result.getResultCode(), "1005")) {
                ToastUtil.getInstance(mContext).longToast("系统异常，账户已冻结，如有疑问，请联系支付宝技术支持");
            } else {
                ToastUtil.getInstance(mContext).longToast("授权失败");
            }
        } else if (StrUtil.equals(resultStatus, "4000")) {
            ToastUtil.getInstance(mContext).longToast("系统异常");
        } else if (StrUtil.equals(resultStatus, "6001")) {
            ToastUtil.getInstance(mContext).longToast("已取消认证");
        } else if (StrUtil.equals(resultStatus, "6002")) {
            ToastUtil.getInstance(mContext).longToast("网络连接出错");
        } else {
            ToastUtil.getInstance(mContext).longToast("授权失败");
        }
    }

    @Override
    public void successSaveCashOrder() {
        // Clears the amount and hides the dialog. Setting null text also fires the watcher, which
        // parses the empty string and yields 0.
        selectMoney = 0;
        commonDialog.hide();
        etAmount.setText(null);
        initView();
    }

    //alipay
    private Handler mHandler = new Handler() {
        // The Handler is built with the no-argument constructor while the activity is constructed,
        // so it uses that thread's looper, and dealAliPayAuth runs on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_AUTH_FLAG:
                    // The map is the one authV2 returned in successBindAlipay, the only place that
                    // posts this what value.
                    AlipayAuthResult argent = new AlipayAuthResult((Map<String, String>) msg.obj, true);
                    dealAliPayAuth(argent);
                    break;
            }
        }
    };
}
