/*
 * Wires EditStudentInfoActivity's views through ButterKnife. The constructor looks up each
 * required view from the source and casts it into the target's fields. It routes clicks on the two
 * sex icons and the level row to the target's onClick through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class EditStudentInfoActivity_ViewBinding<T extends EditStudentInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already cleared.
   */
  protected T target;

  /**
   * These three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296608;

  private View view2131296682;

  private View view2131296992;

  public EditStudentInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description text is what its error message
    // reports.
    view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'", ImageView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    target.btnOk = finder.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    // The level row only gets a click listener; no field on the target holds it.
    view = finder.findRequiredView(source, R.id.rl_choose_dan, "method 'onClick'");
    view2131296992 = view;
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
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMan = null;
    target.ivWoman = null;
    target.tvDan = null;
    target.btnOk = null;

    // Removing the listeners releases the anonymous listeners, which capture target.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;

    this.target = null;
  }
}
