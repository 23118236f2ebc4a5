/*
 * Gives ButterKnife.bind, called from CourseTagListAdapter.ViewHolder's constructor, the object
 * that fills that holder from its row view and returns an Unbinder that can clear it again.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class CourseTagListAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseTagListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseTagListAdapter.ViewHolder target, Object source) {
    return new CourseTagListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
