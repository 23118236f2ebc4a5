/*
 * Creates the CourseFragment_ViewBinding that fills the fragment's view fields and returns it as
 * the Unbinder that clears them later.
 */
package cn.syveza.hoetom.course.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseFragment_ViewBinder implements ViewBinder<CourseFragment> {
  @Override
  public Unbinder bind(Finder finder, CourseFragment target, Object source) {
    return new CourseFragment_ViewBinding<>(target, finder, source);
  }
}
