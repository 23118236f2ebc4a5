/*
 * Butter Knife binder that hands view binding for MatchDetailActivity to a new
 * MatchDetailActivity_ViewBinding built from target, finder and source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchDetailActivity_ViewBinder implements ViewBinder<MatchDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchDetailActivity target, Object source) {
    return new MatchDetailActivity_ViewBinding<>(target, finder, source);
  }
}
