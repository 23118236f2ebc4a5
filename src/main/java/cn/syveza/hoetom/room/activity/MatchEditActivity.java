/*
 * Publishes a new match room or edits an existing one, collecting room settings and a list of
 * rounds (lessons) and sending them through the save presenter. When the bundle carries roomId,
 * initData asks the detail presenter for the room, and the detail() callback fills the form and
 * the round list; otherwise it builds an empty HotongoRoomMatchVo with the current user as
 * teacher. Rounds are edited in place in detail's lesson list and tagged with an operation type.
 * Removed rounds move into deleteLessons so the save can still send them. The selected row index,
 * the picked times and one shared CommonDialog are state that the click handlers, dialogs and
 * callbacks all read and reset.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.MatchLessonListItemEditAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchLesson;
import cn.syveza.hoetom.room.presenter.IMatchDetailPresenter;
import cn.syveza.hoetom.room.presenter.IRoomSavePresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomSavePresenterImpl;
import cn.syveza.hoetom.room.view.IMatchDetailView;
import cn.syveza.hoetom.room.view.IRoomSaveView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;
import cn.syveza.hoetom.room.vo.HotongoRoomSaveParam;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName MatchEditActivity
 * @Description 创建(修改)对弈比赛界面
 */
public class MatchEditActivity extends BaseActivity implements IRoomSaveView, IMatchDetailView,
        MatchLessonListItemEditAdapter.Callback {

    private BaseTitle titleUtil;

    /**
     * Package-private so the view binding class can assign these fields directly.
     */
    EditText etRoomName;    //比赛名称
    EditText etGameLength;  //标准时长
    EditText etGameSecondsNumber;   //读秒次数
    EditText etGameSecondsLength;   //读秒时长
    EditText etRoomNumber;  //报名人数
    EditText etRoomPrice;   //报名费
    TextView tvEndDate; //报名截止时间
    EditText etPassword;
    TextView tvLessonCount;
    NoScrollListview lvLessonList;
    RelativeLayout rlRoomLessonAddUpdate;
    TextView tvLessonAddOrUpdate;
    EditText etLessonName;
    TextView tvLessonTime;  //课程时间

    /**
     * Both presenters are created lazily in initPresenter and report back through the
     * IRoomSaveView and IMatchDetailView callbacks this activity implements.
     */
    private IRoomSavePresenter savePresenter;   //比赛保存Presenter
    private IMatchDetailPresenter detailPresenter;  //比赛详情Presenter

    /**
     * Set only when the bundle carried roomId; then the screen loads and edits that room,
     * otherwise it creates a new one.
     */
    private Long roomId;    //比赛ID
    /**
     * Working copy of the room: filled by the detail callback or built in initData, changed by
     * saveRoom and the round handlers, then converted into the save parameter.
     */
    private HotongoRoomMatchVo detail;  //比赛详情数据Vo
    /**
     * One dialog reused for the publish, leave and delete confirmations; each use resets the title
     * and both listeners before showing, so no earlier listener stays attached.
     */
    private CommonDialog commonDialog;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布对弈比赛");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        // The title back button and the hardware back key both go through dealBack, so leaving by
        // either one asks for confirmation first.
        titleUtil.leftOnClick(v -> dealBack());
        titleUtil.rightTextView("发布", v -> saveRoom());
        titleUtil.showRightTextView();
    }

    @Override
    public int getLayout() {
        return R.layout.match_edit_activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the default finish does not run; dealBack calls
        // finish only after the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //物理返回键
            dealBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // The bundle is read first because roomId decides between loading and creating below.
        initBundle();
        initPresenter();
        if (roomId != null) {   //查看详情
            // The load is asynchronous; the form stays empty until the presenter calls
            // detail(HotongoRoomMatchVo).
            detailPresenter.detail(roomId);
        } else {    //创建一个比赛Vo初始化
            detail = new HotongoRoomMatchVo();
            detail.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));   //讲课人默认当前用户
            detail.setRoomType(5);
            detail.setRoomStatus(1);
            // An empty list is required because the round handlers and saveRoom call getLessons()
            // without a null check.
            detail.setLessons(new ArrayList<>()); //课程
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 初始化Bundle数据
     */
    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Without this key roomId stays null, which initData treats as create mode.
        if (bundle.containsKey("roomId")) {
            roomId = bundle.getLong("roomId");
        }
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The null checks make repeated calls reuse the existing presenters.
        if (savePresenter == null) {
            savePresenter = new RoomSavePresenterImpl(mContext, this);
        }
        if (detailPresenter == null) {
            detailPresenter = new MatchDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registration deadline in epoch milliseconds, set by the date picker or from a loaded room;
     * null means none was picked, which saveRoom rejects.
     */
    private Long selectStartTime;  //报名截止时间

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Handles every click the view binding registers; ll_bottom only reveals the round form,
        // and whether its save adds or edits depends on selectLessonIndex.
        switch (view.getId()) {
            case R.id.rl_end_date:  //录入报名截止时间
                showDatePickDialog();
                break;
            case R.id.rl_lesson_time:   //录入课程时间
                showLessonTimeDialog();
                break;
            case R.id.btn_lesson_save:  //保存课程
                dealBtnLessonSave();
                break;
            case R.id.btn_lesson_cancel:    //取消保存课程
                dealBtnLessonCancel();
                break;
            case R.id.ll_bottom:    //新增课程
                rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 显示讲课开课时间
     */
    private void showLessonTimeDialog() {
        // The picker opens at the current time when adding (index -1) and at the edited round's
        // saved time otherwise.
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
        if (selectLessonIndex == -1) {
            dialog.setStartDate(new Date());
        } else {
            HotongoRoomMatchLesson lesson = detail.getLessons().get(selectLessonIndex);
            dialog.setStartDate(new Date(lesson.getLessonTime()));
        }
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The picked millis are kept for dealBtnLessonSave, which validates and stores
                // them; the label only displays them.
                selectLessonTime = date.getTime();
                tvLessonTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
    }

    /**
     * 创建或修改房间数据
     */
    private void saveRoom() {
        // Inputs are trimmed, so a field holding only spaces counts as empty.
        String s = etRoomName.getText().toString().trim();
        String s1 = etGameLength.getText().toString().trim();
        String s2 = etGameSecondsNumber.getText().toString().trim();
        String s3 = etGameSecondsLength.getText().toString().trim();
        String s4 = etRoomNumber.getText().toString().trim();
        String s5 = etRoomPrice.getText().toString().trim();
        String s6 = etPassword.getText().toString().trim();
        // Checks run in form order and the first failure shows one toast and returns, so detail is
        // not changed until every check passes.
        if (StrUtil.isEmpty(s)) {
            ToastUtil.getInstance(mContext).shortToast("请输入比赛名称");
            return;
        }
        if (StrUtil.isEmpty(s1)) {
            ToastUtil.getInstance(mContext).shortToast("请输入标准时长");
            return;
        }
        if (!NumberUtil.isInteger(s1)) {
            ToastUtil.getInstance(mContext).shortToast("标准时长必须是整数");
            return;
        }
        if (StrUtil.isEmpty(s2)) {
            ToastUtil.getInstance(mContext).shortToast("请输入读秒次数");
            return;
        }
        if (!NumberUtil.isInteger(s2)) {
            ToastUtil.getInstance(mContext).shortToast("读秒次数必须是整数");
            return;
        }
        if (StrUtil.isEmpty(s3)) {
            ToastUtil.getInstance(mContext).shortToast("请输入读秒时长");
            return;
        }
        if (!NumberUtil.isInteger(s3)) {
            ToastUtil.getInstance(mContext).shortToast("读秒时长必须是整数");
            return;
        }
        if (StrUtil.isEmpty(s4)) {
            ToastUtil.getInstance(mContext).shortToast("请输入报名人数");
            return;
        }
        if (!NumberUtil.isInteger(s4)) {
            ToastUtil.getInstance(mContext).shortToast("报名人数必须是整数");
            return;
        }
        // The fee is optional: empty passes here and becomes 0 below, while text such as "12.5"
        // fails NumberUtil.isInteger and stops the save.
        if (StrUtil.isNotEmpty(s5) && !NumberUtil.isInteger(s5)) {
            ToastUtil.getInstance(mContext).shortToast("报名费必须是整数");
            return;
        }
        // The deadline must lie after the current moment; a loaded room whose saved deadline has
        // passed is refused until a new date is picked.
        if (selectStartTime == null || selectStartTime < System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("报名截至时间应大于当前");
            return;
        }
        // Only rounds in the visible list count; removed rounds held in deleteLessons do not.
        if (detail.getLessons().size() <= 0) {
            ToastUtil.getInstance(mContext).shortToast("至少需要创建1个比赛轮次");
            return;
        }
        detail.setRoomName(s);
        // Each string here already passed NumberUtil.isInteger above, so Integer.valueOf receives
        // a parseable integer.
        detail.setGameLength(Integer.valueOf(s1));
        detail.setGameSecondsNumber(Integer.valueOf(s2));
        detail.setGameSecondsLength(Integer.valueOf(s3));
        detail.setRoomCount(Integer.valueOf(s4));
        detail.setRoomPrice(StrUtil.isEmpty(s5) ? 0 : Integer.valueOf(s5));
        detail.setEndDate(selectStartTime);
        detail.setPassword(s6);
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("发布比赛", "确定要发布此比赛吗？");
        commonDialog.setOkBtnClickListener(v -> {
            // The parameter is built only when OK is pressed, from the values just written into
            // detail; the rounds travel separately as a JSON string.
            HotongoRoomSaveParam param = detailConvertParam();
            param.setLessonJson(getLessonJSon());
            savePresenter.saveRoom(param);
        });
        commonDialog.setCancelBtnClickListener(v -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * @return HotongoRoomSaveParam
     * @Description Vo转化为创建或保存参数
     */
    private HotongoRoomSaveParam detailConvertParam() {
        // Copies every room field, including ones this screen never edits such as groupId, picUrl
        // and createTime, so an edit sends them back unchanged; id stays null for a new room.
        HotongoRoomSaveParam param = new HotongoRoomSaveParam();

        param.setId(detail.getId());
        param.setRoomName(detail.getRoomName());
        param.setGameLength(detail.getGameLength());
        param.setGameSecondsNumber(detail.getGameSecondsNumber());
        param.setGameSecondsLength(detail.getGameSecondsLength());
        param.setRoomCount(detail.getRoomCount());
        param.setTeacherId(detail.getTeacherId());
        param.setRoomPrice(detail.getRoomPrice());
        param.setGroupId(detail.getGroupId());
        param.setRoomType(detail.getRoomType());
        param.setPicUrl(detail.getPicUrl());
        param.setRoomStatus(detail.getRoomStatus());
        param.setRoomTop(detail.getRoomTop());
        param.setCreateTime(detail.getCreateTime());
        param.setEnrollCount(detail.getEnrollCount());
        param.setDanRange(detail.getDanRange());
        param.setEndDate(detail.getEndDate());
        // An empty password is not copied, leaving the parameter's own default.
        if (StrUtil.isNotEmpty(detail.getPassword())) {
            param.setPassword(detail.getPassword());
        }

        return param;
    }

    /**
     * 获取课程数据集合并转化为JSON串
     *
     * @return String
     */
    private String getLessonJSon() {
        // The copy is shallow, so setSort renumbers the same round objects held in detail: after
        // deleting the second of three rounds, the remaining two get sort 1 and 2.
        List<HotongoRoomMatchLesson> lessons = new ArrayList<>(detail.getLessons());
        int index = 1;
        for (HotongoRoomMatchLesson lesson : lessons) {
            lesson.setSort(index);
            index++;
        }
        // Removed rounds, tagged operation type 3, are appended after the renumbered ones so the
        // server receives them too; they keep their earlier sort value.
        if (deleteLessons != null && deleteLessons.size() > 0) {
            lessons.addAll(deleteLessons);
        }

        return JSONObject.toJSONString(lessons);
    }

    /**
     * 处理回退
     */
    private void dealBack() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("友情提示", "修改的内容还未发布，确定要离开？");
        commonDialog.setOkBtnClickListener(v -> {
            commonDialog.hide();
            finish();
        });
        commonDialog.setCancelBtnClickListener(v -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * @Description 显示报名截止日期
     */
    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择上课时间");
        //设置类型
        dialog.setType(DateType.TYPE_ALL);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");

        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The full millis of the picked Date are stored, and saveRoom compares them with
                // the current time, though the label shows only the day.
                selectStartTime = date.getTime();
                tvEndDate.setText(DateUtil.format(date, "yyyy-MM-dd"));
            }
        });
        dialog.show();
    }

    /**
     * @Description 保存或修改比赛课程
     */
    private void dealBtnLessonSave() {
        String name = etLessonName.getText().toString();
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入标题");
            return;
        }
        // selectLessonTime starts at 0, so a new round without a picked time fails here; a picked
        // or loaded time must also be in the future.
        if (selectLessonTime <= System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("请选择正确的时间");
            return;
        }
        // -1 means add; any other value is the row chosen from the action sheet in showBtn.
        if (selectLessonIndex == -1) {  //新增
            HotongoRoomMatchLesson lesson = new HotongoRoomMatchLesson();
            lesson.setLessonName(name);
            lesson.setLessonTime(selectLessonTime);
            // 1 marks a round added on this screen; edits use 2 and deletions 3, and this tag is
            // sent for each round in the lesson JSON.
            lesson.setOperationType(1);
            // This sort is provisional; getLessonJSon renumbers every visible round before saving.
            lesson.setSort(detail.getLessons().size() + 1);
            detail.getLessons().add(lesson);
        } else {    //修改
            HotongoRoomMatchLesson lesson = detail.getLessons().get(selectLessonIndex);
            lesson.setLessonName(name);
            lesson.setLessonTime(selectLessonTime);
            // A round still tagged 1 has not been stored yet, so it stays an insert instead of
            // becoming an edit.
            if (!Integer.valueOf(1).equals(lesson.getOperationType())) {
                lesson.setOperationType(2);
            }
            detail.getLessons().set(selectLessonIndex, lesson);
        }
        // The list is refreshed first, then the form is cleared and the index reset to -1 so the
        // next opening of the form adds rather than edits.
        initLessons();
        dealBtnLessonCancel();
    }

    /**
     * @Description 取消保存比赛课程
     */
    private void dealBtnLessonCancel() {
        etLessonName.setText(null);
        selectLessonIndex = -1;
        rlRoomLessonAddUpdate.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }

    //此处为加载详情数据
    @Override
    public void detail(HotongoRoomMatchVo detail) {
        // Replaces the working copy with the loaded room, so later edits and the adapter work on
        // this room's own lesson list.
        this.detail = detail;
        initRoomInfo();
        initLessons();
    }

    /**
     * @Description 加载比赛基础数据
     */
    private void initRoomInfo() {
        etRoomName.setText(detail.getRoomName());
        etGameLength.setText(detail.getGameLength() + "");
        etGameSecondsNumber.setText(detail.getGameSecondsNumber() + "");
        etGameSecondsLength.setText(detail.getGameSecondsLength() + "");
        etRoomPrice.setText(detail.getRoomPrice() + "");
        etRoomNumber.setText(detail.getRoomCount() + "");
        etPassword.setText(detail.getPassword());
        if (detail.getEndDate() != null) {
            // A loaded deadline is reused as is, so saveRoom accepts it without a new pick while
            // it is still in the future.
            selectStartTime = detail.getEndDate();
            tvEndDate.setText(DateUtil.format(new Date(selectStartTime), "yyyy-MM-dd"));
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "个比赛轮次");
    }

    /**
     * Created on the first initLessons call and only refreshed afterwards, so the list view keeps
     * one adapter.
     */
    MatchLessonListItemEditAdapter lessonListItemAdapter;

    /**
     * @Description 加载比赛轮次
     */
    private void initLessons() {
        if (lessonListItemAdapter == null) {
            // The adapter gets detail's own list, and this registers the activity as the adapter's
            // Callback, which showBtn implements.
            lessonListItemAdapter = new MatchLessonListItemEditAdapter(mContext, detail.getLessons(), 1, this);
            lvLessonList.setAdapter(lessonListItemAdapter);
        } else {
            lessonListItemAdapter.upDataData(detail.getLessons());
        }
    }

    /**
     * Row chosen in showBtn, or -1 when none is selected; it decides add versus edit in the form
     * and picker, and which row a delete removes.
     */
    private Integer selectLessonIndex = -1;

    @Override
    public void showBtn(View v, int index) {
        selectLessonIndex = index;
        // strs gives the sheet its two buttons, so position 0 means edit and 1 means delete; any
        // other position clears the selection.
        new AlertView(null, null, "取消", null, strs, mContext, AlertView.Style.ActionSheet, (o, position) -> {

            if (position == 0) {    //修改按钮
                updateSelectLesson();
            } else if (position == 1) { //删除按钮
                deleteSelectLesson();
            } else {
                selectLessonIndex = -1;
            }
        }).show();
    }

    private static final String[] strs = new String[]{"修改", "删除"};

    private void updateSelectLesson() {
        HotongoRoomMatchLesson lesson = detail.getLessons().get(selectLessonIndex);
        // An existing row is marked as edited as soon as the form opens; a new row stays an insert.
        // The index stays set, so the next save takes the edit branch.
        if (!Integer.valueOf(1).equals(lesson.getOperationType())) {
            lesson.setOperationType(2);
        }
        etLessonName.setText(lesson.getLessonName());
        selectLessonTime = lesson.getLessonTime();
        tvLessonTime.setText(DateUtil.format(new Date(lesson.getLessonTime()), "yyyy-MM-dd HH:mm"));
        rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Start time of the round being added or edited, in epoch milliseconds; 0 until a time is
     * picked or loaded.
     */
    private Long selectLessonTime = 0L;
    private void deleteSelectLesson() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要删除此节课程吗?");
        commonDialog.setOkBtnClickListener(v -> {
            // The index is read when OK is pressed, so it must still be the row chosen in showBtn;
            // both buttons reset it to -1 afterwards.
            HotongoRoomMatchLesson lesson = detail.getLessons().get(selectLessonIndex);
            lesson.setOperationType(3);
            // The round leaves the visible list but stays in deleteLessons, so getLessonJSon can
            // still send it with type 3.
            deleteLessons.add(lesson);
            detail.getLessons().remove(lesson);
            selectLessonIndex = -1;
            commonDialog.hide();
            initLessons();
        });
        commonDialog.setCancelBtnClickListener(v -> {
            selectLessonIndex = -1;
            commonDialog.hide();
        });
        commonDialog.show();
    }

    //视图回调成功后处理方法
    @Override
    public void saveSuccess(Long id) {
        // For a new room (detail has no id) the screen closes and opens the detail screen for the
        // id returned by the save; for an edited room it only closes.
        finish();

        if (detail.getId() == null) {   //跳转到对弈比赛详情界面
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", id);
            IntentUtils.startActivity(mContext, MatchDetailActivity.class, bundle);
        }
    }

    /**
     * Rounds removed on this screen, held only so that getLessonJSon can append them to the lesson
     * JSON on save.
     */
    List<HotongoRoomMatchLesson> deleteLessons = new ArrayList<>();
}
