/*
 * Gives ButterKnife.bind, called from CourseDanListAdapter.ViewHolder's constructor, the object
 * that fills that holder from its row view and returns an Unbinder that can clear it again.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class CourseDanListAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseDanListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseDanListAdapter.ViewHolder target, Object source) {
    return new CourseDanListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
