/*
 * Gives ButterKnife the binding for MatchMeListActivity by returning a new
 * MatchMeListActivity_ViewBinding as its Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchMeListActivity_ViewBinder implements ViewBinder<MatchMeListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchMeListActivity target, Object source) {
    return new MatchMeListActivity_ViewBinding<>(target, finder, source);
  }
}
