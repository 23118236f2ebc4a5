/*
 * Creates a MeRechargeLogActivity_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeRechargeLogActivity_ViewBinder implements ViewBinder<MeRechargeLogActivity> {
  @Override
  public Unbinder bind(Finder finder, MeRechargeLogActivity target, Object source) {
    return new MeRechargeLogActivity_ViewBinding<>(target, finder, source);
  }
}
