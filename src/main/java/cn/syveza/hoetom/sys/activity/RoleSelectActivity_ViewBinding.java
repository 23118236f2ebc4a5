/*
 * Assigns the role screen's teacher image, student image and next button to the activity's fields,
 * and sends clicks on the two images to its onClick. The next button is bound without a listener
 * here, because the activity attaches one itself after a role is chosen. unbind clears the three
 * fields and the two image listeners, and may run only once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class RoleSelectActivity_ViewBinding<T extends RoleSelectActivity> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable images, kept so unbind can detach their listeners.
   */
  private View view2131296654;

  private View view2131296651;

  public RoleSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_teacher, "field 'ivTeacher' and method 'onClick'");
    target.ivTeacher = finder.castView(view, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_student, "field 'ivStudent' and method 'onClick'");
    target.ivStudent = finder.castView(view, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnRoleNext = finder.findRequiredViewAsType(source, R.id.btn_role_next, "field 'btnRoleNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacher = null;
    target.ivStudent = null;
    target.btnRoleNext = null;

    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;

    this.target = null;
  }
}
