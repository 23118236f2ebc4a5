/*
 * Connects the binding to the enrollment list screen: bind builds a binding that looks up the
 * screen's views in the given source and returns it so the caller can release them later.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchEnrollListActivity_ViewBinder implements ViewBinder<MatchEnrollListActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchEnrollListActivity target, Object source) {
    return new MatchEnrollListActivity_ViewBinding<>(target, finder, source);
  }
}
