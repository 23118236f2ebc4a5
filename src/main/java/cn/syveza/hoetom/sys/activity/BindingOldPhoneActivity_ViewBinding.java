/*
 * Assigns tvBindingPhone from source and routes clicks on the change-phone button to
 * target.onClick through a debouncing listener. unbind clears the field, detaches the listener and
 * drops target, so a second call throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class BindingOldPhoneActivity_ViewBinding<T extends BindingOldPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the change button only so unbind can remove its listener.
   */
  private View view2131296335;

  public BindingOldPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBindingPhone = finder.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    // Looked up as a click source only; the button is not stored on the activity.
    view2131296335 = finder.findRequiredView(source, R.id.btn_change_phone, "method 'onClick'");
    ((View) view2131296335).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, and a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBindingPhone = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    this.target = null;
  }
}
