/*
 * Creates the binding for ManualSelectParentActivity by handing the finder, target and source to
 * ManualSelectParentActivity_ViewBinding, which is returned as the Unbinder.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualSelectParentActivity_ViewBinder implements ViewBinder<ManualSelectParentActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualSelectParentActivity target, Object source) {
    return new ManualSelectParentActivity_ViewBinding<>(target, finder, source);
  }
}
