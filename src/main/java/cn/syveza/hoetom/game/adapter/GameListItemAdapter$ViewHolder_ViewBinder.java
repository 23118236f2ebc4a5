/*
 * Hands ButterKnife a factory for the game list row holder: each bind call builds a new binding
 * that fills the holder's view fields from the source.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GameListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameListItemAdapter.ViewHolder target, Object source) {
    return new GameListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
