/*
 * Entry point ButterKnife uses for GameStudentListItemAdapter's row holder: bind builds a binding
 * for the holder and source view and returns it as the Unbinder.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameStudentListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GameStudentListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameStudentListItemAdapter.ViewHolder target, Object source) {
    return new GameStudentListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
