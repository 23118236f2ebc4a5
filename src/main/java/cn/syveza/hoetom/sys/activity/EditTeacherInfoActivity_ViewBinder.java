/*
 * Gives ButterKnife a factory for the teacher info screen: bind returns an
 * EditTeacherInfoActivity_ViewBinding.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditTeacherInfoActivity_ViewBinder implements ViewBinder<EditTeacherInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditTeacherInfoActivity target, Object source) {
    return new EditTeacherInfoActivity_ViewBinding<>(target, finder, source);
  }
}
