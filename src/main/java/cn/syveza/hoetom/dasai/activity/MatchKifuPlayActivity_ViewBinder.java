/*
 * Entry point for binding MatchKifuPlayActivity: each bind returns a new
 * MatchKifuPlayActivity_ViewBinding, which performs all view lookups and listener setup.
 */
package cn.syveza.hoetom.dasai.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchKifuPlayActivity_ViewBinder implements ViewBinder<MatchKifuPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchKifuPlayActivity target, Object source) {
    return new MatchKifuPlayActivity_ViewBinding<>(target, finder, source);
  }
}
