/*
 * Lets ButterKnife bind a MatchTermListActivity by returning a new
 * MatchTermListActivity_ViewBinding as the Unbinder for its views.
 */
package cn.syveza.hoetom.dasai.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchTermListActivity_ViewBinder implements ViewBinder<MatchTermListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchTermListActivity target, Object source) {
    return new MatchTermListActivity_ViewBinding<>(target, finder, source);
  }
}
