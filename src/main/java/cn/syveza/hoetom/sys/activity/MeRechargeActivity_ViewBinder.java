/*
 * Binds views for MeRechargeActivity by returning a new MeRechargeActivity_ViewBinding for the
 * given target and source.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeRechargeActivity_ViewBinder implements ViewBinder<MeRechargeActivity> {
  @Override public Unbinder bind(Finder finder, MeRechargeActivity target, Object source) {
    return new MeRechargeActivity_ViewBinding<>(target, finder, source);
  }
}
