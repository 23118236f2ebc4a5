/*
 * Gives ButterKnife a binder for QjjjDetailActivity, creating a QjjjDetailActivity_ViewBinding
 * from the given target, finder and source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjDetailActivity_ViewBinder implements ViewBinder<QjjjDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, QjjjDetailActivity target, Object source) {
    return new QjjjDetailActivity_ViewBinding<>(target, finder, source);
  }
}
