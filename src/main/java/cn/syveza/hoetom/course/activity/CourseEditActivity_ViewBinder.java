/*
 * Gives ButterKnife a binder that binds a CourseEditActivity target by creating a
 * CourseEditActivity_ViewBinding over the finder and source.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseEditActivity_ViewBinder implements ViewBinder<CourseEditActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseEditActivity target, Object source) {
    return new CourseEditActivity_ViewBinding<>(target, finder, source);
  }
}
