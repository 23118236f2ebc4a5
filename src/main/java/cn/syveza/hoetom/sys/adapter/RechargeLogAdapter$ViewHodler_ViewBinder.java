/*
 * ButterKnife.bind looks up this binder for the row holder and calls bind, which builds the
 * binding that fills the holder's views.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class RechargeLogAdapter$ViewHodler_ViewBinder implements ViewBinder<RechargeLogAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, RechargeLogAdapter.ViewHodler target, Object source) {
    // The holder and root view pass straight through; the binding created here does all the view
    // lookups.
    return new RechargeLogAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
