/*
 * Gives ButterKnife a factory for CashOrderLogAdapter.ViewHodler; bind returns a binding that
 * fills the holder's three text fields from the given source.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashOrderLogAdapter$ViewHodler_ViewBinder implements ViewBinder<CashOrderLogAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, CashOrderLogAdapter.ViewHodler target, Object source) {
    return new CashOrderLogAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
