/*
 * Gives ButterKnife the binding for one game record row holder; the returned Unbinder holds both
 * the view lookups and their release.
 */
package cn.syveza.hoetom.sport.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportItemAdapter$ViewHolder_ViewBinder implements ViewBinder<SportItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SportItemAdapter.ViewHolder target, Object source) {
    return new SportItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
