/*
 * Gives ButterKnife a factory for the branch cell's ViewHolder: bind passes target, finder and
 * source unchanged to a new GameBranchAdapter$ViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package cn.syveza.hoetom.game.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class GameBranchAdapter$ViewHolder_ViewBinder implements ViewBinder<GameBranchAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameBranchAdapter.ViewHolder target, Object source) {
    return new GameBranchAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
