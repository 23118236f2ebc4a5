/*
 * Hands ButterKnife a factory for the bidding row holder: each bind call builds a new binding that
 * fills the holder's view fields from the given source.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameBiddingAdapter$ViewHolder_ViewBinder implements ViewBinder<GameBiddingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameBiddingAdapter.ViewHolder target, Object source) {
    return new GameBiddingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
