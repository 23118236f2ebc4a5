/*
 * Connects ButterKnife's binding step for the MatchMeListItemAdapter row holder: bind returns a
 * binding object filling its view fields.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchMeListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchMeListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchMeListItemAdapter.ViewHolder target, Object source) {
    return new MatchMeListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
