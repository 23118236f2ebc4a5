/*
 * Lets ButterKnife bind a MatchListActivity by creating a MatchListActivity_ViewBinding, which is
 * returned as the Unbinder that later clears its views.
 */
package cn.syveza.hoetom.dasai.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchListActivity_ViewBinder implements ViewBinder<MatchListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchListActivity target, Object source) {
    return new MatchListActivity_ViewBinding<>(target, finder, source);
  }
}
