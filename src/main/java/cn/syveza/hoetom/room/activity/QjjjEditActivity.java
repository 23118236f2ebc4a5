/*
 * Lets a teacher create or edit a 棋局精解 room and its list of lessons, then publish it. initData
 * reads an optional roomId from the intent bundle. With a roomId, the detail presenter loads the
 * room and calls back detail(), which fills the form and the lesson list; without one, a new
 * HotongoRoomQjjjVo is built with the stored user id as teacher and an empty lesson list. Lessons
 * are added, renamed and deleted in detail.getLessons(), with selectLessonIndex marking the lesson
 * being renamed. Publishing validates the form and copies it into detail, then after a confirm
 * dialog sends a HotongoRoomSaveParam plus lesson JSON to the save presenter; saveSuccess closes
 * this screen and opens QjjjDetailActivity for the returned id.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.adapter.QjjjLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;
import cn.syveza.hoetom.room.presenter.IQjjjDetailPresenter;
import cn.syveza.hoetom.room.presenter.IRoomSavePresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomSavePresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjDetailView;
import cn.syveza.hoetom.room.view.IRoomSaveView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.syveza.hoetom.room.vo.HotongoRoomSaveParam;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 棋局精解编辑界面
 */
public class QjjjEditActivity extends BaseActivity implements IRoomSaveView, IQjjjDetailView, QjjjLessonListItemAdapter.Callback {
    /**
     * Action-sheet choices for a tapped lesson. showBtn treats position 0 as edit and 1 as delete.
     */
    private static final String[] strs = {"修改", "删除"};
    private BaseTitle titleUtil;
    @BindView(R.id.et_room_name)
    EditText etRoomName;
    @BindView(R.id.tv_dan_range)
    TextView tvDanRange;
    @BindView(R.id.et_room_price)
    EditText etRoomPrice;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_lesson_count)
    TextView tvLessonCount;
    @BindView(R.id.lv_lessonList)
    NoScrollListview lvLessonList;
    QjjjLessonListItemAdapter lessonListItemAdapter;
    @BindView(R.id.rl_room_lesson_add_update)
    RelativeLayout rlRoomLessonAddUpdate;
    @BindView(R.id.et_lesson_name)
    EditText etLessonName;
    @BindView(R.id.tv_lesson_add_or_update)
    TextView tvLessonAddOrUpdate;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * 存储选择的开始
     */
    private Long selectStartTime;
    /**
     * One dialog is shared by the back, publish and delete prompts. Each use resets the title and
     * both button listeners before showing, so the handlers of the most recent caller apply.
     */
    private CommonDialog commonDialog;
    private IRoomSavePresenter savePresenter;
    private IQjjjDetailPresenter detailPresenter;
    /**
     * Set only when the launching bundle contains "roomId"; null means a new room is being
     * created.
     */
    private Long roomId;
    /**
     * The room being edited. Its lesson list is what the adapter is given, what the lesson editor
     * changes, and what is serialised on publish.
     */
    private HotongoRoomQjjjVo detail;
    /**
     * Index into detail.getLessons() of the lesson being renamed, or -1 when a save should append
     * a new lesson.
     */
    private Integer selectLessonIndex = -1;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布棋局精解");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        // The title's back arrow and the hardware back key both go through dealBack, so either one
        // asks for confirmation before leaving.
        titleUtil.leftOnClick((v) -> dealBack());
        titleUtil.rightTextView("发布", (v) -> saveRoom());
        titleUtil.showRightTextView();
    }

    @Override
    public int getLayout() {
        return R.layout.qjjj_edit_activity;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent ke) {
        // Returning true consumes the back key, which skips the default handling; the dialog's OK
        // button then becomes the way this path closes the screen.
        if (kc == KeyEvent.KEYCODE_BACK) {
            dealBack();
            return true;
        }
        return super.onKeyDown(kc, ke);
    }

    @Override
    protected void initData() {
        initBundle();
        initPresenter();
        // In the edit case, detail is assigned only when the presenter calls detail(), so code
        // that reads detail depends on that callback having arrived.
        if(roomId != null) {
            detailPresenter.detail(roomId);
        } else{
            //新建的
            detail = new HotongoRoomQjjjVo();
            detail.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));
            // A new room starts with roomType 4, roomStatus 1 and no id. detailConvertParam sends
            // these values unchanged.
            detail.setRoomType(4);
            detail.setRoomStatus(1);
            detail.setLessons(new ArrayList<>());
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        if(bundle.containsKey("roomId")){
            roomId = bundle.getLong("roomId");
        }
    }

    private void initPresenter() {
        // The null checks make sure each presenter is created once per activity instance.
        if(savePresenter == null){
            savePresenter = new RoomSavePresenterImpl(mContext, this);
        }
        if(detailPresenter == null){
            detailPresenter = new QjjjDetailPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids not listed here fall to default and get only BaseActivity's onClick handling.
        switch (v.getId()) {
            case R.id.rl_end_date:{
                //弹出时间选择框.
                showDatePickDialog();
                break;
            }
            case R.id.tv_dan_range:{
                //选择适合的水平
                initDanRange();
                break;
            }
            case R.id.ll_bottom:{
                //新增节数
                rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_lesson_save:{
                //保存节次
                dealBtnLessonSave();
                break;
            }
            case R.id.btn_lesson_cancel: {
                //取消节次
                dealBtnLessonCancel();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 保存直播间
     */
    private void saveRoom() {
        // Room fields are trimmed before validation. The checks run in order, and the first
        // failing one shows its toast and stops the publish.
        String roomName = etRoomName.getText().toString().trim();
        String roomPrice = etRoomPrice.getText().toString().trim();
        String danRange = tvDanRange.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if(StrUtil.isEmpty(roomName)){
            ToastUtil.getInstance(mContext).shortToast("请输入课程标题");
            return;
        }
        // Checks the label text, not detail's danRange. A loaded room passes if getDanRangeName
        // produced non-empty text.
        if(StrUtil.isEmpty(danRange)){
            ToastUtil.getInstance(mContext).shortToast("请选择适合水平");
            return;
        }
        if(detail.getLessons().size() <= 0){
            ToastUtil.getInstance(mContext).shortToast("至少需要创建1节课程");
            return;
        }
        detail.setRoomName(roomName);
        // An empty price is stored as 0. Otherwise the text is parsed with Integer.valueOf, e.g.
        // "30" becomes 30.
        detail.setRoomPrice(StrUtil.isEmpty(roomPrice) ? 0 : Integer.valueOf(roomPrice));
        // A time picked in this screen, in epoch milliseconds, replaces the end date; without a
        // pick the existing end date stays.
        if (selectStartTime != null) {
            detail.setEndDate(selectStartTime);
        }
        detail.setPassword(password);
        //打开确认窗口.
        if(commonDialog == null){
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("发布课程", "确定要发布此课程吗？");
        // OK builds the param from detail at the moment it is tapped and leaves the dialog open.
        // The screen finishes only when saveSuccess is called.
        commonDialog.setOkBtnClickListener((v) -> {
            HotongoRoomSaveParam param = detailConvertParam();
            param.setLessonJson(getLessonJSon());
            savePresenter.saveRoom(param);
        });
        commonDialog.setCancelBtnClickListener((v) -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * 详情转换为参数
     */
    private HotongoRoomSaveParam detailConvertParam() {
        HotongoRoomSaveParam param = new HotongoRoomSaveParam();
        param.setId(detail.getId());
        param.setRoomName(detail.getRoomName());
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
        param.setPassword(detail.getPassword());
        return param;
    }

    /**
     * Renumbers sort from 1 in list order, directly on the lessons in detail, so gaps left by
     * deletions disappear. For example, after deleting the second of three lessons, the remaining
     * two get sort 1 and 2.
     */
    private String getLessonJSon() {
        int index = 1;
        List<HotongoRoomQjjjLesson> lessons = detail.getLessons();
        for (HotongoRoomQjjjLesson lesson : lessons) {
            lesson.setSort(index++);
        }
        return JSONObject.toJSONString(lessons);
    }

    /**
     * 返回处理
     */
    private void dealBack() {
        // OK hides the dialog and finishes the screen; cancel only hides it. The prompt appears
        // whether or not anything was edited.
        if(commonDialog == null){
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("友情提示", "修改的内容还未发布，确定要离开？");
        commonDialog.setOkBtnClickListener((v) -> {
            commonDialog.hide();
            finish();
        });
        commonDialog.setCancelBtnClickListener((v) -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * 时间选择
     */
    private void showDatePickDialog() {
        // The picked time is kept in selectStartTime as epoch milliseconds and shown as
        // yyyy-MM-dd. detail is not updated until saveRoom runs.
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
                selectStartTime = date.getTime();
                tvEndDate.setText(DateUtil.format(date, "yyyy-MM-dd"));
            }
        });
        dialog.show();
    }

    /**
     * 保存节次
     */
    private void dealBtnLessonSave() {
        // The name is checked without trimming. StrUtil.isEmpty rejects only null or empty text.
        String lessonName = etLessonName.getText().toString();
        if(StrUtil.isEmpty(lessonName)){
            ToastUtil.getInstance(mContext).shortToast("请输入标题");
            return;
        }
        if(selectLessonIndex == -1) {
            HotongoRoomQjjjLesson lesson = new HotongoRoomQjjjLesson();
            lesson.setLessonName(lessonName);
            lesson.setVideoDuration(0);
            // A new lesson's sort is the count plus one, e.g. the third lesson gets 3.
            // getLessonJSon renumbers all lessons before saving anyway.
            lesson.setSort(detail.getLessons().size() + 1);
            detail.getLessons().add(lesson);
        } else {
            //修改
            HotongoRoomQjjjLesson lesson = detail.getLessons().get(selectLessonIndex);
            lesson.setLessonName(lessonName);
            detail.getLessons().set(selectLessonIndex, lesson);
        }
        // Redraws the list and the lesson count first, then clears and hides the editor and resets
        // the index to -1.
        initLessons();
        dealBtnLessonCancel();
    }

    /**
     * 取消节次
     */
    private void dealBtnLessonCancel() {
        etLessonName.setText(null);
        selectLessonIndex = -1;
        rlRoomLessonAddUpdate.setVisibility(View.GONE);
    }


    /**
     * 初始化适合水平
     */
    private void initDanRange() {
        // Cancel reports position -1. Any other position indexes DanRangeEnum.getValues(), is
        // stored as danRange as-is, and its label is shown; choosing the first entry, for example,
        // stores 0.
        AlertView alertView = new AlertView(null, null, "取消", null, DanRangeEnum.getValues(), mContext, AlertView.Style.ActionSheet, (o, position) -> {
            // -1 表示点击了取消
            if (position != -1) {
                //切换按钮
                detail.setDanRange(position);
                tvDanRange.setText(DanRangeEnum.getValue(position));
            }
        });
        alertView.show();
    }
    @Override
    protected void onDestroy() {
        // The shared dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if(commonDialog != null){
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void detail(HotongoRoomQjjjVo detail) {
        // Replaces the placeholder with the loaded room. initLessons then either creates the
        // adapter or passes it the new list.
        this.detail = detail;
        initRoomInfo();
        //初始化
        initLessons();
    }

    private void initRoomInfo() {
        etRoomName.setText(detail.getRoomName());
        tvDanRange.setText(detail.getDanRangeName());
        etRoomPrice.setText(detail.getRoomPrice() + "");
        etPassword.setText(detail.getPassword());
        // The end date is in epoch milliseconds. When it is absent, the label keeps its layout
        // text.
        if(detail.getEndDate() != null) {
            tvEndDate.setText(DateUtil.format(new Date(detail.getEndDate()), "yyyy-MM-dd"));
        }
        //节数
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    private void initLessons() {
        if(lessonListItemAdapter == null){
            // Created on the first call in TEACHER role, with this activity as the Callback, so a
            // tap on a lesson reaches showBtn. Later calls hand the list to upDataData instead.
            lessonListItemAdapter = new QjjjLessonListItemAdapter(mContext, detail.getLessons(), RoleEnum.TEACHER, this);
            lvLessonList.setAdapter(lessonListItemAdapter);
        } else{
            lessonListItemAdapter.upDataData(detail.getLessons());
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    /**
     * 显示按钮
     */
    @Override
    public void showBtn(View v, int position) {
        // The position is recorded before the sheet opens so the edit and delete paths know which
        // lesson is meant. Any other choice, such as cancel, resets it to -1.
        this.selectLessonIndex = position;
        //显示删除和修改按钮
        AlertView alertView = new AlertView(null, null, "取消", null, strs, mContext, AlertView.Style.ActionSheet, (o, posistion) -> {
            if (posistion == 0) {
                //修改
                updateSelectLesson();
            } else if (posistion == 1) {
                //删除
                deleteSelectLesson();
            } else {
                selectLessonIndex = -1;
            }
        });
        alertView.show();
    }

    /**
     * 修改指定的课程-打开修改框
     */
    private void updateSelectLesson() {
        // Fills the editor with the current name. dealBtnLessonSave then renames the lesson at
        // selectLessonIndex instead of appending one.
        HotongoRoomQjjjLesson hotongoRoomQjjjLesson = detail.getLessons().get(selectLessonIndex);
        etLessonName.setText(hotongoRoomQjjjLesson.getLessonName());
        rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * 删除选定的课程
     */
    private void deleteSelectLesson() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要删除此节课程吗?");
        commonDialog.setOkBtnClickListener((v) -> {
            // The selection is reset and the list redrawn only after the lesson is removed.
            // Cancelling the dialog clears the selection without changing the list.
            detail.getLessons().remove(detail.getLessons().get(selectLessonIndex));
            selectLessonIndex = -1;
            commonDialog.hide();
            initLessons();
        });
        commonDialog.setCancelBtnClickListener((v) -> {
            selectLessonIndex = -1;
            commonDialog.hide();
        });
        commonDialog.show();
    }

    @Override
    public void saveSuccess(Long id) {
        //关闭当前页面，跳转到指定页面.
        finish();
        //打开详情.
        Bundle bundle = new Bundle();
        // The returned id is passed under the same "roomId" key that initBundle reads.
        bundle.putLong("roomId", id);
        IntentUtils.startActivity(mContext, QjjjDetailActivity.class, bundle);
    }

}
