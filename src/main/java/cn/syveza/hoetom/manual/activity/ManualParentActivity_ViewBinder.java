/*
 * Connects ManualParentActivity to ManualParentActivity_ViewBinding, which finds its views and
 * wires its click handlers from source.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualParentActivity_ViewBinder implements ViewBinder<ManualParentActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualParentActivity target, Object source) {
    return new ManualParentActivity_ViewBinding<>(target, finder, source);
  }
}
