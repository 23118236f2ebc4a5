/*
 * Creates a GameCreateActivity_ViewBinding for the target activity, passing along the finder and
 * source it receives in bind.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCreateActivity_ViewBinder implements ViewBinder<GameCreateActivity> {
  @Override
  public Unbinder bind(Finder finder, GameCreateActivity target, Object source) {
    return new GameCreateActivity_ViewBinding<>(target, finder, source);
  }
}
