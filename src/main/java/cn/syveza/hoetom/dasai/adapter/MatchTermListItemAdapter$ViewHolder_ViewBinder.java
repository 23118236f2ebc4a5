/*
 * Gives ButterKnife.bind, called from MatchTermListItemAdapter.ViewHolder's constructor, the
 * object that fills that holder and returns an Unbinder that can clear it.
 */
package cn.syveza.hoetom.dasai.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class MatchTermListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchTermListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchTermListItemAdapter.ViewHolder target, Object source) {
    return new MatchTermListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
