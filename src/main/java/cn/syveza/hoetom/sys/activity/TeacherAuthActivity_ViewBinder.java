/*
 * Gives ButterKnife a factory for TeacherAuthActivity; bind returns a
 * TeacherAuthActivity_ViewBinding, which looks up the views and wires their click listeners.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherAuthActivity_ViewBinder implements ViewBinder<TeacherAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherAuthActivity target, Object source) {
    return new TeacherAuthActivity_ViewBinding<>(target, finder, source);
  }
}
