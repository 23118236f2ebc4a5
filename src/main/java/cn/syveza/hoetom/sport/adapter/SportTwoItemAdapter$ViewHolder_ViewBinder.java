/*
 * Gives ButterKnife the binding for this adapter's row holder; the returned Unbinder owns the view
 * lookups and their release.
 */
package cn.syveza.hoetom.sport.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportTwoItemAdapter$ViewHolder_ViewBinder implements ViewBinder<SportTwoItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SportTwoItemAdapter.ViewHolder target, Object source) {
    return new SportTwoItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
