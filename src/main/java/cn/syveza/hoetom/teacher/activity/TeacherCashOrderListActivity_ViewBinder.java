/*
 * Connects the view-binding framework to TeacherCashOrderListActivity: bind builds the matching
 * ViewBinding, which looks up the views at once and is returned as the Unbinder that clears them
 * later.
 */
package cn.syveza.hoetom.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherCashOrderListActivity_ViewBinder implements ViewBinder<TeacherCashOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherCashOrderListActivity target, Object source) {
    return new TeacherCashOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
