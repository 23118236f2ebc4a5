/*
 * Connects the binding to the player-selection screen: bind builds a binding that looks up that
 * screen's views in the given source and returns it so the caller can release them later.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchEnrollListSelectActivity_ViewBinder implements ViewBinder<MatchEnrollListSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchEnrollListSelectActivity target, Object source) {
    return new MatchEnrollListSelectActivity_ViewBinding<>(target, finder, source);
  }
}
