/*
 * Lets ButterKnife bind a MatchKifuListItemAdapter.ViewHolder by returning a new
 * MatchKifuListItemAdapter$ViewHolder_ViewBinding, which serves as the Unbinder that later clears
 * the holder's views.
 */
package cn.syveza.hoetom.dasai.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchKifuListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchKifuListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchKifuListItemAdapter.ViewHolder target, Object source) {
    return new MatchKifuListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
