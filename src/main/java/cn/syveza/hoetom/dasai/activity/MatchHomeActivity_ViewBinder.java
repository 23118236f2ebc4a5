/*
 * Factory that binds an activity instance by creating its view binding; the returned Unbinder is
 * what later releases those views.
 */
package cn.syveza.hoetom.dasai.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchHomeActivity_ViewBinder implements ViewBinder<MatchHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchHomeActivity target, Object source) {
    return new MatchHomeActivity_ViewBinding<>(target, finder, source);
  }
}
