/*
 * Lets ButterKnife bind a SportListActivity by returning a new SportListActivity_ViewBinding for
 * the given finder and source.
 */
package cn.syveza.hoetom.course.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportListActivity_ViewBinder implements ViewBinder<SportListActivity> {
  @Override
  public Unbinder bind(Finder finder, final SportListActivity target, Object source) {
    return new SportListActivity_ViewBinding<>(target, finder, source);
  }
}
