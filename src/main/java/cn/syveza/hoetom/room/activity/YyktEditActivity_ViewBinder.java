/*
 * Creates a YyktEditActivity_ViewBinding for the target and view source, returning it as the
 * Unbinder that releases those bindings.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktEditActivity_ViewBinder implements ViewBinder<YyktEditActivity> {
  @Override
  public Unbinder bind(Finder finder, YyktEditActivity target, Object source) {
    return new YyktEditActivity_ViewBinding<>(target, finder, source);
  }
}
