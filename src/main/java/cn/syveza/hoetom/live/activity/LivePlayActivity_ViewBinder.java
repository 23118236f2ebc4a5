/*
 * Creates the view binding for LivePlayActivity by constructing a LivePlayActivity_ViewBinding for
 * the given target, finder and source.
 */
package cn.syveza.hoetom.live.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePlayActivity_ViewBinder implements ViewBinder<LivePlayActivity> {
  @Override
  public Unbinder bind(Finder finder, LivePlayActivity target, Object source) {
    return new LivePlayActivity_ViewBinding<>(target, finder, source);
  }
}
