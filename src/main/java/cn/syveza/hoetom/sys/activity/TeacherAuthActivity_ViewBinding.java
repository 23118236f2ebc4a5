/*
 * Fills TeacherAuthActivity's view fields from the given source and sends clicks on the
 * certificate image, the save button and the skip link to the activity's onClick. The constructor
 * does every lookup at once, and each required lookup fails if its view is missing from the
 * layout. unbind reverses this by clearing the fields and the listeners, and it may run only once
 * per binding.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TeacherAuthActivity_ViewBinding<T extends TeacherAuthActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept so unbind can remove the listeners it set: this one holds the
   * certificate image, the next the save button and the last the skip link.
   */
  private View view2131296655;

  private View view2131296363;

  private View view2131297467;

  public TeacherAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_teacher_auth, "field 'ivTeacherAuth' and method 'onClick'");
    target.ivTeacherAuth = finder.castView(view, R.id.iv_teacher_auth, "field 'ivTeacherAuth'", ImageView.class);
    view2131296655 = view;
    // The debouncing listener filters rapid repeat clicks, then passes the view to onClick, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason panel and its text get no listener, so each is looked up and cast in a single
    // step.
    target.llRef = finder.findRequiredViewAsType(source, R.id.ll_ref, "field 'llRef'", LinearLayout.class);
    target.tvRef = finder.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_teacher_auth_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = finder.castView(view, R.id.tv_teacher_auth_skip, "field 'tvSkip'", TextView.class);
    view2131297467 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherAuth = null;
    target.btnSave = null;
    target.llRef = null;
    target.tvRef = null;
    target.tvSkip = null;

    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
