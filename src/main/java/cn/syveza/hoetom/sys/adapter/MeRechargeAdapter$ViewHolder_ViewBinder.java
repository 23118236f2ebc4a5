/*
 * Supplies ButterKnife with the binding for MeRechargeAdapter.ViewHolder. bind returns an Unbinder
 * that has already found the holder's views in source.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeRechargeAdapter$ViewHolder_ViewBinder implements ViewBinder<MeRechargeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MeRechargeAdapter.ViewHolder target, Object source) {
    return new MeRechargeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
