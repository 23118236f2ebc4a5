/*
 * Creates the view binding for GamePlayActivity and returns it as the Unbinder the caller must
 * later call to release the views.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GamePlayActivity_ViewBinder implements ViewBinder<GamePlayActivity> {
  @Override
  public Unbinder bind(Finder finder, GamePlayActivity target, Object source) {
    return new GamePlayActivity_ViewBinding<>(target, finder, source);
  }
}
