/*
 * ButterKnife's binder for QjjjEnrollActivity: it creates the activity's
 * QjjjEnrollActivity_ViewBinding and returns it as the Unbinder that later releases the bindings.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjEnrollActivity_ViewBinder implements ViewBinder<QjjjEnrollActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjEnrollActivity target, Object source) {
    return new QjjjEnrollActivity_ViewBinding<>(target, finder, source);
  }
}
