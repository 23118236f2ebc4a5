/*
 * Implements ViewBinder for BindingActivity by returning a new BindingActivity_ViewBinding, which
 * is also the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindingActivity_ViewBinder implements ViewBinder<BindingActivity> {
  @Override
  public Unbinder bind(Finder finder, BindingActivity target, Object source) {
    return new BindingActivity_ViewBinding<>(target, finder, source);
  }
}
