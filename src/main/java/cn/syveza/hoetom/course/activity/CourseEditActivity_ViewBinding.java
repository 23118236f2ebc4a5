/*
 * Wires a CourseEditActivity's views. The constructor looks each required view up in source
 * through the Finder and assigns it to a field of the target. For five of the views it also
 * installs a debouncing click listener that hands the click to target.onClick. Those five views
 * are kept in private fields so that unbind can remove their listeners, null every bound field of
 * the target and drop the target. unbind must follow construction and may run only once; a second
 * call throws IllegalStateException.
 */
package cn.syveza.hoetom.course.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class CourseEditActivity_ViewBinding<T extends CourseEditActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the view found for R.id.tv_course_dan_range so unbind can remove its listener. The four
   * fields below do the same for rl_secont_time, btn_save, btn_cancel and ll_bottom.
   */
  private View view2131297255;

  private View view2131297057;

  private View view2131296363;

  private View view2131296333;

  private View view2131296718;

  public CourseEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etCourseTitle = finder.findRequiredViewAsType(source, R.id.et_course_title, "field 'etCourseTitle'", EditText.class);
    // This view is needed both as the tvCourseDanRange field and as a click source. It is found
    // once as a plain View and then cast, and castView fails if it is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_course_dan_range, "field 'tvCourseDanRange' and method 'onClick'");
    target.tvCourseDanRange = finder.castView(view, R.id.tv_course_dan_range, "field 'tvCourseDanRange'", TextView.class);
    view2131297255 = view;
    // Each listener passes the clicked view on unchanged, so target.onClick has to tell the five
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.etCourseCost = finder.findRequiredViewAsType(source, R.id.tv_course_cost, "field 'etCourseCost'", EditText.class);
    target.rvCourseTagSelect = finder.findRequiredViewAsType(source, R.id.rv_course_tag_select, "field 'rvCourseTagSelect'", RecyclerView.class);
    target.rvCourseTag = finder.findRequiredViewAsType(source, R.id.rv_course_tag, "field 'rvCourseTag'", RecyclerView.class);
    target.tvCourseNumber = finder.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
    target.lvSectionList = finder.findRequiredViewAsType(source, R.id.lv_course_section_list, "field 'lvSectionList'", NoScrollListview.class);
    target.rlCourseSectionAddUpdate = finder.findRequiredViewAsType(source, R.id.rl_course_section_add_update, "field 'rlCourseSectionAddUpdate'", RelativeLayout.class);
    target.tvSectionAddOrUpdate = finder.findRequiredViewAsType(source, R.id.tv_section_add_or_update, "field 'tvSectionAddOrUpdate'", TextView.class);
    target.etSectionTitle = finder.findRequiredViewAsType(source, R.id.et_section_title, "field 'etSectionTitle'", EditText.class);
    target.tvSectionStartTime = finder.findRequiredViewAsType(source, R.id.tv_section_start_time, "field 'tvSectionStartTime'", TextView.class);
    // rl_secont_time, btn_save, btn_cancel and ll_bottom are bound only for clicks, and the target
    // gets no field for them.
    view = finder.findRequiredView(source, R.id.rl_secont_time, "method 'onClick'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled last, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCourseTitle = null;
    target.tvCourseDanRange = null;
    target.etCourseCost = null;
    target.rvCourseTagSelect = null;
    target.rvCourseTag = null;
    target.tvCourseNumber = null;
    target.lvSectionList = null;
    target.rlCourseSectionAddUpdate = null;
    target.tvSectionAddOrUpdate = null;
    target.etSectionTitle = null;
    target.tvSectionStartTime = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    this.target = null;
  }
}
