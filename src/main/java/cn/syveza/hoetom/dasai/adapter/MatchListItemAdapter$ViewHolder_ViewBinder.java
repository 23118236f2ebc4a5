/*
 * Lets ButterKnife bind a MatchListItemAdapter.ViewHolder by returning a new
 * MatchListItemAdapter$ViewHolder_ViewBinding as the Unbinder for its two views.
 */
package cn.syveza.hoetom.dasai.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchListItemAdapter.ViewHolder target, Object source) {
    return new MatchListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
