/*
 * Connects YyktPlayRewardAdapter.ViewHolder to ButterKnife: bind passes the holder, the finder and
 * the source view to a new ViewBinding, and returns that binding as the Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktPlayRewardAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktPlayRewardAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, YyktPlayRewardAdapter.ViewHolder target, Object source) {
    return new YyktPlayRewardAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
