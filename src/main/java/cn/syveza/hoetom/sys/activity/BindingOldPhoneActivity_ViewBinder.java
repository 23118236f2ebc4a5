/*
 * Implements ViewBinder for BindingOldPhoneActivity by returning a new
 * BindingOldPhoneActivity_ViewBinding, which also serves as the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingOldPhoneActivity_ViewBinder implements ViewBinder<BindingOldPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindingOldPhoneActivity target, Object source) {
    return new BindingOldPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
