/*
 * Connects ButterKnife to the course-row binding: each bind call builds a new binding that finds
 * the holder's views at once and returns it as the Unbinder.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CourseListItemAdapter.ViewHolder target, Object source) {
    return new CourseListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
