/*
 * Lets a teacher create or edit a course series: initBundle picks add or edit mode from the
 * launching bundle, fills the course fields, section list and tag grids, then initPresenter makes
 * the presenter. Sections are added, edited and deleted through an inline form, a date picker and
 * a shared confirm dialog, all working on the sections list. currentPosition tells the form
 * whether it adds or edits. Tag clicks switch between a folded and an unfolded grid and keep at
 * most three tags in selectTags. Publishing turns the course, tags and sections into one JSON
 * object and passes it to the presenter's save or update. initEvent needs gridViewTagAdapter,
 * which only fillTags creates.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.AndroidUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.adapter.CourseSectionEditAdapter;
import cn.syveza.hoetom.course.adapter.GridViewTagAdapter;
import cn.syveza.hoetom.course.listener.OnItemClickListener;
import cn.syveza.hoetom.course.model.CourseSection;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICourseEditPresenter;
import cn.syveza.hoetom.course.presenter.impl.CourseEditPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseEditView;
import cn.syveza.hoetom.course.vo.CourseVo;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <h1>系列课程编辑</h1>
 */
public class CourseEditActivity extends BaseActivity implements ICourseEditView ,CourseSectionEditAdapter.Callback{

    private BaseTitle titleUtil;

    EditText etCourseTitle;
    TextView tvCourseDanRange;
    EditText etCourseCost;
    TextView tvCourseNumber;
    NoScrollListview lvSectionList;

    GridViewTagAdapter gridViewTagAdapter;
    GridViewTagAdapter gridViewTagSelectAdapter;
    CourseSectionEditAdapter sectionEditAdapter;

    RecyclerView rvCourseTag;
    RecyclerView rvCourseTagSelect;

    // 章节 添加编辑
    RelativeLayout rlCourseSectionAddUpdate;
    TextView tvSectionAddOrUpdate;
    EditText etSectionTitle;
    TextView tvSectionStartTime;

    private CourseVo course;
    /**
     * tags is the full tag catalog from the bundle. selectTags holds the chosen tags. foldTags is
     * the first seven catalog tags plus an expand sentinel with id -2. unFoldTags is every tag
     * plus a collapse sentinel with id -3. The three lists share the same CourseTag objects.
     */
    List<CourseTag> tags = new ArrayList<>();
    List<CourseTag> selectTags = new ArrayList<>();
    List<CourseTag> foldTags = new ArrayList<>();
    List<CourseTag> unFoldTags = new ArrayList<>();

    /**
     * Edited in place by the section form and delete dialog, kept ordered by Collections.sort, and
     * serialized whole when publishing.
     */
    private List<CourseSection> sections;

    private ICourseEditPresenter courseEditPresenter;
    /**
     * Epoch milliseconds of the chosen class time; null until the picker confirms or updateSection
     * loads a section.
     */
    private Long selectStartTime;

    private CommonDialog commonDialog;

    /**
     * Chooses which tag list the grid shows, and therefore which list a clicked position indexes
     * into.
     */
    private boolean isFold = true;
    private boolean isAdd = true;
    /**
     * -1 makes the section form add a new section; any other value is the index of the section
     * being edited, and deleteSection sets it while its dialog is open.
     */
    private int currentPosition = -1;

    @Override
    public int getLayout() {
        return R.layout.course_edit_activity;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("发布系列课程");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.leftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealBack();
            }
        });
        titleUtil.rightTextView("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCourse();
            }
        });
        titleUtil.showRightTextView();
    }

    /**
     * Reuses the single commonDialog shared with publishing and deleting, replacing both button
     * listeners each time, so the buttons act for whichever caller opened the dialog last.
     */
    private void dealBack() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("友情提示", "修改的内容还未发布，确定要离开？");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.hide();
                finish();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling, so the screen closes only through the
        // dialog's OK button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks in order: a title, a level label, then a non-empty sections list; the first failure
     * shows a toast and nothing is sent.
     */
    private void saveCourse() {
        final String courseTitle = etCourseTitle.getText().toString().trim();
        String courseDanRange = tvCourseDanRange.getText().toString().trim();
        if (StrUtil.isEmpty(courseTitle)) {
            ToastUtil.getInstance(mContext).shortToast("请输入课程标题");
            return;
        }
        if (StrUtil.isEmpty(courseDanRange)) {
            ToastUtil.getInstance(mContext).shortToast("请选择适合水平");
            return;
        }
        if (sections == null || sections.size()< 1) {
            ToastUtil.getInstance(mContext).shortToast("至少需要创建两节课程");
            return;
        }
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("发布课程", "确定要发布此课程吗？");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The object is built when OK is pressed, so cost and tags are read at
                // confirmation time, while the title was captured when publish was tapped.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("teacherId", UserSharedPreferenceUtil.getUserId(mContext));
                jsonObject.put("courseTitle", courseTitle);
                // The level comes from the course object, set by initDanRange or loaded in edit
                // mode; only the label text was validated.
                jsonObject.put("courseDan", course.getCourseDan());

                String courseTag = getSelectTagStr();
                if (StrUtil.isNotEmpty(courseTag)) {
                    jsonObject.put("courseTag", courseTag);
                }

                String courseCost = etCourseCost.getText().toString().trim();
                // An empty cost is sent as the number 0; otherwise the trimmed text is sent
                // unchanged as a string.
                if (StrUtil.isEmpty(courseCost)) {
                    jsonObject.put("courseCost", 0);
                } else {
                    jsonObject.put("courseCost", courseCost);
                }
                jsonObject.put("courseNumber", sections.size());
                // Sections travel as a JSON string nested inside this object, not as a JSON array.
                jsonObject.put("courseSectionJson", JSONObject.toJSONString(sections));
                // Add mode built a fresh CourseVo, so its id is null and the save path runs. An
                // edited course carries its id and goes to update.
                if (course.getId() == null) {
                    courseEditPresenter.saveCourse(jsonObject);
                } else {
                    jsonObject.put("id", course.getId());
                    courseEditPresenter.updateCourse(jsonObject);
                }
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

    /**
     * <h2>获取已选择的Tag</h2>
     */
    private String getSelectTagStr() {
        // Joins the selected tag ids with commas and skips null entries; ids 3 and 8 give "3,8",
        // and no selection gives "", so the courseTag key is omitted.
        StringBuilder builder = new StringBuilder();
        if (selectTags != null && selectTags.size() > 0) {
            for (CourseTag realTag : selectTags) {
                if (realTag == null) {
                    continue;
                }
                builder.append(realTag.getId());
                builder.append(",");
            }
            // Drops the trailing comma left by the loop.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }


    @Override
    protected void initData() {
        // initBundle runs first because it already fills views and builds the adapters that later
        // steps use.
        initBundle();

        initPresenter();
    }

    private void initPresenter() {
        if (courseEditPresenter == null) {
            courseEditPresenter = new CourseEditPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // A missing key reads as false, which takes the edit path.
        isAdd = bundle.getBoolean("isAdd");
        if (!isAdd) {
            course = (CourseVo) bundle.getSerializable("course");
            sections = (List<CourseSection>) bundle.getSerializable("sections");

            //课程信息数据显示
            initCourseInfo();
            // 章节数据显示
            initSections();
        } else {
            course = new CourseVo();
            sections = new ArrayList<>();
        }
        // The catalog is read after the course so initSelectTag can resolve the saved ids;
        // initFoldTags calls tags.size(), so the bundle must supply this list.
        tags = (List<CourseTag>) bundle.getSerializable("tags");
        //tag 课程系列 加载
        initTags();
    }

    /**
     * The selection must exist before the fold and unfold lists are built, because building them
     * marks each tag checked from selectTags; the grids are filled last.
     */
    private void initTags() {
        // 如果是编辑并且有选择的标签
        initSelectTag();

        fillSelectTags();
        //折叠的标签
        initFoldTags();
        //展开的标签
        initUnFoldTags();

        fillTags();
    }

    private void initSelectTag() {
        if (course != null && StrUtil.isNotEmpty(course.getCourseTag())) {
            // A stored value like "3,,8" yields an empty piece, which is skipped. A non-numeric
            // piece makes Long.valueOf throw. An id not found in tags adds null, which the other
            // selectTags loops skip.
            String[] courseTags = course.getCourseTag().split(",");
            String courseTagStr;
            for (String courseTag : courseTags) {
                if (StrUtil.isEmpty(courseTag)) {
                    continue;
                }
                courseTagStr = courseTag;
                selectTags.add(getCourseTagById(Long.valueOf(courseTagStr)));
            }
        }
    }

    /**
     * Linear search comparing boxed ids with equals; returns the first match, or null when tags is
     * null, empty or lacks the id.
     */
    public CourseTag getCourseTagById(Long tagId) {
        CourseTag resultTag = null;
        if (tags != null && tags.size() > 0) {
            for (CourseTag courseTag : tags) {
                if (courseTag == null) {
                    continue;
                }
                if (courseTag.getId().equals(tagId)) {
                    resultTag = courseTag;
                    break;
                }
            }
        }
        return resultTag == null ? null : resultTag;
    }

    /**
     * 课程基本信息 显示
     */
    private void initCourseInfo() {
        etCourseTitle.setText(course.getCourseTitle());
        // The stored level index is mapped to its display label by the same enum the picker uses.
        tvCourseDanRange.setText(DanRangeEnum.getValue(course.getCourseDan()));
        etCourseCost.setText(course.getCourseCost() + "");
        tvCourseNumber.setText("共" + course.getCourseNumber() + "课时");
    }

    /**
     * 获取折叠的tag集
     */
    public void initFoldTags() {
        // Keeps at most the first seven tags; with ten tags foldTags ends with seven tags plus the
        // sentinel, and with four tags it holds all four plus the sentinel.
        for (int i = 0; i< tags.size(); i++) {
            if (i < 7) {
                CourseTag tag = tags.get(i);
                tag.setChecked(checkSelectedTag(tag));
                foldTags.add(tag);
                continue;
            }
            break;
        }
        // 末尾的展开按钮
        foldTags.add(new CourseTag(-2L, "", -1, 1, false));
    }
    /**
     *获取未折叠的tag集
     */
    public void initUnFoldTags() {
        for (int i = 0; i < tags.size(); i++) {
            CourseTag tag = tags.get(i);
            tag.setChecked(checkSelectedTag(tag));
            unFoldTags.add(tag);
        }
        // 末尾的收起按钮
        unFoldTags.add(new CourseTag(-3L, "", -1, 1, false));
    }

    /**
     * 检查tag是否已选中
     */
    private boolean checkSelectedTag(CourseTag tag) {
        // Matches by id rather than by object, so any tag with the same id counts as selected.
        boolean result = false;
        if (selectTags != null && selectTags.size() > 0) {
            for (CourseTag realTag : selectTags) {
                if (realTag == null) {
                    continue;
                }
                if (tag.getId().equals(realTag.getId())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 初始章节列表
     */
    private void initSections() {
        // The count label always follows the current list size. The adapter is built once with the
        // reservation number, where null counts as 0; later calls only swap its data.
        tvCourseNumber.setText("共" + sections.size() + "课时");
        if (sectionEditAdapter == null) {
            Integer number = course.getReservationNumber() == null ? 0 : course.getReservationNumber();
            sectionEditAdapter = new CourseSectionEditAdapter(mContext, sections, this, number);
            lvSectionList.setAdapter(sectionEditAdapter);
        } else {
            sectionEditAdapter.upDataData(sections);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 响应点击tag事件
     */
    @Override
    protected void initEvent() {
        gridViewTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This local list shadows the tags field so the clicked position is read from the
                // list the grid is showing.
                List<CourseTag> tags = isFold ? foldTags : unFoldTags;

                final CourseTag courseTag = tags.get(position);
                // The Long id unboxes for comparison with the int sentinels: -2 expands and -3
                // collapses, and neither changes the selection.
                if (courseTag.getId() == -2) {// 展开
                    isFold = false;
                } else if (courseTag.getId() == -3) {// 收缩
                    isFold = true;
                } else {
                    if (checkSelectedTag(courseTag)) {//选中就删除
                        // Removes the clicked instance from the selection and clears its check
                        // mark in the visible list.
                        selectTags.remove(courseTag);
                        changeTagChecked(courseTag, false);
                    } else {
                        //确保标签最多选择3个
                        if (selectTags.size() >= 3) {
                            ToastUtil.getInstance(mContext).shortToast("只能选择3个标签");
                        } else {
                            selectTags.add(courseTag);
                            changeTagChecked(courseTag, true);
                        }
                    }
                    // The selected grid is refreshed only after a real tag click; fillTags always
                    // runs, which is how expanding or collapsing takes effect.
                    fillSelectTags();
                }
                fillTags();
            }
        });
    }

    /**
     * Only the visible list is scanned. Both lists hold the same tag objects, so the hidden list
     * sees the change too.
     */
    private void changeTagChecked(CourseTag tag, boolean checked) {
        if (isFold) {// 显示是折叠状态
            for (CourseTag realTag : foldTags) {
                if (realTag == null) {
                    continue;
                }
                if (tag.getId().equals(realTag.getId())) {
                    realTag.setChecked(checked);
                }
            }
        } else {
            for (CourseTag realTag : unFoldTags) {
                if (realTag == null) {
                    continue;
                }
                if (tag.getId().equals(realTag.getId())) {
                    realTag.setChecked(checked);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_bottom:// 添加section
                // currentPosition is still -1 here, so saving this form adds a new section.
                rlCourseSectionAddUpdate.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel://取消添加或者编辑的section
                dealBtnCancel();
                break;
            case R.id.btn_save://保存添加或者编辑的section
                dealBtnSave();
                break;
            case R.id.rl_secont_time:// 选择section时间
                showDatePickDialog();
                break;
            case R.id.tv_course_dan_range: // 适合的段位
                initDanRange();
                break;
            default:
                break;
        }
    }

    /**
     * Validates title, then time, then that the time is strictly later than now. An edited section
     * whose time has passed cannot be saved until a new time is picked.
     */
    private void dealBtnSave() {
        String sectionTitle = etSectionTitle.getText().toString();
        if (StrUtil.isEmpty(sectionTitle)) {
            ToastUtil.getInstance(mContext).shortToast("请输入标题");
            return;
        }
        if (selectStartTime == null) {
            ToastUtil.getInstance(mContext).shortToast("请选择上课时间");
            return;
        }
        if (selectStartTime <= System.currentTimeMillis()) {
            ToastUtil.getInstance(mContext).shortToast("选择的时间必须大于当前的时间");
            return;
        }

        if (currentPosition == -1) {// 添加
            // The last argument is one past the current count, so with two sections the new one
            // gets 3; a new course passes a null course id.
            CourseSection section = new CourseSection(course.getId(), sectionTitle, selectStartTime, 0, sections.size() + 1);
            sections.add(section);
        } else {// 编辑
            CourseSection section = sections.get(currentPosition);
            section.setSectionTitle(sectionTitle);
            section.setStartTime(selectStartTime);
            sections.set(currentPosition, section);
            // Reset before sorting, since sorting can move the edited section to another index.
            currentPosition = -1;
        }
        // Reorders by CourseSection's own compareTo, then redraws the list and count and clears
        // and hides the form.
        Collections.sort(sections);
        initSections();
        dealBtnCancel();
    }

    /**
     * The picker allows a five-year range and opens at now when adding, or at the stored time of
     * the section being edited.
     */
    private void showDatePickDialog() {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        dialog.setTitle("选择上课时间");
        dialog.setType(DateType.TYPE_ALL);
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        if (currentPosition == -1) {// 添加
            dialog.setStartDate(new Date());
        } else {
            CourseSection section = sections.get(currentPosition);
            dialog.setStartDate(new Date(section.getStartTime()));
        }
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Only a confirmed pick stores a time; closing the picker otherwise leaves the
                // previous value.
                selectStartTime = date.getTime();
                tvSectionStartTime.setText(DateUtil.format(date, "yyyy-MM-dd HH:mm"));
            }
        });
        dialog.show();
    }

    /**
     * Clears the form and the chosen time, and resets currentPosition so the next save adds.
     */
    private void dealBtnCancel() {
        currentPosition = -1;
        etSectionTitle.setText(null);
        tvSectionStartTime.setText(null);
        selectStartTime = null;
        rlCourseSectionAddUpdate.setVisibility(View.GONE);
    }

    /**
     * The chosen row index becomes the stored level, and a position of -1 is ignored. Storing and
     * labelling use the same index, so the label matches what publishing sends.
     */
    private void initDanRange() {
        new AlertView(null, null, "取消",
                null,
                DanRangeEnum.getValues(),
                mContext,
                AlertView.Style.ActionSheet,
                new cn.syveza.common.views.alertdialog.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    course.setCourseDan(position);
                    tvCourseDanRange.setText(DanRangeEnum.getValue(position));
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 可操作的标签
     */
    public void fillTags() {
        List<CourseTag> realTags;
        if (isFold) {
            realTags = foldTags;
        } else {
            realTags = unFoldTags;
        }

        // The layout manager and adapter are created once, with 6 columns on tablets and 4 on
        // phones; later calls only swap in the visible list.
        if (gridViewTagAdapter == null) {
            GridLayoutManager gridLayoutManager;
            if (AndroidUtils.isTabletDevice(mContext)) {
                gridLayoutManager = new GridLayoutManager(this, 6);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 4);
            }
            rvCourseTag.setLayoutManager(gridLayoutManager);
            gridViewTagAdapter = new GridViewTagAdapter(mContext, realTags);
        } else {
            gridViewTagAdapter.updateAdapter(realTags);
        }
        rvCourseTag.setAdapter(gridViewTagAdapter);
    }

    /**
     * 填充已经选择的tag
     */
    public void fillSelectTags() {
        // A three-column grid, matching the limit of three selected tags.
        if (gridViewTagSelectAdapter == null) {
            gridViewTagSelectAdapter = new GridViewTagAdapter(mContext, selectTags);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            rvCourseTagSelect.setLayoutManager(gridLayoutManager);
        } else {
            gridViewTagSelectAdapter.updateAdapter(selectTags);
        }
        rvCourseTagSelect.setAdapter(gridViewTagSelectAdapter);
    }

    @Override
    public void editSuccess() {
        // Called by the presenter on success; the publish OK handler never hides the dialog, so it
        // is hidden here before closing.
        commonDialog.hide();
        finish();
    }

    @Override
    public void updateSection(View view, int position) {
        // Loads the section into the form and preloads its time, so saving without a new pick
        // keeps the old time, subject to the future-time check.
        currentPosition = position;

        CourseSection courseSection = sections.get(position);
        selectStartTime = courseSection.getStartTime();
        etSectionTitle.setText(courseSection.getSectionTitle());
        tvSectionStartTime.setText(DateUtil.format(new Date(courseSection.getStartTime()), "yyyy/MM/dd HH:mm"));
        rlCourseSectionAddUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteSection(View view, final int position) {
        // The final position parameter is captured for the OK handler. currentPosition is set back
        // to -1 on both buttons, so a later form save adds again.
        currentPosition = position;

        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "你确定要删除此节课程吗?");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index, then initSections refreshes the count label and the adapter.
                sections.remove(position);

                currentPosition = -1;
                commonDialog.hide();
                initSections();
            }
        });

        commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = -1;
                commonDialog.hide();
            }
        });
        commonDialog.show();
    }
}
