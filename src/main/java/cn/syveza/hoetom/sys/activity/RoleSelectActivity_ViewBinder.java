/*
 * Entry point for binding a RoleSelectActivity; it creates a RoleSelectActivity_ViewBinding and
 * returns it so the caller can unbind later.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoleSelectActivity_ViewBinder implements ViewBinder<RoleSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, RoleSelectActivity target, Object source) {
    return new RoleSelectActivity_ViewBinding<>(target, finder, source);
  }
}
