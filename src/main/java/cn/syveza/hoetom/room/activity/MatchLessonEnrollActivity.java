/*
 * Shows one match lesson's details and its black/white pairings, and lets the lesson's teacher
 * create pairings or any user open a game. initData reads the MatchPlayBundle into detail, sets up
 * refresh and both presenters, then fills the header views. onResume and pull-to-refresh reload
 * the pairings through the list presenter. successListByLessonId stores them in mList and calls
 * initBottomView, which uses the user's role and the lesson time to set the bottom bar's label and
 * bottomBtnFlag. Player picks come back from MatchEnrollListSelectActivity through
 * onActivityResult, and saves go through the save presenter, whose callbacks reload the list.
 */
package cn.syveza.hoetom.room.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.constant.RoleEnum;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.room.adapter.MatchLessonEnrollListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;
import cn.syveza.hoetom.room.presenter.IMatchLessonEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.IMatchLessonEnrollSavePresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchLessonEnrollListPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.MatchLessonEnrollSavePresenterImpl;
import cn.syveza.hoetom.room.view.IMatchLessonEnrollListView;
import cn.syveza.hoetom.room.view.IMatchLessonEnrollSaveView;
import cn.syveza.hoetom.room.vo.MatchPlayBundle;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * Description：对弈比赛报名列表和入口 activity
 */
public class MatchLessonEnrollActivity extends BaseActivity implements IMatchLessonEnrollListView, IMatchLessonEnrollSaveView{

    @BindView(R.id.listview)
    NoScrollListview listview;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.mSwipeLayout)
    SmartRefreshLayout mSwipeLayout;

    @BindView(R.id.iv_room_pic)
    ImageView ivRoomPic;
    @BindView(R.id.tv_lesson_name)
    TextView tvLessonName;
    @BindView(R.id.tv_game_length)
    TextView tvGameLength;
    @BindView(R.id.tv_game_seconds_number)
    TextView tvGameSecondsNumber;
    @BindView(R.id.tv_game_seconds_length)
    TextView tvGameSecondsLength;
    @BindView(R.id.tv_lesson_time)
    TextView tvLessonTime;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_s_w_user)
    TextView tvSwUser;
    @BindView(R.id.rl_s_w_user)
    RelativeLayout rlSwUser;
    @BindView(R.id.tv_s_b_user)
    TextView tvSbUser;
    @BindView(R.id.rl_s_b_user)
    RelativeLayout rlSbUser;
    @BindView(R.id.tv_s_let_number)
    TextView tvSLetNumber;
    @BindView(R.id.rl_s_let_number)
    RelativeLayout rlSLetNumber;
    @BindView(R.id.rl_match_lesson_enroll_select)
    RelativeLayout rlMatchLessonEnrollSelect;

    /**
     * Lesson data read from the launching intent; gotoMatchPlay overwrites its player and result
     * fields in place with the selected pairing before passing it on.
     */
    private MatchPlayBundle detail;
    //hotongo_room_match_lesson_enroll
    private List<HotongoRoomMatchLessonEnroll> mList;
    private MatchLessonEnrollListItemAdapter listItemAdapter;
    private IMatchLessonEnrollListPresenter enrollListPresenter;
    private IMatchLessonEnrollSavePresenter lessonEnrollSavePresenter;
    /**
     * Pairing that gotoMatchPlay opens; cleared on each resume, then set by a list tap or as a
     * side effect of checkBottomBtnRole.
     */
    private HotongoRoomMatchLessonEnroll selectLessonEnroll;
    /**
     * 用户ID
     */
    private Long loginUserId;
    /**
     * onActivityResult ignores results carrying any other request code.
     */
    private static final int REQUESTCODE = 10001;

    private BaseTitle titleUtil;
    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        //设置中间的文字
        titleUtil.TitleName("对弈比赛详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // detail must be read first, because the refresh listener, fillView and the later list
        // loads all read it.
        initBundle();
        initSwLayout();
        initPresenter();
        fillView();
    }

    private void initSwLayout() {
        // A pull reloads the same lesson's pairings; onFinish stops the refresh indicator once the
        // presenter is done.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            enrollListPresenter.listByLessonId(detail.getLessonId());
        });
    }

    private void fillView(){
        initRoomPic();
        tvLessonName.setText(detail.getLessonName());
        tvGameLength.setText("标准时长:" + detail.getGameLength() +"分钟");
        tvGameSecondsNumber.setText("读秒次数:" + detail.getGameSecondsNumber() +"次");
        tvGameSecondsLength.setText("读秒时长:" + detail.getGameSecondsLength() +"秒");
        String format = "yyyy.MM.dd HH:mm";
        // The lesson time is used as epoch milliseconds, the same scale initBottomView compares
        // with System.currentTimeMillis.
        String lessonTime = DateUtil.format(new Date(detail.getLessonTime()), format);
        tvLessonTime.setText("比赛时间：" + lessonTime);

    }

    private void initRoomPic(){
        final String headerImage = detail.getTeacherHeader();
        // The image is requested only on the main thread; on any other thread ivRoomPic is left
        // unchanged.
        if( Util.isOnMainThread()) {
            String imageUrl = headerImage;
            // A path that does not begin with "http" is turned into a full URL through
            // UrlConstant.getImagePath.
            if (!imageUrl.startsWith("http") && !imageUrl.startsWith("https")) {
                //不是绝对路径
                imageUrl = UrlConstant.getImagePath(imageUrl);
            }
            // The image is decoded as a 120x110 bitmap with center crop, showing the placeholder
            // drawable until it loads.
            Glide.with(mContext).load(imageUrl).asBitmap().dontAnimate()
                    .override(120,110).
                    centerCrop().
                    placeholder(R.drawable.hotongo_ketang).into(new BitmapImageViewTarget(ivRoomPic) {
                @Override
                protected void setResource(Bitmap resource) {
                    // The loaded bitmap is wrapped in a rounded drawable instead of being set
                    // directly on the view.
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    circularBitmapDrawable.setCornerRadius(6);// 设置圆角弧度
                    ivRoomPic.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    private void initPresenter(){
        // Each presenter is created only if it does not exist yet, so a repeat initData keeps the
        // existing instances.
        if(enrollListPresenter == null){
            enrollListPresenter = new MatchLessonEnrollListPresenterImpl(mContext, this);
        }
        if(lessonEnrollSavePresenter == null){
            lessonEnrollSavePresenter = new MatchLessonEnrollSavePresenterImpl(mContext, this);
        }
    }

    private void initBundle(){
        Bundle bundle = IntentUtils.getBundle(this);
        detail = (MatchPlayBundle) bundle.getSerializable("bundleData");
    }

    /**
     *
     * 重置选中记录并刷新报名列表
     */
    @Override
    protected void onResume(){
        super.onResume();
        // loginUserId is read again on every resume, so a login made on another screen is used
        // before the reloaded list reaches checkBottomBtnRole.
        selectLessonEnroll = null;
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        enrollListPresenter.listByLessonId(detail.getLessonId());
    }

    @Override
    protected void initEvent(){
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // Taps do nothing unless LoginUtil reports a logged-in user.
            if(!LoginUtil.isLoginAndToLogin(mContext)){
                return;
            }
            // The position matches mList because the adapter is built from, or updated with, the
            // same list.
            selectLessonEnroll = mList.get(position);
            gotoMatchPlay();
        });
    }

    /**
     * Bottom bar action set by initBottomView: 1 opens the teacher's assignment menu, 2 opens a
     * game through gotoMatchPlay.
     */
    private Integer bottomBtnFlag = 1;
    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save:
                dealBtnSave();
                break;
            case R.id.btn_cancel:
                dealBtnCancel();
                break;
            case R.id.ll_bottom:
                dealBottomBtn();
                break;
            case R.id.rl_s_w_user:
                // Flag 2 asks for a white player and flag 1 for a black one; the picker answers
                // with result codes 502 and 501.
                dealSelectBOrW(2);
                break;
            case R.id.rl_s_b_user:
                dealSelectBOrW(1);
                break;
            case R.id.rl_s_let_number:
                dealLetNumber();
                break;
            default:
                break;

        }
    }

    private void dealSelectBOrW(int flag){
        Intent intent = new Intent();
        intent.setClass(mContext, MatchEnrollListSelectActivity.class);
        intent.putExtra("roomId", detail.getRoomId());
        // userIdsStr holds the ids already in a pairing, or "NONE" when there are none.
        intent.putExtra("flag", flag);
        String userIdsStr = getUserIdsStr();
        intent.putExtra("userIdsStr",userIdsStr);
        startActivityForResult(intent,REQUESTCODE);
    }

    private Integer selectLetNumber = 0;
    /**
     * The chosen index is saved as gameLetNumber: 0 is even, 1 is handicap first move, and from
     * index 2 on it equals the handicap stone count, so "让3子" stores 3.
     */
    private String[] gameLetNumberShows = {"分先","让先", "让2子", "让3子","让4子","让5子","让6子","让7子","让8子","让9子"};
    private void dealLetNumber(){
        new AlertView(null, null, "取消", null,
                gameLetNumberShows, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is ignored, so the previous choice and its label stay.
                if (position != -1) {
                    selectLetNumber = position;
                    tvSLetNumber.setText(gameLetNumberShows[position]);
                }
            }
        }).show();
    }
    private void dealBtnSave(){
        // Checks run in order black, white, then distinct; Long.equals compares values, so two
        // picks of the same user id are rejected.
        if(selectBlackUser == null){
            ToastUtil.getInstance(mContext).shortToast("执黑者不能为空");
            return;
        }
        if(selectWhiteUser == null){
            ToastUtil.getInstance(mContext).shortToast("执白者不能为空");
            return;
        }
        if(selectBlackUser.equals(selectWhiteUser)){
            ToastUtil.getInstance(mContext).shortToast("执黑者和执白者不能是同个人");
            return;
        }
        HotongoRoomMatchLessonEnroll enroll = new HotongoRoomMatchLessonEnroll();
        enroll.setBlackUser(selectBlackUser);
        enroll.setWhiteUser(selectWhiteUser);
        enroll.setRoomId(detail.getRoomId());
        enroll.setLessonId(detail.getLessonId());
        enroll.setGameLetNumber(selectLetNumber);
        lessonEnrollSavePresenter.saveLessonEnroll(enroll);
        // The form is cleared right after the save request is sent, not on success; the list is
        // reloaded later by successSaveEnroll.
        dealBtnCancel();
    }
    private void dealBtnCancel(){
        selectLetNumber = 0;
        selectBlackUser = null;
        selectWhiteUser = null;
        // The label is reset to the first option so that it matches selectLetNumber 0.
        tvSLetNumber.setText(gameLetNumberShows[0]);
        tvSbUser.setText("");
        tvSwUser.setText("");
        rlMatchLessonEnrollSelect.setVisibility(View.GONE);
    }
    private void dealBottomBtn(){
        // With flag 1 the three strs options are offered; any other flag goes straight into a
        // game.
        if(bottomBtnFlag == 1){
            new AlertView(null, null, "取消", null,
                    strs, mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if(position == 0){
                        // Random assignment of every entrant runs only after the user confirms in
                        // this dialog.
                        CommonDialog commonDialog = new CommonDialog(mContext);
                        commonDialog.setTitleAndContent("提示", "此操作将会删除以前所有分配的，你确定要操作吗?");
                        commonDialog.setOkBtnClickListener(v -> {
                            commonDialog.hide();
                            commonDialog.dismiss();
                            lessonEnrollSavePresenter.saveLessonEnrollAll(detail.getRoomId(), detail.getLessonId());
                        });
                        commonDialog.setCancelBtnClickListener(v -> {
                            commonDialog.hide();
                            commonDialog.dismiss();
                        });
                        commonDialog.show();

                    }else if(position == 1){
                        // The option "one random pair" opens the picker with flag 0; a result with
                        // code 500 is then saved at once in onActivityResult.
                        selectLetNumber = 0;
                        selectBlackUser = null;
                        selectWhiteUser = null;
                        Intent intent = new Intent();
                        intent.setClass(mContext, MatchEnrollListSelectActivity.class);
                        intent.putExtra("roomId", detail.getRoomId());
                        intent.putExtra("flag", 0);
                        String userIdsStr = getUserIdsStr();
                        intent.putExtra("userIdsStr",userIdsStr);
                        startActivityForResult(intent,REQUESTCODE);
                    }else if(position == 2){
                        // The manual option clears earlier picks and shows the form filled through
                        // the black, white and handicap rows.
                        selectLetNumber = 0;
                        selectBlackUser = null;
                        selectWhiteUser = null;
                        rlMatchLessonEnrollSelect.setVisibility(View.VISIBLE);
                    }
                }
            }).show();
        }else{
            gotoMatchPlay();
        }
    }
    /**
     * Collects player ids from mList, skipping a pairing if either player is already collected.
     * For example, pairings (1,2), (2,3), (4,5) give "1,2,4,5", because (2,3) is skipped whole. An
     * empty or null list gives "NONE".
     */
    private String getUserIdsStr(){
        List<Long> tmpListId = new ArrayList<>();
        if(mList != null && mList.size() > 0){
            for (HotongoRoomMatchLessonEnroll enroll : mList) {
                if(enroll == null){
                    continue;
                }
                if(tmpListId.contains(enroll.getBlackUser()) || tmpListId.contains(enroll.getWhiteUser())){
                    continue;
                }
                tmpListId.add(enroll.getBlackUser());
                tmpListId.add(enroll.getWhiteUser());
            }
        }
        if(tmpListId.size() <= 0){
            return "NONE";
        }
        return CollectionUtil.join(tmpListId, ",");
    }
    /**
     * Black and white picks for the manual form; null until chosen, and cleared by dealBtnCancel
     * and the bottom menu.
     */
    private Long selectBlackUser;
    private Long selectWhiteUser;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // A null data intent is ignored, so leaving the picker without a result changes nothing.
        if(requestCode == REQUESTCODE && data != null) {
            // Code 500 brings back both players, saved at once as an even game; 501 and 502 each
            // fill one side of the manual form. A missing id extra becomes -1.
            if(resultCode == 500){
                //黑白同时发起添加
                Long blackUser = data.getLongExtra("blackUser", -1);
                Long whiteUser = data.getLongExtra("whiteUser", -1);
                HotongoRoomMatchLessonEnroll enroll = new HotongoRoomMatchLessonEnroll();
                enroll.setBlackUser(blackUser);
                enroll.setWhiteUser(whiteUser);
                enroll.setRoomId(detail.getRoomId());
                enroll.setLessonId(detail.getLessonId());
                enroll.setGameLetNumber(0);
                lessonEnrollSavePresenter.saveLessonEnroll(enroll);
            }else if(resultCode == 501){
                selectBlackUser = data.getLongExtra("blackUser", -1);
                tvSbUser.setText(data.getStringExtra("blackUserName"));
            }else if(resultCode == 502){
                selectWhiteUser = data.getLongExtra("whiteUser", -1);
                tvSwUser.setText(data.getStringExtra("whiteUserName"));
            }
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void successListByLessonId(List<HotongoRoomMatchLessonEnroll> list) {
        if(list != null){
            mList = list;
            if(listItemAdapter == null){
                // The adapter is created on the first load only; later loads update it with the
                // new list.
                listItemAdapter = new MatchLessonEnrollListItemAdapter(mContext, list);
                listview.setAdapter(listItemAdapter);
            }else{
                listItemAdapter.upDataData(list);
            }
        }
        initBottomView();
    }

    @Override
    public void onFinish() {
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }

    public String[] strs = {"随机分配全部报名者","随机分配一对执黑/白者","手动分配一对执黑/白者"};
    private void initBottomView(){
        //课程时间
        boolean lessonOver = System.currentTimeMillis() >= detail.getLessonTime();
        //当前用户角色 老师 / 学生 /游客
        RoleEnum currentRole = checkBottomBtnRole();
        //有报名记录
        if(mList != null && mList.size() > 0){
            // Once the lesson time is reached any user enters the game (guests as spectators);
            // before it, only the teacher gets the assignment menu.
            llBottom.setVisibility(View.VISIBLE);
            if(lessonOver){
                tvBottom.setText(currentRole == RoleEnum.GUEST? "进入观战" : "进入棋局");
                bottomBtnFlag = 2;
            }else{
                tvBottom.setText(currentRole == RoleEnum.TEACHER?"添加对弈双方" : "进入棋局");
                bottomBtnFlag = currentRole == RoleEnum.TEACHER? 1: 2;
            }
        //无报名记录
        }else{
            //老师
            llBottom.setVisibility(currentRole == RoleEnum.TEACHER && !lessonOver? View.VISIBLE:View.GONE);
            // With no pairings, only the teacher sees the bar, and only before the lesson time;
            // its action is always the assignment menu.
            tvBottom.setText("添加对弈双方");
            bottomBtnFlag = 1;
        }

    }
    /**
     * Requires selectLessonEnroll to be set, either by a list tap or by checkBottomBtnRole. Its
     * fields are copied into detail before detail is put in the bundle.
     */
    private void gotoMatchPlay(){
        Bundle bundle = new Bundle();
        getMatchPlayData();
        bundle.putSerializable("detail", detail);
        bundle.putSerializable("currentRole", checkCurrentRole());
        IntentUtils.startActivity(mContext, MatchPlayActivity.class, bundle);
    }
    /**
     * Returns only STUDENT or GUEST: a user in neither seat of the selected pairing, the teacher
     * included, enters as GUEST.
     */
    private RoleEnum checkCurrentRole(){
        Long blackUser = selectLessonEnroll.getBlackUser();
        Long whiteUser = selectLessonEnroll.getWhiteUser();
        if(loginUserId.equals(blackUser) || loginUserId.equals(whiteUser)){
            //该用户是对弈双方
            return RoleEnum.STUDENT;
        }
        //游客
        return RoleEnum.GUEST;
    }
    /**
     * Returns TEACHER when the user is the lesson's teacher, and sets selectLessonEnroll to the
     * first pairing if any exist. Otherwise the user's own pairing gives STUDENT. If there is
     * none, the first pairing is selected and GUEST returned. With no pairings it returns GUEST
     * and leaves the selection as it was.
     */
    private RoleEnum checkBottomBtnRole(){
        if(loginUserId.equals(detail.getTeacherId())) {
            //老师
            if (mList != null && mList.size() > 0) {
                //如果有报名记录,则设置全局变量
                selectLessonEnroll = mList.get(0);
            }
            return RoleEnum.TEACHER;
        }else {
            if (mList != null && mList.size() > 0) {
                selectLessonEnroll = null;
                for (HotongoRoomMatchLessonEnroll enroll : mList) {
                    if(enroll == null){
                        continue;
                    }
                    if(loginUserId.equals(enroll.getBlackUser()) || loginUserId.equals(enroll.getWhiteUser())){
                        selectLessonEnroll = enroll;
                        break;
                    }
                }
                // Depends on selectLessonEnroll having been null before the loop; it is cleared
                // just above.
                if(selectLessonEnroll != null){
                    //是对弈双方
                    return RoleEnum.STUDENT;
                }else{
                    selectLessonEnroll = mList.get(0);
                    return RoleEnum.GUEST;
                }
            }
            //无报名列表，观战模式，但不可以进入，
            return RoleEnum.GUEST;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.match_lesson_enroll_activity;
    }

    /**
     * 单一手动添加成功：刷新列表
     */
    @Override
    public void successSaveEnroll() {
        // Reloading the list runs successListByLessonId again, which also refreshes the bottom
        // bar.
        enrollListPresenter.listByLessonId(detail.getLessonId());

    }

    /**
     * 全部随机成功：刷新列表
     * 0 成功
     * 1 无报名者，无法分配
     * 2 只有一个报名者，无法随机分配
     */
    @Override
    public void successSaveEnrollAll(Integer successFlag) {
        // Any flag other than 0, 1 or 2 does nothing.
        if(successFlag == 0){
            enrollListPresenter.listByLessonId(detail.getLessonId());
        }else if(successFlag == 1){
            ToastUtil.getInstance(mContext).shortToast("暂无报名者，不能分配");
        }else if(successFlag == 2){
            ToastUtil.getInstance(mContext).shortToast("只有一个报名者，请手动选择分配");
        }
    }
    /**
     * Writes into the shared detail object, so each call replaces the values copied from any
     * pairing opened before.
     */
    private void getMatchPlayData(){
        detail.setLessonEnrollId(selectLessonEnroll.getId());
        detail.setBlackUser(selectLessonEnroll.getBlackUser());
        detail.setBlackUserName(selectLessonEnroll.getBlackUserName());
        detail.setBlackUserHeader(selectLessonEnroll.getBlackUserHeader());
        detail.setBlackUserDan(selectLessonEnroll.getBlackUserDan());
        detail.setBlackUserHxName(selectLessonEnroll.getBlackUserHxName());

        detail.setWhiteUser(selectLessonEnroll.getWhiteUser());
        detail.setWhiteUserName(selectLessonEnroll.getWhiteUserName());
        detail.setWhiteUserHeader(selectLessonEnroll.getWhiteUserHeader());
        detail.setWhiteUserDan(selectLessonEnroll.getWhiteUserDan());
        detail.setWhiteUserHxName(selectLessonEnroll.getWhiteUserHxName());

        detail.setGameLetNumber(selectLessonEnroll.getGameLetNumber());
        detail.setGameStatus(selectLessonEnroll.getGameStatus());
        detail.setGameWinId(selectLessonEnroll.getGameWinId());
        detail.setGameWinPoint(selectLessonEnroll.getGameWinPoint());
        detail.setGameResultType(selectLessonEnroll.getGameResultType());

    }
}
