/*
 * Connects ManualPlayActivity to ManualPlayActivity_ViewBinding, which binds its views for the
 * given source.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualPlayActivity_ViewBinder implements ViewBinder<ManualPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualPlayActivity target, Object source) {
    return new ManualPlayActivity_ViewBinding<>(target, finder, source);
  }
}
