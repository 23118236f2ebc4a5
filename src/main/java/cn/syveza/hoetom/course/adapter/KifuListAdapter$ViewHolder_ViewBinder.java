/*
 * Gives ButterKnife.bind, called from KifuListAdapter.ViewHolder's constructor, the object that
 * fills that holder's three views and returns an Unbinder that can clear them.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class KifuListAdapter$ViewHolder_ViewBinder implements ViewBinder<KifuListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, KifuListAdapter.ViewHolder target, Object source) {
    return new KifuListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
