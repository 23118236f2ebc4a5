/*
 * Binds a CourseMemberActivity's views by building a CourseMemberActivity_ViewBinding over the
 * given source and returning it as the Unbinder.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseMemberActivity_ViewBinder implements ViewBinder<CourseMemberActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseMemberActivity target, Object source) {
    return new CourseMemberActivity_ViewBinding<>(target, finder, source);
  }
}
