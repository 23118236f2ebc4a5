/*
 * Gives ButterKnife a factory for the student info screen: bind returns an
 * EditStudentInfoActivity_ViewBinding.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditStudentInfoActivity_ViewBinder implements ViewBinder<EditStudentInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditStudentInfoActivity target, Object source) {
    return new EditStudentInfoActivity_ViewBinding<>(target, finder, source);
  }
}
