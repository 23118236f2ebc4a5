/*
 * Binds a CoursePlayActivity's views by building a CoursePlayActivity_ViewBinding over the given
 * source and returning it as the Unbinder.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoursePlayActivity_ViewBinder implements ViewBinder<CoursePlayActivity> {
  @Override
  public Unbinder bind(Finder finder, CoursePlayActivity target, Object source) {
    return new CoursePlayActivity_ViewBinding<>(target, finder, source);
  }
}
