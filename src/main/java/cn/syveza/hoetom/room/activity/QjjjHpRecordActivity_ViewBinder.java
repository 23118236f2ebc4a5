/*
 * Builds a QjjjHpRecordActivity_ViewBinding for the given QjjjHpRecordActivity and source, and
 * returns it as the Unbinder for those views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjHpRecordActivity_ViewBinder implements ViewBinder<QjjjHpRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjHpRecordActivity target, Object source) {
    return new QjjjHpRecordActivity_ViewBinding<>(target, finder, source);
  }
}
