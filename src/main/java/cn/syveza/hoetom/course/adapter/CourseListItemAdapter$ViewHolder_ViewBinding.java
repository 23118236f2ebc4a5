/*
 * Fills each of the course-row holder's thirteen view fields with the view found in the source
 * under its matching ID and type, and sets the same fields back to null on unbind. The quoted
 * field names are the descriptions ButterKnife reports when a lookup fails. The binding keeps the
 * holder only until unbind.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class CourseListItemAdapter$ViewHolder_ViewBinding<T extends CourseListItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public CourseListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws when the ID is missing or the view has another type, so every field
    // is set after the constructor returns.
    target.tvCourseTitle = finder.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDanRange = finder.findRequiredViewAsType(source, R.id.tv_course_dan_range, "field 'tvCourseDanRange'", TextView.class);
    target.tvCourseStartEndTime = finder.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvCourseStartEndTime'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_course_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_course_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    target.tvCourseTagOne = finder.findRequiredViewAsType(source, R.id.tv_course_tag_one, "field 'tvCourseTagOne'", TextView.class);
    target.tvCourseTagTwo = finder.findRequiredViewAsType(source, R.id.tv_course_tag_two, "field 'tvCourseTagTwo'", TextView.class);
    target.tvCourseTagThree = finder.findRequiredViewAsType(source, R.id.tv_course_tag_three, "field 'tvCourseTagThree'", TextView.class);
    target.tvCourseCost = finder.findRequiredViewAsType(source, R.id.tv_course_cost, "field 'tvCourseCost'", TextView.class);
    target.tvCourseCostFlag = finder.findRequiredViewAsType(source, R.id.tv_course_cost_flag, "field 'tvCourseCostFlag'", TextView.class);
    target.tvReservationNumber = finder.findRequiredViewAsType(source, R.id.tv_course_reservation_number, "field 'tvReservationNumber'", TextView.class);
    target.ivSignUp = finder.findRequiredViewAsType(source, R.id.iv_sign_up, "field 'ivSignUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: the stored target is cleared at its end, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCourseTitle = null;
    target.tvCourseDanRange = null;
    target.tvCourseStartEndTime = null;
    target.ivTeacherHeader = null;
    target.tvTeacherNickName = null;
    target.tvTeacherDan = null;
    target.tvCourseTagOne = null;
    target.tvCourseTagTwo = null;
    target.tvCourseTagThree = null;
    target.tvCourseCost = null;
    target.tvCourseCostFlag = null;
    target.tvReservationNumber = null;
    target.ivSignUp = null;

    // Dropping the reference releases the holder and marks this binding as already used.
    this.target = null;
  }
}
