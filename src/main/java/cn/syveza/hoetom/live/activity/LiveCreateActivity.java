/*
 * Form screen for creating a live session. Every click goes through onClick, which does one of
 * four things: switches between two live types, opens a student picker, opens a date picker, or
 * submits. On submit, dealBtnOk checks the fields, fills a Live object and passes it to the
 * presenter; saveLiveSuccess then closes the screen. The fields liveType, liveTime and student
 * keep choices made between clicks and are read at submit time. initData sets liveTime and creates
 * the presenter, so dealBtnOk depends on it having run first.
 */
package cn.syveza.hoetom.live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.game.activity.GameStudentListActivity;
import cn.syveza.hoetom.live.model.Live;
import cn.syveza.hoetom.live.presenter.ILiveCreatePresenter;
import cn.syveza.hoetom.live.presenter.impl.LiveCreatePresenterImpl;
import cn.syveza.hoetom.live.view.ILiveCreateView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.Date;

public class LiveCreateActivity extends BaseActivity implements ILiveCreateView {
    @BindView(R.id.view_select_1)
    View viewSelect1;
    @BindView(R.id.view_select_2)
    View viewSelect2;
    @BindView(R.id.et_live_name)
    EditText etLiveName;
    @BindView(R.id.view_live_number)
    View viewLiveNumberLine;
    @BindView(R.id.rl_live_number)
    RelativeLayout rlLiveNumber;
    @BindView(R.id.et_live_number)
    EditText etLiveNumber;
    @BindView(R.id.view_student)
    View viewStudentLine;
    @BindView(R.id.rl_live_student)
    RelativeLayout rlLiveStudent;
    @BindView(R.id.tv_live_student)
    TextView tvLiveStudent;
    @BindView(R.id.et_live_cost)
    EditText etLiveCost;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.et_live_password)
    EditText etPassword;

    /**
     * 0 is the type without a student and 1 is the type that needs one; the value starts at 0 and
     * only dealGameType changes it.
     */
    private Integer liveType = 0;

    /**
     * Start time in epoch milliseconds: set to now in initData, replaced by the date picker, then
     * checked against the clock on submit.
     */
    private Long liveTime;
    /**
     * Set only from the picker result in onActivityResult, so it stays null until then; submit
     * requires it when liveType is 1.
     */
    private SysUser student;

    /**
     * Request code that onActivityResult matches to recognise the student picker's reply.
     */
    private static final int REQUESTCODE = 16666;

    @Override
    public int getLayout() {
        return R.layout.live_create;
    }

    @Override
    public void initTitle() {
        BaseTitle bt = BaseTitle.getTitleUtil(this, mView);
        bt.TitleName("创建直播");
        bt.hideBottomLine();
    }

    @Override
    protected void initData() {
        // The time defaults to now, and dealBtnOk rejects any time not later than the current
        // clock, so submitting without picking a later time shows the expired toast.
        Date date = new Date();
        liveTime = date.getTime();
        tvLiveTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
        initPresenter();
    }

    private ILiveCreatePresenter liveCreatePresenter;

    /**
     * Creates the presenter once; later calls keep the existing instance.
     */
    private void initPresenter() {
        if (liveCreatePresenter == null) {
            liveCreatePresenter = new LiveCreatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_no_student:
                dealGameType(0);
                break;
            case R.id.rl_live_student:
                dealStudent();
                break;
            case R.id.ll_student:
                dealGameType(1);
                break;
            case R.id.rl_live_time:
                showDatePickDialog();
                break;
            case R.id.tv_btn_ok:
                dealBtnOk();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen student comes back through onActivityResult under REQUESTCODE.
     */
    private void dealStudent() {
        Intent intent = new Intent();
        intent.setClass(mContext, GameStudentListActivity.class);
        startActivityForResult(intent, REQUESTCODE);
    }

    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择上课时间");
        //设置类型
        dialog.setType(DateType.TYPE_ALL);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置起始日期
        dialog.setStartDate(new Date());
        //不设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Keeps the epoch value used on submit in step with the text shown.
                liveTime = date.getTime();
                tvLiveTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
    }

    /**
     * Checks run in this order: name, cost, number, time, then student. The first failure shows a
     * toast and stops. An empty cost means 0 and an empty number means 200; for example, cost ""
     * and number "50" give a Live with cost 0 and number 50.
     */
    private void dealBtnOk() {
        String name = etLiveName.getText().toString();
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入名称");
            return;
        }
        String costStr = etLiveCost.getText().toString();
        int cost = 0;
        if (StrUtil.isNotEmpty(costStr)) {
            try {
                // Integer.valueOf accepts any text it can parse, including a leading sign; text
                // such as "12.5", or a value beyond int range, throws and shows the cost toast.
                cost = Integer.valueOf(costStr);
            } catch (NumberFormatException e) {
                ToastUtil.getInstance(mContext).shortToast("请输入正确的费用");
                return;
            }
        }
        String numberStr = etLiveNumber.getText().toString();
        int number = 200;
        if (StrUtil.isNotEmpty(numberStr)) {
            try {
                number = Integer.valueOf(numberStr);
            } catch (NumberFormatException e) {
                ToastUtil.getInstance(mContext).shortToast("请输入正确的人数");
                return;
            }
        }
        // liveTime is unboxed here; a time equal to the current millisecond also counts as
        // expired.
        if (liveTime <= System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("选择的时间已过期");
            return;
        }

        String passWord = etPassword.getText().toString();
        Live live = new Live();
        live.setLiveTitle(name);
        live.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));
        live.setLiveCost(cost);
        live.setLiveNumber(number);
        live.setStartTime(liveTime);
        // An empty password is left unset on the Live instead of being stored as an empty string.
        if (StrUtil.isNotEmpty(passWord)) {
            live.setPassword(passWord);
        }
        live.setLiveType(liveType);
        live.setReservationStatus(1);
        // This check runs after the Live is filled, but a missing student still returns before
        // saveLive is called; the user id is sent as a string.
        if (liveType == 1) {
            if (student == null) {
                ToastUtil.getInstance(mContext).shortToast("请选择学生");
                return;
            }
            live.setStudentIdStr(student.getUserId() + "");
        }

        liveCreatePresenter.saveLive(live);
    }

    /**
     * Type 0 shows the first selection mark and the number row; any other value shows the second
     * mark plus the student row and its line.
     */
    private void dealGameType(int type) {
        liveType = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlLiveNumber.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewStudentLine.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rlLiveStudent.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * View callback that closes the form once the save succeeds.
     */
    @Override
    public void saveLiveSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, result code 500 and non-null data are accepted; in any other
        // case the previous student choice stays. The extra is cast to SysUser, and its nick name
        // is shown at once.
        if (requestCode == REQUESTCODE && data != null && resultCode == 500) {
            student = (SysUser) data.getSerializableExtra("student");
            tvLiveStudent.setText(student.getUserNickName());
        }
    }
}
