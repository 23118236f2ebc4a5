/*
 * Shows one course's details and lets the viewer act on it according to how they relate to it.
 * Each onResume asks the tag presenter for all tags. Its listAllTags callback stores them and only
 * then requests the course detail, so tag ids in the detail can be turned into names. The detail
 * callback fills the header views, picks the bottom button state and title action, and loads the
 * section list. Clicks on the bottom bar, a section, the group row or the member row then read the
 * shared course, loginUser, btnFlag and reservatinStatus to open the edit, purchase, chat, member
 * or playback screens.
 */
package cn.syveza.hoetom.course.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.course.adapter.CourseSectionAdapter;
import cn.syveza.hoetom.course.enumeration.RoleEnum;
import cn.syveza.hoetom.course.model.CourseSection;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICourseBuyPresenter;
import cn.syveza.hoetom.course.presenter.ICourseDeletePresenter;
import cn.syveza.hoetom.course.presenter.ICourseDetailPresenter;
import cn.syveza.hoetom.course.presenter.ICourseTagPresenter;
import cn.syveza.hoetom.course.presenter.impl.CourseBuyPresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseDeletePresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseDetailPresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseTagPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseBuyView;
import cn.syveza.hoetom.course.view.ICourseDeleteView;
import cn.syveza.hoetom.course.view.ICourseDetailView;
import cn.syveza.hoetom.course.view.ICourseTagView;
import cn.syveza.hoetom.course.vo.CourseVo;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the four view interfaces so that each presenter reports its results back to this one
 * screen.
 */
public class CourseDetailActivity extends BaseActivity implements ICourseDetailView, ICourseTagView, ICourseDeleteView, ICourseBuyView {
    TextView tvCourseTitle;
    TextView tvStartEndTime;
    TextView tvTeacherNameDan;
    TextView tvCourseDanRange;
    ImageView ivTeacherHeader;
    TextView tvCourseTagOne;
    TextView tvCourseTagTwo;
    TextView tvCourseTagThree;
    TextView tvCourseCostFlag;
    TextView tvCourseCost;
    TextView tvCourseReservationNumber;
    TextView tvCourseNumber;
    NoScrollListview listview;
    TextView tvBuyCourseBtn;

    private ICourseDetailPresenter courseDetailPresenter;

    private CourseSectionAdapter sectionAdapter;

    private BaseTitle titleUtil;

    private SysUser loginUser;

    /**
     * Read from the launching bundle in initBundle; Bundle.getLong yields 0 when the key is
     * absent.
     */
    private Long courseId;

    private CommonDialog commonDialog;

    private ICourseTagPresenter courseTagPresenter;

    private ICourseDeletePresenter deletePresenter;

    private ICourseBuyPresenter buyPresenter;

    /**
     * Starts empty and is replaced by listAllTags; getTagName looks names up here and
     * gotoCourseEdit forwards it.
     */
    List<CourseTag> tags = new ArrayList<>();

    private CourseVo course;

    private List<CourseSection> sections;

    /**
     * Starts as GUEST and is raised to TEACHER or STUDENT by the section click handler; nothing in
     * this class sets it back.
     */
    private RoleEnum roleEnum = RoleEnum.GUEST;

    // 底部按钮状态：1-当前用户是老师，2-未报名，3-已报名，4-已结束
    //触发事件  1-修改课程，2-购买课程
    private Integer btnFlag = 0;

    /**
     * Set from the detail response. 0 means not enrolled, so the bottom button offers purchase;
     * the section click treats 1 as enrolled.
     */
    private Integer reservatinStatus = 0;

    /**
     * Taken from the detail response's createTime and passed unchanged to the playback screen.
     */
    private Long buyCourseTime;

    @Override
    public int getLayout() {
        return R.layout.course_detail_activity;
    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("课程详情");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    /**
     * 接收一些初始化参数，加载初始化
     */
    @Override
    protected void initData() {
        // Read once here; checkLogin reloads it only while it is still null, so the coin balance
        // checked before buying is the one cached at this point.
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        initBundle();
        // Presenters must exist before onResume runs, because onResume calls courseTagPresenter.
        initPresenter();
    }

    private void initPresenter() {
        // Each presenter is created only once and is given this activity as the view that receives
        // its callbacks.
        if (courseDetailPresenter == null) {
            courseDetailPresenter = new CourseDetailPresenterImpl(mContext, this);
        }
        if (courseTagPresenter == null) {
            courseTagPresenter = new CourseTagPresenterImpl(mContext, this);
        }
        if (deletePresenter == null) {
            deletePresenter = new CourseDeletePresenterImpl(mContext, this);
        }
        if (buyPresenter == null) {
            buyPresenter = new CourseBuyPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        courseId = bundle.getLong("courseId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any purchase or delete dialog still showing, for example after the user returns
        // from the recharge screen.
        if (commonDialog != null) {
            commonDialog.hide();
            commonDialog.dismiss();
        }
        // Starts the tags-then-detail reload on every resume, so changes made in the edit or
        // recharge screens appear when the user comes back.
        courseTagPresenter.listAll();
    }

    /**
     * 添加一些事件监听
     */
    @Override
    protected void initEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the user is not logged in, the helper handles the redirect and the click
                // does nothing else.
                if (!LoginUtil.isLoginAndToLogin(mContext)) {
                    return;
                }
                Long userId = loginUser.getUserId();
                // The teacher check runs first, so the course's teacher is never treated as a
                // student; reservatinStatus 1 makes the user a student.
                if (course.getTeacherId().equals(userId)) {
                    roleEnum = RoleEnum.TEACHER;
                } else if (reservatinStatus == 1) {
                    //表示已预约
                    roleEnum = RoleEnum.STUDENT;
                }
                if(roleEnum == RoleEnum.GUEST){
                    ToastUtil.getInstance(mContext).shortToast("还未预约，不能进入");
                    return;
                }
                CourseSection courseSection = sections.get(position);
                // Only sections with status 0 or 1 can be opened; any other status, for example 2,
                // shows the ended toast.
                if (!(courseSection.getSectionStatus() == 0 || courseSection.getSectionStatus() == 1)) {
                    ToastUtil.getInstance(mContext).shortToast("此课程已结束不能进入");
                    return;
                }
                // Playback receives the section, course and chat group ids, the course title, the
                // purchase time and the resolved role.
                Bundle bundle = new Bundle();
                bundle.putLong("sectionId", courseSection.getId());
                bundle.putLong("courseId", courseSection.getCourseId());
                bundle.putString("groupId", course.getGroupId());
                bundle.putString("name", course.getCourseTitle());
                bundle.putLong("buyCourseTime", buyCourseTime);
                bundle.putSerializable("roleEnum", roleEnum);
                IntentUtils.startActivity(mContext, CoursePlayActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view binding wires all three rows to this handler; the group and member rows do
        // nothing until detail has set course.
        switch (v.getId()) {
            case R.id.ll_bottom:
                dealBottomBtn();
                break;
            case R.id.rl_course_group:
                if (course == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("groupId", course.getGroupId());
                bundle.putString("name", course.getCourseTitle());
                // 进入关联的聊天页面
                IntentUtils.startActivity(mContext, GroupChatMessageActivity.class, bundle);
                break;
            case R.id.rl_course_member:
                if (course == null) {
                    break;
                }
                gotoCourseMember();
                break;
        }
    }

    /**
     * 处理下边按钮触发事件
     */
    private void dealBottomBtn() {
        // Login is required before any action. btnFlag 3 (enrolled) and 4 (ended) make the button
        // do nothing.
        if (!LoginUtil.isLoginAndToLogin(mContext)) {
            return;
        }
        if (btnFlag == 1) {
            gotoCourseEdit();
        } else if (btnFlag == 2) {
            doStudentSignUp();
        }
    }

    private void doStudentSignUp() {
        // The dialog is shared with doDeleteCourse, so its title, text and both listeners are set
        // again each time it is shown.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("购买课程", "确定购买课程吗？");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLogin();
                // A missing coin balance counts as 0. For example, balance 30 with cost 50 hides
                // the dialog and opens recharge, while balance 50 with cost 50 sends the purchase
                // request.
                Integer userConcin = 0;
                if (loginUser.getUserConcin() == null) {
                    userConcin = 0;
                } else {
                    userConcin = loginUser.getUserConcin();
                }
                if (userConcin < course.getCourseCost()) {
                    commonDialog.hide();
                    IntentUtils.startActivity(mContext, MeRechargeActivity.class);
                } else {
                    // The dialog stays open until buySuccess or buyFail hides it.
                    buyPresenter.buyCourse(course.getId(), loginUser.getUserId());
                }
            }
        });
        commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.hide();
            }
        });
        commonDialog.show();
    }

    private void checkLogin() {
        // Falls back to the stored user only if none was loaded yet; an existing loginUser is kept
        // as it is.
        if (loginUser == null) {
            loginUser = UserSharedPreferenceUtil.getUser(mContext);
        }
    }

    private void gotoCourseEdit() {
        Bundle bundle = new Bundle();
        // isAdd false tells the edit screen that it edits this existing course; the current tags
        // and sections go with it.
        bundle.putBoolean("isAdd", false);
        bundle.putSerializable("course", course);
        bundle.putSerializable("tags", (Serializable) tags);
        bundle.putSerializable("sections", (Serializable) sections);
        IntentUtils.startActivity(mContext, CourseEditActivity.class, bundle);
    }

    private void gotoCourseMember() {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", course.getId());
        IntentUtils.startActivity(mContext, CourseMemberActivity.class, bundle);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinishSuccess() {

    }

    @Override
    public void listAllTags(List<CourseTag> tags) {
        // Tags must be stored before detail is requested, because initCourseInfo resolves tag
        // names from them.
        this.tags = tags;
        courseDetailPresenter.detail(courseId);
    }

    @Override
    public void detail(JSONObject jsonObject) {
        // Order matters: course, reservatinStatus and buyCourseTime must be set before the info,
        // button and section steps read them.
        course = jsonObject.getObject("course", CourseVo.class);
        reservatinStatus = jsonObject.getInteger("reservatinStatus");
        buyCourseTime = jsonObject.getLong("createTime");
        initCourseInfo();
        initBottomBtn();
        // Sections arrive as a JSON string field and are parsed into a list of CourseSection
        // objects.
        listSections(JSONObject.parseArray(jsonObject.getString("sections"), CourseSection.class));
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomBtn() {
        checkLogin();
        // A missing user yields a null id, and a null id never matches the teacher id.
        Long loginUserId = loginUser == null ? null : loginUser.getUserId();
        boolean isTeacherUser = loginUserId != null && loginUserId.equals(course.getTeacherId());
        // Delete is offered only to the course's teacher while the reservation count is 0 or less.
        if (isTeacherUser && course.getReservationNumber() <= 0) {
            titleUtil.rightTextView("删除课程", v -> doDeleteCourse());
            titleUtil.showRightTextView();
        } else {
            titleUtil.hideRightText();
        }

        // The ended check comes before the role check, so an ended course shows 已结束 even to its
        // teacher and the button does nothing.
        if (course.getServerTime() > course.getEndTime()) {
            btnFlag = 4;
            tvBuyCourseBtn.setText("已结束");
            return;
        }

        if (isTeacherUser) {
            btnFlag = 1;
            tvBuyCourseBtn.setText("修改课程");
        } else {
            // For example, a non-teacher with reservatinStatus 0 gets btnFlag 2 (purchase), and
            // any other value gives 3 (enrolled).
            if (reservatinStatus == 0) {
                btnFlag = 2;
                tvBuyCourseBtn.setText("购买课程");
            } else {
                btnFlag = 3;
                tvBuyCourseBtn.setText("已报名");
            }
        }
    }

    private void doDeleteCourse() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        commonDialog.setTitleAndContent("提示", "确定要删除此课程吗？");
        commonDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteSuccess closes the dialog and finishes the activity; on failure the dialog
                // stays open and a toast gives the reason.
                deletePresenter.deleteCourse(courseId);
            }
        });
        commonDialog.setCancelBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.hide();
            }
        });
        commonDialog.show();
    }

    /**
     * 初始化课程信息
     */
    private void initCourseInfo() {
        tvCourseTitle.setText(course.getCourseTitle());
        // Start and end times are millisecond timestamps, each formatted as year/month/day and
        // joined with a dash.
        String startEndTime = DateUtil.format(new Date(course.getStartTime()), "yyyy/MM/dd")
                + "-"
                + DateUtil.format(new Date(course.getEndTime()), "yyyy/MM/dd");
        tvStartEndTime.setText(startEndTime);
        tvTeacherNameDan.setText(course.getTeacherNickName() + "/" + DanEnum.getValue(course.getTeacherDan()));
        tvCourseDanRange.setText(DanRangeEnum.getValue(course.getCourseDan()));
        setTeacherHeader(course.getTeacherHeader());
        // A cost of 0 hides the cost marker and shows 免费; a cost of 50, for example, shows the
        // marker and 50金币.
        if (course.getCourseCost() == 0) {
            tvCourseCostFlag.setVisibility(View.GONE);
            tvCourseCost.setText("免费");
        } else {
            tvCourseCostFlag.setVisibility(View.VISIBLE);
            tvCourseCost.setText(course.getCourseCost() + "金币");
        }
        setCourseTag(course.getCourseTag());
        tvCourseReservationNumber.setText(course.getReservationNumber() + "人");
        tvCourseNumber.setText("共" + course.getCourseNumber() + "课时");
    }

    private void setTeacherHeader(String picId) {
        // The image load is skipped entirely when this is not called on the main thread.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(UrlConstant.getPicPath(picId))
                    .asBitmap()
                    .dontAnimate()
                    .override(80, 80)
                    .centerCrop()
                    .placeholder(R.drawable.sys_teacher_default_header)
                    .into(new BitmapImageViewTarget(ivTeacherHeader) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // setCircular(false) keeps the loaded 80x80 bitmap rectangular instead
                            // of clipping it to a circle.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(false);
                            ivTeacherHeader.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    private void setCourseTag(String courseTagIds) {
        // All three tag views start hidden, so a course with fewer tags shows no leftover ones.
        tvCourseTagOne.setVisibility(View.GONE);
        tvCourseTagTwo.setVisibility(View.GONE);
        tvCourseTagThree.setVisibility(View.GONE);
        if (StrUtil.isNotBlank(courseTagIds)) {
            String[] tagIdArray = StrUtil.split(courseTagIds, ",");
            int index = 0;
            for (String stag : tagIdArray) {
                // Blank entries are skipped without using a slot. For example, "3,,7,9,12" puts
                // tags 3, 7 and 9 into the three views and ignores 12.
                if (StrUtil.isBlank(stag)) {
                    continue;
                }
                if (index == 0) {
                    tvCourseTagOne.setVisibility(View.VISIBLE);
                    // getTagName returns null when the id is not in tags, and TextView shows a
                    // null text as empty.
                    tvCourseTagOne.setText(getTagName(Long.valueOf(stag)));
                } else if (index == 1) {
                    tvCourseTagTwo.setVisibility(View.VISIBLE);
                    tvCourseTagTwo.setText(getTagName(Long.valueOf(stag)));
                } else if (index == 2) {
                    tvCourseTagThree.setVisibility(View.VISIBLE);
                    tvCourseTagThree.setText(getTagName(Long.valueOf(stag)));
                }
                index++;
            }
        }
    }

    /**
     * Searches the list loaded by listAllTags in order. It returns null when the list is null or
     * empty or holds no matching id; Long.equals compares values, so boxed ids match.
     */
    private String getTagName(Long tagId) {
        CourseTag tempTag = null;
        if (tags != null && tags.size() > 0) {
            for (CourseTag tag : tags) {
                if (tag != null && tag.getId().equals(tagId)) {
                    tempTag = tag;
                    break;
                }
            }
        }
        return tempTag != null ? tempTag.getTagName() : null;
    }

    public void listSections(List<CourseSection> sections) {
        // The first call creates and attaches the adapter; later calls, such as the refresh after
        // a purchase, hand the new list to it.
        this.sections = sections;
        if (sectionAdapter == null) {
            sectionAdapter = new CourseSectionAdapter(mContext, sections);
            listview.setAdapter(sectionAdapter);
        } else {
            sectionAdapter.upDataData(this.sections);
        }
    }

    @Override
    public void deleteSuccess() {
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        this.finish();
    }

    @Override
    public void deleteFail(Integer flagCode) {
        // Code 1 means students have already enrolled, code 2 means no permission, and any other
        // code shows a generic retry message.
        if (flagCode == 1) {
            ToastUtil.getInstance(mContext).shortToast("已经有学生报名了，不能删除");
        } else if (flagCode == 2) {
            ToastUtil.getInstance(mContext).shortToast("你无权限删除此课程");
        } else {
            ToastUtil.getInstance(mContext).shortToast("删除失败，请重试");
        }
    }

    @Override
    public void buySuccess() {
        // After a successful purchase, detail is requested again so the button switches to
        // enrolled and the counts update.
        commonDialog.hide();
        courseDetailPresenter.detail(courseId);
        ToastUtil.getInstance(mContext).shortToast("购买成功");
    }

    @Override
    public void buyFail(Integer failCode) {
        // Code 1 (already bought) leaves the dialog open; code 2 (insufficient balance) hides it
        // and opens recharge; other codes show nothing.
        if (failCode == 1) {
            ToastUtil.getInstance(mContext).shortToast("已购买此课程，不能重复购买");
        } else if (failCode == 2) {
            ToastUtil.getInstance(mContext).shortToast("账户余额不足");
            commonDialog.hide();
            IntentUtils.startActivity(mContext, MeRechargeActivity.class);
        }
    }
}
