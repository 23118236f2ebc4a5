/*
 * Links the about screen's version label to its layout view when the screen is bound, and on
 * unbind clears that field and its own reference. A second unbind throws instead of passing
 * silently.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Binds the version label of the about screen; unbind clears it.
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvAppVersion = finder.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target is the mark of a finished unbind, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAppVersion = null;

    this.target = null;
  }
}
