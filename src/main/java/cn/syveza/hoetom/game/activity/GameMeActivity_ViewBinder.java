/*
 * Creates a GameMeActivity_ViewBinding for the target, which does the view lookups and can later
 * be unbound.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameMeActivity_ViewBinder implements ViewBinder<GameMeActivity> {
  @Override
  public Unbinder bind(Finder finder, GameMeActivity target, Object source) {
    return new GameMeActivity_ViewBinding<>(target, finder, source);
  }
}
