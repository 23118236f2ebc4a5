/*
 * Creates the view binding for GameStudentListActivity and returns it as the Unbinder the caller
 * must call later to release the views.
 */
package cn.syveza.hoetom.game.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameStudentListActivity_ViewBinder implements ViewBinder<GameStudentListActivity> {
  @Override
  public Unbinder bind(Finder finder, GameStudentListActivity target, Object source) {
    return new GameStudentListActivity_ViewBinding<>(target, finder, source);
  }
}
