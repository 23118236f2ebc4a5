/*
 * Creates the binding for QjjjMeListActivity by building QjjjMeListActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjMeListActivity_ViewBinder implements ViewBinder<QjjjMeListActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjMeListActivity target, Object source) {
    return new QjjjMeListActivity_ViewBinding<>(target, finder, source);
  }
}
