/*
 * Gives ButterKnife the binder for LiveDetailAdapter row holders; each bind call builds a binding
 * that fills the holder's views immediately and returns it as the Unbinder.
 */
package cn.syveza.hoetom.live.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveDetailAdapter.ViewHolder target, Object source) {
    return new LiveDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
