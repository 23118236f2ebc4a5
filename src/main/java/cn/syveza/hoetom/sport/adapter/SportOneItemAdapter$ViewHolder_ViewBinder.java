/*
 * Gives ButterKnife the binding for a game group row holder; the returned Unbinder owns both the
 * lookups and their release.
 */
package cn.syveza.hoetom.sport.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportOneItemAdapter$ViewHolder_ViewBinder implements ViewBinder<SportOneItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SportOneItemAdapter.ViewHolder target, Object source) {
    return new SportOneItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
