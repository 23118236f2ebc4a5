/*
 * Entry point the binding framework calls for TeacherIncomeLogListActivity; bind returns a new
 * binding that fills the activity's view fields and can later clear them.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherIncomeLogListActivity_ViewBinder implements ViewBinder<TeacherIncomeLogListActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherIncomeLogListActivity target, Object source) {
    return new TeacherIncomeLogListActivity_ViewBinding<>(target, finder, source);
  }
}
