/*
 * Creates the binding for QjjjSpRecordActivity by building QjjjSpRecordActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjSpRecordActivity_ViewBinder implements ViewBinder<QjjjSpRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjSpRecordActivity target, Object source) {
    return new QjjjSpRecordActivity_ViewBinding<>(target, finder, source);
  }
}
