/*
 * Tells ButterKnife how to bind a TeacherCashOrderItemAdapter.ViewHodler. bind hands the work to
 * the matching ViewBinding class, whose constructor does the view lookups and whose instance is
 * returned as the Unbinder.
 */
package cn.syveza.hoetom.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherCashOrderItemAdapter$ViewHodler_ViewBinder implements ViewBinder<TeacherCashOrderItemAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, TeacherCashOrderItemAdapter.ViewHodler target, Object source) {
    return new TeacherCashOrderItemAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
