/*
 * Entry point ButterKnife uses for GameNoBiddingAdapter's row holder: bind passes the finder,
 * holder and source view to a new binding object and returns it as the Unbinder.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameNoBiddingAdapter$ViewHolder_ViewBinder implements ViewBinder<GameNoBiddingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameNoBiddingAdapter.ViewHolder target, Object source) {
    return new GameNoBiddingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
