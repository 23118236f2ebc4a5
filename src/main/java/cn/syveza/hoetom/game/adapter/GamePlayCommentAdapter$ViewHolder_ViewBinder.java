/*
 * Entry point ButterKnife uses for GamePlayCommentAdapter's row holder: bind passes the finder,
 * holder and source view to a new binding and returns it as the Unbinder.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GamePlayCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<GamePlayCommentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GamePlayCommentAdapter.ViewHolder target, Object source) {
    return new GamePlayCommentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
