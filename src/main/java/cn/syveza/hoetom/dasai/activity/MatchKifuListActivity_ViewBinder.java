/*
 * Factory that creates the list activity's view binding; keeping the returned Unbinder lets the
 * caller later release those views.
 */
package cn.syveza.hoetom.dasai.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchKifuListActivity_ViewBinder implements ViewBinder<MatchKifuListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchKifuListActivity target, Object source) {
    return new MatchKifuListActivity_ViewBinding<>(target, finder, source);
  }
}
