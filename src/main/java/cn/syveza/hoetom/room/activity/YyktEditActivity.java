/*
 * Form screen that creates or edits a voice-course room with its list of lessons before publishing
 * it. initData reads an optional roomId from the intent. If one is present, the detail presenter
 * loads the room and detail() fills the form. Otherwise a blank HotongoRoomYyktVo is built.
 * Lessons are added or edited in an inline panel, where selectLessonIndex == -1 means "new" and
 * any other value indexes detail.getLessons(). saveRoom validates the form, copies it into detail,
 * converts it to a HotongoRoomSaveParam with the lessons as JSON, and passes it to the save
 * presenter. saveSuccess then opens the detail screen. A single CommonDialog is reused for the
 * back, publish and delete confirmations, and its button listeners are replaced each time.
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
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.YyktLessonListItemEditAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomYyktLesson;
import cn.syveza.hoetom.room.presenter.IRoomSavePresenter;
import cn.syveza.hoetom.room.presenter.IYyktDetailPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomSavePresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.YyktDetailPresenterImpl;
import cn.syveza.hoetom.room.view.IRoomSaveView;
import cn.syveza.hoetom.room.view.IYyktDetailView;
import cn.syveza.hoetom.room.vo.HotongoRoomSaveParam;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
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
 * Implements IYyktDetailView to receive the loaded room, IRoomSaveView to learn the saved id, and
 * the adapter Callback to get row taps through showBtn.
 */
public class YyktEditActivity extends BaseActivity implements IRoomSaveView, IYyktDetailView, YyktLessonListItemEditAdapter.Callback {

    private BaseTitle titleUtil;
    private IRoomSavePresenter savePresenter;
    private IYyktDetailPresenter detailPresenter;


    EditText etRoomName;
    EditText etRoomPrice;
    EditText etPassword;
    TextView tvDanRange;
    TextView tvEndDate;
    NoScrollListview lvLessonList;
    RelativeLayout rlRoomLessonAddUpdate;
    TextView tvLessonCount;
    EditText etLessonName;
    TextView tvLessonTime;
    TextView tvLessonAddOrUpdate;

    YyktLessonListItemEditAdapter lessonListItemAdapter;

    private CommonDialog commonDialog;

    /**
     * Enrollment deadline in epoch millis chosen in the date dialog or taken from a loaded room's
     * endDate; null until one of those happens, which blocks saveRoom.
     */
    private Long selectStartTime;
    /**
     * -1 tells the lesson panel, time dialog and save to create a new lesson; 0..size-1 selects
     * the lesson being edited or deleted.
     */
    private Integer selectLessonIndex = -1;
    /**
     * Starts at 0L, which is never later than now, so a new lesson cannot be saved until a time
     * has been picked.
     */
    private Long selectLessonTime = 0L;

    private Long roomId;

    /**
     * Single source of truth for the form: the lesson list, dan range and saved fields are all
     * read from and written to this object.
     */
    private HotongoRoomYyktVo detail;

    @Override
    public int getLayout() {
        return R.layout.yykt_edit_activity;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布语音课程");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        // Back in the title bar and the hardware back key both go through dealBack, so leaving
        // always asks for confirmation.
        titleUtil.leftOnClick(v -> dealBack());
        titleUtil.rightTextView("发布", v -> saveRoom());
        titleUtil.showRightTextView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBack();
            // Returning true consumes the key so the activity is not finished before the
            // confirmation dialog is answered.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        initBundle();
        initPresenter();
        // Without a roomId nothing calls initRoomInfo or initLessons here, so the lesson adapter
        // is first created when the first lesson is saved.
        if (roomId != null)
            detailPresenter.detail(roomId);
        else {
            this.detail = new HotongoRoomYyktVo();
            // A new room is owned by the logged-in user and starts with roomType 1, roomStatus 1
            // and an empty, mutable lesson list that dealBtnLessonSave appends to.
            detail.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));
            detail.setRoomType(1);
            detail.setRoomStatus(1);
            detail.setLessons(new ArrayList<>());
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle.containsKey("roomId")) {
            // getLong is only called after containsKey, so a missing key leaves roomId null and
            // selects the create path.
            this.roomId = bundle.getLong("roomId");
        }
    }

    private void initPresenter() {
        // Presenters are created lazily and reused, so calling initData again does not replace
        // them.
        if (this.savePresenter == null)
            savePresenter = new RoomSavePresenterImpl(mContext, this);
        if (this.detailPresenter == null)
            this.detailPresenter = new YyktDetailPresenterImpl(mContext, this);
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
        switch (v.getId()) {
            case R.id.rl_end_date:
                showDatePickDialog();
                break;
            case R.id.ll_bottom:
                // Resetting the index before showing the panel makes the footer always open it in
                // "add new lesson" mode, even after a row menu was cancelled.
                selectLessonIndex = -1;
                rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_lesson_cancel:
                dealBtnLessonCancel();
                break;
            case R.id.btn_lesson_save:
                dealBtnLessonSave();
                break;
            case R.id.rl_lesson_time:
                showLessonTimeDialog();
                break;
            case R.id.tv_dan_range:
                initDanRange();
                break;
        }
    }

    private void showLessonTimeDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        dialog.setTitle("选择上课时间");
        dialog.setType(DateType.TYPE_ALL);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        // When editing, the picker opens at the lesson's stored time; for a new lesson it opens at
        // the current time.
        if (selectLessonIndex == -1) {
            dialog.setStartDate(new Date());
        } else {
            HotongoRoomYyktLesson lesson = detail.getLessons().get(selectLessonIndex);
            dialog.setStartDate(new Date(lesson.getLessonTime()));
        }
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Stored separately from the text view because dealBtnLessonSave validates this
                // millis value, not the formatted text.
                selectLessonTime = date.getTime();
                tvLessonTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
    }

    private void saveRoom() {
        String roomName = etRoomName.getText().toString().trim();
        String roomPrice = etRoomPrice.getText().toString().trim();
        String danRange = tvDanRange.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (StrUtil.isEmpty(roomName)) {
            ToastUtil.getInstance(mContext).shortToast("请输入课程标题");
            return;
        }
        if (StrUtil.isEmpty(danRange)) {
            ToastUtil.getInstance(mContext).shortToast("请选择适合水平");
            return;
        }
        // A deadline earlier than the current instant is rejected, so a loaded room whose endDate
        // has passed must have a new date picked before publishing.
        if (selectStartTime == null || selectStartTime < System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("报名截至时间应大于当前");
            return;
        }
        if (detail.getLessons().size() <= 0) {
            ToastUtil.getInstance(mContext).shortToast("至少需要创建1节课程");
            return;
        }
        this.detail.setRoomName(roomName);
        // An empty price field is stored as 0; any other text goes through Integer.valueOf.
        this.detail.setRoomPrice(StrUtil.isEmpty(roomPrice) ? 0 : Integer.valueOf(roomPrice));
        this.detail.setEndDate(selectStartTime);
        this.detail.setPassword(password);
        if (this.commonDialog == null)
            this.commonDialog = new CommonDialog(mContext);
        this.commonDialog.setTitleAndContent("发布课程", "确定要发布此课程吗？");
        // The save runs only after the user confirms; detail already holds the validated values
        // copied in just above.
        this.commonDialog.setOkBtnClickListener(view -> {
            HotongoRoomSaveParam param = detailConvertParam();
            param.setLessonJson(getLessonJSon());
            savePresenter.saveRoom(param);
        });
        this.commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
        this.commonDialog.show();
    }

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
        // The password is copied only when non-empty, so a blank field leaves the param's password
        // at whatever HotongoRoomSaveParam defaults to.
        if (StrUtil.isNotEmpty(detail.getPassword()))
            param.setPassword(detail.getPassword());
        return param;
    }

    /**
     * Renumbers sort as 1..n in list order before serialising, so gaps left by deletions
     * disappear; e.g. sorts 1,2,3 with the second lesson deleted are sent as 1,2.
     */
    private String getLessonJSon() {
        List<HotongoRoomYyktLesson> lessons = detail.getLessons();
        int i = 1;
        for (HotongoRoomYyktLesson hotongoRoomYyktLesson : lessons) {
            // This mutates the lessons in detail, so the in-memory list carries the same sort
            // values that were sent.
            hotongoRoomYyktLesson.setSort(i++);
        }
        return JSONObject.toJSONString(lessons);
    }

    private void dealBack() {
        // The shared dialog's listeners are overwritten on each use, so only the handlers set by
        // the latest caller are live.
        if (this.commonDialog == null)
            this.commonDialog = new CommonDialog(mContext);
        this.commonDialog.setTitleAndContent("友情提示", "修改的内容还未发布，确定要离开？");
        this.commonDialog.setOkBtnClickListener(view -> {
            commonDialog.hide();
            finish();
        });
        this.commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
        this.commonDialog.show();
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
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The picker's full timestamp is kept, not only the day shown; saveRoom compares
                // this value against the current time.
                selectStartTime = date.getTime();
                tvEndDate.setText(DateUtil.format(date, "yyyy-MM-dd"));
            }
        });
        dialog.show();
    }


    private void dealBtnLessonSave() {
        String lessonName = etLessonName.getText().toString();
        if (StrUtil.isEmpty(lessonName)) {
            ToastUtil.getInstance(mContext).shortToast("请输入标题");
            return;
        }
        // With <=, a time exactly equal to now also fails; e.g. the untouched default of 0L is
        // rejected.
        if (selectLessonTime <= System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("请选择正确的时间");
            return;
        }
        if (selectLessonIndex == -1) {
            HotongoRoomYyktLesson lesson = new HotongoRoomYyktLesson();
            lesson.setLessonName(lessonName);
            lesson.setLessonTime(selectLessonTime);
            // A new lesson's sort is its 1-based position at the end of the list; getLessonJSon
            // recomputes it before saving anyway.
            lesson.setSort(detail.getLessons().size() + 1);
            lesson.setLessonStatus(0);
            detail.getLessons().add(lesson);
        } else {
            HotongoRoomYyktLesson lesson = detail.getLessons().get(selectLessonIndex);
            lesson.setLessonName(lessonName);
            lesson.setLessonTime(selectLessonTime);
            // The lesson was changed in place, so this set puts the same object back at the same
            // index.
            detail.getLessons().set(selectLessonIndex, lesson);
        }
        // Refresh the list and count first, then close the panel; closing resets
        // selectLessonIndex, which must not happen before the branch above has used it.
        initLessons();
        dealBtnLessonCancel();
    }

    private void dealBtnLessonCancel() {
        // Only the name text and the index are reset here; selectLessonTime and tvLessonTime keep
        // their last values for the next time the panel opens.
        etLessonName.setText(null);
        selectLessonIndex = -1;
        rlRoomLessonAddUpdate.setVisibility(View.GONE);
    }

    private void initDanRange() {
        AlertView alertView = new AlertView(null, null, "取消", null, DanRangeEnum.getValues(), mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is skipped; any other position is stored as the room's danRange and
                // its label comes from DanRangeEnum.getValue.
                if (position != -1) {
                    detail.setDanRange(position);
                    tvDanRange.setText(DanRangeEnum.getValue(position));
                }
            }
        });
        alertView.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destroy closes the shared dialog window while the activity is still
        // alive to own it.
        if (this.commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void detail(HotongoRoomYyktVo detail) {
        // Replaces the blank or previous model with the loaded one, and both refreshes below read
        // from it.
        this.detail = detail;
        initRoomInfo();
        initLessons();
    }

    private void initRoomInfo() {
        etRoomName.setText(detail.getRoomName());
        tvDanRange.setText(detail.getDanRangeName());
        etRoomPrice.setText("" + detail.getRoomPrice());
        etPassword.setText(detail.getPassword());
        if (detail.getEndDate() != null) {
            // Seeding selectStartTime from the loaded endDate lets an edited room be published
            // without picking the date again.
            selectStartTime = detail.getEndDate();
            tvEndDate.setText(DateUtil.format(new Date(detail.getEndDate()), "yyyy-MM-dd"));
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    private void initLessons() {
        if (this.lessonListItemAdapter == null) {
            this.lessonListItemAdapter = new YyktLessonListItemEditAdapter(mContext, detail.getLessons(), 1, this);
            lvLessonList.setAdapter(this.lessonListItemAdapter);
        } else {
            // The existing adapter is given the new list instead of being recreated, so the
            // ListView keeps the same adapter instance.
            this.lessonListItemAdapter.upDataData(detail.getLessons());
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    /**
     * Menu order matters: showBtn treats item 0 as edit and item 1 as delete.
     */
    private static final String[] actionItems = new String[]{"修改", "删除"};

    @Override
    public void showBtn(View view, int index) {
        // The index is stored before the menu opens because both updateSelectLesson and
        // deleteSelectLesson read it rather than taking a parameter.
        this.selectLessonIndex = index;
        new AlertView(null, null, "取消", null, actionItems, this.mContext, AlertView.Style.ActionSheet, (item, index1) -> {
            if (index1 == 0)
                updateSelectLesson();
            else if (index1 == 1)
                deleteSelectLesson();
        }).show();
    }

    private void updateSelectLesson() {
        HotongoRoomYyktLesson lesson = detail.getLessons().get(selectLessonIndex);
        etLessonName.setText(lesson.getLessonName());
        // Preloading the stored time means an edit that leaves the time alone still passes the
        // future-time check, if that time is still ahead.
        selectLessonTime = lesson.getLessonTime();
        tvLessonTime.setText(DateUtil.format(new Date(lesson.getLessonTime()), "yyyy-MM-dd HH:mm"));
        rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
    }

    private void deleteSelectLesson() {
        if (this.commonDialog == null)
            this.commonDialog = new CommonDialog(mContext);
        this.commonDialog.setTitleAndContent("提示", "你确定要删除此节课程吗?");
        this.commonDialog.setOkBtnClickListener(view -> {
            // Removal goes through the element fetched at selectLessonIndex, then the index is
            // reset so a following panel open adds rather than edits.
            detail.getLessons().remove(detail.getLessons().get(selectLessonIndex));
            selectLessonIndex = -1;
            this.commonDialog.hide();
            initLessons();
        });
        this.commonDialog.setCancelBtnClickListener(view -> {
            // Cancelling also resets the index, so the next panel open from the footer adds a new
            // lesson.
            selectLessonIndex = -1;
            this.commonDialog.hide();
        });
        this.commonDialog.show();
    }

    @Override
    public void saveSuccess(Long id) {
        // The edit screen is finished and the detail screen is opened with the id returned by the
        // save, whether the room was new or existing.
        finish();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", id);
        IntentUtils.startActivity(mContext, YyktDetailActivity.class, bundle);
    }
}
