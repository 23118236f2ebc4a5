/*
 * Connects CourseDetailActivity's view fields and click handling to its layout. The constructor
 * looks up each required view by id and stores it in the matching activity field. It then attaches
 * debouncing click listeners to the member row, the bottom bar and the group row, and all of them
 * forward to the activity's onClick. unbind reverses this: it clears the fields, removes the
 * listeners and drops its reference to the activity, so it can succeed only once.
 */
package cn.syveza.hoetom.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class CourseDetailActivity_ViewBinding<T extends CourseDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Holds the member row so that unbind can detach its listener.
   */
  private View view2131297002;

  /**
   * Holds the bottom bar so that unbind can detach its listener.
   */
  private View view2131296718;

  /**
   * Holds the group row so that unbind can detach its listener.
   */
  private View view2131297001;

  public CourseDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type; the quoted text
    // names the field in that error.
    target.tvCourseTitle = finder.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvStartEndTime = finder.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    target.tvTeacherNameDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_name_dan, "field 'tvTeacherNameDan'", TextView.class);
    target.tvCourseDanRange = finder.findRequiredViewAsType(source, R.id.tv_course_dan_range, "field 'tvCourseDanRange'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvCourseTagOne = finder.findRequiredViewAsType(source, R.id.tv_course_tag_one, "field 'tvCourseTagOne'", TextView.class);
    target.tvCourseTagTwo = finder.findRequiredViewAsType(source, R.id.tv_course_tag_two, "field 'tvCourseTagTwo'", TextView.class);
    target.tvCourseTagThree = finder.findRequiredViewAsType(source, R.id.tv_course_tag_three, "field 'tvCourseTagThree'", TextView.class);
    target.tvCourseCostFlag = finder.findRequiredViewAsType(source, R.id.tv_course_cost_flag, "field 'tvCourseCostFlag'", TextView.class);
    target.tvCourseCost = finder.findRequiredViewAsType(source, R.id.tv_course_cost, "field 'tvCourseCost'", TextView.class);
    target.tvCourseReservationNumber = finder.findRequiredViewAsType(source, R.id.tv_course_reservation_number, "field 'tvCourseReservationNumber'", TextView.class);
    target.tvCourseNumber = finder.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.lv_course_section_list, "field 'listview'", NoScrollListview.class);
    target.tvBuyCourseBtn = finder.findRequiredViewAsType(source, R.id.tv_buy_course_btn, "field 'tvBuyCourseBtn'", TextView.class);
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the activity's onClick twice.
    view2131297002 = finder.findRequiredView(source, R.id.rl_course_member, "method 'onClick'");
    view2131297002.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296718 = finder.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    view2131296718.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297001 = finder.findRequiredView(source, R.id.rl_course_group, "method 'onClick'");
    view2131297001.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCourseTitle = null;
    target.tvStartEndTime = null;
    target.tvTeacherNameDan = null;
    target.tvCourseDanRange = null;
    target.ivTeacherHeader = null;
    target.tvCourseTagOne = null;
    target.tvCourseTagTwo = null;
    target.tvCourseTagThree = null;
    target.tvCourseCostFlag = null;
    target.tvCourseCost = null;
    target.tvCourseReservationNumber = null;
    target.tvCourseNumber = null;
    target.listview = null;
    target.tvBuyCourseBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;

    this.target = null;
  }
}
