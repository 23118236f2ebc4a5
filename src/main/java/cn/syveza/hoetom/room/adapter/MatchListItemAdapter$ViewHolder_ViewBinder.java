/*
 * Connects ButterKnife's binding step for the match list row holder: bind returns a binding object
 * that fills the holder's view fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchListItemAdapter.ViewHolder target, Object source) {
    return new MatchListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
