/*
 * Binding factory for MeWithdrawalsActivity: each bind call returns a new
 * MeWithdrawalsActivity_ViewBinding for the given target and source.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeWithdrawalsActivity_ViewBinder implements ViewBinder<MeWithdrawalsActivity> {
  @Override
  public Unbinder bind(Finder finder, MeWithdrawalsActivity target, Object source) {
    return new MeWithdrawalsActivity_ViewBinding<>(target, finder, source);
  }
}
