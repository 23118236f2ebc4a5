/*
 * Gives ButterKnife the binder for LiveListItemAdapter row holders; each bind call fills the
 * holder's eight views and returns the Unbinder that clears them.
 */
package cn.syveza.hoetom.live.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveListItemAdapter.ViewHolder target, Object source) {
    return new LiveListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
