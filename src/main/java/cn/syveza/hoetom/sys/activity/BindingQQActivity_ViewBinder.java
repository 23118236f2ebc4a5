/*
 * Creates the BindingQQActivity_ViewBinding that wires the activity's QQ button. The returned
 * Unbinder is what later releases that wiring.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingQQActivity_ViewBinder implements ViewBinder<BindingQQActivity> {
  @Override 
  public Unbinder bind(Finder finder, BindingQQActivity target, Object source) {
    return new BindingQQActivity_ViewBinding<>(target, finder, source);
  }
}
