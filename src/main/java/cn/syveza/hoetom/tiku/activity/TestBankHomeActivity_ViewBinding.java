/*
 * Wires TestBankHomeActivity to its layout. The constructor assigns tvDan and adds click listeners
 * to rl_dan and btn_ok that forward to the activity's onClick. It keeps those two views so that
 * unbind can remove the listeners, clear tvDan and drop the target.
 */
package cn.syveza.hoetom.tiku.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TestBankHomeActivity_ViewBinding<T extends TestBankHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Both views are kept so unbind can remove their listeners.
   */
  private View view2131297005;

  private View view2131296353;

  public TestBankHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The find is required, so binding fails at once if the layout has no tv_dan.
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_dan, "method 'onClick'");
    view2131297005 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts at most one dialog or
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view2131296353 = view;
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
    // target is set to null at the end of unbind, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDan = null;

    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
