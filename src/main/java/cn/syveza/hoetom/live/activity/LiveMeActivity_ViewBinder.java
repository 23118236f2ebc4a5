/*
 * Creates the view binding for LiveMeActivity by constructing a LiveMeActivity_ViewBinding from
 * the given finder and source.
 */
package cn.syveza.hoetom.live.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveMeActivity_ViewBinder implements ViewBinder<LiveMeActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveMeActivity target, Object source) {
    return new LiveMeActivity_ViewBinding<>(target, finder, source);
  }
}
