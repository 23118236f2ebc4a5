/*
 * Lets ButterKnife bind a TeacherListActivity by returning a new TeacherListActivity_ViewBinding
 * for the given finder and source.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherListActivity_ViewBinder implements ViewBinder<TeacherListActivity> {
  @Override
  public Unbinder bind(Finder finder, final TeacherListActivity target, Object source) {
    return new TeacherListActivity_ViewBinding<>(target, finder, source);
  }
}
