/*
 * ButterKnife entry point for LiveCreateActivity: bind builds a LiveCreateActivity_ViewBinding
 * that looks up the views and returns it as the Unbinder.
 */
package cn.syveza.hoetom.live.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveCreateActivity_ViewBinder implements ViewBinder<LiveCreateActivity> {
  @Override public Unbinder bind(Finder finder, LiveCreateActivity target, Object source) {
    return new LiveCreateActivity_ViewBinding<>(target, finder, source);
  }
}
