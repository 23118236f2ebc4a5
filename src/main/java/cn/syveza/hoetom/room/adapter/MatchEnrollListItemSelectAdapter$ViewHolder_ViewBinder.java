/*
 * Butter Knife ViewBinder for MatchEnrollListItemSelectAdapter.ViewHolder; bind() creates a
 * ViewBinding that fills the holder's view fields and returns it as the Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchEnrollListItemSelectAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchEnrollListItemSelectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchEnrollListItemSelectAdapter.ViewHolder target,
      Object source) {
    return new MatchEnrollListItemSelectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
