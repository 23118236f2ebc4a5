/*
 * Entry point the binding framework calls for TeacherListActivity; bind returns a new binding that
 * assigns the view fields and later clears them.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherListActivity_ViewBinder implements ViewBinder<TeacherListActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherListActivity target, Object source) {
    return new TeacherListActivity_ViewBinding<>(target, finder, source);
  }
}
