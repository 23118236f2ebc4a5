/*
 * Connects the view-binding framework to TeacherDetailActivity: bind builds the matching
 * ViewBinding, which binds its views and click rows at once and is returned as the Unbinder.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherDetailActivity_ViewBinder implements ViewBinder<TeacherDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherDetailActivity target, Object source) {
    return new TeacherDetailActivity_ViewBinding<>(target, finder, source);
  }
}
