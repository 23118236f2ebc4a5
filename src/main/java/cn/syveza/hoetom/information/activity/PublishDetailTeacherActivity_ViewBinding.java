/*
 * Binds the count text, the teacher list and the apply button of PublishDetailTeacherActivity by
 * id. Clicks on the apply button, the back area and the show-detail button go to the activity's
 * onClick. Each clicked view is kept in a field so unbind can detach its listener. unbind then
 * clears the activity's fields and may be called only once.
 */
package cn.syveza.hoetom.information.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class PublishDetailTeacherActivity_ViewBinding<T extends PublishDetailTeacherActivity> implements Unbinder {
  protected T target;

  /**
   * The apply button's view, also stored in tvApplyBtn after casting.
   */
  private View view2131297202;

  private View view2131296708;

  private View view2131297447;

  public PublishDetailTeacherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTeacherCount = finder.findRequiredViewAsType(source, R.id.tv_teacher_count, "field 'tvTeacherCount'", TextView.class);
    target.lvTeacher = finder.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lvTeacher'", NoScrollListview.class);
    // The apply button is both a field and a click source, so it is found once and then cast to
    // TextView for the field.
    view = finder.findRequiredView(source, R.id.tv_apply_btn, "field 'tvApplyBtn' and method 'onClick'");
    target.tvApplyBtn = finder.castView(view, R.id.tv_apply_btn, "field 'tvApplyBtn'", TextView.class);
    view2131297202 = view;
    // The debouncing listener passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_detail_btn, "method 'onClick'");
    view2131297447 = view;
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

    target.tvTeacherCount = null;
    target.lvTeacher = null;
    target.tvApplyBtn = null;

    // Detaching each listener first drops the views' references to the activity before the fields
    // are cleared.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131297447.setOnClickListener(null);
    view2131297447 = null;

    this.target = null;
  }
}
