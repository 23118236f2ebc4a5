/*
 * Lets ButterKnife bind a GameListActivity by returning a new GameListActivity_ViewBinding for the
 * given finder and source.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameListActivity_ViewBinder implements ViewBinder<GameListActivity> {
  @Override
  public Unbinder bind(Finder finder, final GameListActivity target, Object source) {
    return new GameListActivity_ViewBinding<>(target, finder, source);
  }
}
