/*
 * Gives ButterKnife a factory for MatchPlayCommentAdapter.ViewHolder: bind wraps the holder,
 * finder and row view in a new binding that fills the holder's fields at once.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class MatchPlayCommentAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchPlayCommentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchPlayCommentAdapter.ViewHolder target, Object source) {
    return new MatchPlayCommentAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
