/*
 * Creates the binding for ManualTestActivity by passing the finder, target and source to
 * ManualTestActivity_ViewBinding, which is returned as the Unbinder.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualTestActivity_ViewBinder implements ViewBinder<ManualTestActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualTestActivity target, Object source) {
    return new ManualTestActivity_ViewBinding<>(target, finder, source);
  }
}
