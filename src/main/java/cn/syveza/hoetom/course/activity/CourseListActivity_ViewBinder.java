/*
 * Returns a CourseListActivity_ViewBinding for the target, whose constructor assigns the three
 * bound views; the returned Unbinder clears them.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseListActivity_ViewBinder implements ViewBinder<CourseListActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseListActivity target, Object source) {
    return new CourseListActivity_ViewBinding<>(target, finder, source);
  }
}
