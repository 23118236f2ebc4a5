/*
 * Gives ButterKnife the binding for MatchListActivity by creating a MatchListActivity_ViewBinding,
 * which also serves as its Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchListActivity_ViewBinder implements ViewBinder<MatchListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchListActivity target, Object source) {
    return new MatchListActivity_ViewBinding<>(target, finder, source);
  }
}
