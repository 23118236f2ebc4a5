/*
 * Gives ButterKnife a factory for ConsumeLogAdapter.ViewHodler; bind returns the binding that
 * fills the holder's four text fields.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumeLogAdapter$ViewHodler_ViewBinder implements ViewBinder<ConsumeLogAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, ConsumeLogAdapter.ViewHodler target, Object source) {
    return new ConsumeLogAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
