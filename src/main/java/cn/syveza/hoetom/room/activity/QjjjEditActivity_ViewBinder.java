/*
 * Lets Butter Knife bind a QjjjEditActivity by building a QjjjEditActivity_ViewBinding for the
 * target and view source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjEditActivity_ViewBinder implements ViewBinder<QjjjEditActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjEditActivity target, Object source) {
    return new QjjjEditActivity_ViewBinding<>(target, finder, source);
  }
}
