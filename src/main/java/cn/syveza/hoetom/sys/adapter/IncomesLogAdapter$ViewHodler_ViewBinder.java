/*
 * Supplies ButterKnife with the binding for IncomesLogAdapter.ViewHodler. bind passes the finder,
 * holder and source view to the binding class, which looks up the views right away.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomesLogAdapter$ViewHodler_ViewBinder implements ViewBinder<IncomesLogAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, IncomesLogAdapter.ViewHodler target, Object source) {
    return new IncomesLogAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
