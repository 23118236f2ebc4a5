/*
 * Connects GameNoBiddingDetailActivity to its view binding: bind returns a new
 * GameNoBiddingDetailActivity_ViewBinding made from the target, finder and source.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameNoBiddingDetailActivity_ViewBinder implements ViewBinder<GameNoBiddingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GameNoBiddingDetailActivity target, Object source) {
    return new GameNoBiddingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
