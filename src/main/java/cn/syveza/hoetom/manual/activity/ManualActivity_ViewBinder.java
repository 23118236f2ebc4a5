/*
 * Implements ButterKnife's ViewBinder for ManualActivity; bind simply builds a
 * ManualActivity_ViewBinding for the given target and source.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualActivity_ViewBinder implements ViewBinder<ManualActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualActivity target, Object source) {
    return new ManualActivity_ViewBinding<>(target, finder, source);
  }
}
