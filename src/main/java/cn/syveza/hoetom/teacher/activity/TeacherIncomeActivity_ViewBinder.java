/*
 * Factory that ButterKnife calls to create the view binding for TeacherIncomeActivity, passing the
 * finder and source through unchanged.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherIncomeActivity_ViewBinder implements ViewBinder<TeacherIncomeActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherIncomeActivity target, Object source) {
    return new TeacherIncomeActivity_ViewBinding<>(target, finder, source);
  }
}
