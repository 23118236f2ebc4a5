/*
 * Binds GameBiddingDetailActivity's views by returning a new GameBiddingDetailActivity_ViewBinding
 * built from the target, finder and source.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameBiddingDetailActivity_ViewBinder implements ViewBinder<GameBiddingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameBiddingDetailActivity target, Object source) {
    return new GameBiddingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
