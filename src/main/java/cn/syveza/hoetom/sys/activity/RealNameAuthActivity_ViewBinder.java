/*
 * Butter Knife entry point that binds a RealNameAuthActivity by constructing its view binding.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RealNameAuthActivity_ViewBinder implements ViewBinder<RealNameAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameAuthActivity target, Object source) {
    return new RealNameAuthActivity_ViewBinding<>(target, finder, source);
  }
}
