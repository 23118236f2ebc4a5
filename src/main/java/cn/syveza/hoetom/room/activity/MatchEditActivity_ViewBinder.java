/*
 * Binds a MatchEditActivity by creating its MatchEditActivity_ViewBinding, whose returned Unbinder
 * later releases those views.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchEditActivity_ViewBinder implements ViewBinder<MatchEditActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchEditActivity target, Object source) {
    return new MatchEditActivity_ViewBinding<>(target, finder, source);
  }
}
