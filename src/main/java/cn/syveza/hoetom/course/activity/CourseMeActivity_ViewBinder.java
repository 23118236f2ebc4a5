/*
 * Returns a CourseMeActivity_ViewBinding for the target; the returned Unbinder releases the views
 * it assigned.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseMeActivity_ViewBinder implements ViewBinder<CourseMeActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseMeActivity target, Object source) {
    return new CourseMeActivity_ViewBinding<>(target, finder, source);
  }
}
