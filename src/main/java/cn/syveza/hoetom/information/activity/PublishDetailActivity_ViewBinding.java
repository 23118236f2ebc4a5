/*
 * Binds the five text views of PublishDetailActivity by id. Clicks on the back area and the action
 * button go to the activity's onClick, which tells them apart by view id. Both clicked views are
 * kept in fields so unbind can remove their listeners before dropping the references. unbind may
 * run once; a second call throws.
 */
package cn.syveza.hoetom.information.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class PublishDetailActivity_ViewBinding<T extends PublishDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The view found for ll_back, kept only so unbind can detach its listener.
   */
  private View view2131296708;

  /**
   * The view found for tv_btn, kept for the same reason.
   */
  private View view2131297225;

  public PublishDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_information_title, "field 'tvTitle'", TextView.class);
    target.tvStudentName = finder.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvCostFlag = finder.findRequiredViewAsType(source, R.id.tv_cost_flag, "field 'tvCostFlag'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296708 = view;
    // The debouncing listener calls doClick, which passes the clicked view on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvStudentName = null;
    target.tvCostFlag = null;
    target.tvCost = null;
    target.tvDesc = null;

    // Listeners are removed before the fields are cleared, so the views no longer hold the
    // listener objects that reference the activity.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;

    this.target = null;
  }
}
