/*
 * Factory that ButterKnife calls to create the view binding for TeacherIncomeInfoActivity, passing
 * the finder and source through unchanged.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherIncomeInfoActivity_ViewBinder implements ViewBinder<TeacherIncomeInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherIncomeInfoActivity target, Object source) {
    return new TeacherIncomeInfoActivity_ViewBinding<>(target, finder, source);
  }
}
