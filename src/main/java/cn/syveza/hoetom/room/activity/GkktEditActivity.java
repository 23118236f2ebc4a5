/*
 * Lets a teacher create or edit a public room and its lesson list, then publish it. initData picks
 * the mode: a roomId from the intent makes it ask GkktDetailPresenterImpl for the room, and the
 * detail callback fills the form; without one it starts a blank HotongoRoomGkktVo owned by the
 * current user. Lessons are added, renamed and removed in place on detail's list, and
 * selectLessonIndex tracks which row the add/edit panel targets. Publishing checks the form,
 * copies it into detail and, after confirmation, sends a HotongoRoomSaveParam plus lesson JSON
 * through RoomSavePresenterImpl; saveSuccess then opens GkktDetailActivity. One CommonDialog is
 * shared by the publish, leave and delete prompts.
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
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.room.adapter.GkktLessonListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;
import cn.syveza.hoetom.room.presenter.IGkktDetailPresenter;
import cn.syveza.hoetom.room.presenter.IRoomSavePresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktDetailPresenterImpl;
import cn.syveza.hoetom.room.presenter.impl.RoomSavePresenterImpl;
import cn.syveza.hoetom.room.view.IGkktDetailView;
import cn.syveza.hoetom.room.view.IRoomSaveView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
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
 * 公开课堂编辑
 */
public class GkktEditActivity extends BaseActivity implements IRoomSaveView, IGkktDetailView, GkktLessonListItemAdapter.Callback {

    private IRoomSavePresenter savePresenter;
    private IGkktDetailPresenter detailPresenter;

    /**
     * Null means a new room. It is set only when the intent bundle contains "roomId".
     */
    private Long roomId;
    /**
     * Room being edited. In edit mode detail() replaces it with the presenter's result. Lesson
     * actions change its getLessons() list directly, and saveRoom writes the form values into it.
     */
    private HotongoRoomGkktVo detail;

    private BaseTitle titleUtil;

    EditText etRoomName;
    TextView tvDanRange;
    EditText etRoomPrice;
    TextView tvEndDate;
    EditText etPassword;
    TextView tvLessonCount;

    EditText etLessonName;
    TextView tvLessonAddOrUpdate;
    RelativeLayout rlRoomLessonAddUpdate;

    NoScrollListview lvLessonList;

    GkktLessonListItemAdapter lessonListItemAdapter;

    /**
     * Created on first use and shared. Each prompt sets the title and both listeners again before
     * show, so it never keeps the previous prompt's handlers.
     */
    private CommonDialog commonDialog;

    /**
     * Epoch milliseconds from the date picker or from a loaded endDate. Saved as the room's
     * endDate, and null if neither has happened.
     */
    private Long selectStartTime;

    /**
     * -1 means the panel adds a new lesson; otherwise this is the index in detail.getLessons() of
     * the lesson being renamed. showBtn sets it; cancel, delete and closing the sheet reset it to
     * -1.
     */
    private Integer selectLessonIndex = -1;

    @Override
    public int getLayout() {
        return R.layout.gkkt_edit_activity;
    }


    @Override
    public void initTitle() {
        // Both the left back button and the right "发布" text go through confirmation paths:
        // dealBack and saveRoom.
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布公开课堂");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.leftOnClick(view -> dealBack());
        titleUtil.rightTextView("发布", view -> saveRoom());
        titleUtil.showRightTextView();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key to the leave confirmation. Returning true consumes the key, so the
        // activity is not closed directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // The bundle is read first because roomId decides between loading and creating a room.
        initBundle();

        initPresenter();

        // 获取课堂详细
        if (roomId != null) {
            // The load is asynchronous; the form is filled later by detail().
            detailPresenter.detail(roomId);
        } else {
            // Defaults for a new room: the current user as teacher, room type 3, status 1 and an
            // empty list that lesson saves can append to.
            detail = new HotongoRoomGkktVo();
            detail.setTeacherId(UserSharedPreferenceUtil.getUserId(mContext));
            detail.setRoomType(3);
            detail.setRoomStatus(1);
            detail.setLessons(new ArrayList<>());
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle.containsKey("roomId")) {
            this.roomId = bundle.getLong("roomId");
        }
    }

    private void initPresenter() {
        // Presenters are created once and reused on later calls.
        if (savePresenter == null) {
            savePresenter = new RoomSavePresenterImpl(mContext, this);
        }
        if (detailPresenter == null) {
            detailPresenter = new GkktDetailPresenterImpl(mContext,this);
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
        // The base class handles the click first; then the click is routed by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_end_date:
                showDatePickDialog();
                break;

            case R.id.tv_dan_range:
                initDanRange();
                break;

            // Opens the add/edit panel without touching selectLessonIndex, which is normally -1
            // here, so a save appends a lesson.
            case R.id.ll_bottom:
                rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_lesson_save:
                dealBtnLessonSave();
                break;

            case R.id.btn_lesson_cancel:
                dealBtnLessonCancel();
                break;


            default:
                break;
        }
    }

    /**
     * 发布课堂
     */
    private void saveRoom() {
        String name = etRoomName.getText().toString().trim();
        String price = etRoomPrice.getText().toString().trim();
        String danRange = tvDanRange.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        // Checks run in order: name, dan range, at least one lesson, then price. The first failure
        // shows a toast and returns before detail is changed.
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入课程标题");
            return;
        }

        // Checks the label text, which is set by initDanRange or initRoomInfo, not detail's stored
        // value.
        if (StrUtil.isEmpty(danRange)) {
            ToastUtil.getInstance(mContext).shortToast("请选择适合水平");
            return;
        }

        if (detail.getLessons().size() <= 0) {
            ToastUtil.getInstance(mContext).shortToast("至少需要创建1节课程");
            return;
        }

        detail.setRoomName(name);
        // An empty price becomes 0 and "30" becomes 30; text that is not an integer is rejected
        // with a toast.
        int roomPrice;
        try {
            roomPrice = StrUtil.isEmpty(price) ? 0 : Integer.valueOf(price);
        } catch (NumberFormatException e) {
            ToastUtil.getInstance(mContext).shortToast("请输入正确的价格");
            return;
        }
        detail.setRoomPrice(roomPrice);
        // endDate stays null unless a date was picked or loaded into selectStartTime.
        detail.setEndDate(selectStartTime);
        detail.setPassword(password);

        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("发布课程", "确定要发布此课程吗？");
        // The param is built only on confirmation, from detail as it was just updated, with the
        // lessons attached as JSON.
        commonDialog.setOkBtnClickListener(view -> {
            HotongoRoomSaveParam param = detailConvertParam();
            param.setLessonJson(getLessonJSon());
            savePresenter.saveRoom(param);
        });
        commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * 详情转发布参数
     */
    private HotongoRoomSaveParam detailConvertParam() {
        // Copies room fields only. Lessons are not included here; saveRoom attaches them
        // separately through setLessonJson.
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
     * 获取课程json
     */
    private String getLessonJSon() {
        // Renumbers sort from 1 to n in list order before serializing, changing the lesson objects
        // in detail. For example, after the middle of three lessons is deleted, sorts 1 and 3
        // become 1 and 2.
        List<HotongoRoomGkktLesson> lessonList = detail.getLessons();
        int idx = 1;
        for (HotongoRoomGkktLesson lesson : lessonList) {
            lesson.setSort(idx);
            idx++;
        }

        return JSONObject.toJSONString(lessonList);
    }

    /**
     * 关闭页面
     */
    private void dealBack() {
        // OK hides the dialog and finishes the activity; cancel only hides it, and the edits stay.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("友情提示", "修改的内容还未发布，确定要离开？");
        commonDialog.setOkBtnClickListener(view -> {
            commonDialog.hide();
            this.finish();
        });
        commonDialog.setCancelBtnClickListener(view -> commonDialog.hide());
        commonDialog.show();
    }

    /**
     * 日期选择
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
                // The stored milliseconds include the picked time, since the type is TYPE_ALL, but
                // the label shows only the date.
                selectStartTime = date.getTime();
                tvEndDate.setText(DateUtil.format(date, "yyyy-MM-dd"));
            }
        });
        dialog.show();
    }

    /**
     * 课程保存
     */
    private void dealBtnLessonSave() {
        // The name is not trimmed, so only a zero-length entry is rejected.
        String lessonName = etLessonName.getText().toString();

        if (StrUtil.isEmpty(lessonName)) {
            ToastUtil.getInstance(mContext).shortToast("请输入标题");
            return;
        }

        // At -1 a new lesson is appended with videoDuration 0 and sort size+1; with 2 lessons it
        // gets sort 3. Otherwise the lesson at the index is renamed.
        if (selectLessonIndex.intValue() == -1) {
            HotongoRoomGkktLesson newLesson = new HotongoRoomGkktLesson();
            newLesson.setLessonName(lessonName);
            newLesson.setVideoDuration(0);
            newLesson.setSort(detail.getLessons().size() + 1);
            detail.getLessons().add(newLesson);
        } else {
            HotongoRoomGkktLesson updateLesson = detail.getLessons().get(selectLessonIndex);
            updateLesson.setLessonName(lessonName);
            detail.getLessons().set(selectLessonIndex, updateLesson);
        }

        // Refreshes the list and count from the changed lessons, then resets the panel so the next
        // open adds a new lesson.
        initLessons();

        dealBtnLessonCancel();
    }

    /**
     * 课程新建update取消
     */
    private void dealBtnLessonCancel() {
        // Clears the name input, resets the index to -1 and hides the panel. It also runs after
        // each successful lesson save.
        etLessonName.setText(null);
        selectLessonIndex = -1;
        rlRoomLessonAddUpdate.setVisibility(View.GONE);
    }

    /**
     * 水平范围选择
     */
    private void initDanRange() {
        new AlertView(null, null, "取消", null, DanRangeEnum.getValues(), mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 is ignored. Any other position is stored as danRange and its label is shown,
                // so the order of DanRangeEnum.getValues() decides the stored value.
                if (position != -1) {
                    detail.setDanRange(position);
                    tvDanRange.setText(DanRangeEnum.getValue(position));
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any shared dialog and drops the reference before super.onDestroy(), so a
        // showing dialog is not left on the finishing activity.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog.hide();
            commonDialog = null;
        }
        super.onDestroy();
    }



    /*******************************************
     ************* 课程信息页面  区  *************
     *******************************************
     *******************************************/


    @Override
    public void detail(HotongoRoomGkktVo vo) {
        // From this point lesson edits change the loaded vo's own list.
        this.detail = vo;

        this.initRoomInfo();
        this.initLessons();
    }

    private void initRoomInfo() {
        etRoomName.setText(detail.getRoomName());
        tvDanRange.setText(detail.getDanRangeName());
        // The price is joined with "" to show as text.
        etRoomPrice.setText(detail.getRoomPrice() + "");
        etPassword.setText(detail.getPassword());
        if (detail.getEndDate() != null) {
            // The loaded endDate is copied into selectStartTime, so publishing again without
            // picking a date keeps it.
            selectStartTime = detail.getEndDate();
            tvEndDate.setText(DateUtil.format(new Date(detail.getEndDate()), "yyyy-MM-dd"));
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    private void initLessons() {
        // The adapter is created once, bound to the current list; later calls pass the list
        // through upDataData. The "共N节课" count is refreshed each time.
        if (lessonListItemAdapter == null) {
            lessonListItemAdapter = new GkktLessonListItemAdapter(mContext, detail.getLessons(), RoleEnum.TEACHER, this);
            lvLessonList.setAdapter(lessonListItemAdapter);
        } else {
            lessonListItemAdapter.upDataData(detail.getLessons());
        }
        tvLessonCount.setText("共" + detail.getLessons().size() + "节课");
    }

    @Override
    public void showBtn(View view, int position) {
        // The row index is stored before the sheet opens. Choice 0 renames, choice 1 deletes, and
        // any other position resets the index.
        this.selectLessonIndex = position;

        new AlertView(null, null, "取消", null, strs, mContext, AlertView.Style.ActionSheet, (o, position1) -> {
            if (position1 == 0) {
                updateSelectLesson();
            } else if (position1 == 1) {
                deleteSelectLesson();
            } else {
                selectLessonIndex = -1;
            }
        }).show();
    }

    /**
     * The order must match the positions checked in showBtn: 0 is rename, 1 is delete.
     */
    private static final String[] strs = {"修改", "删除"};

    /**
     * 修改课时
     */
    private void updateSelectLesson() {
        // Only fills the input and opens the panel. The index stays set, so dealBtnLessonSave
        // renames this lesson.
        HotongoRoomGkktLesson updateLesson = detail.getLessons().get(selectLessonIndex);
        etLessonName.setText(updateLesson.getLessonName());
        rlRoomLessonAddUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * 删除课时
     */
    private void deleteSelectLesson() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要删除此节课程吗?");
        commonDialog.setOkBtnClickListener(view -> {
            // Removes the lesson at the stored index only on confirmation, then resets the index
            // and refreshes the list. Cancel also resets the index.
            detail.getLessons().remove(detail.getLessons().get(selectLessonIndex));
            selectLessonIndex = -1;
            commonDialog.hide();

            initLessons();
        });
        commonDialog.setCancelBtnClickListener(view -> {
            selectLessonIndex = -1;
            commonDialog.hide();
        });
        commonDialog.show();
    }

    /*******************************************
     ************* 课程保存页面  区  *************
     *******************************************
     *******************************************/

    @Override
    public void saveSuccess(Long id) {
        // Closes the editor and opens the detail page for the id the presenter returned.
        this.finish();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", id);
        IntentUtils.startActivity(mContext, GkktDetailActivity.class, bundle);
    }
}
