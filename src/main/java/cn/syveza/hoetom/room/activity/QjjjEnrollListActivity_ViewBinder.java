/*
 * Hands a QjjjEnrollListActivity to a new QjjjEnrollListActivity_ViewBinding, whose Unbinder later
 * clears the two bound views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjEnrollListActivity_ViewBinder implements ViewBinder<QjjjEnrollListActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjEnrollListActivity target, Object source) {
    return new QjjjEnrollListActivity_ViewBinding<>(target, finder, source);
  }
}
