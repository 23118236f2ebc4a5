/*
 * Shows one live session's details and its paged list of reserved members, and lets the user
 * reserve, enter the live room, or, as its teacher, close it with a reason. Every load calls
 * detailPresenter.detail(current, size, liveId). The answer comes back in detail, which stores
 * live, reservationStatus and buyCourseTime and then redraws the header, list and bottom buttons,
 * or in onFinishListPage when a request ends. The button handlers read that stored state, so they
 * need a detail response first. Refresh, onResume and each success callback reset current to 1;
 * load-more raises it.
 */
package cn.syveza.hoetom.live.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.live.adapter.LiveDetailAdapter;
import cn.syveza.hoetom.live.presenter.ILiveClosePresenter;
import cn.syveza.hoetom.live.presenter.ILiveDetailPresenter;
import cn.syveza.hoetom.live.presenter.ILiveReservationPresenter;
import cn.syveza.hoetom.live.presenter.impl.LiveClosePresenterImpl;
import cn.syveza.hoetom.live.presenter.impl.LiveDetailPresenterImpl;
import cn.syveza.hoetom.live.presenter.impl.LiveReservationPresenterImpl;
import cn.syveza.hoetom.live.view.ILiveCloseView;
import cn.syveza.hoetom.live.view.ILiveDetailView;
import cn.syveza.hoetom.live.view.ILiveReservationView;
import cn.syveza.hoetom.live.vo.LiveMemberPageVo;
import cn.syveza.hoetom.live.vo.LiveMemberVo;
import cn.syveza.hoetom.live.vo.LiveVo;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;

public class LiveDetailActivity extends BaseActivity implements ILiveDetailView, ILiveReservationView, ILiveCloseView {
    /**
     * The view fields are set by LiveDetailActivity_ViewBinding's constructor and set back to null
     * by its unbind, so they hold views only between those two calls.
     */
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    ImageView imgHead;
    TextView btn;
    TextView tvCancel;
    TextView tvstartTime;
    TextView tvGuideNum;
    TextView tvName;
    TextView tvDan;
    TextView tvCostLabel;
    TextView tvCost;
    TextView tvRank;
    RelativeLayout rlClose;
    ImageView ivCloseReason1;
    TextView tvCloseReason1;
    ImageView ivCloseReason2;
    EditText etCloseReason2;

    /**
     * liveId is read from the launching bundle in initData and passed unchanged to all three
     * presenters and to LivePlayActivity.
     */
    private Long liveId;
    private BaseTitle titleUtil;
    /**
     * live is null until the first detail response. checkRole, initOkBtn and initCancelBtn
     * dereference it.
     */
    private LiveVo live;
    private CommonDialog commonDialog;
    private ILiveDetailPresenter detailPresenter;
    private ILiveReservationPresenter reservationPresenter;
    private ILiveClosePresenter closePresenter;
    private LiveDetailAdapter detailAdapter;

    /**
     * reservationStatus is 1 when the current user has reserved; checkRole and initOkBtn compare
     * against 1. buyCourseTime comes from the response's "createTime" key.
     */
    private Integer reservationStatus;
    private Integer rank;
    private Long buyCourseTime;
    /**
     * students is the list the adapter shows. Page 1 replaces it with the received list object,
     * and later pages are appended to that same object.
     */
    private List<LiveMemberVo> students;
    private Integer money;

    // 1 进入直播；2 预约
    private Integer btnOkFlag;

    /**
     * current is a 1-based page number, and each request asks for size rows, so page 2 covers rows
     * 201 to 400.
     */
    private int current = 1;
    private int size = 200;
    /**
     * loadingMore is true only while a load-more request is outstanding. It tells onFinishListPage
     * whether to step current back.
     */
    private boolean loadingMore;

    /**
     * 1-选择理由一 2-自定义理由
     */
    int closeCancelFlag = 1;

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("预约详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // Bundle.getLong returns 0 when the "liveId" key is absent, and liveId stays null when
        // there is no bundle at all.
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            liveId = bundle.getLong("liveId");
        }
        // The presenters are created before initSwLayout, because its listeners call
        // detailPresenter.
        initPresenter();
        initSwLayout();
    }


    private void initPresenter() {
        // The null checks keep existing presenters if initPresenter runs again.
        if (detailPresenter == null) {
            detailPresenter = new LiveDetailPresenterImpl(mContext, this);
        }
        if (reservationPresenter == null) {
            reservationPresenter = new LiveReservationPresenterImpl(mContext, this);
        }
        if (closePresenter == null) {
            closePresenter = new LiveClosePresenterImpl(mContext, this);
        }

    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more, which an empty later page
                // may have switched off.
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                detailPresenter.detail(current, size, liveId);

            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag is set before the increment so onFinishListPage can undo it. For
                // example, current goes 1 to 2, and if no page arrives it returns to 1.
                loadingMore = true;
                current++;
                detailPresenter.detail(current, size, liveId);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.live_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, such as coming back from LivePlayActivity or the recharge
        // screen, reloads page 1 so buttons and status reflect the server again.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        detailPresenter.detail(current, size, liveId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every clickable id wired by LiveDetailActivity_ViewBinding arrives here; the default
        // case ignores any other id.
        switch (v.getId()) {
            case R.id.tv_btn:
                dealOkBtn();
                break;
            case R.id.tv_cancel:
                dealCancel();
                break;
            case R.id.iv_close_reason_1:
                dealCloseCancelReasonClick(1);
                break;
            case R.id.iv_close_reason_2:
                dealCloseCancelReasonClick(2);
                break;
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            default:
        }
    }

    /**
     * 关闭前 取消  关闭界面
     */
    private void dealCloseCancel() {
        // Besides hiding the panel, this restores the default choice, so the next opening starts
        // with reason one selected and the text field hidden.
        closeCancelFlag = 1;
        rlClose.setVisibility(View.GONE);
        ivCloseReason1.setImageResource(R.drawable.checkout_selected);
        ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
        etCloseReason2.setVisibility(View.GONE);
    }

    /**
     * 提交关闭
     */
    private void dealCloseOk() {
        // With flag 1 the fixed reason text is sent. With flag 2 the typed text is sent, but empty
        // or null typed text falls back to the fixed reason, so submitting an empty field still
        // sends reason one.
        String reason = tvCloseReason1.getText().toString();
        if (closeCancelFlag == 2) {
            reason = etCloseReason2.getText().toString();
        }
        String content = StrUtil.isEmpty(reason) ? tvCloseReason1.getText().toString() : reason;
        closePresenter.closeGame(liveId, content);
    }

    /**
     * 点击选择理由
     *
     * @param i 选择的理由
     */
    private void dealCloseCancelReasonClick(int i) {
        // The flag, both check icons and the text field's visibility are kept in step. Any value
        // other than 1 is treated as the custom reason.
        closeCancelFlag = i;
        if (i == 1) {
            ivCloseReason1.setImageResource(R.drawable.checkout_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_no_selected);
            etCloseReason2.setVisibility(View.GONE);
        } else {
            ivCloseReason1.setImageResource(R.drawable.checkout_no_selected);
            ivCloseReason2.setImageResource(R.drawable.checkout_selected);
            etCloseReason2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 点击底部取消
     */
    private void dealCancel() {
        // This is only reachable while tvCancel is shown and clickable. initCancelBtn shows it as
        // a cancel action only to the teacher, and only more than 30 minutes before the start.
        rlClose.setVisibility(View.VISIBLE);
    }

    /**
     * 底部按钮点击进行 预约或者进入直播
     */
    private void dealOkBtn() {
        // initOkBtn sets btnOkFlag: 1 enters the room, and 2 asks for confirmation and then
        // reserves. Any other value does nothing.
        if (btnOkFlag == 1) {
            gotoLivePlay();
        } else if (btnOkFlag == 2) {
            // The dialog is built once and reused, and its listeners are replaced on every
            // opening.
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
            }
            commonDialog.setTitleAndContent("提示", "您确定预约吗？");
            commonDialog.setOkBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();
                    // The reservation is sent only after confirmation. Its outcome returns through
                    // reservationSuccess or reservationFail.
                    reservationPresenter.reservation(liveId);
                }
            });
            commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.hide();

                }
            });
            commonDialog.show();
        }
    }

    /**
     * 进入直播
     */
    private void gotoLivePlay() {
        // Nothing happens here when LoginUtil.isLoginAndToLogin returns false.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }

        // initOkBtn also offers "enter" once the server time has reached the start time. A user
        // with no reservation who taps it then is a GUEST and stops here with a toast.
        if (checkRole() == RoleEnum.GUEST) {
            ToastUtil.getInstance(mContext).shortToast("没有预约，不能进入");
            return;
        }
        // The live id, the live's group id, buyCourseTime and the computed role are passed to
        // LivePlayActivity.
        Bundle bundle = new Bundle();
        bundle.putLong("liveId", liveId);
        bundle.putString("groupId", live.getGroupId());
        bundle.putLong("buyCourseTime", buyCourseTime);
        bundle.putSerializable("role", checkRole());
        IntentUtils.startActivity(mContext, LivePlayActivity.class, bundle);

    }

    /**
     * 查询用户的角色
     */
    private RoleEnum checkRole() {
        // The teacher check comes first, so the teacher gets TEACHER even if reservationStatus is
        // also 1.
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        if (live.getTeacherId().equals(userId)) {
            return RoleEnum.TEACHER;
        }
        if (reservationStatus == 1) {
            return RoleEnum.STUDENT;
        }
        return RoleEnum.GUEST;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initBottomBtn() {
        initCancelBtn();
        initOkBtn();
    }

    private void initOkBtn() {
        // 在直播结束、直播关闭的情况下不显示按钮
        if (live.getLiveStatus() == 2 || live.getLiveStatus() == 3) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
            if (live.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {
//                若是老师  则是进入直播室
                btn.setText("进入直播室");
                btnOkFlag = 1;
            } else if (reservationStatus == 1) {
//                若是学生预约过
                btn.setText("进入直播室");
                btnOkFlag = 1;
            } else if (live.getServerTime() - live.getStartTime() >= 0) {
//                时间已经过点了
                btn.setText("进入直播室");
                btnOkFlag = 1;
            } else {
                btnOkFlag = 2;
                btn.setText("立即预约");
            }
        }

    }

    private void initCancelBtn() {
        // Statuses 2 and 3 show a non-clickable status label. Otherwise only the teacher sees
        // cancel, and only when the start is more than 30*60*1000 = 1,800,000 ms ahead. Exactly
        // 1,800,000 ms hides it, because the comparison is strict.
        if (live.getLiveStatus() == 2) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("直播结束");
            tvCancel.setClickable(false);
        } else if (live.getLiveStatus() == 3) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText("直播关闭");
            tvCancel.setClickable(false);
        } else if (!live.getTeacherId().equals(UserSharedPreferenceUtil.getUserId(mContext))) {
            tvCancel.setVisibility(View.GONE);
        } else if (live.getStartTime() - live.getServerTime() > 30 * 60 * 1000) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    private void initTeacherInfo() {
        // The start time is formatted with hutool's DateUtil as year/month/day hour:minute. A cost
        // of 0 hides the cost label and shows the free text; any other cost is shown with the coin
        // unit.
        tvName.setText(live.getLiveTitle());
        tvstartTime.setText(cn.hutool.core.date.DateUtil.format(new Date(live.getStartTime()), "yyyy/MM/dd HH:mm"));
        tvGuideNum.setText("指导人数 " + live.getLiveNumber() + "人");
        if (live.getLiveCost() == 0) {
            tvCostLabel.setVisibility(View.GONE);
            tvCost.setText("免费");
        } else {
            tvCostLabel.setVisibility(View.VISIBLE);
            tvCost.setText(live.getLiveCost() + "金币");
        }
        setTeacherHeader();
    }

    private void setTeacherHeader() {
        //在主线程中运行
        if (Util.isOnMainThread()) {
            // This loads an 80x80 center-cropped bitmap with a placeholder, and setResource wraps
            // it in a RoundedBitmapDrawable with setCircular(false) before showing it.
            Glide.with(mContext).load(UrlConstant.getPicPath(live.getTeacherHeader())).asBitmap().dontAnimate().override(80, 80).centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(imgHead) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(false);
                            imgHead.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }


    @Override
    public void reservationSuccess() {
        // Reloading page 1 after reserving brings back reservationStatus 1, so initOkBtn switches
        // the button to enter.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        detailPresenter.detail(current, size, liveId);
    }

    @Override
    public void reservationFail(int code) {
        // Code -1 means generic failure, 1 means already started, 2 means already reserved and 3
        // means full, each shown as a toast. Code 4 opens the recharge screen without a toast, and
        // any other code is ignored.
        if (code == -1) {
            ToastUtil.getInstance(mContext).shortToast("预约失败");
        } else if (code == 1) {
            ToastUtil.getInstance(mContext).shortToast("直播已经开始,无法预约");
        } else if (code == 2) {
            ToastUtil.getInstance(mContext).shortToast("已经预约");
        } else if (code == 3) {
            ToastUtil.getInstance(mContext).shortToast("直播已满");
        } else if (code == 4) {
            IntentUtils.startActivity(mContext, MeRechargeActivity.class);
        }

    }

    @Override
    public void closeLiveSuccess() {
        // The close panel is hidden and reset first, then page 1 is reloaded so the closed status
        // hides the enter button and shows the closed label.
        dealCloseCancel();
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        detailPresenter.detail(current, size, liveId);
    }

    @Override
    public void detail(JSONObject result) {
        // loadingMore is cleared first so that a later onFinishListPage does not step back over a
        // page that did arrive.
        loadingMore = false;
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // All stored fields are set from the response keys before initTeacherInfo and
        // initBottomBtn, which read them.
        live = JSONObject.parseObject(result.getString("live"), LiveVo.class);
        reservationStatus = result.getInteger("reservationStatus");
        rank = result.getInteger("rank");
        buyCourseTime = result.getLong("createTime");
        LiveMemberPageVo liveMemberPageVo = JSONObject.parseObject(result.getString("pg"), LiveMemberPageVo.class);
        List<LiveMemberVo> memberVoList = liveMemberPageVo.getRecords();
        initTeacherInfo();
        initStudents(memberVoList);
        // The local size counts only rows loaded into students, not a server total. After two full
        // pages it reads 400.
        int size = students == null ? 0 : students.size();
        tvRank.setText("已预约" + size + "人");
        initBottomBtn();
    }


    /**
     * 初始化 直播学员列表
     */
    private void initStudents(List<LiveMemberVo> tList) {
        // An empty page 1 leaves load-more enabled and clears the shown list. An empty later page
        // marks no more data and keeps the shown list.
        if (tList == null || tList.size() == 0) {
            if (current == 1) {
                mSwipeLayout.setNoMoreData(false);
                if (students != null) {
                    students.clear();
                    if (detailAdapter != null) detailAdapter.upDataData(students);
                }
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }
        // On page 1 the received list object becomes students, and the adapter is created once
        // with it. After that, upDataData refreshes the adapter with the grown or cleared list.
        if (current == 1) {
            students = tList;
        } else {
            students.addAll(tList);
        }
        if (detailAdapter == null) {
            detailAdapter = new LiveDetailAdapter(mContext, students);
            mListView.setAdapter(detailAdapter);
        } else {
            detailAdapter.upDataData(students);
        }
    }

    @Override
    public void onFinishListPage() {
        // Steps back a load-more page that did not arrive, then stops any refresh or load-more
        // spinner when a request ends without calling detail.
        if (loadingMore) {
            loadingMore = false;
            --current;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
